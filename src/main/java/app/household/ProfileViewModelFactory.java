/*
 * Holds the five arguments ProfileViewModel's constructor needs and passes them unchanged to a new
 * ProfileViewModel on every call to a.
 */
package app.household;

import app.model.AuthSession;
import app.catalog.CatalogSource;

import B4.Intrinsics;

import android.content.Context;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

public final class ProfileViewModelFactory implements V_2 {
    public final Context context;
    public final AuthSession session;
    public final CatalogSource catalog;
    public final A4.c_2 onSessionUpdated;
    public final A4.a onSessionExpired;
    /**
     * The context is stored as given; ProfileViewModel itself takes the application context from
     * it.
     */
    public ProfileViewModelFactory(Context context, AuthSession session, CatalogSource catalogSource, A4.c_2 onSessionUpdated, A4.a onSessionExpired) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(catalogSource, "catalog");
        Intrinsics.checkNotNullParameter(onSessionUpdated, "onSessionUpdated");
        Intrinsics.checkNotNullParameter(onSessionExpired, "onSessionExpired");
        this.context = context;
        this.session = session;
        this.catalog = catalogSource;
        this.onSessionUpdated = onSessionUpdated;
        this.onSessionExpired = onSessionExpired;
    }

    @Override // androidx.lifecycle.V_2
    public final T_2 a(Class modelClass) {
        // modelClass is not consulted, so whatever class is requested, a fresh ProfileViewModel
        // comes back, built from the same session and callbacks each time.
        return new ProfileViewModel(this.context, this.session, this.catalog, this.onSessionUpdated, this.onSessionExpired);
    }
}

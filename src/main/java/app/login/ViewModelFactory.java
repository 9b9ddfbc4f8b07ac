/*
 * Builds view models for the lifecycle library. Each constructor fixes variant and stores its two
 * arguments in the untyped fields first and second, and a() casts them back according to variant.
 * The class of the returned object depends only on variant; modelClass is not read.
 */
package app.login;

import android.content.Context;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

import app.browse.GenreBrowseViewModel;
import app.catalog.AuthDataSource;
import app.catalog.SearchRepository;
import app.model.MediaKind;

// Creates either the login view model (variant 0) or the genre browse view model (variant 1)
public final class ViewModelFactory implements V_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Only repository is passed to B4.k_2.f, together with its name. mediaKind is stored as given,
     * including null.
     */
    public ViewModelFactory(SearchRepository repository, MediaKind mediaKind) {
        variant = 1;
        B4.k_2.f(repository, "repository");
        this.first = repository;
        this.second = mediaKind;
    }

    public ViewModelFactory(Context context, AuthDataSource authDataSource) {
        variant = 0;
        this.first = context;
        this.second = authDataSource;
    }

    @Override
    public final T_2 a(Class modelClass) {
        // These casts cannot fail for objects made by these constructors, since each constructor
        // fixes both variant and the types it stores.
        switch (variant) {
            case 0:
                {
                    Context context = (Context) this.first;
                    AuthDataSource authDataSource = (AuthDataSource) this.second;
                    return new LoginViewModel(context, authDataSource);
                }
            default:
                {
                    MediaKind mediaKind = (MediaKind) this.second;
                    SearchRepository repository = (SearchRepository) this.first;
                    return new GenreBrowseViewModel(repository, mediaKind);
                }
        }
    }
}

/*
 * Callback holding a LoginViewModel and a CatalogSource that passes both to AppHelpers.content
 * when it is invoked with a composer and an Integer.
 */
package app.account.screens;

import N.d_2;
import N.p_2;

import app.catalog.CatalogSource;
import app.home2.AppHelpers;
import app.login.LoginViewModel;

import o4.r_2;

public final class ComposeCallAction implements A4.e {
    public final int kind;
    public final LoginViewModel dependency1;
    public final CatalogSource dependency2;
    public final int changedBits;

    public ComposeCallAction(LoginViewModel viewModel, CatalogSource source, int changed, int kind) {
        this.kind = kind;
        this.dependency1 = viewModel;
        this.dependency2 = source;
        this.changedBits = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Both arguments are cast, so a first argument that is not a p_2 or a second that is not
        // an Integer throws ClassCastException. The value handed on is changedBits with bit 0 set,
        // so 4 becomes 5.
        p_2 composer = (p_2)obj;
        ((Integer)obj2).intValue();
        // every kind recomposes the same content
        AppHelpers.content(this.dependency1, this.dependency2, composer, d_2.c0(this.changedBits | 1));
        return r_2.a;
    }
}

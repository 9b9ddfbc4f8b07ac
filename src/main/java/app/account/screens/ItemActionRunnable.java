/*
 * No-argument action that makes the stored CatalogItem the active profile of the stored
 * ProfileViewModel.
 */
package app.account.screens;

import app.household.ProfileViewModel;
import app.model.CatalogItem;

import o4.r_2;

public final class ItemActionRunnable implements A4.a {
    public final int kind;
    public final ProfileViewModel viewModel;
    public final CatalogItem item;

    public ItemActionRunnable(ProfileViewModel viewModel, CatalogItem catalogItem, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = catalogItem;
    }

    @Override  // A4.a
    public final Object a() {
        // Both kinds make the same call and return r_2.a, so the kind value does not change the
        // effect.
        switch (kind) {
            case 0:
                viewModel.updateActiveProfile(item);
                return r_2.a;
            default:
                viewModel.updateActiveProfile(item);
                return r_2.a;
        }
    }
}

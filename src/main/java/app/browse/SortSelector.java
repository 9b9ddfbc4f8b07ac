/*
 * Provides menu actions that pick a genre sort order: mode 0 selects POPULAR, mode 1 TOP_RATED and
 * any other mode NEWEST. Each first writes false into the shared boolean state and then calls
 * setSortOrder on the view model.
 */
package app.browse;

import N.b0_2;
import app.catalog.SortOrder;
import app.home2.AppHelpers;

public final class SortSelector implements A4.a {
    public final int mode;
    public final GenreBrowseViewModel state;
    public final b0_2 setState;

    public SortSelector(GenreBrowseViewModel genreBrowseViewModel, b0_2 mutableState, int mode) {
        this.mode = mode;
        this.state = genreBrowseViewModel;
        this.setState = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // The state is written first, so it is already false when setSortOrder runs, and
                // it stays false even if that call throws.
                AppHelpers.setBooleanState(this.setState, false);
                this.state.setSortOrder(SortOrder.POPULAR);
                return o4.r_2.a;
            case 1:
                AppHelpers.setBooleanState(this.setState, false);
                this.state.setSortOrder(SortOrder.TOP_RATED);
                return o4.r_2.a;
            default:
                AppHelpers.setBooleanState(this.setState, false);
                this.state.setSortOrder(SortOrder.NEWEST);
                return o4.r_2.a;
        }
    }
}

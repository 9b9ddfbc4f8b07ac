/*
 * Provides page-navigation actions for GenreBrowseViewModel. Mode 0 moves pageState back one page
 * and any other mode moves it forward one; each change is followed by loadTitles, so the titles
 * follow the new page.
 */
package app.browse;

import N4.N_2;

public final class PageStepper implements A4.a {
    public final int mode;
    public final GenreBrowseViewModel state;

    public PageStepper(GenreBrowseViewModel genreBrowseViewModel, int mode) {
        this.mode = mode;
        this.state = genreBrowseViewModel;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                GenreBrowseViewModel genreBrowseViewModel = this.state;
                N_2 pageState = genreBrowseViewModel.pageState;
                // Page 1 is the lower limit. From page 3 the action moves to 2 and reloads; at
                // page 1 nothing changes and no reload runs.
                if (((Number) pageState.getValue()).intValue() > 1) {
                    pageState.j(null, ((Number) pageState.getValue()).intValue() - 1);
                    genreBrowseViewModel.loadTitles();
                }
                return o4.r_2.a;
            default:
                GenreBrowseViewModel genreBrowseViewModel2 = this.state;
                // No upper limit is checked: the page always grows by one and the titles always
                // reload.
                genreBrowseViewModel2.pageState.j(null, ((Number) genreBrowseViewModel2.pageState.getValue()).intValue() + 1);
                genreBrowseViewModel2.loadTitles();
                return o4.r_2.a;
        }
    }
}

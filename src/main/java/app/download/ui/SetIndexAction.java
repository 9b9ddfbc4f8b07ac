/*
 * Writes a fixed row index into the shared selectedIndex holder; DownloadContent makes one per
 * track row, and TrackOptionContent checks the matching row.
 */
package app.download.ui;

import N.f0_2;

public final class SetIndexAction implements A4.a {
    public final int index;
    public final f0_2 selectedIndex;

    public SetIndexAction(final int index, final f0_2 selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object a() {
        this.selectedIndex.k(this.index);
        return o4.r_2.a;
    }
}

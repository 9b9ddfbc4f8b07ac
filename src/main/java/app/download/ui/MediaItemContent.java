/*
 * Holds the arguments of one PlayerUtils.SourcePickerSheet call. When h is invoked with a
 * composer, it calls that sheet again with the same repository, item, season, episode, title and
 * back callback.
 */
package app.download.ui;

import app.model.CatalogItem;
import app.player.ui.PlayerUtils;

import download.OfflineDownloadManager;

public final class MediaItemContent implements A4.e {
    public final OfflineDownloadManager $repository;
    public final CatalogItem $item;
    public final Integer $season;
    public final Integer $episode;
    public final String $title;
    public final A4.a $onBack;
    public final int $$changed;
    public final int $$default;

    public MediaItemContent(OfflineDownloadManager repository, CatalogItem catalogItem, Integer season, Integer episode, String title, A4.a onBack, int changed, int defaults) {
        this.$repository = repository;
        this.$item = catalogItem;
        this.$season = season;
        this.$episode = episode;
        this.$title = title;
        this.$onBack = onBack;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object h(Object object, Object object2) {
        N.p_2 composer = (N.p_2) object;
        // The change flags get bit value 1 ORed in before N.d_2.c0, so stored flags 4 become
        // c0(5); $$default is passed through unchanged.
        int changedFlags = N.d_2.c0(this.$$changed | 1);
        PlayerUtils.SourcePickerSheet(this.$repository, this.$item, this.$season, this.$episode, this.$title, this.$onBack, composer, changedFlags, this.$$default);
        return o4.r_2.a;
    }
}

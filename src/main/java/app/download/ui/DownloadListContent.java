/*
 * Draws one episode row of a lazy list for each index it is called with. The constructor fixes the
 * episode list, the download manager, the show, the selection callback and the download-episode
 * holder, and every item call shares them. Each call of f looks up the episode at its index and
 * hands it, with those shared values, to EpisodeRows.EpisodeRow.
 */
package app.download.ui;

import N.b0_2;
import N.p_2;

import app.model.CatalogItem;
import app.model.EpisodeInfo;

import download.OfflineDownloadManager;

import java.util.List;

import o4.r_2;

/**
 * The show details' episode rows (the items of SeriesListBuilder's episode interval): the episode at the
 * item's index of episodes, drawn by EpisodeRows.EpisodeRow with its download in downloadManager.
 */
public final class DownloadListContent implements A4.g_2 {
    public final List episodes;
    public final OfflineDownloadManager downloadManager;
    public final CatalogItem series;
    public final A4.f_2 onEpisodeSelected;
    public final b0_2 downloadEpisodeState;

    public DownloadListContent(List episodes, OfflineDownloadManager downloadManager, CatalogItem series, A4.f_2 onEpisodeSelected, b0_2 downloadEpisodeState) {
        this.episodes = episodes;
        this.downloadManager = downloadManager;
        this.series = series;
        this.onEpisodeSelected = onEpisodeSelected;
        this.downloadEpisodeState = downloadEpisodeState;
    }

    @Override
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        B4.k_2.f((v.d_2) scope, "$this$items");
        // The index must lie within episodes, or List.get throws IndexOutOfBoundsException, so the
        // list's item count has to match episodes.size.
        EpisodeInfo episode = (EpisodeInfo) this.episodes.get(((Number) indexArg).intValue());
        // The row gets 0 as its change flags, whatever changedArg holds, and the composer is
        // passed through as it came.
        EpisodeRows.EpisodeRow(episode, this.onEpisodeSelected, this.downloadEpisodeState, this.downloadManager, this.series, composer, 0);
        return r_2.a;
    }
}

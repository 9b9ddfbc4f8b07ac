/*
 * Click action of the play button: it decides whether to resume, then passes the season, the
 * episode and a start position to onEpisodeSelected.
 */
package app.feed;

import N.f0_2;

import app.store.ContinueWatchingItem;

import o4.r_2;

public final class PlayEpisodeAction implements A4.a {
    public final Integer savedSeasonIndex;
    public final Integer savedEpisodeNumber;
    public final A4.f_2 onEpisodeSelected;
    public final int episodeNumber;
    public final ContinueWatchingItem resumeInfo;
    public final f0_2 selectedSeasonIndex;

    public PlayEpisodeAction(Integer savedSeasonIndex, Integer savedEpisodeNumber, A4.f_2 onEpisodeSelected, int episodeNumber, ContinueWatchingItem resumeInfo, f0_2 selectedSeasonIndex) {
        this.savedSeasonIndex = savedSeasonIndex;
        this.savedEpisodeNumber = savedEpisodeNumber;
        this.onEpisodeSelected = onEpisodeSelected;
        this.episodeNumber = episodeNumber;
        this.resumeInfo = resumeInfo;
        this.selectedSeasonIndex = selectedSeasonIndex;
    }

    @Override
    public final Object a() {
        boolean resume = false;
        long positionMs = 0;
        // Resume only when the selected season is the saved one and a saved episode exists
        if (this.savedSeasonIndex != null && this.selectedSeasonIndex.j() == this.savedSeasonIndex.intValue() && this.savedEpisodeNumber != null) {
            resume = true;
        }
        int season = this.selectedSeasonIndex.j();
        int episode = this.episodeNumber;
        if (resume) {
            ContinueWatchingItem continueWatchingItem = this.resumeInfo;
            // When resuming, a null resumeInfo still gives a start of 0. Example: selected season
            // 2 equals saved season 2, saved episode 5 is set, and resumeInfo.positionMs is 90000,
            // which gives g(2, episodeNumber, 90000); selecting season 1 gives g(1, episodeNumber,
            // 0).
            positionMs = continueWatchingItem != null ? continueWatchingItem.positionMs : 0L;
        }
        // The arguments are boxed in the order season, episode, position, and onEpisodeSelected
        // has to expect that order.
        this.onEpisodeSelected.g(Integer.valueOf(season), Integer.valueOf(episode), Long.valueOf(positionMs));
        return r_2.a;
    }
}

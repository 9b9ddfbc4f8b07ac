/*
 * Starts an offline download for the track chosen in the panel. It looks up the source at
 * $selectedIndex in $tracks and combines its resolution, audio language and codec with the offer
 * id, the chosen extra tracks and the language label into a DownloadSelection. That selection goes
 * to OfflineDownloadManager.requestDownload. On success $onDone runs; on failure the error text
 * goes into $errorState, which DownloadSection reads to switch to its retry button.
 */
package app.download.ui;

import N.b0_2;
import N.f0_2;

import app.model.CatalogItem;

import download.DownloadException;
import download.DownloadOffer;
import download.DownloadSelection;
import download.DownloadSource;
import download.OfflineDownloadManager;

import java.util.List;
import java.util.Set;

public final class StartDownloadAction implements A4.a {
    public final Object $tracks;
    public final OfflineDownloadManager $repository;
    public final CatalogItem $item;
    public final Integer $season;
    public final Integer episode;
    public final String $title;
    public final A4.a $onDone;
    public final f0_2 $selectedIndex;
    public final b0_2 $trackInfo;
    public final b0_2 $selectedTracks;
    public final b0_2 $languageLabel;
    public final b0_2 $errorState;

    public StartDownloadAction(List list, OfflineDownloadManager repository, CatalogItem catalogItem, Integer season, Integer num, String title, A4.a onDone, f0_2 selectedIndex, b0_2 trackInfo, b0_2 selectedTracks, b0_2 languageLabel, b0_2 errorState) {
        this.$tracks = list;
        this.$repository = repository;
        this.$item = catalogItem;
        this.$season = season;
        this.episode = num;
        this.$title = title;
        this.$onDone = onDone;
        this.$selectedIndex = selectedIndex;
        this.$trackInfo = trackInfo;
        this.$selectedTracks = selectedTracks;
        this.$languageLabel = languageLabel;
        this.$errorState = errorState;
    }

    @Override
    public final Object a() {
        // When p4.k_2.H gives null for the current index, nothing is requested and no state
        // changes.
        DownloadSource downloadSource = (DownloadSource) p4.k_2.H(this.$selectedIndex.j(), (List) this.$tracks);
        if (downloadSource != null) {
            try {
                String resolution = downloadSource.resolution;
                String audioLanguage = downloadSource.audioLanguage;
                String codec = downloadSource.codec;
                // Every state holder is read at tap time, so the request reflects whatever was
                // picked after this action was created.
                DownloadOffer downloadOffer = (DownloadOffer) this.$trackInfo.getValue();
                B4.k_2.c(downloadOffer);
                String offerId = downloadOffer.subjectId;
                List tracks = p4.k_2.Y((Iterable) (Set) this.$selectedTracks.getValue());
                String language = (String) this.$languageLabel.getValue();
                this.$repository.requestDownload(this.$item, this.$season, this.episode, this.$title, new DownloadSelection(resolution, audioLanguage, codec, offerId, tracks, language));
                // $onDone runs only after requestDownload returns without throwing.
                this.$onDone.a();
            } catch (DownloadException e) {
                this.$errorState.setValue(e.message);
            } catch (Exception e) {
                this.$errorState.setValue("Download unavailable. Please try again later.");
            }
        }
        return o4.r_2.a;
    }
}

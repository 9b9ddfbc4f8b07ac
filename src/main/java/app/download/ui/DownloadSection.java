/*
 * Chooses between two buttons under the download panel based on the shared $errorState. With an
 * error it shows a retry button that increments $retryCount. Otherwise it shows a download button
 * whose StartDownloadAction sends the current selection to the OfflineDownloadManager.
 * StartDownloadAction writes its failure text back into $errorState, so a failed request leads
 * this section into its retry branch.
 */
package app.download.ui;

import K.O0_2;

import N.V_2;
import N.b0_2;
import N.f0_2;

import app.model.CatalogItem;

import download.OfflineDownloadManager;

import java.util.Collection;
import java.util.List;

public final class DownloadSection implements A4.e {
    public final Object $tracks;
    public final OfflineDownloadManager $repository;
    public final CatalogItem $item;
    public final Integer $season;
    public final Integer episode;
    public final String $title;
    public final b0_2 $trackInfo;
    public final A4.a $onDone;
    public final b0_2 $errorState;
    public final f0_2 $retryCount;
    public final f0_2 $selectedIndex;
    public final b0_2 $selectedTracks;
    public final b0_2 $languageLabel;

    public DownloadSection(List list, OfflineDownloadManager repository, CatalogItem catalogItem, Integer season, Integer num, String title, b0_2 trackInfo, A4.a onDone, b0_2 errorState, f0_2 retryCount, f0_2 selectedIndex, b0_2 selectedTracks, b0_2 languageLabel) {
        this.$tracks = list;
        this.$repository = repository;
        this.$item = catalogItem;
        this.$season = season;
        this.episode = num;
        this.$title = title;
        this.$trackInfo = trackInfo;
        this.$onDone = onDone;
        this.$errorState = errorState;
        this.$retryCount = retryCount;
        this.$selectedIndex = selectedIndex;
        this.$selectedTracks = selectedTracks;
        this.$languageLabel = languageLabel;
    }

    @Override
    public final Object h(Object object, Object object2) {
        N.p_2 composer = (N.p_2) object;
        if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            String error = (String) this.$errorState.getValue();
            V_2 empty = N.l_2.a;
            if (error != null) {
                // Both composer.X calls in this branch are closed by the two composer.p(false)
                // calls below; the inner pair surrounds the remembered retry action.
                composer.X(1245797774);
                composer.X(1245798406);
                Object remembered = composer.N();
                // The retry action has no key, so a single IncrementCounterAction on $retryCount
                // is created when the slot holds the sentinel and is read back afterwards.
                if (remembered == empty) {
                    remembered = new IncrementCounterAction(0, this.$retryCount);
                    composer.h0(remembered);
                }
                A4.a onRetry = (A4.a) remembered;
                composer.p(false);
                O0_2.f(onRetry, null, false, null, null, null, null, null, null, ButtonComposables.retryLambda, composer, 805306374, 510);
                composer.p(false);
            } else {
                composer.X(-34893944);
                Object tracks = this.$tracks;
                // An empty track list gives false here, and that value is passed as the third
                // argument of the download button.
                boolean hasTracks = !((Collection) tracks).isEmpty();
                composer.X(1245801875);
                // Only tracks, repository, item, season, episode, title, trackInfo and onDone are
                // checked for changes. selectedIndex, selectedTracks, languageLabel and errorState
                // are holders whose values StartDownloadAction reads when tapped, so a new
                // selection needs no new action.
                boolean changed = composer.h(tracks);
                changed = changed | composer.h(this.$repository);
                changed = changed | composer.h(this.$item) | composer.f(this.$season) | composer.f(this.episode) | composer.f(this.$title);
                changed = changed | composer.f(this.$trackInfo) | composer.f(this.$onDone);
                Object remembered = composer.N();
                if (changed || remembered == empty) {
                    remembered = new StartDownloadAction((List) tracks, this.$repository, this.$item, this.$season, this.episode, this.$title, this.$onDone, this.$selectedIndex, this.$trackInfo, this.$selectedTracks, this.$languageLabel, this.$errorState);
                    composer.h0(remembered);
                }
                A4.a onDownload = (A4.a) remembered;
                composer.p(false);
                O0_2.b(onDownload, null, hasTracks, null, null, null, null, null, null, ButtonComposables.downloadLambda, composer, 805306368, 506);
                composer.p(false);
            }
        }
        return o4.r_2.a;
    }
}

/*
 * Fills the LazyColumn of a series list in a fixed order. First come the header, an optional
 * section built from continueWatchingState and an optional item for the EpisodeInfo in errorState.
 * Then come the season picker, the optional actions item and one item per episode. A related
 * section and a closing spacer end the list. The optional parts depend on state values read while
 * the builder runs, and each field is either read here or handed to an item content class.
 */
package app.feed;

import N.b0_2;
import N.f0_2;

import download.ResultMapper;
import download.OfflineDownloadManager;

import app.model.CatalogItem;
import app.model.EpisodeInfo;

import app.store.ContinueWatchingItem;

import app.remote.PlaybackServer;

import app.catalog.SearchRepository;

import app.browse.CastSectionContent;

import app.settings.GridKeyProvider;

import app.update.UpdateButtonContent;

import app.download.ui.DownloadListContent;

import java.util.List;

import o4.r_2;

public final class SeriesListBuilder implements A4.c_2 {
    public final CatalogItem series;
    public final SearchRepository episodeSource;
    public final boolean inMyList;
    public final A4.a onPlayClick;
    public final A4.a onDownloadClick;
    public final List episodes;
    public final PlaybackServer listState;
    public final A4.c_2 headerContent;
    public final b0_2 seasonsState;
    public final f0_2 selectedSeasonIndex;
    public final Integer savedSeasonIndex;
    public final Integer savedEpisodeNumber;
    public final A4.f_2 onEpisodeSelected;
    public final int episodeNumber;
    public final ContinueWatchingItem resumeInfo;
    public final b0_2 continueWatchingState;
    public final b0_2 headerTitleState;
    public final b0_2 errorState;
    public final b0_2 seasonMenuItemsState;
    public final b0_2 actionsVisibleState;
    public final b0_2 episodesState;
    public final OfflineDownloadManager imageLoader;
    public final b0_2 selectionState;
    public final A4.c_2 footerContent;

    public SeriesListBuilder(CatalogItem series, SearchRepository episodeSource, boolean inMyList, A4.a onPlayClick, A4.a onDownloadClick, List episodes, PlaybackServer listState, A4.c_2 headerContent, b0_2 seasonsState, f0_2 selectedSeasonIndex, Integer savedSeasonIndex, Integer savedEpisodeNumber, A4.f_2 onEpisodeSelected, int episodeNumber, ContinueWatchingItem resumeInfo, b0_2 continueWatchingState, b0_2 headerTitleState, b0_2 errorState, b0_2 seasonMenuItemsState, b0_2 actionsVisibleState, b0_2 episodesState, OfflineDownloadManager imageLoader, b0_2 selectionState, A4.c_2 footerContent) {
        this.series = series;
        this.episodeSource = episodeSource;
        this.inMyList = inMyList;
        this.onPlayClick = onPlayClick;
        this.onDownloadClick = onDownloadClick;
        this.episodes = episodes;
        this.listState = listState;
        this.headerContent = headerContent;
        this.seasonsState = seasonsState;
        this.selectedSeasonIndex = selectedSeasonIndex;
        this.savedSeasonIndex = savedSeasonIndex;
        this.savedEpisodeNumber = savedEpisodeNumber;
        this.onEpisodeSelected = onEpisodeSelected;
        this.episodeNumber = episodeNumber;
        this.resumeInfo = resumeInfo;
        this.continueWatchingState = continueWatchingState;
        this.headerTitleState = headerTitleState;
        this.errorState = errorState;
        this.seasonMenuItemsState = seasonMenuItemsState;
        this.actionsVisibleState = actionsVisibleState;
        this.episodesState = episodesState;
        this.imageLoader = imageLoader;
        this.selectionState = selectionState;
        this.footerContent = footerContent;
    }

    @Override
    public final Object b(Object receiver) {
        v.i_2 LazyColumn = (v.i_2) receiver;
        B4.k_2.f(LazyColumn, "$this$LazyColumn");
        // The header gets the first fifteen fields in constructor order, matching the parameter
        // list of SeriesHeaderItem.
        V.a carouselComposable = new V.a(-1563019917, new SeriesHeaderItem(this.series, this.episodeSource, this.inMyList, this.onPlayClick, this.onDownloadClick, this.episodes, this.listState, this.headerContent, this.seasonsState, this.selectedSeasonIndex, this.savedSeasonIndex, this.savedEpisodeNumber, this.onEpisodeSelected, this.episodeNumber, this.resumeInfo), true);
        v.i_2.o(LazyColumn, carouselComposable);
        // This section is added only while continueWatchingState holds a non-empty list, and it
        // also receives headerTitleState.
        if (!((List) this.continueWatchingState.getValue()).isEmpty()) {
            V.a carouselComposable2 = new V.a(-539013000, new CastSectionContent(this.headerTitleState, this.continueWatchingState, 1), true);
            v.i_2.o(LazyColumn, carouselComposable2);
        }
        // errorState is cast to EpisodeInfo, and a null value leaves this item out.
        if (((EpisodeInfo) this.errorState.getValue()) != null) {
            V.a carouselComposable3 = new V.a(1252460513, new UpdateButtonContent(this.errorState, 7), true);
            v.i_2.o(LazyColumn, carouselComposable3);
        }
        // The argument order (b0_2, b0_2, f0_2) selects SeasonMenuContent kind 1:
        // seasonMenuItemsState becomes its expanded flag, and seasonsState becomes the list shown
        // in the dropdown.
        V.a seasonHeaderComposable = new V.a(729324060, new SeasonMenuContent(this.seasonMenuItemsState, this.seasonsState, this.selectedSeasonIndex), true);
        v.i_2.o(LazyColumn, seasonHeaderComposable);
        if (((Boolean) this.actionsVisibleState.getValue()).booleanValue()) {
            // The actions item is the shared ComposableLambdas instance, LazyItemContent kind 0,
            // and it is added only when actionsVisibleState holds true.
            v.i_2.o(LazyColumn, ComposableLambdas.actionsComposable);
        }
        // episodesState is read once, so the count, the two helpers built from value and the
        // per-episode DownloadListContent all see the same list; an empty list adds zero items.
        List value = (List) this.episodesState.getValue();
        ResultMapper mediaContentDatabase = new ResultMapper(27);
        int size = value.size();
        B.V_2 switchLambda = new B.V_2(2, mediaContentDatabase, value);
        GridKeyProvider gridKeyProvider = new GridKeyProvider(7, value);
        V.a carouselComposable4 = new V.a(-632812321, new DownloadListContent(value, this.imageLoader, this.series, this.onEpisodeSelected, this.selectionState), true);
        v.g_2 block = new v.g_2(switchLambda, gridKeyProvider, carouselComposable4);
        // v.g_2 bundles the B.V_2 backed by the ResultMapper, the GridKeyProvider and the episode
        // content, and LazyColumn.a.a adds size items with them.
        LazyColumn.a.a(size, block);
        // The related section follows the episodes, and then the shared spacer item,
        // LazyItemContent kind 1, ends the list.
        V.a carouselComposable5 = new V.a(1502366011, new RelatedSectionItem(this.series, this.episodeSource, this.footerContent), true);
        v.i_2.o(LazyColumn, carouselComposable5);
        v.i_2.o(LazyColumn, ComposableLambdas.spacerComposable);
        return r_2.a;
    }
}

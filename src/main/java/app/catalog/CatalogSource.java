package app.catalog;

import action.ActionWithParam;

import app.feed.DetailLoader;

import app.model.MediaKind;

/**
 * Every loader returns Object and takes a continuation last, so callers must cast results; the
 * continuation types differ between methods.
 */
public interface CatalogSource {
    Object loadArtwork(int i, DetailLoader metaStore);

    Object loadCatalogPage(MediaKind mediaKind, Integer num, SortOrder sortOrder, int i, u4.c_2 continuation);

    Object loadCollections(u4.c_2 continuation);

    Object loadDetails(ActionWithParam actionWithParam, u4.c_2 continuation);

    Object loadGenres(s4.d_2 continuation);

    Object loadKidsPage(int i, u4.c_2 continuation);

    Object loadPage(MediaKind mediaKind, int i, u4.c_2 continuation);

    Object loadRange(int i, int j, u4.i_2 continuation);

    Object loadRecommendations(MediaKind mediaKind, int i, u4.i_2 continuation);

    Object loadSearch(String str, u4.c_2 continuation);

    Object loadSeasons(MediaKind mediaKind, int i, u4.c_2 continuation);

    Object loadTrendingPage(int i, u4.i_2 continuation);
}

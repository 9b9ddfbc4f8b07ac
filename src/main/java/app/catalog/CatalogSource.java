/*
 * Contract for the catalog loaders: each method takes a Kotlin Continuation typed with what it
 * yields and returns Object, the suspend-function shape, so a result reaches the caller either by
 * return or by resuming that continuation.
 */
package app.catalog;

import app.model.CastMember;
import app.model.CatalogItem;
import app.model.EpisodeInfo;
import app.model.MediaKind;
import app.model.SeasonInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CatalogSource {
    Object loadArtwork(int i, Continuation<? super EpisodeInfo> continuation);

    /**
     * num is a boxed Integer, so callers may pass null; CatalogPageContinuation does, along with a
     * null kind and sort order.
     */
    Object loadCatalogPage(MediaKind mediaKind, Integer num, SortOrder sortOrder, int i, Continuation<? super List<CatalogItem>> continuation);

    Object loadCollections(Continuation<? super List<CatalogItem>> continuation);

    /**
     * onPartial accepts HomeCatalog values, and the final HomeCatalog comes back through the
     * continuation.
     */
    Object loadDetails(Function1<? super HomeCatalog, Unit> onPartial, Continuation<? super HomeCatalog> continuation);

    Object loadGenres(Continuation<? super HomeCatalog> continuation);

    Object loadKidsPage(int i, Continuation<? super List<CatalogItem>> continuation);

    Object loadPage(MediaKind mediaKind, int i, Continuation<? super CatalogItem> continuation);

    Object loadRange(int i, int j, Continuation<? super List<EpisodeInfo>> continuation);

    Object loadRecommendations(MediaKind mediaKind, int i, Continuation<? super List<CastMember>> continuation);

    Object loadSearch(String str, Continuation<? super List<CatalogItem>> continuation);

    Object loadSeasons(MediaKind mediaKind, int i, Continuation<? super List<CatalogItem>> continuation);

    Object loadTrendingPage(int i, Continuation<? super List<SeasonInfo>> continuation);
}

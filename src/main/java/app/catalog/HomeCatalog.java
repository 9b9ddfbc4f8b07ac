/*
 * Immutable bundle of home-screen rows: eleven CatalogItem lists and a map of named CatalogItem
 * lists, with value equality over all twelve fields. The mask constructor fills omitted rows with
 * p4.s.j, create builds one from all twelve parts, and copy$default replaces at most the first
 * four lists of an existing instance. equals, hashCode and toString each walk the fields in the
 * full constructor's parameter order.
 */
package app.catalog;

import app.model.CatalogItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeCatalog {
    public final List<CatalogItem> anime;
    /**
     * Keyed by String; the mask constructor always sets it to p4.t_2.j, so named rows arrive only
     * through the full constructor or create.
     */
    public final Map<String, List<CatalogItem>> collections;
    public final List<CatalogItem> kids;
    public final List<CatalogItem> kidsMovies;
    public final List<CatalogItem> kidsShows;
    public final List<CatalogItem> movies;
    public final List<CatalogItem> nowInTheatres;
    public final List<CatalogItem> shows;
    public final List<CatalogItem> topRatedMovies;
    public final List<CatalogItem> topRatedShows;
    public final List<CatalogItem> trending;
    public final List<CatalogItem> trendingShows;

    /**
     * Bits 1 to 512 of i each pick p4.s.j over one of the first ten arguments, in order; for i =
     * 5, trending and movies take p4.s.j and the rest come from list2 and list4 to list10.
     * nowInTheatres and collections always get p4.s.j and p4.t_2.j, bits above 512 are ignored,
     * and an argument whose bit is set is never read, so it may be null.
     */
    public HomeCatalog(List list, List list2, List list3, List list4, List list5, List list6, ArrayList list7, ArrayList list8, List list9, List list10, int i) {
        this((i & 1) != 0 ? p4.s.j : list, (i & 2) != 0 ? p4.s.j : list2, (i & 4) != 0 ? p4.s.j : list3, (i & 8) != 0 ? p4.s.j : list4, (i & 16) != 0 ? p4.s.j : list5, (i & 32) != 0 ? p4.s.j : list6, (i & 64) != 0 ? p4.s.j : list7, (i & 128) != 0 ? p4.s.j : list8, (i & 256) != 0 ? p4.s.j : list9, (i & 512) != 0 ? p4.s.j : list10, p4.s.j, p4.t_2.j);
    }

    public HomeCatalog(List list, List list2, List list3, List list4, List list5, List list6, List list7, List list8, List list9, List list10, List list11, Map map) {
        // Each of the twelve arguments is checked in turn; the first null one makes the
        // constructor throw, naming that parameter, before any field is set.
        Intrinsics.checkNotNullParameter(list, "trending");
        Intrinsics.checkNotNullParameter(list2, "trendingShows");
        Intrinsics.checkNotNullParameter(list3, "movies");
        Intrinsics.checkNotNullParameter(list4, "shows");
        Intrinsics.checkNotNullParameter(list5, "topRatedMovies");
        Intrinsics.checkNotNullParameter(list6, "topRatedShows");
        Intrinsics.checkNotNullParameter(list7, "anime");
        Intrinsics.checkNotNullParameter(list8, "kids");
        Intrinsics.checkNotNullParameter(list9, "kidsMovies");
        Intrinsics.checkNotNullParameter(list10, "kidsShows");
        Intrinsics.checkNotNullParameter(list11, "nowInTheatres");
        Intrinsics.checkNotNullParameter(map, "collections");
        this.trending = list;
        this.trendingShows = list2;
        this.movies = list3;
        this.shows = list4;
        this.topRatedMovies = list5;
        this.topRatedShows = list6;
        this.anime = list7;
        this.kids = list8;
        this.kidsMovies = list9;
        this.kidsShows = list10;
        this.nowInTheatres = list11;
        this.collections = map;
    }

    /**
     * Runs the same twelve null checks as the constructor, so a null part fails here first and the
     * constructor then repeats them.
     */
    public static HomeCatalog create(List trending, List trendingShows, List movies, List shows, List topRatedMovies, List topRatedShows, List anime, List kids, List kidsMovies, List kidsShows, List nowInTheatres, Map collections) {
        Intrinsics.checkNotNullParameter(trending, "trending");
        Intrinsics.checkNotNullParameter(trendingShows, "trendingShows");
        Intrinsics.checkNotNullParameter(movies, "movies");
        Intrinsics.checkNotNullParameter(shows, "shows");
        Intrinsics.checkNotNullParameter(topRatedMovies, "topRatedMovies");
        Intrinsics.checkNotNullParameter(topRatedShows, "topRatedShows");
        Intrinsics.checkNotNullParameter(anime, "anime");
        Intrinsics.checkNotNullParameter(kids, "kids");
        Intrinsics.checkNotNullParameter(kidsMovies, "kidsMovies");
        Intrinsics.checkNotNullParameter(kidsShows, "kidsShows");
        Intrinsics.checkNotNullParameter(nowInTheatres, "nowInTheatres");
        Intrinsics.checkNotNullParameter(collections, "collections");
        return new HomeCatalog(trending, trendingShows, movies, shows, topRatedMovies, topRatedShows, anime, kids, kidsMovies, kidsShows, nowInTheatres, collections);
    }

    /**
     * Bits 1, 2, 4 and 8 of i keep the original trending, trendingShows, movies and shows instead
     * of the matching argument, and the other eight fields always come from homeCatalog. For i =
     * 11 only movies comes from list3; a cleared bit with a null argument makes create throw.
     */
    public static HomeCatalog copy$default(HomeCatalog homeCatalog, List list, List list2, List list3, List list4, int i) {
        List list5 = homeCatalog.trending;
        if ((i & 1) != 0) {
            list = list5;
        }
        List list6 = homeCatalog.trendingShows;
        if ((i & 2) != 0) {
            list2 = list6;
        }
        List list7 = homeCatalog.movies;
        if ((i & 4) != 0) {
            list3 = list7;
        }
        List list8 = homeCatalog.shows;
        if ((i & 8) != 0) {
            list4 = list8;
        }
        List list9 = homeCatalog.topRatedMovies;
        List list10 = homeCatalog.topRatedShows;
        List list11 = homeCatalog.anime;
        List list12 = homeCatalog.kids;
        List list13 = homeCatalog.kidsMovies;
        List list14 = homeCatalog.kidsShows;
        List list15 = homeCatalog.nowInTheatres;
        Map map = homeCatalog.collections;
        homeCatalog.getClass();
        return create(list, list2, list3, list4, list9, list10, list11, list12, list13, list14, list15, map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeCatalog)) {
            return false;
        }
        HomeCatalog homeCatalog = (HomeCatalog) other;
        // Intrinsics.areEqual is a null-tolerant equals, applied field by field and stopping at
        // the first mismatch.
        return Intrinsics.areEqual(this.trending, homeCatalog.trending) && Intrinsics.areEqual(this.trendingShows, homeCatalog.trendingShows) && Intrinsics.areEqual(this.movies, homeCatalog.movies) && Intrinsics.areEqual(this.shows, homeCatalog.shows) && Intrinsics.areEqual(this.topRatedMovies, homeCatalog.topRatedMovies) && Intrinsics.areEqual(this.topRatedShows, homeCatalog.topRatedShows) && Intrinsics.areEqual(this.anime, homeCatalog.anime) && Intrinsics.areEqual(this.kids, homeCatalog.kids) && Intrinsics.areEqual(this.kidsMovies, homeCatalog.kidsMovies) && Intrinsics.areEqual(this.kidsShows, homeCatalog.kidsShows) && Intrinsics.areEqual(this.nowInTheatres, homeCatalog.nowInTheatres) && Intrinsics.areEqual(this.collections, homeCatalog.collections);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as h = h * 31 + field.hashCode(), starting from trending and ending
        // with collections and wrapping on int overflow; it covers the same twelve fields as
        // equals, so equal catalogs hash equally.
        return this.collections.hashCode() + ((this.nowInTheatres.hashCode() + ((this.kidsShows.hashCode() + ((this.kidsMovies.hashCode() + ((this.kids.hashCode() + ((this.anime.hashCode() + ((this.topRatedShows.hashCode() + ((this.topRatedMovies.hashCode() + ((this.shows.hashCode() + ((this.movies.hashCode() + ((this.trendingShows.hashCode() + (this.trending.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HomeCatalog(trending=" + this.trending + ", trendingShows=" + this.trendingShows + ", movies=" + this.movies + ", shows=" + this.shows + ", topRatedMovies=" + this.topRatedMovies + ", topRatedShows=" + this.topRatedShows + ", anime=" + this.anime + ", kids=" + this.kids + ", kidsMovies=" + this.kidsMovies + ", kidsShows=" + this.kidsShows + ", nowInTheatres=" + this.nowInTheatres + ", collections=" + this.collections + ")";
    }
}

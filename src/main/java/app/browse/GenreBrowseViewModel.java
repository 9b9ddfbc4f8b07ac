/*
 * Holds browse state for one media kind: titles, a loading flag, the selected genre, the sort
 * order and a page number. Each is kept in a mutable N_2 holder and exposed through a y_2 wrapper.
 * The constructor builds the genre menu from the household profile and the media kind, then starts
 * the first load. loadTitles reads the current genre, sort order and page and launches a
 * RunWithLoadingFlag task, keeping its handle in job. setSortOrder resets the page to 1 before
 * reloading.
 */
package app.browse;

import K4.o0_2;
import K4.v0;

import N4.D_2;
import N4.N_2;
import N4.y_2;

import androidx.lifecycle.T_2;

import java.util.ArrayList;
import java.util.List;

import app.catalog.SearchRepository;
import app.catalog.SortOrder;
import app.household.HouseholdProfile;
import app.model.MediaKind;

public final class GenreBrowseViewModel extends T_2 {
    /**
     * Handle of the most recent load; loadTitles calls c(null) on the previous handle before
     * replacing it.
     */
    public v0 job;
    public final SearchRepository repository;
    public final MediaKind mediaKind;
    public final N_2 titlesState;
    public final y_2 titles;
    public final N_2 loadingState;
    public final y_2 loading;
    public final N_2 selectedGenreState;
    public final y_2 selectedGenre;
    public final N_2 sortOrderState;
    public final y_2 sortOrder;
    /**
     * Genre choices built once in the constructor, in menu order and starting with "All". That
     * entry's id is null, which is the same genreId loadTitles sends when nothing is selected.
     */
    public final ArrayList genreOptions;
    public final N_2 pageState;
    public final y_2 page;

    public GenreBrowseViewModel(SearchRepository repository, MediaKind mediaKind) {
        super();
        this.repository = repository;
        this.mediaKind = mediaKind;
        p4.s empty = p4.s.j;
        titlesState = D_2.b(empty);
        titles = new y_2(titlesState);
        // Starts true because the constructor launches a load right away.
        loadingState = D_2.b(Boolean.TRUE);
        loading = new y_2(loadingState);
        selectedGenreState = D_2.b(null);
        selectedGenre = new y_2(selectedGenreState);
        sortOrderState = D_2.b(SortOrder.POPULAR);
        sortOrder = new y_2(sortOrderState);
        HouseholdProfile profile = repository.householdProfile;
        MediaKind movie = MediaKind.MOVIE;
        List list;
        // Kids profiles get a reduced genre list
        if (profile.isKidsProfile) {
            // Kids profiles get 7 movie options or 9 options for any other media kind. The
            // non-kids lists below have 20 movie options and 16 for other kinds.
            if (mediaKind == movie) {
                list = p4.l_2.r(new GenreOption[]{
                        new GenreOption(null, "All"), new GenreOption(12, "Adventure"),
                        new GenreOption(16, "Animation"), new GenreOption(35, "Comedy"),
                        new GenreOption(10751, "Family"), new GenreOption(14, "Fantasy"),
                        new GenreOption(99, "Documentary")
                });
            } else {
                list = p4.l_2.r(new GenreOption[]{
                        new GenreOption(null, "All"), new GenreOption(16, "Animation"),
                        new GenreOption(35, "Comedy"), new GenreOption(10751, "Family"),
                        new GenreOption(10759, "Action & Adventure"), new GenreOption(10762, "Kids"),
                        new GenreOption(10764, "Reality"), new GenreOption(10765, "Sci-Fi & Fantasy"),
                        new GenreOption(99, "Documentary")
                });
            }
        } else if (mediaKind == movie) {
            list = p4.l_2.r(new GenreOption[]{
                    new GenreOption(null, "All"), new GenreOption(28, "Action"), new GenreOption(12, "Adventure"),
                    new GenreOption(16, "Animation"), new GenreOption(35, "Comedy"), new GenreOption(80, "Crime"),
                    new GenreOption(18, "Drama"), new GenreOption(10751, "Family"), new GenreOption(14, "Fantasy"),
                    new GenreOption(27, "Horror"), new GenreOption(9648, "Mystery"), new GenreOption(10749, "Romance"),
                    new GenreOption(878, "Sci-Fi"), new GenreOption(53, "Thriller"), new GenreOption(99, "Documentary"),
                    new GenreOption(36, "History"), new GenreOption(10402, "Music"), new GenreOption(10770, "TV Movie"),
                    new GenreOption(10752, "War"), new GenreOption(37, "Western")
            });
        } else {
            list = p4.l_2.r(new GenreOption[]{
                    new GenreOption(null, "All"), new GenreOption(10759, "Action & Adventure"),
                    new GenreOption(16, "Animation"), new GenreOption(35, "Comedy"), new GenreOption(80, "Crime"),
                    new GenreOption(18, "Drama"), new GenreOption(10751, "Family"),
                    new GenreOption(10765, "Sci-Fi & Fantasy"), new GenreOption(9648, "Mystery"),
                    new GenreOption(99, "Documentary"), new GenreOption(10762, "Kids"), new GenreOption(10763, "News"),
                    new GenreOption(10764, "Reality"), new GenreOption(10766, "Soap"),
                    new GenreOption(10768, "War & Politics"), new GenreOption(37, "Western")
            });
        }
        // Negative ids mark curated collections rather than real genres
        genreOptions = p4.k_2.P(list,
                profile.isKidsProfile ? empty
                : p4.k_2.P(p4.l_2.r(new GenreOption[]{new GenreOption(Integer.valueOf(-1), "Korean Dramas"),
                new GenreOption(Integer.valueOf(-2), "True Crime"),
                new GenreOption(Integer.valueOf(-5), "Based on True Stories")}),
                mediaKind == movie
                ? p4.l_2.r(new GenreOption[]{new GenreOption(Integer.valueOf(-3), "Bollywood Movies"),
                new GenreOption(Integer.valueOf(-4), "Short Films")}) : empty));
        // Pages start at 1; setSortOrder puts the page back to this value.
        pageState = D_2.b(1);
        page = new y_2(pageState);
        // Called last so every state holder exists before the first load reads them.
        loadTitles();
    }

    public final void loadTitles() {
        o0_2 previousJob = this.job;
        if (previousJob != null) {
            // On the first call job is still null, so this step is skipped.
            previousJob.c(null);
        }
        GenreOption genreOption = (GenreOption) selectedGenreState.getValue();
        // Both "no selection" and the "All" entry produce a null genreId.
        Integer genreId = genreOption != null ? genreOption.id : null;
        SortOrder order = (SortOrder) sortOrderState.getValue();
        int pageNumber = ((Number) pageState.getValue()).intValue();
        // Genre, order and page are copied into locals and passed to the task, so it works with
        // the values current at this call.
        this.job = K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null,
                new RunWithLoadingFlag(this, genreId, order, pageNumber, null), 3);
    }

    public final void setSortOrder(SortOrder order) {
        N_2 sortState = this.sortOrderState;
        // Choosing the order already in effect returns without resetting the page or reloading.
        if (sortState.getValue() == order) {
            return;
        }
        sortState.j(null, order);
        // A new order restarts from the first page before reloading; for example, page 3 under
        // POPULAR becomes page 1 under the new order.
        Integer firstPage = 1;
        N_2 currentPage = this.pageState;
        currentPage.j(null, firstPage);
        loadTitles();
    }
}

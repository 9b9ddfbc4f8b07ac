/*
 * Checks ContentRatingFilter's two entry points: isAllowed, which rules on a title for a given
 * profile or for none, and isFamilyFriendly, which rules on a title alone. Titles are built by
 * item and its movie and show shorthands, which vary only kind, certification, the adult and
 * verified flags and genre ids. Each case isolates one rule: talk shows dropped everywhere, the
 * adult flag and blocked genres, certification lists chosen by kind after trimming and
 * upper-casing, verification standing in for those lists, and kids and safe genres chosen by kind.
 */
package app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.household.HouseholdProfile;
import app.model.CatalogItem;
import app.model.MediaKind;
import java.util.Arrays;
import org.junit.Test;

/** The Kids content filter: what a kids profile may see. */
public class ContentRatingFilterTest {

    /**
     * Every other constructor argument is fixed, so these four parameters are the only inputs the
     * cases vary; genres is a varargs array, empty when none are passed.
     */
    private static CatalogItem item(MediaKind kind, String certification, boolean adult, boolean verified, Integer... genres) {
        return new CatalogItem(1, kind, "Title", "", null, null, 7.0, "2020", Arrays.asList(genres),
                certification, adult, verified, null, null);
    }

    /**
     * Titles built here are neither adult nor verified; cases that need either flag call item
     * directly.
     */
    private static CatalogItem movie(String certification, Integer... genres) {
        return item(MediaKind.MOVIE, certification, false, false, genres);
    }

    private static CatalogItem show(String certification, Integer... genres) {
        return item(MediaKind.SHOW, certification, false, false, genres);
    }

    /**
     * The two profiles differ in their third and fifth constructor flags; only KIDS has the
     * R-rated movie rejected in the first test.
     */
    private static final HouseholdProfile KIDS = new HouseholdProfile("k", "Kids", false, null, true);
    private static final HouseholdProfile ADULT = new HouseholdProfile("a", "Main", true, null, false);

    @Test
    public void kidsProfileSeesFamilyTitlesOnlyWhileOthersSeeEverything() {
        CatalogItem cartoon = movie("G", 16, 10751);
        CatalogItem crimeDrama = movie("R", 80, 18);

        assertTrue(ContentRatingFilter.isAllowed(cartoon, KIDS));
        assertFalse(ContentRatingFilter.isAllowed(crimeDrama, KIDS));
        assertTrue(ContentRatingFilter.isAllowed(crimeDrama, ADULT));
        // A null profile is accepted and, like ADULT, lets the R-rated movie through.
        assertTrue(ContentRatingFilter.isAllowed(crimeDrama, null));
    }

    @Test
    public void talkShowsAreHiddenFromEveryProfile() {
        CatalogItem talkShow = show("TV-G", 10767, 16);
        // The exclusion holds with no profile, and despite a TV-G rating and genre 16, which pass
        // for shows elsewhere.
        assertFalse(ContentRatingFilter.isAllowed(talkShow, null));
        assertFalse(ContentRatingFilter.isAllowed(talkShow, ADULT));
        assertFalse(ContentRatingFilter.isAllowed(talkShow, KIDS));
        // Genre 10767 is a talk show only for shows.
        assertTrue(ContentRatingFilter.isFamilyFriendly(movie("G", 10767, 16)));
    }

    @Test
    public void adultFlagAndAdultGenresBlockEvenVerifiedKidsTitles() {
        // The adult flag outweighs a G rating, verification and genre 16 together.
        assertFalse(ContentRatingFilter.isFamilyFriendly(item(MediaKind.MOVIE, "G", true, true, 16)));
        // Each of these genres rejects a verified TV-Y show even alongside 16, so one blocked
        // genre is enough.
        for (int genre : new int[] {27, 53, 80, 10752, 9648, 10768}) {
            assertFalse("genre " + genre, ContentRatingFilter.isFamilyFriendly(item(MediaKind.SHOW, "TV-Y", false, true, 16, genre)));
        }
    }

    @Test
    public void allowedRatingStillNeedsAKidsOrSafeGenre() {
        // PG is on the movie list, so the verdict turns on genre: 35 passes, 18 fails, and a title
        // with no genres fails.
        assertTrue(ContentRatingFilter.isFamilyFriendly(movie("PG", 35)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(movie("PG", 18)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(movie("PG")));
    }

    @Test
    public void ratingListsDependOnKind() {
        // TV ratings pass for shows but count as a disallowed rating on a movie.
        assertTrue(ContentRatingFilter.isFamilyFriendly(show("TV-Y7", 16)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(movie("TV-Y7", 16)));
        // PG-13 and TV-14 are outside both lists, so even a kids genre does not rescue them.
        assertFalse(ContentRatingFilter.isFamilyFriendly(movie("PG-13", 16)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(show("TV-14", 10762)));
    }

    @Test
    public void certificationIsTrimmedAndUpperCased() {
        // " tv-pg " is matched as TV-PG and "pg" as PG, so padding and case make no difference.
        assertTrue(ContentRatingFilter.isFamilyFriendly(show(" tv-pg ", 35)));
        assertTrue(ContentRatingFilter.isFamilyFriendly(movie("pg", 12)));
    }

    @Test
    public void verifiedKidsRatingSkipsTheCertificationList() {
        // NR is on neither list; with verified true and genre 99 the movie passes, and the same
        // movie unverified fails.
        assertTrue(ContentRatingFilter.isFamilyFriendly(item(MediaKind.MOVIE, "NR", false, true, 99)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(item(MediaKind.MOVIE, "NR", false, false, 99)));
        // Verification does not replace the genre test.
        assertFalse(ContentRatingFilter.isFamilyFriendly(item(MediaKind.MOVIE, "NR", false, true, 18)));
    }

    @Test
    public void unratedTitlesPassOnlyWithAKidsGenre() {
        // With no certification, a blank one counting as none, only kids genres pass: 10751 and 16
        // do, while 35 (safe for movies) and 10759 (safe for shows) do not.
        assertTrue(ContentRatingFilter.isFamilyFriendly(movie(null, 10751)));
        assertTrue(ContentRatingFilter.isFamilyFriendly(movie("  ", 16)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(movie(null, 35)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(show(null, 10759)));
    }

    @Test
    public void kidsAndSafeGenresDependOnKind() {
        // 10762 (Kids) is a kids genre for shows only.
        assertTrue(ContentRatingFilter.isFamilyFriendly(show(null, 10762)));
        // The same genre on a movie fails, so kids genres are looked up by kind.
        assertFalse(ContentRatingFilter.isFamilyFriendly(movie(null, 10762)));
        // 10759 is a safe genre for shows, 12 and 14 for movies.
        assertTrue(ContentRatingFilter.isFamilyFriendly(show("TV-G", 10759)));
        // A genre that is safe for one kind does not carry over: 10759 fails on a movie and 12
        // fails on a show.
        assertFalse(ContentRatingFilter.isFamilyFriendly(movie("G", 10759)));
        assertTrue(ContentRatingFilter.isFamilyFriendly(movie("G", 14)));
        assertFalse(ContentRatingFilter.isFamilyFriendly(show("TV-G", 12)));
    }
}

/*
 * Decides whether a catalog item may be shown, with isAllowed as the entry point. isAllowed
 * rejects SHOW items tagged 10767, lets everything else through for a null or non-kids profile,
 * and defers to isFamilyFriendly for kids profiles. isFamilyFriendly applies hard exclusions first
 * (adult flag, adult genre ids), then combines a rating check with kids-genre and safe-genre
 * checks whose id sets depend on the kind's ordinal.
 */
package app.profile;

import J4.j_2;

import app.model.CatalogItem;
import app.model.MediaKind;

import app.household.HouseholdProfile;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import p4.k_2;
import p4.y_2;

public abstract class ContentRatingFilter {

    /**
     * Genre ids that reject an item of either kind before any rating is considered.
     */
    public static final Set adultGenreIds = y_2.m(new Integer[]{27, 53, 80, 10752, 9648, 10768});

    public static final boolean isFamilyFriendly(CatalogItem content) {
        Intrinsics.checkNotNullParameter(content, "content");
        MediaKind mediaKind = content.kind;
        Intrinsics.checkNotNullParameter(mediaKind, "kind");
        List genreIds = content.genreIds;
        Intrinsics.checkNotNullParameter(genreIds, "genreIds");
        if (mediaKind == MediaKind.SHOW && genreIds.contains(10767)) {
            return false;
        }
        if (content.adult) {
            return false;
        }
        // All three genre checks below scan this same iterable; an empty Collection skips every
        // loop, while an iterable that is not a Collection is always walked.
        Iterable iterable = (Iterable) k_2.b0(genreIds);
        boolean isCollection = iterable instanceof Collection;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (adultGenreIds.contains(Integer.valueOf(((Number) it.next()).intValue()))) {
                    return false;
                }
            }
        }
        String certification = content.certification;
        boolean ratingAllowed;
        // A verified kids rating bypasses the certification lookup, so ratingAllowed is true
        // whatever certification holds.
        if (content.kidsRatingVerified) {
            ratingAllowed = true;
        } else {
            int ordinal = mediaKind.ordinal();
            Iterable allowedRatings;
            // Ordinal 0 accepts only G and PG, ordinal 1 accepts the wider TV and short rating
            // list, and any other ordinal throws D0.e.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new D0.e(0);
                }
                allowedRatings = (Iterable) y_2.m(new String[]{"TV-Y", "TV-Y7", "TV-G", "TV-PG", "Y", "Y7", "G", "PG"});
            } else {
                allowedRatings = (Iterable) y_2.m(new String[]{"G", "PG"});
            }
            String normalizedRating = null;
            if (certification != null) {
                // The certification goes through j_2.C0 and is upper-cased with Locale.ROOT, so
                // the comparison does not depend on the device locale; a null certification stays
                // null.
                normalizedRating = j_2.C0(certification).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalizedRating, "toUpperCase(...)");
            }
            ratingAllowed = k_2.D(allowedRatings, normalizedRating);
        }
        int ordinal2 = mediaKind.ordinal();
        boolean hasKidsGenre = false;
        // Kids genres differ by kind: ordinal 1 adds 10762 to the pair 16 and 10751 used for
        // ordinal 0, and the flag stops at the first match.
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                throw new D0.e(0);
            }
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    if (y_2.m(new Integer[]{16, 10751, 10762}).contains(Integer.valueOf(((Number) it2.next()).intValue()))) {
                        hasKidsGenre = true;
                        break;
                    }
                }
            }
        } else {
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it3 = iterable.iterator();
                while (it3.hasNext()) {
                    if (y_2.m(new Integer[]{16, 10751}).contains(Integer.valueOf(((Number) it3.next()).intValue()))) {
                        hasKidsGenre = true;
                        break;
                    }
                }
            }
        }
        int ordinal3 = mediaKind.ordinal();
        boolean hasSafeGenre = false;
        // Safe genres only matter when the rating is allowed; ordinal 1 and ordinal 0 use
        // different sets that share only 35 and 99.
        if (ordinal3 != 0) {
            if (ordinal3 != 1) {
                throw new D0.e(0);
            }
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    if (y_2.m(new Integer[]{35, 99, 10759, 10764, 10765}).contains(Integer.valueOf(((Number) it4.next()).intValue()))) {
                        hasSafeGenre = true;
                        break;
                    }
                }
            }
        } else {
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it5 = iterable.iterator();
                while (it5.hasNext()) {
                    if (y_2.m(new Integer[]{12, 14, 35, 99}).contains(Integer.valueOf(((Number) it5.next()).intValue()))) {
                        hasSafeGenre = true;
                        break;
                    }
                }
            }
        }
        // Recomputed the same way as normalizedRating, so it is available even when the
        // verified-rating branch skipped that step.
        String upperCertification = null;
        if (certification != null) {
            upperCertification = j_2.C0(certification).toString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCertification, "toUpperCase(...)");
        }
        // For example, with kidsRatingVerified set on ordinal 0 and iterated ids [35], 35 misses
        // the adult and kids sets but hits the safe set, so the item passes. An item whose rating
        // is allowed still needs at least one kids or safe genre.
        if (ratingAllowed) {
            return hasKidsGenre || hasSafeGenre;
        }
        // A present but not allowed rating blocks the title; without a rating only kids genres pass.
        if (upperCertification != null && !j_2.l0(upperCertification)) {
            return false;
        }
        return hasKidsGenre;
    }

    /**
     * The SHOW 10767 rule is checked here as well, so it applies to every profile and not only
     * kids ones.
     */
    public static final boolean isAllowed(CatalogItem catalogItem, HouseholdProfile householdProfile) {
        Intrinsics.checkNotNullParameter(catalogItem, "content");
        MediaKind mediaKind = catalogItem.kind;
        Intrinsics.checkNotNullParameter(mediaKind, "kind");
        List genreIds = catalogItem.genreIds;
        Intrinsics.checkNotNullParameter(genreIds, "genreIds");
        if (mediaKind == MediaKind.SHOW && genreIds.contains(10767)) {
            return false;
        }
        // A null profile counts as unrestricted.
        return householdProfile == null || !householdProfile.isKidsProfile || isFamilyFriendly(catalogItem);
    }
}

/*
 * Collects many one-argument functions that capture no state, behind a kind switch. They include
 * string trimming, HLS key-tag detection, a cause lookup and field extractors for download
 * sources, profiles and downloads. There is also a numeric character reference decoder, navigation
 * option builders, list keys for catalog items and episodes, an animated content transition and an
 * id generator. With nothing captured, one instance per kind can be reused anywhere. The argument
 * type differs per kind, and a wrong type fails at the cast.
 */
package download;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import app.catalog.HomeCatalog;
import app.flow.AnimatedContentScope;
import app.flow.Transitions;
import app.household.HouseholdProfile;
import app.model.CatalogItem;
import app.model.EpisodeInfo;
import app.playback.PlaybackEvent;
import app.player.ui.ByteUtils;
import app.util.IdGenerator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/** Capture-free one-argument functions (mappers, keys, navigation options); {@code kind} selects which one runs. */
public final class ResultMapper implements Function1 {
    /**
     * Values above 26 run the default branch, which returns an episode's id.
     */
    public final int kind; public ResultMapper(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String line = (String) arg;
                Intrinsics.checkNotNullParameter(line, "it");
                return StringsKt.trim(line).toString();
            }
            case 1: {
                String trimmed = (String) arg;
                Intrinsics.checkNotNullParameter(trimmed, "it");
                // The match is case-sensitive and only at the start. For example,
                // "#EXT-X-KEY:METHOD=NONE" matches, but one with leading spaces does not unless
                // kind 0 trims it first.
                return StringsKt.startsWith(trimmed, "#EXT-X-KEY:", false) || StringsKt.startsWith(trimmed, "#EXT-X-SESSION-KEY:", false);
            }
            case 2: {
                Throwable t = (Throwable) arg;
                Intrinsics.checkNotNullParameter(t, "it");
                // The result is null when the throwable has no cause.
                return t.getCause();
            }
            case 3: {
                DownloadSource source = (DownloadSource) arg;
                Intrinsics.checkNotNullParameter(source, "it");
                // Kinds 3 and 4 extract a download source's url and resolution respectively.
                return source.url;
            }
            case 4: {
                DownloadSource source = (DownloadSource) arg;
                Intrinsics.checkNotNullParameter(source, "it");
                return source.resolution;
            }
            case 5: {
                // Numeric character reference: decimal, or hexadecimal when prefixed with "x"
                MatchResult m = (MatchResult) arg;
                Intrinsics.checkNotNullParameter(m, "m");
                // Group 1 holds the digits. For example, "x41" parses as hex 65 and "65" as
                // decimal 65, and both give "A".
                String raw = m.getGroupValues().get(1);
                Integer codePoint = StringsKt.startsWith(raw, "x", false)
                        ? StringsKt.toIntOrNull(StringsKt.drop(raw, 1), 16)
                        : StringsKt.toIntOrNull(raw);
                // A value past the last Unicode code point, a number too large for an int, or an
                // uppercase "X" prefix fails here, and the whole matched text is returned
                // unchanged.
                if (codePoint != null && Character.isValidCodePoint(codePoint)) {
                    // Code points above 0xFFFF become a surrogate pair, so the result may be two
                    // chars long.
                    char[] chars = Character.toChars(codePoint.intValue());
                    Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                    return new String(chars);
                }
                String group = m.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                return group;
            }
            case 6:
                // Kinds 6, 16 and 18 only check their argument for null and return Unit.
                Intrinsics.checkNotNullParameter((CatalogItem) arg, "it");
                return Unit.INSTANCE;
            case 7: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Kinds 7 and 9 match NavigationAction kind 1, except that here state is always
                // restored, including for "account".
                navigate.launchSingleTop = true;
                if (StringsKt.isBlank("home")) throw new IllegalArgumentException("Cannot pop up to an empty route");
                navigate.popUpToRoute = "home";
                navigate.popUpToId = -1;
                PopUpToBuilder popUpTo = new PopUpToBuilder();
                popUpTo.inclusive = true;
                navigate.inclusive = popUpTo.inclusive;
                navigate.restoreState = true;
                return Unit.INSTANCE;
            }
            case 8: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Kinds 8, 10 and 11 set only single top and leave the back stack alone.
                navigate.launchSingleTop = true;
                return Unit.INSTANCE;
            }
            case 9: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                navigate.launchSingleTop = true;
                if (StringsKt.isBlank("home")) throw new IllegalArgumentException("Cannot pop up to an empty route");
                navigate.popUpToRoute = "home";
                navigate.popUpToId = -1;
                PopUpToBuilder popUpTo = new PopUpToBuilder();
                popUpTo.inclusive = true;
                navigate.inclusive = popUpTo.inclusive;
                navigate.restoreState = true;
                return Unit.INSTANCE;
            }
            case 10: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                navigate.launchSingleTop = true;
                return Unit.INSTANCE;
            }
            case 11: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                navigate.launchSingleTop = true;
                return Unit.INSTANCE;
            }
            case 12: {
                Boolean playing = (Boolean) arg;
                return Unit.INSTANCE;
            }
            case 13: {
                Long pos = (Long) arg;
                return Unit.INSTANCE;
            }
            case 14: {
                PlaybackEvent event = (PlaybackEvent) arg;
                return Unit.INSTANCE;
            }
            case 15: {
                // Coil's DefaultTransform (Y2.p_2.D): the painter state as given.
                Y2.h_2 state = (Y2.h_2) arg;
                return state;
            }
            case 16:
                Intrinsics.checkNotNullParameter((HomeCatalog) arg, "it");
                return Unit.INSTANCE;
            case 17:
                String uuid = (String) arg;
                // Each call returns a new generated value, and the incoming string has no effect
                // on it.
                return IdGenerator.generate();
            case 18:
                Intrinsics.checkNotNullParameter((HomeCatalog) arg, "it");
                return Unit.INSTANCE;
            case 19: {
                HouseholdProfile profile = (HouseholdProfile) arg;
                Intrinsics.checkNotNullParameter(profile, "it");
                // These profile ids serve as the grid item keys built in LambdaHandler kind 1.
                return profile.id;
            }
            case 20: {
                DownloadedItemMetadata download = (DownloadedItemMetadata) arg;
                Intrinsics.checkNotNullParameter(download, "it");
                return download.id;
            }
            case 21: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) arg;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                // The same enter and exit transitions are returned whatever the scope's current
                // state is.
                return ByteUtils.togetherWith(Transitions.enter(null, 3), Transitions.exit(null, 3));
            }
            case 22: {
                CatalogItem item = (CatalogItem) arg;
                Intrinsics.checkNotNullParameter(item, "it");
                // Kinds 22, 24 and 26 join kind and id with "_". For example, kind movie and id 42
                // give "movie_42".
                return item.kind + "_" + item.id;
            }
            case 23: {
                CatalogItem item = (CatalogItem) arg;
                Intrinsics.checkNotNullParameter(item, "it");
                // The ":" separator gives "movie:42", so these keys never equal the "_" form for
                // the same item.
                return item.kind + ":" + item.id;
            }
            case 24: {
                CatalogItem item = (CatalogItem) arg;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.kind + "_" + item.id;
            }
            case 25: {
                EpisodeInfo episode = (EpisodeInfo) arg;
                Intrinsics.checkNotNullParameter(episode, "it");
                // The key is season then episode. For example, season 2 episode 5 gives "2:5",
                // which is unique only within one show's episode list.
                return episode.seasonNumber + ":" + episode.episodeNumber;
            }
            case 26: {
                CatalogItem item = (CatalogItem) arg;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.kind + "_" + item.id;
            }
            default: {
                EpisodeInfo episode = (EpisodeInfo) arg;
                Intrinsics.checkNotNullParameter(episode, "it");
                return episode.id;
            }
        }
    }
}

/*
 * Draws the episode part of a track selection dialog inside a column scope. It shows a season
 * chooser row, optional loading and message text, and a retry row when loading has ended with no
 * episodes, then a row of episodes built by LazyRowContent. Each click handler and effect is
 * stored through composer.h0. It is rebuilt only when the value read back from composer.N() is the
 * empty marker or a change check over its captured inputs is true. ScrollToEpisodeEffect and
 * o4.m_2.b receive the same listState, which is created here.
 */
package app.player.ui2;

import K.E1_2;

import app.settings.StateResetAction;
import app.ui.player.PlayerUiUtils;
import download.DispatchAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EpisodeListContent implements Function3 {
    public final Integer $fallbackSeason;
    public final e0.o_2 $modifier;
    public final N.b0_2 $seasonState;
    public final Integer $season;
    public final boolean $loading;
    public final String $message;
    public final List $episodes;
    public final Function1 $onRetry;
    public final Integer $selectedEpisode;
    public final Function1 $onSelectEpisode;
    public final String $seriesKey;

    public EpisodeListContent(Integer season, Integer fallbackSeason, e0.o_2 modifier, boolean loading, String message,
            List episodes, Function1 onRetry, Integer selectedEpisode, Function1 onSelectEpisode, String seriesKey,
            N.b0_2 seasonState) {
        $season = season;
        $fallbackSeason = fallbackSeason;
        $modifier = modifier;
        $loading = loading;
        $message = message;
        $episodes = episodes;
        $onRetry = onRetry;
        $selectedEpisode = selectedEpisode;
        $onSelectEpisode = onSelectEpisode;
        $seriesKey = seriesKey;
        $seasonState = seasonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.v_2 columnScope = (u.v_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        B4.k_2.f(columnScope, "$this$TrackSelectionDialog");
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            Integer season = $season;
            Integer fallbackSeason = $fallbackSeason;
            // The explicit season wins over the fallback. For example, season null and
            // fallbackSeason 3 give "Season 3 · choose season", and if both are null, string
            // concatenation prints "Season null · choose season".
            String title = "Season " + (season == null ? fallbackSeason : season) + " \u00b7 choose season";
            composer.X(1359521641);
            Object chooseSeasonAction = composer.N();
            N.V_2 empty = N.l_2.a;
            N.b0_2 seasonState = $seasonState;
            // Only the empty check guards this action, so a new seasonState on its own does not
            // rebuild it.
            if (chooseSeasonAction == empty) {
                chooseSeasonAction = new StateResetAction(seasonState, 28);
                composer.h0(chooseSeasonAction);
            }
            Function0 onChooseSeason = (Function0) chooseSeasonAction;
            composer.p(false);
            PlayerUiUtils.trackOptionItem(title, false, onChooseSeason, $modifier, composer, 432, 0);
            composer.X(1359523985);
            boolean loading = $loading;
            // Loading text and message text are independent: the message shows whenever it is
            // non-null, even while loading is true.
            if (loading) {
                E1_2.b("Loading episodes\u2026", null, g0.t_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 390, 0, 131066);
            }
            composer.p(false);
            composer.X(1359527141);
            String message = $message;
            if (message != null) {
                E1_2.b(message, null, g0.t_2.c(0.8F, g0.t_2.d), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 384, 0, 131066);
            }
            composer.p(false);
            composer.X(1359529577);
            List episodes = $episodes;
            // The retry row appears only when loading is false and the list is empty. Loading
            // true, or at least one episode, leaves it out.
            if (!loading && episodes.isEmpty()) {
                composer.X(1359533123);
                Function1 onRetry = $onRetry;
                // Single | is used so every check in the expression runs on each pass instead of
                // stopping at the first true one.
                boolean retryChanged = composer.f(onRetry) | composer.f(season) | composer.f(fallbackSeason);
                Object retryAction = composer.N();
                if (retryChanged || retryAction == empty) {
                    retryAction = new DispatchAction(onRetry, season, fallbackSeason, 10);
                    composer.h0(retryAction);
                }
                Function0 onRetryClick = (Function0) retryAction;
                composer.p(false);
                PlayerUiUtils.trackOptionItem("Retry episode list", false, onRetryClick, null, composer, 54, 8);
            }
            composer.p(false);
            v.y_2 listState = v.B_2.a(composer);
            composer.X(1359539361);
            // The effect is rebuilt when the episode list, fallback season, selected episode or
            // list state changes. episodes and selectedEpisode are also passed straight to N.d_2.g
            // together with it.
            boolean listChanged = composer.h(episodes) | composer.f(fallbackSeason);
            Integer selectedEpisode = $selectedEpisode;
            boolean effectChanged = listChanged | composer.f(selectedEpisode) | composer.f(listState);
            Object effect = composer.N();
            if (effectChanged || effect == empty) {
                effect = new ScrollToEpisodeEffect($episodes, listState, $fallbackSeason, $selectedEpisode, null);
                composer.h0(effect);
            }
            Function2 scrollEffect = (Function2) effect;
            composer.p(false);
            N.d_2.g(episodes, selectedEpisode, scrollEffect, composer);
            u.b_2 startArrangement = u.j_2.a;
            u.g_2 arrangement = u.j_2.g(10);
            Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F);
            composer.X(1359552143);
            // The row content is rebuilt when the selection, list, fallback season, selection
            // callback or series key changes. seasonState is captured but is not part of this
            // check.
            boolean rowListChanged = composer.h(episodes) | composer.f(fallbackSeason);
            boolean contentChanged = composer.f(selectedEpisode) | rowListChanged | composer.f($onSelectEpisode)
                    | composer.f($seriesKey);
            Object content = composer.N();
            if (contentChanged || content == empty) {
                // onSelectEpisode is cast to A4.c_2 here, so the Function1 given to the
                // constructor must also be an A4.c_2, or this line throws ClassCastException.
                composer.h0(content = new LazyRowContent($episodes, $fallbackSeason, $selectedEpisode,
                        (A4.c_2) $onSelectEpisode, seasonState, $seriesKey));
            }
            Function1 rowContent = (Function1) content;
            composer.p(false);
            o4.m_2.b(rowModifier, listState, null, false, arrangement, null, null, false, rowContent, composer, 24582);
        }
        return Unit.INSTANCE;
    }
}

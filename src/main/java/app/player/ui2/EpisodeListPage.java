/*
 * Draws a list of SeasonInfo entries in a track selection dialog, headed by a "Back to episodes"
 * row. The back row acts on selectedState through StateResetAction. Each entry row calls
 * onSelectEpisode through a DispatchAction that also receives selectedState, so both paths share
 * that one state.
 */
package app.player.ui2;

import app.model.SeasonInfo;
import app.settings.StateResetAction;
import app.ui.player.PlayerUiUtils;
import download.DispatchAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EpisodeListPage implements Function3 {
    public final e0.o_2 $modifier;
    public final List $episodes;
    public final N.b0_2 $selectedState;
    public final Integer $selectedEpisodeNumber;
    public final Function1 $onSelectEpisode;

    public EpisodeListPage(e0.o_2 modifier, List episodes, N.b0_2 selectedState, Integer selectedEpisodeNumber,
            Function1 onSelectEpisode) {
        $modifier = modifier;
        $episodes = episodes;
        $selectedState = selectedState;
        $selectedEpisodeNumber = selectedEpisodeNumber;
        $onSelectEpisode = onSelectEpisode;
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
            composer.X(1359613706);
            Object backAction = composer.N();
            N.V_2 empty = N.l_2.a;
            N.b0_2 selectedState = $selectedState;
            // Only the empty check guards the back action, so a change to selectedState alone does
            // not rebuild it.
            if (backAction == empty) {
                backAction = new StateResetAction(selectedState, 29);
                composer.h0(backAction);
            }
            Function0 onBack = (Function0) backAction;
            composer.p(false);
            PlayerUiUtils.trackOptionItem("Back to episodes", false, onBack, $modifier, composer, 438, 0);
            // The cast is unchecked: an element that is not a SeasonInfo fails with
            // ClassCastException when the loop reads it.
            for (SeasonInfo seasonInfo : (List<SeasonInfo>) $episodes) {
                String name = seasonInfo.name;
                Integer selectedNumber = $selectedEpisodeNumber;
                boolean selected;
                // The Integer is unboxed only after the null check, and with no selected number no
                // row is marked. For example, selectedEpisodeNumber 2 marks only the entry whose
                // seasonNumber is 2.
                if (selectedNumber != null) {
                    int number = selectedNumber;
                    selected = seasonInfo.seasonNumber == number;
                } else {
                    selected = false;
                }
                composer.X(-1315986527);
                Function1 onSelectEpisode = $onSelectEpisode;
                // Each entry's action is rebuilt when the callback or that entry changes, and it
                // captures selectedState with code 11.
                boolean changed = composer.f(onSelectEpisode) | composer.f(seasonInfo);
                Object selectAction = composer.N();
                if (changed || selectAction == empty) {
                    selectAction = new DispatchAction(onSelectEpisode, seasonInfo, selectedState, 11);
                    composer.h0(selectAction);
                }
                Function0 onClick = (Function0) selectAction;
                composer.p(false);
                // Entry rows get no modifier; only the back row receives $modifier.
                PlayerUiUtils.trackOptionItem(name, selected, onClick, null, composer, 0, 8);
            }
        }
        return Unit.INSTANCE;
    }
}

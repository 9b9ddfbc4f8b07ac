/*
 * Draws one of three pages inside a track selection dialog column: audio tracks, video quality or
 * playback speed, chosen by which constructor built the object. Each constructor fixes $variant
 * and maps its arguments onto $firstState and $secondState in its own way, so what those two
 * fields hold depends on the variant. Each row's action is stored in the composer and rebuilt when
 * a change check is true or the stored value is the empty marker. Rows are drawn through
 * PlayerUiUtils.trackOptionItem, and $modifier goes only to the first row of each page.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.player.PlayerUiUtils;
import download.DispatchAction;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TrackOptionsContent implements Function3 {

    // 0: audio tracks, 1: video quality, otherwise: playback speed
    public final int $variant;
    /**
     * Variant 0 stores the audio track list here, variant 1 the selection state, and variant 2 the
     * menu state.
     */
    public final N.b0_2 $firstState;
    public final e0.o_2 $modifier;
    public final ExoPlayer $player;
    /**
     * Variant 0 stores the selection state here, variant 1 the quality track list, and variant 2
     * the speed state, which the speed page casts back to N.e0_2.
     */
    public final N.b0_2 $secondState;

    /**
     * Audio page. audioTracks must hold a List of AudioTrackInfo, since invoke casts each element
     * to that type.
     */
    public TrackOptionsContent(N.b0_2 audioTracks, e0.o_2 modifier, ExoPlayer exoPlayer, N.b0_2 selectionState) {
        this.$variant = 0;
        this.$firstState = audioTracks;
        this.$modifier = modifier;
        this.$player = exoPlayer;
        this.$secondState = selectionState;
    }

    /**
     * Speed page. speedState is typed N.e0_2 because invoke casts $secondState back to that type.
     */
    public TrackOptionsContent(ExoPlayer exoPlayer, N.e0_2 speedState, e0.o_2 modifier, N.b0_2 menuState) {
        this.$variant = 2;
        this.$player = exoPlayer;
        this.$secondState = speedState;
        this.$modifier = modifier;
        this.$firstState = menuState;
    }

    /**
     * Quality page. qualityTracks must hold a List of QualityTrackInfo, and the player must be an
     * F1.D_2 for the cast in invoke.
     */
    public TrackOptionsContent(ExoPlayer exoPlayer, e0.o_2 modifier, N.b0_2 selectionState, N.b0_2 qualityTracks) {
        this.$variant = 1;
        this.$player = exoPlayer;
        this.$modifier = modifier;
        this.$firstState = selectionState;
        this.$secondState = qualityTracks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch ($variant) {
            case 0:
                {
                    u.v_2 columnScope = (u.v_2) obj;
                    N.p_2 composer = (N.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    B4.k_2.f(columnScope, "$this$TrackSelectionDialog");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // The list is read from the state on each run, and an empty list draws no
                        // rows at all.
                        Iterator it = ((List) $firstState.getValue()).iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i2 = i + 1;
                            // i goes negative only if the counter wraps past Integer.MAX_VALUE.
                            // That branch calls p4.l_2.u() and then throw null, which raises
                            // NullPointerException if u returns.
                            if (i < 0) {
                                p4.l_2.u();
                                throw null;
                            }
                            AudioTrackInfo audioTrackInfo = (AudioTrackInfo) next;
                            String str = audioTrackInfo.label;
                            e0.o_2 itemModifier = i == 0 ? $modifier : null;
                            composer.X(-1315887021);
                            ExoPlayer player = $player;
                            // Each row's action captures the player, that track and $secondState
                            // with code 13, and a new player or track rebuilds it.
                            boolean h = composer.h(player) | composer.f(audioTrackInfo);
                            Object action = composer.N();
                            if (h || action == N.l_2.a) {
                                action = new DispatchAction(player, audioTrackInfo, $secondState, 13);
                                composer.h0(action);
                            }
                            Function0 onClick = (Function0) action;
                            composer.p(false);
                            // Rows are marked by isLocked, so the list decides whether several
                            // rows or none appear selected.
                            PlayerUiUtils.trackOptionItem(str, audioTrackInfo.isLocked, onClick, itemModifier,
                                    composer, 0, 0);
                            i = i2;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    u.v_2 columnScope = (u.v_2) obj;
                    N.p_2 composer = (N.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    B4.k_2.f(columnScope, "$this$TrackSelectionDialog");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        ExoPlayer player = $player;
                        // autoSelected is derived from the player itself through P().q, not from
                        // $firstState.
                        AbstractCollection overrides = ((F1.D_2) player).P().q.values();
                        boolean noOverrides = overrides.isEmpty();
                        // "Auto" is selected unless a video override (type 2) is set
                        boolean autoSelected = true;
                        if (!noOverrides) {
                            // An empty collection skips the scan entirely; otherwise iteration
                            // stops at the first matching entry.
                            D3.E_2 iterator = ((D3.G) overrides).listIterator(0);
                            while (iterator.hasNext()) {
                                if (((w1.T_2) iterator.next()).a.c == 2) {
                                    autoSelected = false;
                                    break;
                                }
                            }
                        }
                        composer.X(1359744752);
                        boolean h = composer.h(player);
                        Object autoAction = composer.N();
                        N.V_2 empty = N.l_2.a;
                        N.b0_2 selectionState = $firstState;
                        if (h || autoAction == empty) {
                            // Auto passes variant 1 to ClearTrackAction, so clicking it passes
                            // null to the video selection helper and sets selectionState to null.
                            autoAction = new ClearTrackAction(player, selectionState, 1);
                            composer.h0(autoAction);
                        }
                        Function0 onAuto = (Function0) autoAction;
                        composer.p(false);
                        PlayerUiUtils.trackOptionItem("Auto (Recommended)", autoSelected, onAuto, $modifier, composer,
                                6, 0);
                        for (QualityTrackInfo qualityTrackInfo : (List<QualityTrackInfo>) $secondState.getValue()) {
                            String label = qualityTrackInfo.label;
                            composer.X(-1315849700);
                            boolean changed = composer.h(player) | composer.f(qualityTrackInfo);
                            Object action = composer.N();
                            if (changed || action == empty) {
                                action = new DispatchAction(player, qualityTrackInfo, selectionState, 14);
                                composer.h0(action);
                            }
                            Function0 onClick = (Function0) action;
                            composer.p(false);
                            // Quality rows use isSelected while Auto uses the scan above, so the
                            // two markings are computed independently of each other.
                            PlayerUiUtils.trackOptionItem(label, qualityTrackInfo.isSelected, onClick, null, composer,
                                    0, 8);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    u.v_2 columnScope = (u.v_2) obj;
                    N.p_2 composer = (N.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    B4.k_2.f(columnScope, "$this$TrackSelectionDialog");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // The speed list is fixed. Each value prints with Java float formatting,
                        // so 1.0F becomes "1.0x" and 0.75F becomes "0.75x".
                        Iterator it = p4.l_2.r(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F}).iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i2 = i + 1;
                            if (i < 0) {
                                p4.l_2.u();
                                throw null;
                            }
                            float speed = ((Number) next).floatValue();
                            String label = speed + "x";
                            N.e0_2 speedState = (N.e0_2) $secondState;
                            // This uses exact float equality. All six speeds are exactly
                            // representable in binary, so a stored 1.25F matches its row, while a
                            // value not in the list, such as 1.1F, marks no row.
                            boolean selected = speedState.j() == speed;
                            composer.X(-1316114722);
                            ExoPlayer player = $player;
                            // The check covers the player, the speed and speedState. $firstState
                            // is passed to ResetTrackAction but is not checked, so a new menu
                            // state alone does not rebuild the action.
                            boolean changed = composer.h(player) | composer.c(speed) | composer.f(speedState);
                            Object action = composer.N();
                            if (changed || action == N.l_2.a) {
                                // ResetTrackAction receives $firstState, which in this variant is
                                // menuState.
                                action = new ResetTrackAction(player, speed, speedState, $firstState);
                                composer.h0(action);
                            }
                            Function0 onClick = (Function0) action;
                            composer.p(false);
                            PlayerUiUtils.trackOptionItem(label, selected, onClick, i == 0 ? $modifier : null,
                                    composer, 0, 0);
                            i = i2;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

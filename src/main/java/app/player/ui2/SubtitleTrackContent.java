/*
 * Draws the subtitle page of a track selection dialog. It shows an "Off" row, an upload row and an
 * optional error line, then either a "No captions available" note or one row per
 * SubtitleTrackInfo. "Off" uses ClearTrackAction with variant 0, upload uses FilePickerAction, and
 * each track row uses DispatchAction with code 12. The Off and track actions share selectionState.
 * The upload action shares isUploading and errorMessage, whose values also drive the upload label
 * and the error line here.
 */
package app.player.ui2;

import K.E1_2;
import K.J1_2;
import K.K1_2;

import android.app.Activity;

import androidx.media3.exoplayer.ExoPlayer;

import app.settings.FilePickerAction;
import app.ui.player.PlayerUiUtils;
import download.DispatchAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SubtitleTrackContent implements Function3 {
    public final ExoPlayer $player;
    public final e0.o_2 $modifier;
    public final N.b0_2 $selectedSubtitle;
    public final Activity $activity;
    public final d.i_2 $uploader;
    public final N.b0_2 $subtitleTracks;
    public final N.b0_2 $selectionState;
    public final N.b0_2 $isUploading;
    public final N.b0_2 $errorMessage;

    public SubtitleTrackContent(ExoPlayer player, e0.o_2 modifier, N.b0_2 selectedSubtitle, Activity activity,
            d.i_2 uploader, N.b0_2 subtitleTracks, N.b0_2 selectionState, N.b0_2 isUploading,
            N.b0_2 errorMessage) {
        $player = player;
        $modifier = modifier;
        $selectedSubtitle = selectedSubtitle;
        $activity = activity;
        $uploader = uploader;
        $subtitleTracks = subtitleTracks;
        $selectionState = selectionState;
        $isUploading = isUploading;
        $errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.v_2 columnScope = (u.v_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        B4.k_2.f(columnScope, "$this$TrackSelectionDialog");
        // When intValue & 6 is 0, the 4 or 2 bit is set from composer.f(columnScope); the upload
        // change check below reads this bit back.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(columnScope) ? 4 : 2;
        }
        if ((intValue & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            N.V0 tracksState = $subtitleTracks;
            List tracks = (List) tracksState.getValue();
            // "Off" is selected when no subtitle track is selected
            boolean offSelected = true;
            // The scan stops at the first track with isLocked set, and an empty list leaves
            // offSelected true.
            for (SubtitleTrackInfo track : (List<SubtitleTrackInfo>) tracks) {
                if (track.isLocked) {
                    offSelected = false;
                    break;
                }
            }
            composer.X(1359642666);
            ExoPlayer player = $player;
            boolean playerChanged = composer.h(player);
            Object offAction = composer.N();
            N.V_2 empty = N.l_2.a;
            N.b0_2 selectionState = $selectionState;
            // The Off action is rebuilt when the player changes or nothing is stored yet;
            // selectionState alone does not trigger a rebuild.
            if (playerChanged || offAction == empty) {
                offAction = new ClearTrackAction(player, selectionState, 0);
                composer.h0(offAction);
            }
            Function0 onOff = (Function0) offAction;
            composer.p(false);
            PlayerUiUtils.trackOptionItem("Off", offSelected, onOff, $modifier, composer, 6, 0);
            // The label switches to a progress text while isUploading holds true, and the upload
            // row is never marked selected.
            String str = ((Boolean) $isUploading.getValue()).booleanValue() ? "Adding subtitle\u2026"
                    : "Upload subtitle (.srt / .vtt)";
            composer.X(1359651476);
            // (intValue & 0xe) == 4 brings columnScope into the check. It holds when the 4 bit is
            // the only one of those bits set, whether it was passed in or set above from
            // composer.f(columnScope). The other terms cover the selected subtitle state, player,
            // activity and uploader.
            boolean uploadChanged = composer.f($selectedSubtitle) | composer.h(player) | composer.h($activity)
                    | ((intValue & 0xe) == 4) | composer.h($uploader);
            Object uploadAction = composer.N();
            if (uploadChanged || uploadAction == empty) {
                FilePickerAction filePickerAction = new FilePickerAction(player, $activity, columnScope, $isUploading,
                        $selectedSubtitle, $uploader, $errorMessage);
                composer.h0(filePickerAction);
                uploadAction = filePickerAction;
            }
            Function0 onUpload = (Function0) uploadAction;
            composer.p(false);
            PlayerUiUtils.trackOptionItem(str, false, onUpload, null, composer, 48, 8);
            String errorMessage = (String) $errorMessage.getValue();
            composer.X(1359669745);
            // The error line shows whenever errorMessage holds a non-null string, in the theme
            // style read through composer.k.
            if (errorMessage != null) {
                E1_2.b(errorMessage, null, g0.t_2.c(0.8F, g0.t_2.d), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((J1_2) composer.k(K1_2.a)).l, composer, 384, 0, 65530);
            }
            composer.p(false);
            // tracksState is read again here instead of reusing tracks, so the empty check and the
            // rows use the state's value as read at this point.
            if (((List) tracksState.getValue()).isEmpty()) {
                composer.X(-799758436);
                long color = g0.t_2.c(0.6F, g0.t_2.d);
                H0.I textStyle = ((J1_2) composer.k(K1_2.a)).l;
                E1_2.b("No captions available", androidx.compose.foundation.layout.a.j(Z.n_2.a, 12, 8), color, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 438, 0,
                        65528);
                composer.p(false);
            } else {
                composer.X(-799407702);
                for (SubtitleTrackInfo track : (List<SubtitleTrackInfo>) tracksState.getValue()) {
                    String label = track.labelRes;
                    composer.X(-1315912830);
                    boolean trackChanged = composer.h(player) | composer.f(track);
                    Object selectAction = composer.N();
                    if (trackChanged || selectAction == empty) {
                        selectAction = new DispatchAction(player, track, selectionState, 12);
                        composer.h0(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    composer.p(false);
                    // A track row is marked selected by its isLocked flag, the same flag that
                    // clears offSelected above.
                    PlayerUiUtils.trackOptionItem(label, track.isLocked, onSelect, null, composer, 0, 8);
                }
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}

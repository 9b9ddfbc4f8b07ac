/*
 * Single-argument callbacks for the player screen, in three variants chosen by the constructor
 * used. Variant 0 handles an Integer by replacing a loading job, variant 1 handles a Uri result,
 * and variant 2 is a DisposableEffect body that registers a player listener. The fields are shared
 * across variants and hold different objects in each, so each cast in invoke must match the
 * constructor that set the variant.
 */
package app.player.ui2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import androidx.media3.exoplayer.ExoPlayer;
import app.catalog.CatalogSource;
import app.model.CatalogItem;
import app.ui.player.PlayerUiUtils;
import com.talbefen.tv.MainActivity;
import o4.Unit;

public final class PlayerEffectLambda implements A4.c_2 {
    /**
     * Set by the constructor: 0 for the scope-and-source constructor, 1 for the activity
     * constructor and 2 for the two-long-state constructor. Any value other than 0 or 1 runs the
     * DisposableEffect branch.
     */
    public final int variant;
    public final Object scopeOrPlayer;
    public final N.MutableState jobOrFlagState;
    public final N.MutableState valueState;
    public final N.MutableState listState;
    public final N.MutableState textListState;
    public final Object sourceOrPlayer;
    public final Object itemOrContext;
    public final N.MutableState selectionState;
    public final Object stateOrActivity;

    public PlayerEffectLambda(K4.CoroutineScope scope, N.MutableState jobState, N.MutableState valueState, N.MutableState listState, N.MutableState textListState, CatalogSource source, CatalogItem item, N.MutableState selectionState, N.MutableState extraState) {
        this.variant = 0;
        this.scopeOrPlayer = scope;
        this.jobOrFlagState = jobState;
        this.valueState = valueState;
        this.listState = listState;
        this.textListState = textListState;
        this.sourceOrPlayer = source;
        this.itemOrContext = item;
        this.selectionState = selectionState;
        this.stateOrActivity = extraState;
    }

    public PlayerEffectLambda(Activity activity, ExoPlayer player, K4.CoroutineScope scope, N.MutableState flagState, N.MutableState valueState, Context context, N.MutableState listState, N.MutableState textListState, N.MutableState selectionState) {
        this.variant = 1;
        this.stateOrActivity = activity;
        this.sourceOrPlayer = player;
        this.scopeOrPlayer = scope;
        this.jobOrFlagState = flagState;
        this.valueState = valueState;
        this.itemOrContext = context;
        this.listState = listState;
        this.textListState = textListState;
        this.selectionState = selectionState;
    }

    public PlayerEffectLambda(ExoPlayer player, N.MutableState flagState, N.MutableLongState firstLongState, N.MutableLongState secondLongState, N.MutableState valueState, N.MutableState listState, N.MutableState textListState, N.MutableState selectionState, N.MutableState extraState) {
        this.variant = 2;
        this.scopeOrPlayer = player;
        this.jobOrFlagState = flagState;
        this.sourceOrPlayer = firstLongState;
        this.itemOrContext = secondLongState;
        this.valueState = valueState;
        this.listState = listState;
        this.textListState = textListState;
        this.selectionState = selectionState;
        this.stateOrActivity = extraState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Integer integer = (Integer) obj;
                int intValue = integer;
                N.MutableState jobState = this.jobOrFlagState;
                // If the previous call stored a job, that job gets c(null) before the new one is
                // started, so each call deals with the job the last call left.
                K4.Job job = (K4.Job) jobState.getValue();
                if (job != null) {
                    job.c(null);
                }
                // The value and both lists are reset before the loader starts, so the states hold
                // the new Integer, p4.s.j and null until the loader writes to them.
                this.valueState.setValue(integer);
                N.MutableState listState = this.listState;
                listState.setValue(p4.s.j);
                N.MutableState textListState = this.textListState;
                textListState.setValue(null);
                SeasonEpisodesLoader loader = new SeasonEpisodesLoader((CatalogSource) this.sourceOrPlayer, (CatalogItem) this.itemOrContext, intValue, this.selectionState, (N.MutableState) this.stateOrActivity, listState, textListState, null);
                // The job returned by K4.D_2.u is kept so that the next call can reach it.
                jobState.setValue(K4.D_2.u((K4.CoroutineScope) this.scopeOrPlayer, null, null, loader, 3));
                return Unit.INSTANCE;
            }
            case 1: {
                Uri uri = (Uri) obj;
                Activity activity = (Activity) this.stateOrActivity;
                // An activity that is not MainActivity skips the picture-in-picture update without
                // failing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.updatePictureInPictureParams(false);
                }
                ExoPlayer exoPlayer = (ExoPlayer) this.sourceOrPlayer;
                N.MutableState flagState = this.jobOrFlagState;
                // A null Uri starts no import and only calls n() on the player when readFlag
                // reports the flag state as set. A non-null Uri launches SubtitleImportJob
                // instead, and that job is not kept.
                if (uri == null && PlayerUiUtils.readFlag(flagState)) {
                    ((I3.BasePlayer) exoPlayer).n();
                }
                if (uri != null) {
                    SubtitleImportJob importJob = new SubtitleImportJob(exoPlayer, this.valueState, (Context) this.itemOrContext, uri, flagState, this.listState, this.textListState, this.selectionState, null);
                    K4.D_2.u((K4.CoroutineScope) this.scopeOrPlayer, null, null, importJob, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                B4.Intrinsics.checkNotNullParameter((N.DisposableEffectScope) obj, "$this$DisposableEffect");
                ExoPlayer exoPlayer2 = (ExoPlayer) this.scopeOrPlayer;
                N.MutableState listState2 = this.listState;
                N.MutableState textListState2 = this.textListState;
                N.MutableState selectionState2 = this.selectionState;
                // The listener receives every state this variant holds, including both long
                // states, so it can write to them while the effect is active.
                PlayerStateListener2 playerStateListener2 = new PlayerStateListener2(exoPlayer2, (runtime.MutableState) this.jobOrFlagState, (runtime.MutableLongState) (N.MutableLongState) this.sourceOrPlayer, (runtime.MutableLongState) (N.MutableLongState) this.itemOrContext, (runtime.MutableState) this.valueState, (runtime.MutableState) listState2, (runtime.MutableState) textListState2, (runtime.MutableState) selectionState2, (runtime.MutableState) (N.MutableState) this.stateOrActivity);
                F1.ExoPlayerImpl playerImpl = (F1.ExoPlayerImpl) exoPlayer2;
                // The listener is added through the player's l field, and the current tracks are
                // then written straight into the three states so that they hold values before any
                // listener call.
                playerImpl.l.a(playerStateListener2);
                w1.Tracks tracks = playerImpl.J();
                B4.Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
                // The states are paired as follows: listState gets subtitle items, textListState
                // gets audio items and selectionState gets video items.
                listState2.setValue(PlayerUiUtils.subtitleTrackItems(tracks));
                textListState2.setValue(PlayerUiUtils.audioTrackItems(tracks));
                selectionState2.setValue(PlayerUiUtils.videoTrackItems(tracks));
                // The returned B.G0_2 holds the player and the listener, and DisposableEffect
                // keeps it as this effect's result.
                return new B.G0_2(4, exoPlayer2, playerStateListener2);
            }
        }
    }
}

/*
 * Packs many zero-argument UI actions into one class. The constructor stores up to three captured
 * objects and a kind, and invoke casts them as that kind needs. The actions cover download
 * verification, opening and closing the player, navigation, installing an update, resetting and
 * filling form state, profile and server choice, season choice, and audio, subtitle and video
 * track choices. Most branches write into Compose snapshot states, so their effect shows on the
 * next recomposition. target, source and output mean something different in each branch, so the
 * objects passed must match that branch's casts or invoke throws ClassCastException.
 */
package download;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.navigation.NavController;

import app.account.screens.PlaybackTarget;
import app.household.HouseholdProfile;
import app.model.CatalogItem;
import app.model.SeasonInfo;
import app.player.ui2.AudioTrackInfo;
import app.player.ui2.QualityTrackInfo;
import app.player.ui2.SubtitleTrackInfo;
import app.remote.PlaybackServer;
import app.ui.player.PlayerUiUtils;
import app.update.DownloadedUpdate;
import app.update.InstallUpdateTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

/** Parameterless UI actions; {@code kind} selects which one runs on the captured objects. */
public final class DispatchAction implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 14 runs the default season-picking
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object output;
    /**
     * General constructor. The order of the captured objects is target, source, output, with kind
     * last.
     */
    public DispatchAction(Object target, Object source, Object output, int kind) { this.kind = kind; this.target = target; this.source = source; this.output = output; }
    /**
     * Route constructor. It fixes kind 3, with the route as source, the NavController as target
     * and the open-player state as output.
     */
    public DispatchAction(String route, NavController navController, ParcelableSnapshotMutableState openPlayer) { this.kind = 3; this.source = route; this.target = navController; this.output = openPlayer; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((OfflineDownloadManager) target).verifyDownload((String) source, (DownloadSnapshot) output);
                // Case 0 hands the download id and snapshot to the manager for verification.
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 reads the base URL when the action runs, not when it is built, so it uses
                // the latest value in the state.
                String baseUrl = (String) ((ParcelableSnapshotMutableState) source).getValue();
                CatalogItem item = (CatalogItem) target;
                // Only the item and the current base URL vary here; every other argument is a
                // fixed null, zero or false.
                PlaybackTarget playbackTarget = new PlaybackTarget(item, null, null, 0L, baseUrl, false, false, 110);
                ParcelableSnapshotMutableState openPlayer = (ParcelableSnapshotMutableState) output;
                openPlayer.setValue(playbackTarget);
                return Unit.INSTANCE;
            }
            case 2: {
                ((ParcelableSnapshotMutableState) source).setValue(null);
                // Case 2 clears the open-player state first. It then reopens the item's details
                // only when the closed target asks for that.
                PlaybackTarget playerTarget = (PlaybackTarget) target;
                if (playerTarget.returnToDetails) {
                    CatalogItem item = playerTarget.item;
                    ((ParcelableSnapshotMutableState) output).setValue(item);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((ParcelableSnapshotMutableState) output).setValue(null);
                String route = (String) source;
                if (Intrinsics.areEqual(route, "account")) {
                    NavController navController = (NavController) target;
                    // Return to an existing account entry instead of stacking a new one
                    if (navController.popBackStackInternal(route, false, false)) {
                        // The method returns early only when the pop succeeded and this dispatch
                        // also reports true. In any other case it falls through to a normal
                        // navigate.
                        boolean popped = navController.dispatchOnDestinationChanged();
                        if (popped) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                NavController navController2 = (NavController) target;
                // NavigationAction kind 1 supplies the options: single top, pop up to home
                // inclusive, and restore state unless the route is "account".
                navController2.navigate(route, new NavigationAction((String) source, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 needs a coroutine scope as target. The application context and the
                // downloaded update go into the install task.
                Context appContext = (Context) source;
                DownloadedUpdate download = (DownloadedUpdate) output;
                DownloadedUpdate download2 = download;
                K4.D_2.u((kotlinx.coroutines.CoroutineScope) target, null, null, new InstallUpdateTask(appContext, download2, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                ((ParcelableSnapshotMutableState) target).setValue(Boolean.FALSE);
                ((ParcelableSnapshotMutableState) source).setValue(null);
                ((ParcelableSnapshotMutableState) output).setValue("");
                // Case 5 resets three states together: a flag to false, a selection to null and a
                // text to empty.
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 copies the profile's name into one state and stores the whole profile in
                // another.
                HouseholdProfile profile = (HouseholdProfile) target;
                String visibleName = profile.name;
                ((ParcelableSnapshotMutableState) source).setValue(visibleName);
                ((ParcelableSnapshotMutableState) output).setValue(profile);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Function1) target).invoke((HouseholdProfile) source);
                ((ParcelableSnapshotMutableState) output).setValue(null);
                // Case 7 passes the profile to the callback and only then clears the output state.
                return Unit.INSTANCE;
            }
            case 8: {
                // The state held in formError is the typed text itself, and it is checked before
                // anything is submitted.
                ParcelableSnapshotMutableState formError = (ParcelableSnapshotMutableState) source;
                if (!StringsKt.contains((String) formError.getValue(), "@", false) || !StringsKt.contains((String) formError.getValue(), ".", false)) {
                    ((ParcelableSnapshotMutableState) output).setValue("Enter a valid email address.");
                    return Unit.INSTANCE;
                }
                ((ParcelableSnapshotMutableState) output).setValue(null);
                String email = StringsKt.trim((String) formError.getValue()).toString();
                ((Function1) target).invoke(email);
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 passes the server's id to the callback and then sets the output flag to
                // false.
                String streamId = ((PlaybackServer) source).id;
                ((Function1) target).invoke(streamId);
                ((ParcelableSnapshotMutableState) output).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 selectSeason = (Function1) target;
                if (selectSeason != null) {
                    Integer seasonNum = (Integer) source;
                    // The season comes from source, else from output, else 1. For example, if
                    // source is null and output is 3, the result is 3; if both are null, the
                    // result is 1.
                    if (seasonNum == null && (seasonNum = (Integer) output) == null) seasonNum = 1;
                    selectSeason.invoke(seasonNum);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 selectSeason = (Function1) target;
                if (selectSeason != null) {
                    // Case 11 sets the output to "episodes" even when no callback was given.
                    selectSeason.invoke(((SeasonInfo) source).seasonNumber);
                }
                ((ParcelableSnapshotMutableState) output).setValue("episodes");
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 hands the subtitle track info to PlayerUiUtils and then clears the
                // output state.
                PlayerUiUtils.applyAudioTrackSelection((ExoPlayer) target, (SubtitleTrackInfo) source);
                ((ParcelableSnapshotMutableState) output).setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                ExoPlayer player = (ExoPlayer) target;
                AudioTrackInfo audioTrackInfo = (AudioTrackInfo) source;
                // The player must be the ExoPlayerImpl implementation; any other ExoPlayer fails
                // this cast.
                ExoPlayerImpl impl = (ExoPlayerImpl) player;
                Tracks tracks = impl.getCurrentTracks();
                Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
                // A group index beyond the current track list changes no selection, but the output
                // state is still cleared below.
                if (audioTrackInfo.getGroupIndex() < tracks.getGroups().size()) {
                    Tracks.Group trackGroup = (Tracks.Group) tracks.getGroups().get(audioTrackInfo.getGroupIndex());
                    TrackSelectionParameters.Builder paramsBuilder = impl.getTrackSelectionParameters().buildUpon();
                    // Track type 1: audio
                    paramsBuilder.setTrackTypeDisabled(1, false);
                    // setOverrideForType replaces any existing override of the same track type, so
                    // only the chosen audio track stays forced.
                    paramsBuilder.setOverrideForType(new TrackSelectionOverride(trackGroup.getMediaTrackGroup(), audioTrackInfo.token));
                    impl.setTrackSelectionParameters(paramsBuilder.build());
                }
                ((ParcelableSnapshotMutableState) output).setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                // Case 14 applies the chosen quality through PlayerUiUtils and then clears the
                // output state.
                PlayerUiUtils.applyVideoTrackSelection((ExoPlayer) target, (QualityTrackInfo) source);
                ((ParcelableSnapshotMutableState) output).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ((ParcelableSnapshotMutableState) source).setValue(Boolean.FALSE);
                SeasonInfo season = (SeasonInfo) target;
                int num = season.seasonNumber;
                ((ParcelableSnapshotMutableIntState) output).setIntValue(num);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Composable body for the playback settings list. It always emits a speed row and a quality row.
 * It adds an auto-next row when a track index and a track-select callback are both present, and an
 * audio-track row when the audio track list is not empty. Labels are read from the state objects
 * and from the player's track selection overrides on each recomposition. Click actions are cached
 * in the composer's remembered slots so the same instance survives recompositions. The speed,
 * quality and audio actions share one menu state and differ only in their numeric code.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import functions.Action0;
import functions.ActionWithParam;
import functions.ContentFunction3;
import runtime.FloatState;
import runtime.MutableState;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.EmptyMarker;
import collect.ObjectListIterator;
import collect.ObjectList;
import exo.PlayerImpl;
import media.TrackGroupInfo;
import lang.Unit;
import app.ui.player.PlayerUiUtils;
import ui.Modifier;

/**
 * Dialog content listing playback options with nested submenus.
 */
public final class PlaybackSettingsContent implements ContentFunction3 {
    public final Modifier resources;
        public final ExoPlayer player;
        public final Integer trackIndex;
        public final ActionWithParam onTrackSelect;
        public final boolean autoNextEnabled;
        public final ActionWithParam onAutoNextChange;
        public final FloatState speedState;
        public final MutableState speedOptions;
        public final MutableState qualityState;
        public final MutableState audioTrackState;

    public PlaybackSettingsContent(Modifier modifier, ExoPlayer exoPlayer, Integer trackIndex, ActionWithParam onTrackSelect, boolean autoNextEnabled, ActionWithParam onAutoNextChange, FloatState speedState, MutableState speedOptions, MutableState qualityState, MutableState audioTrackState) {
        this.resources = modifier;
        this.player = exoPlayer;
        this.trackIndex = trackIndex;
        this.onTrackSelect = onTrackSelect;
        this.autoNextEnabled = autoNextEnabled;
        this.onAutoNextChange = onAutoNextChange;
        this.speedState = speedState;
        this.speedOptions = speedOptions;
        this.qualityState = qualityState;
        this.audioTrackState = audioTrackState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedFlags) {
        Object selectedTrack;
        Composer composer = (Composer) composerArg;
        // When the changed flags report no relevant change and the composer allows skipping, the
        // whole body is skipped and the previous output kept.
        if ((((Number) changedFlags).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Example: a speed of 1.5 gives "Playback speed · 1.5x".
            String speedLabel = "Playback speed · " + this.speedState.getFloatValue() + "x";
            // Each start-group call is closed by a matching end call below; the pairs must stay
            // balanced and the integer keys distinct.
            composer.startReplaceGroup(1359459687);
            Object speedAction = composer.rememberedValue();
            EmptyMarker empty = ComposerHelper.EMPTY;
            MutableState menuState = this.speedOptions;
            // Built on first composition only; later passes reuse the stored instance.
            if (speedAction == empty) {
                speedAction = new MenuStateAction(menuState, 4);
                composer.updateRememberedValue(speedAction);
            }
            composer.end(false);
            PlayerUiUtils.settingsItem(speedLabel, false, (Action0) speedAction, this.resources, composer, 432, 0);
            // Quality label rules: no overrides at all, or no override on a video track group,
            // gives Auto. A video override gives the label of the first selected quality track, or
            // Selected when no track is selected or its label is null.
            AbstractCollection overrides = ((PlayerImpl) this.player).getTrackSelectionParameters().overrides.values();
            boolean isEmpty = overrides.isEmpty();
            String qualityLabel = "Auto";
            if (!isEmpty) {
                ObjectListIterator overrideIterator = ((ObjectList) overrides).listIterator(0);
                boolean hasVideoOverride = false;
                while (overrideIterator.hasNext()) {
                    // Track type 2 is video
                    if (((TrackGroupInfo) overrideIterator.next()).trackGroup.type == 2) {
                        hasVideoOverride = true;
                        break;
                    }
                }
                if (hasVideoOverride) {
                    // Linear search for the first entry flagged as selected; selectedTrack ends as
                    // null if the list has none.
                    Iterator it = ((List) this.qualityState.getValue()).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            selectedTrack = null;
                            break;
                        }
                        selectedTrack = it.next();
                        if (((QualityTrackInfo) selectedTrack).isSelected) {
                            break;
                        }
                    }
                    QualityTrackInfo qualityTrackInfo = (QualityTrackInfo) selectedTrack;
                    String trackLabel = qualityTrackInfo != null ? qualityTrackInfo.label : null;
                    if (trackLabel != null) {
                        qualityLabel = trackLabel;
                    } else {
                        qualityLabel = "Selected";
                    }
                }
            }
            String qualityText = "Quality · ".concat(qualityLabel);
            composer.startReplaceGroup(1359470185);
            Object qualityAction = composer.rememberedValue();
            if (qualityAction == empty) {
                qualityAction = new MenuStateAction(menuState, 5);
                composer.updateRememberedValue(qualityAction);
            }
            composer.end(false);
            PlayerUiUtils.settingsItem(qualityText, false, (Action0) qualityAction, null, composer, 432, 8);
            // This group wraps the conditional row so the slot layout stays the same whether or
            // not the row is emitted.
            composer.startReplaceGroup(1359471791);
            if (this.trackIndex != null && this.onTrackSelect != null) {
                boolean autoNext = this.autoNextEnabled;
                String autoNextText = "Auto next · ".concat(autoNext ? "On" : "Off");
                composer.startReplaceGroup(1359476205);
                // Both values are compared with the last composition. A new callback or a flipped
                // flag forces a fresh toggle action, because BooleanToggleAction fixes the value
                // it negates. Example: when the flag goes from false to true, the old action would
                // still send true, so it is replaced and now sends false.
                boolean changed = composer.changed(this.onAutoNextChange) | composer.changed(autoNext);
                Object autoNextAction = composer.rememberedValue();
                if (changed || autoNextAction == empty) {
                    autoNextAction = new BooleanToggleAction(this.onAutoNextChange, autoNext);
                    composer.updateRememberedValue(autoNextAction);
                }
                composer.end(false);
                PlayerUiUtils.settingsItem(autoNextText, this.autoNextEnabled, (Action0) autoNextAction, null, composer, 0, 8);
            }
            composer.end(false);
            // An empty list means there is no audio choice, so the row is left out entirely.
            if (!((List) this.audioTrackState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1359480519);
                Object audioAction = composer.rememberedValue();
                if (audioAction == empty) {
                    audioAction = new MenuStateAction(menuState, 6);
                    composer.updateRememberedValue(audioAction);
                }
                composer.end(false);
                PlayerUiUtils.settingsItem("Audio track", false, (Action0) audioAction, null, composer, 438, 8);
            }
        }
        return Unit.INSTANCE;
    }
}

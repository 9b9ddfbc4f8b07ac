// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl: the player as a device. It keeps real state (items, play/pause, a position that runs with the clock, durations and track groups loaded by the media sources, track selection, volume, speed) and tells its listeners about every change; it decodes and renders nothing.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The canonical player. The app reaches it under the alias chain I3.BasePlayer, I3.d_2, this
 * class, playerimpl.ExoPlayerImpl, exo.PlayerImpl, playback.PlayerImpl, F1.ExoPlayerImpl and
 * F1.D_2 (the class that is instantiated). The fields l, Y, B and g0 carry the R8 letters the
 * app reads and writes directly: the listener set, the volume, the audio focus manager and the
 * current playback info.
 */
public class ExoPlayerImpl extends I3.d_2 implements ExoPlayer {
    private static final String TAG = "ExoPlayerImpl";

    /** Listener set (R8 field l). */
    public final z1.ListenerSet<Player.Listener> l = new z1.ListenerSet<>();
    /** Volume set by the app (R8 field Y). */
    public float Y = 1f;
    /** Audio focus manager (R8 field B); its volume multiplier stays 1. */
    public final AudioFocusManager B = new AudioFocusManager();
    /** Current playback info (R8 field g0). */
    public PlaybackInfo g0;

    private final Looper applicationLooper;
    private final Handler handler;
    private final MediaSource.Factory mediaSourceFactory;
    private final long seekBackIncrementMs;
    private final long seekForwardIncrementMs;
    private final ExecutorService loader;

    private final List<MediaItem> mediaItems = new ArrayList<>();
    private final List<MediaSource> mediaSources = new ArrayList<>();
    private int currentIndex;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean prepared;
    private boolean released;
    private int loadGeneration;

    /** Position at {@link #anchorRealtimeMs}; while playing it advances with the clock times the speed. */
    private long anchorPositionMs;
    private long anchorRealtimeMs;
    private long durationMs = C.TIME_UNSET;
    private List<TrackGroup> trackGroups = Collections.emptyList();
    private Tracks currentTracks = Tracks.EMPTY;
    private trackselection.TrackSelectionParameters trackSelectionParameters =
            TrackSelectionParameters.toAlias(TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT);
    /** Volume applied through the audio renderer message (1, 2, value). */
    private float audioRendererVolume = 1f;
    private final Runnable endOfItemCheck = this::onEndOfItemCheck;

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.applicationLooper = builder.getLooper();
        this.handler = new Handler(applicationLooper);
        com.google.common.base.Supplier<MediaSource.Factory> supplier = builder.getMediaSourceFactorySupplier();
        MediaSource.Factory factory = supplier != null ? supplier.get() : null;
        this.mediaSourceFactory = factory != null ? factory : new DefaultMediaSourceFactory(builder.getContext());
        this.seekBackIncrementMs = builder.getSeekBackIncrementMs();
        this.seekForwardIncrementMs = builder.getSeekForwardIncrementMs();
        this.loader = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "ExoPlayer:Loader");
            t.setDaemon(true);
            return t;
        });
        this.g0 = new PlaybackInfo(STATE_IDLE, false, PLAYBACK_SUPPRESSION_REASON_NONE, false, null,
                (w1.PlaybackParameters) PlaybackParameters.DEFAULT);
        this.anchorRealtimeMs = SystemClock.elapsedRealtime();
    }

    /** Throws when called off the application thread (ExoPlayerImpl.verifyApplicationThread). */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.\nCurrent thread: '"
                    + Thread.currentThread().getName() + "'\nExpected thread: '" + applicationLooper.getThread().getName() + "'");
        }
    }

    @Override
    public Looper getApplicationLooper() {
        return applicationLooper;
    }

    // ---- listeners ----

    @Override
    public void addListener(Player.Listener listener) {
        l.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        l.remove(listener);
    }

    // ---- media items and sources ----

    /** Media sources for the items (ExoPlayerImpl.createMediaSources). */
    public ArrayList<MediaSource> createMediaSources(List<MediaItem> items) {
        ArrayList<MediaSource> sources = new ArrayList<>();
        for (MediaItem item : items) {
            sources.add(mediaSourceFactory.createMediaSource(item));
        }
        return sources;
    }

    @Override
    public void setMediaItems(List<MediaItem> items, boolean resetPosition) {
        verifyApplicationThread();
        setMediaSourcesInternal(createMediaSources(items), C.INDEX_UNSET, C.TIME_UNSET, resetPosition);
    }

    @Override
    public void setMediaItems(List<MediaItem> items, int startIndex, long startPositionMs) {
        verifyApplicationThread();
        setMediaSourcesInternal(createMediaSources(items), startIndex, startPositionMs, false);
    }

    @Override
    public void setMediaSources(List<MediaSource> sources) {
        verifyApplicationThread();
        setMediaSourcesInternal(sources, C.INDEX_UNSET, C.TIME_UNSET, true);
    }

    @Override
    public void setMediaSources(List<MediaSource> sources, int startIndex, long startPositionMs) {
        verifyApplicationThread();
        setMediaSourcesInternal(sources, startIndex, startPositionMs, false);
    }

    @Override
    public void setMediaSource(MediaSource source) {
        setMediaSources(Collections.singletonList(source));
    }

    /**
     * Replaces the playlist. startIndex INDEX_UNSET with resetPosition false keeps the current
     * index and position; resetPosition true starts the first item at its default position.
     */
    public void setMediaSourcesInternal(List<MediaSource> sources, int startIndex, long startPositionMs, boolean resetPosition) {
        Assertions.checkState(!released);
        long oldPosition = getCurrentPosition();
        int oldIndex = currentIndex;
        MediaItem oldItem = getCurrentMediaItemOrNull();
        mediaSources.clear();
        mediaItems.clear();
        for (MediaSource source : sources) {
            mediaSources.add(source);
            mediaItems.add(source.getMediaItem());
        }
        int index;
        long position;
        if (resetPosition) {
            index = 0;
            position = 0;
        } else if (startIndex == C.INDEX_UNSET) {
            index = oldIndex;
            position = oldPosition;
        } else {
            index = startIndex;
            position = startPositionMs == C.TIME_UNSET ? 0 : startPositionMs;
        }
        // An out-of-range start index falls back to the first item at position 0 here; Media3
        // throws IllegalSeekPositionException for it.
        if (!mediaItems.isEmpty() && (index < 0 || index >= mediaItems.size())) {
            index = 0;
            position = 0;
        }
        currentIndex = mediaItems.isEmpty() ? 0 : index;
        durationMs = C.TIME_UNSET;
        trackGroups = Collections.emptyList();
        Tracks oldTracks = currentTracks;
        currentTracks = Tracks.EMPTY;
        setAnchor(Math.max(0, position));
        MediaItem newItem = getCurrentMediaItemOrNull();
        if (!java.util.Objects.equals(oldItem, newItem) || oldIndex != currentIndex) {
            l.queueEvent(EVENT_MEDIA_ITEM_TRANSITION,
                    listener -> listener.onMediaItemTransition(newItem, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED));
        }
        if (!oldTracks.equals(currentTracks)) {
            Tracks tracks = currentTracks;
            l.queueEvent(EVENT_TRACKS_CHANGED, listener -> listener.onTracksChanged(tracks));
        }
        int newState = g0.playbackState;
        if (mediaItems.isEmpty()) {
            newState = g0.playbackState == STATE_IDLE ? STATE_IDLE : STATE_ENDED;
        } else if (g0.playbackState != STATE_IDLE) {
            newState = STATE_BUFFERING;
        }
        updatePlaybackInfo(g0.copyWithPlaybackState(newState));
        if (newState == STATE_BUFFERING) {
            loadCurrentItem();
        }
    }

    private MediaItem getCurrentMediaItemOrNull() {
        return currentIndex >= 0 && currentIndex < mediaItems.size() ? mediaItems.get(currentIndex) : null;
    }

    @Override
    public void clearMediaItems() {
        verifyApplicationThread();
        setMediaSourcesInternal(Collections.emptyList(), C.INDEX_UNSET, C.TIME_UNSET, true);
    }

    @Override
    public int getMediaItemCount() {
        return mediaItems.size();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        return mediaItems.get(index);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    // ---- preparation and loading ----

    @Override
    public void prepare() {
        verifyApplicationThread();
        if (g0.playbackState != STATE_IDLE) {
            return;
        }
        prepared = true;
        PlaybackInfo info = g0.copyWithPlaybackError(null);
        if (g0.playbackError != null) {
            l.queueEvent(EVENT_PLAYER_ERROR, listener -> listener.onPlayerErrorChanged(null));
        }
        updatePlaybackInfo(info.copyWithPlaybackState(mediaItems.isEmpty() ? STATE_ENDED : STATE_BUFFERING));
        if (!mediaItems.isEmpty()) {
            loadCurrentItem();
        }
    }

    /** Loads the current item's source on the loader thread and applies the result on the application thread. */
    private void loadCurrentItem() {
        // Only the current item's source is prepared, one at a time, and no media is buffered;
        // Media3 prepares every source in the playlist to build its timeline and then loads media.
        final int generation = ++loadGeneration;
        final int index = currentIndex;
        final MediaSource source = mediaSources.get(index);
        updatePlaybackInfo(g0.copyWithIsLoading(true));
        loader.execute(() -> {
            BaseMediaSource.Prepared result = null;
            Exception failure = null;
            try {
                result = source instanceof BaseMediaSource ? ((BaseMediaSource) source).prepare()
                        : BaseMediaSource.Prepared.unknown();
            } catch (Exception e) {
                failure = e;
            }
            final BaseMediaSource.Prepared prepared = result;
            final Exception error = failure;
            handler.post(() -> {
                if (released || generation != loadGeneration) {
                    return;
                }
                if (error != null) {
                    onLoadError(error);
                } else {
                    onSourcePrepared(prepared);
                }
            });
        });
    }

    private void onSourcePrepared(BaseMediaSource.Prepared result) {
        long oldPosition = getCurrentPosition();
        durationMs = C.usToMs(result.durationUs);
        trackGroups = result.trackGroups;
        updateTracks();
        if (durationMs != C.TIME_UNSET && oldPosition > durationMs) {
            setAnchor(durationMs);
        } else {
            setAnchor(oldPosition);
        }
        // Only the event flag is raised and no listener method runs; Media3 calls
        // onTimelineChanged with the new timeline and a change reason.
        l.queueEvent(EVENT_TIMELINE_CHANGED, listener -> {});
        PlaybackInfo info = g0.copyWithIsLoading(false);
        boolean atEnd = durationMs != C.TIME_UNSET && getCurrentPosition() >= durationMs;
        updatePlaybackInfo(info.copyWithPlaybackState(atEnd ? STATE_ENDED : STATE_READY));
        scheduleEndOfItemCheck();
    }

    private void onLoadError(Exception error) {
        int code = PlaybackException.ERROR_CODE_UNSPECIFIED;
        if (error instanceof androidx.media3.datasource.DataSourceException) {
            code = ((androidx.media3.datasource.DataSourceException) error).reason;
        } else if (error instanceof androidx.media3.common.ParserException) {
            // Parser errors always get the manifest codes here; Media3 uses the container codes
            // when the failing data is media rather than a manifest.
            code = ((androidx.media3.common.ParserException) error).contentIsMalformed
                    ? PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED
                    : PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED;
        } else if (error instanceof java.io.FileNotFoundException) {
            code = PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND;
        } else if (error instanceof IOException) {
            code = PlaybackException.ERROR_CODE_IO_UNSPECIFIED;
        }
        media.PlayerError playerError = new media.PlayerError(
                error.getMessage() != null ? error.getMessage() : "Source error", error, code);
        android.util.Log.e(TAG, "Playback error", error);
        long position = getCurrentPosition();
        setAnchor(position);
        l.queueEvent(EVENT_PLAYER_ERROR, listener -> listener.onPlayerErrorChanged(playerError));
        l.queueEvent(EVENT_PLAYER_ERROR, listener -> listener.onPlayerError(playerError));
        updatePlaybackInfo(g0.copyWithIsLoading(false).copyWithPlaybackError(playerError).copyWithPlaybackState(STATE_IDLE));
    }

    // ---- track selection ----

    /** Selects tracks from the loaded groups under the current parameters and publishes them. */
    private void updateTracks() {
        TrackSelectionParameters params = trackSelectionParameters;
        List<media.TracksGroup> groups = new ArrayList<>();
        boolean[][] selected = new boolean[trackGroups.size()][];
        for (int i = 0; i < trackGroups.size(); i++) {
            selected[i] = new boolean[trackGroups.get(i).length];
        }
        for (int type : new int[] {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT}) {
            if (params.disabledTrackTypes.contains(type)) {
                continue;
            }
            boolean overridden = false;
            for (int i = 0; i < trackGroups.size(); i++) {
                TrackSelectionOverride override = params.overrides.get(trackGroups.get(i));
                if (override != null && trackGroups.get(i).type == type) {
                    for (Integer track : override.trackIndices) {
                        selected[i][track] = true;
                    }
                    overridden = true;
                }
            }
            if (!overridden) {
                selectDefault(type, params, selected);
            }
        }
        for (int i = 0; i < trackGroups.size(); i++) {
            TrackGroup group = trackGroups.get(i);
            int[] support = new int[group.length];
            for (int t = 0; t < group.length; t++) {
                // Support comes only from whether the MIME type maps to a known track type, so any
                // known type counts as handled; Media3 asks the renderers' capabilities, which
                // also weigh decoders and codec profiles.
                support[t] = isSupportedType(group.getFormat(t)) ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE;
            }
            media.TrackGroup aliasGroup = group instanceof media.TrackGroup ? (media.TrackGroup) group
                    : new media.TrackGroup(group.id, group.formats);
            groups.add(new media.TracksGroup(aliasGroup, group.type == C.TRACK_TYPE_VIDEO || group.type == C.TRACK_TYPE_AUDIO,
                    support, selected[i]));
        }
        Tracks newTracks = new media.Tracks(groups);
        if (!newTracks.equals(currentTracks)) {
            currentTracks = newTracks;
            l.queueEvent(EVENT_TRACKS_CHANGED, listener -> listener.onTracksChanged(newTracks));
        }
    }

    private static boolean isSupportedType(Format format) {
        int type = MimeTypes.getTrackType(format.sampleMimeType);
        if (type == C.TRACK_TYPE_UNKNOWN) {
            type = MimeTypes.getTrackType(format.containerMimeType);
        }
        return type != C.TRACK_TYPE_UNKNOWN || format.sampleMimeType == null;
    }

    /** Default choice for one track type: the preferred language first, else the first group; video within the size limits. */
    private void selectDefault(int type, TrackSelectionParameters params, boolean[][] selected) {
        int best = -1;
        int bestScore = Integer.MIN_VALUE;
        for (int i = 0; i < trackGroups.size(); i++) {
            TrackGroup group = trackGroups.get(i);
            if (group.type != type) {
                continue;
            }
            int score = scoreGroup(group, type, params);
            if (score > bestScore) {
                bestScore = score;
                best = i;
            }
        }
        if (best < 0 || (type == C.TRACK_TYPE_TEXT && bestScore <= 0)) {
            return;
        }
        TrackGroup group = trackGroups.get(best);
        if (type == C.TRACK_TYPE_VIDEO) {
            // Adaptive: every track within the limits is selected; if none fits, the smallest one.
            boolean any = false;
            int smallest = 0;
            for (int t = 0; t < group.length; t++) {
                Format f = group.getFormat(t);
                if ((f.height == Format.NO_VALUE || f.height <= params.maxVideoHeight)
                        && (f.width == Format.NO_VALUE || f.width <= params.maxVideoWidth)
                        && (f.bitrate == Format.NO_VALUE || f.bitrate <= params.maxVideoBitrate)) {
                    selected[best][t] = true;
                    any = true;
                }
                if (f.getPixelCount() < group.getFormat(smallest).getPixelCount()) {
                    smallest = t;
                }
            }
            if (!any) {
                selected[best][smallest] = true;
            }
        } else if (type == C.TRACK_TYPE_AUDIO) {
            for (int t = 0; t < group.length; t++) {
                selected[best][t] = true;
            }
        } else {
            int track = 0;
            int trackScore = Integer.MIN_VALUE;
            for (int t = 0; t < group.length; t++) {
                int s = scoreFormat(group.getFormat(t), params.preferredTextLanguages, params);
                if (s > trackScore) {
                    trackScore = s;
                    track = t;
                }
            }
            selected[best][track] = true;
        }
    }

    private static int scoreGroup(TrackGroup group, int type, TrackSelectionParameters params) {
        int score = Integer.MIN_VALUE;
        for (int t = 0; t < group.length; t++) {
            int s = scoreFormat(group.getFormat(t),
                    type == C.TRACK_TYPE_AUDIO ? params.preferredAudioLanguages : params.preferredTextLanguages, params);
            if (type != C.TRACK_TYPE_TEXT) {
                s += 1;
            }
            score = Math.max(score, s);
        }
        return score;
    }

    private static int scoreFormat(Format format, List<String> languages, TrackSelectionParameters params) {
        int score = 0;
        if (format.language != null) {
            for (int i = 0; i < languages.size(); i++) {
                if (languageMatches(format.language, languages.get(i))) {
                    score = Math.max(score, 1000 - i);
                }
            }
        }
        if ((format.selectionFlags & C.SELECTION_FLAG_FORCED) != 0) {
            score += 2;
        }
        if ((format.selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0) {
            score += 1;
        }
        if (params.selectUndeterminedTextLanguage && (format.language == null || "und".equals(format.language))) {
            score += 1;
        }
        return score;
    }

    private static boolean languageMatches(String formatLanguage, String wanted) {
        String a = formatLanguage.toLowerCase(java.util.Locale.ROOT);
        String b = wanted.toLowerCase(java.util.Locale.ROOT);
        if (a.equals(b)) {
            return true;
        }
        String aMain = a.split("-")[0];
        String bMain = b.split("-")[0];
        return aMain.equals(bMain);
    }

    @Override
    public Tracks getCurrentTracks() {
        return currentTracks;
    }

    @Override
    public trackselection.TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        verifyApplicationThread();
        trackselection.TrackSelectionParameters alias = TrackSelectionParameters.toAlias(parameters);
        if (alias.equals(trackSelectionParameters)) {
            return;
        }
        trackSelectionParameters = alias;
        l.queueEvent(EVENT_TRACK_SELECTION_PARAMETERS_CHANGED, listener -> listener.onTrackSelectionParametersChanged(alias));
        updateTracks();
        l.flushEvents();
    }

    // ---- play / pause / position ----

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        if (playWhenReady == g0.playWhenReady) {
            return;
        }
        setAnchor(getCurrentPosition());
        l.queueEvent(EVENT_PLAY_WHEN_READY_CHANGED,
                listener -> listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        updatePlaybackInfo(g0.copyWithPlayWhenReady(playWhenReady));
        scheduleEndOfItemCheck();
    }

    @Override
    public boolean getPlayWhenReady() {
        return g0.playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return g0.playbackState;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return g0.playbackSuppressionReason;
    }

    @Override
    public PlaybackException getPlayerError() {
        return g0.playbackError;
    }

    @Override
    public boolean isLoading() {
        return g0.isLoading;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        verifyApplicationThread();
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            l.sendEvent(EVENT_REPEAT_MODE_CHANGED, listener -> listener.onRepeatModeChanged(repeatMode));
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    private boolean isAdvancing() {
        return g0.playbackState == STATE_READY && g0.playWhenReady
                && g0.playbackSuppressionReason == PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    private void setAnchor(long positionMs) {
        anchorPositionMs = positionMs;
        anchorRealtimeMs = SystemClock.elapsedRealtime();
    }

    @Override
    public long getCurrentPosition() {
        // The position comes from the clock, not from rendered media: from the anchor it advances
        // at the playback speed while ready, playing and unsuppressed, and stops at the duration;
        // Media3 reads it from the playback thread.
        long position = anchorPositionMs;
        if (isAdvancing()) {
            long elapsed = SystemClock.elapsedRealtime() - anchorRealtimeMs;
            position += (long) (elapsed * g0.playbackParameters.speed);
        }
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        return Math.max(0, position);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getBufferedPosition() {
        // Once ready, the whole duration counts as buffered, since no media is loaded; Media3
        // reports how far the loaded media reaches.
        return durationMs != C.TIME_UNSET && g0.playbackState == STATE_READY ? durationMs : getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        return Math.max(0, getBufferedPosition() - getCurrentPosition());
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getSeekBackIncrement() {
        return seekBackIncrementMs;
    }

    @Override
    public long getSeekForwardIncrement() {
        return seekForwardIncrementMs;
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs, int seekCommand, boolean isRepeatingCurrentItem) {
        verifyApplicationThread();
        if (mediaItemIndex < 0 || (!mediaItems.isEmpty() && mediaItemIndex >= mediaItems.size())) {
            return;
        }
        long target = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        Player.PositionInfo oldPosition = positionInfo(getCurrentPosition());
        boolean itemChanged = mediaItemIndex != currentIndex;
        currentIndex = mediaItems.isEmpty() ? 0 : mediaItemIndex;
        if (!itemChanged && durationMs != C.TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        setAnchor(target);
        Player.PositionInfo newPosition = positionInfo(target);
        l.queueEvent(EVENT_POSITION_DISCONTINUITY,
                listener -> listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK));
        if (itemChanged) {
            MediaItem item = getCurrentMediaItemOrNull();
            l.queueEvent(EVENT_MEDIA_ITEM_TRANSITION, listener -> listener.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_SEEK));
            durationMs = C.TIME_UNSET;
            trackGroups = Collections.emptyList();
            updateTracks();
            if (g0.playbackState != STATE_IDLE) {
                updatePlaybackInfo(g0.copyWithPlaybackState(STATE_BUFFERING));
                loadCurrentItem();
                return;
            }
        } else if (g0.playbackState == STATE_ENDED && durationMs != C.TIME_UNSET && target < durationMs) {
            updatePlaybackInfo(g0.copyWithPlaybackState(STATE_READY));
        }
        l.flushEvents();
        scheduleEndOfItemCheck();
    }

    private media.PositionInfo positionInfo(long positionMs) {
        MediaItem item = getCurrentMediaItemOrNull();
        return new media.PositionInfo(item, currentIndex, item, item, currentIndex, positionMs, positionMs, C.INDEX_UNSET, C.INDEX_UNSET);
    }

    /** Schedules a check for the moment the running position reaches the end of the item. */
    private void scheduleEndOfItemCheck() {
        // The end of an item is found by a timer on the application thread, set for when the
        // running position reaches the duration; Media3 detects it when the renderers finish the
        // media.
        handler.removeCallbacks(endOfItemCheck);
        if (released || !isAdvancing() || durationMs == C.TIME_UNSET) {
            return;
        }
        long remaining = durationMs - getCurrentPosition();
        long delay = (long) Math.ceil(Math.max(0, remaining) / g0.playbackParameters.speed);
        handler.postDelayed(endOfItemCheck, delay);
    }

    private void onEndOfItemCheck() {
        if (released || !isAdvancing() || durationMs == C.TIME_UNSET) {
            return;
        }
        if (getCurrentPosition() < durationMs) {
            scheduleEndOfItemCheck();
            return;
        }
        boolean hasNext = currentIndex + 1 < mediaItems.size() || repeatMode != REPEAT_MODE_OFF;
        if (hasNext) {
            Player.PositionInfo oldPosition = positionInfo(durationMs);
            int nextIndex = repeatMode == REPEAT_MODE_ONE ? currentIndex : (currentIndex + 1) % mediaItems.size();
            boolean sameItem = nextIndex == currentIndex;
            currentIndex = nextIndex;
            setAnchor(0);
            Player.PositionInfo newPosition = positionInfo(0);
            MediaItem item = getCurrentMediaItemOrNull();
            l.queueEvent(EVENT_POSITION_DISCONTINUITY,
                    listener -> listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_AUTO_TRANSITION));
            l.queueEvent(EVENT_MEDIA_ITEM_TRANSITION, listener -> listener.onMediaItemTransition(item,
                    sameItem ? MEDIA_ITEM_TRANSITION_REASON_REPEAT : MEDIA_ITEM_TRANSITION_REASON_AUTO));
            if (sameItem) {
                l.flushEvents();
                scheduleEndOfItemCheck();
            } else {
                durationMs = C.TIME_UNSET;
                trackGroups = Collections.emptyList();
                updateTracks();
                updatePlaybackInfo(g0.copyWithPlaybackState(STATE_BUFFERING));
                loadCurrentItem();
            }
        } else {
            setAnchor(durationMs);
            updatePlaybackInfo(g0.copyWithPlaybackState(STATE_ENDED));
        }
    }

    // ---- speed, volume, renderer messages ----

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        verifyApplicationThread();
        w1.PlaybackParameters alias = playbackParameters instanceof w1.PlaybackParameters
                ? (w1.PlaybackParameters) playbackParameters
                : new w1.PlaybackParameters(playbackParameters.speed, playbackParameters.pitch);
        if (alias.equals(g0.playbackParameters)) {
            return;
        }
        setAnchor(getCurrentPosition());
        l.queueEvent(EVENT_PLAYBACK_PARAMETERS_CHANGED, listener -> listener.onPlaybackParametersChanged(alias));
        updatePlaybackInfo(g0.copyWithPlaybackParameters(alias));
        scheduleEndOfItemCheck();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return g0.playbackParameters;
    }

    @Override
    public void setVolume(float volume) {
        verifyApplicationThread();
        float clamped = androidx.media3.common.util.Util.constrainValue(volume, 0f, 1f);
        if (Y == clamped) {
            return;
        }
        Y = clamped;
        // B.e stays 1 in this stub, so the audio volume message carries the app volume unchanged;
        // Media3 lowers it through the focus multiplier when it handles audio focus, for example
        // to 0.2 while ducking.
        sendRendererMessage(C.TRACK_TYPE_AUDIO, 2, B.e * clamped);
        l.sendEvent(EVENT_VOLUME_CHANGED, listener -> listener.onVolumeChanged(clamped));
    }

    @Override
    public float getVolume() {
        return Y;
    }

    /** Delivers a message to the renderers of a track type; the audio volume message (2) is the one kept here. */
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        // Other messages are dropped and no renderer receives anything here; Media3 delivers each
        // message to the renderers of the given track type on the playback thread.
        if (trackType == C.TRACK_TYPE_AUDIO && messageType == 2 && payload instanceof Float) {
            audioRendererVolume = (Float) payload;
        }
    }

    /** The volume the audio renderer was last given (volume times the focus multiplier). */
    public float getAudioRendererVolume() {
        return audioRendererVolume;
    }

    // ---- stop / release ----

    @Override
    public void stop() {
        verifyApplicationThread();
        loadGeneration++;
        handler.removeCallbacks(endOfItemCheck);
        setAnchor(getCurrentPosition());
        PlaybackInfo info = g0.copyWithIsLoading(false).copyWithPlaybackError(null);
        updatePlaybackInfo(info.copyWithPlaybackState(STATE_IDLE));
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        setAnchor(getCurrentPosition());
        released = true;
        loadGeneration++;
        handler.removeCallbacks(endOfItemCheck);
        loader.shutdownNow();
        g0 = g0.copyWithPlaybackState(STATE_IDLE).copyWithIsLoading(false);
        l.release();
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Every command counts as available until release here; Media3 answers from its
        // available-commands set, which depends on the playlist and position, for example no
        // next-item seek on the last item without repeat.
        return !released;
    }

    // ---- state change reporting ----

    /** Replaces the playback info and tells the listeners what changed, then flushes all queued events. */
    private void updatePlaybackInfo(PlaybackInfo newInfo) {
        PlaybackInfo old = g0;
        boolean wasPlaying = old.playbackState == STATE_READY && old.playWhenReady
                && old.playbackSuppressionReason == PLAYBACK_SUPPRESSION_REASON_NONE;
        if (wasPlaying) {
            // Freeze the running position before the state that drives it changes.
            setAnchor(getCurrentPosition());
        }
        g0 = newInfo;
        boolean isPlaying = isAdvancing();
        if (isPlaying && !wasPlaying) {
            anchorRealtimeMs = SystemClock.elapsedRealtime();
        }
        if (old.isLoading != newInfo.isLoading) {
            boolean loading = newInfo.isLoading;
            l.queueEvent(EVENT_IS_LOADING_CHANGED, listener -> listener.onIsLoadingChanged(loading));
        }
        if (old.playbackState != newInfo.playbackState) {
            int state = newInfo.playbackState;
            l.queueEvent(EVENT_PLAYBACK_STATE_CHANGED, listener -> listener.onPlaybackStateChanged(state));
        }
        if (old.playbackSuppressionReason != newInfo.playbackSuppressionReason) {
            int reason = newInfo.playbackSuppressionReason;
            l.queueEvent(EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED, listener -> listener.onPlaybackSuppressionReasonChanged(reason));
        }
        if (wasPlaying != isPlaying) {
            l.queueEvent(EVENT_IS_PLAYING_CHANGED, listener -> listener.onIsPlayingChanged(isPlaying));
        }
        l.flushEvents();
        scheduleEndOfItemCheck();
    }
}

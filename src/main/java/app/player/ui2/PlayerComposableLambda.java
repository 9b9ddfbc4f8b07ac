/*
 * Deferred call that renders PlayerUiUtils.PlayerScreen. It captures 24 screen inputs and three
 * change words, and when invoked it passes them all, plus the received composer, in one call. This
 * lets the screen be redrawn later with exactly the inputs it had at construction.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.player.PlayerUiUtils;

import java.util.List;

public final class PlayerComposableLambda implements A4.e {
    public final ExoPlayer $player;
    public final String $title;
    public final String $duration;
    public final Integer $onTimeout;
    public final Integer $context;
    public final String $etag;
    public final A4.a $currentTime;
    public final A4.a $error;
    public final A4.a $context2;
    public final boolean $scope;
    public final boolean $isLooping;
    public final boolean $networkState;
    public final List $skipProgress;
    public final List $thumbnails;
    public final Integer $subtitle;
    public final boolean $visible;
    public final String $tag;
    public final A4.c_2 $connectingLabel;
    public final A4.c_2 $integrityLabel;
    public final boolean $isBuffering;
    public final A4.c_2 $title2;
    public final A4.a $etag2;
    public final boolean $qualityIndex;
    public final A4.a $durationMs;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Each argument is stored in the field of the same name, and h passes the 24 inputs to
     * PlayerScreen in this same order. Adding or reordering a parameter means changing the
     * constructor, the fields and the call in h together. The boolean and string fields are fixed
     * once built, so a changed value needs a new instance. The two List fields hold references, so
     * later changes to those lists are seen on the next invocation.
     */
    public PlayerComposableLambda(ExoPlayer player, String title, String duration, Integer onTimeout, Integer context, String etag, A4.a currentTime, A4.a error, A4.a context2, boolean scope, boolean isLooping, boolean networkState, List skipProgress, List thumbnails, Integer subtitle, boolean visible, String tag, A4.c_2 connectingLabel, A4.c_2 integrityLabel, boolean isBuffering, A4.c_2 title2, A4.a etag2, boolean qualityIndex, A4.a durationMs, int changed, int changed1, int changed2) {
        this.$player = player;
        this.$title = title;
        this.$duration = duration;
        this.$onTimeout = onTimeout;
        this.$context = context;
        this.$etag = etag;
        this.$currentTime = currentTime;
        this.$error = error;
        this.$context2 = context2;
        this.$scope = scope;
        this.$isLooping = isLooping;
        this.$networkState = networkState;
        this.$skipProgress = skipProgress;
        this.$thumbnails = thumbnails;
        this.$subtitle = subtitle;
        this.$visible = visible;
        this.$tag = tag;
        this.$connectingLabel = connectingLabel;
        this.$integrityLabel = integrityLabel;
        this.$isBuffering = isBuffering;
        this.$title2 = title2;
        this.$etag2 = etag2;
        this.$qualityIndex = qualityIndex;
        this.$durationMs = durationMs;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object h(Object composer, Object changedIntProvider) {
        N.p_2 composer2 = (N.p_2) composer;
        ((Integer) changedIntProvider).intValue();
        // Only the first change word gets bit 0 set before N.d_2.c0; the other two are converted
        // unchanged. For example, 8, 3 and 0 go in as 9, 3 and 0.
        int changed = N.d_2.c0(this.$$changed | 1);
        int changed2Inner = N.d_2.c0(this.$$changed1);
        int changed3Inner = N.d_2.c0(this.$$changed2);
        ExoPlayer exoPlayer = this.$player;
        boolean qualityIndex = this.$qualityIndex;
        A4.a durationMs = this.$durationMs;
        PlayerUiUtils.PlayerScreen(exoPlayer, this.$title, this.$duration, this.$onTimeout, this.$context, this.$etag, this.$currentTime, this.$error, this.$context2, this.$scope, this.$isLooping, this.$networkState, this.$skipProgress, this.$thumbnails, this.$subtitle, this.$visible, this.$tag, this.$connectingLabel, this.$integrityLabel, this.$isBuffering, this.$title2, this.$etag2, qualityIndex, durationMs, composer2, changed, changed2Inner, changed3Inner);
        return o4.r_2.a;
    }
}

/*
 * Builds and starts a player for an offline download when b runs, and returns a
 * PlayerReleaseEffect that holds the same player and states. Media is read through the download
 * manager's offline data source factory for downloadId. The player is published to both player
 * holders, and a PlayerStateListener built from the shared loading, playing, error, position,
 * duration and track holders is attached to it. Exceptions thrown while the media is prepared hand
 * off to OfflineMediaCheckCoroutine in scope instead of propagating.
 */
package app.player.ui2;

import android.content.Context;

import app.model.CatalogItem;
import app.remote.LocalOfflinePlayer;
import app.store.ContinueWatchingStore;

import download.OfflineDownloadManager;

import java.util.ArrayList;

public final class PlayerSetupEffect implements A4.c_2 {
    public final Context context;
    public final OfflineDownloadManager downloadManager;
    public final String downloadId;
    public final String language;
    public final boolean textDisabled;
    public final LocalOfflinePlayer localOfflinePlayer;
    public final K4.A_2 scope;
    public final N.b0_2 playerState;
    public final N.b0_2 exoPlayerState;
    public final N.b0_2 loadingState;
    public final N.b0_2 isPlayingState;
    public final ContinueWatchingStore continueWatchingStore;
    public final CatalogItem catalogItem;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final N.b0_2 errorState;
    public final N.g0_2 positionState;
    public final N.g0_2 durationState;
    public final N.b0_2 audioTracksState;
    public final N.b0_2 textTracksState;
    public final N.b0_2 videoTracksState;
    public final N.b0_2 selectedAudioState;
    public final N.b0_2 selectedTextState;
    public final N.b0_2 selectedVideoState;
    public final Callback callback;

    public PlayerSetupEffect(Context context, OfflineDownloadManager downloadManager, String downloadId, String language, boolean textDisabled, LocalOfflinePlayer localOfflinePlayer, K4.A_2 scope, N.b0_2 playerState, N.b0_2 exoPlayerState, N.b0_2 loadingState,
            N.b0_2 isPlayingState, ContinueWatchingStore continueWatchingStore, CatalogItem catalogItem, Integer seasonNumber, Integer episodeNumber, N.b0_2 errorState, N.g0_2 positionState, N.g0_2 durationState, N.b0_2 audioTracksState,
            N.b0_2 textTracksState, N.b0_2 videoTracksState, N.b0_2 selectedAudioState, N.b0_2 selectedTextState, N.b0_2 selectedVideoState, Callback callback) {
        this.context = context;
        this.downloadManager = downloadManager;
        this.downloadId = downloadId;
        this.language = language;
        this.textDisabled = textDisabled;
        this.localOfflinePlayer = localOfflinePlayer;
        this.scope = scope;
        this.playerState = playerState;
        this.exoPlayerState = exoPlayerState;
        this.loadingState = loadingState;
        this.isPlayingState = isPlayingState;
        this.continueWatchingStore = continueWatchingStore;
        this.catalogItem = catalogItem;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.errorState = errorState;
        this.positionState = positionState;
        this.durationState = durationState;
        this.audioTracksState = audioTracksState;
        this.textTracksState = textTracksState;
        this.videoTracksState = videoTracksState;
        this.selectedAudioState = selectedAudioState;
        this.selectedTextState = selectedTextState;
        this.selectedVideoState = selectedVideoState;
        this.callback = callback;
    }

    @Override
    public final Object b(Object obj) {
        LocalOfflinePlayer localOfflinePlayer = this.localOfflinePlayer;
        // The argument must be an N.H; its value is not used otherwise.
        B4.k_2.f((N.H) obj, "$this$DisposableEffect");
        Context context = this.context;
        F1.o_2 builder = new F1.o_2(context);
        // Each download gets its own cache factory from downloadId, layered as cacheFactory inside
        // D.x_2 inside U1.q_2, which builder.d then wraps.
        D1.d_2 cacheFactory = this.downloadManager.createOfflineDataSourceFactory(this.downloadId);
        D.x_2 dataSourceFactory = new D.x_2(context, cacheFactory);
        U1.q_2 mediaSourceFactory = new U1.q_2(dataSourceFactory);
        // Both z1.k_2.i calls receive !builder.t, which is true here only because t is set after
        // them; moving that assignment earlier changes what they receive.
        z1.k_2.i(!builder.t);
        builder.d = new F1.n_2(0, mediaSourceFactory);
        z1.k_2.i(!builder.t);
        builder.t = true;
        int apiLevel = z1.x_2.a_2;
        F1.D_2 player = new F1.D_2(builder);
        X1.i_2 trackParams = new X1.i_2(player.P());
        // The single language string fills the array passed to f and is also passed to l;
        // textDisabled goes to h together with 3, and e0 receives the resulting X1.j_2.
        String[] languages = new String[1];
        String str = languages[0] = this.language;
        trackParams.f(languages);
        trackParams.l(str);
        trackParams.h(3, this.textDisabled);
        player.e0(new X1.j_2(trackParams));

        // Both holders get the player before the listener is attached and before media is set, so
        // readers see it even when the setup below fails.
        this.playerState.setValue(player);
        this.exoPlayerState.setValue(player);
        // These casts require the holders to be runtime.MutableState or, for position and
        // duration, runtime.ErrorState; any ClassCastException escapes, because it happens outside
        // the try.
        PlayerStateListener playerStateListener = new PlayerStateListener(player, (runtime.MutableState) this.playerState, (runtime.MutableState) this.loadingState, (runtime.MutableState) this.isPlayingState, this.continueWatchingStore, this.catalogItem, this.seasonNumber, this.episodeNumber, (runtime.MutableState) this.errorState, (runtime.ErrorState) this.positionState, (runtime.ErrorState) this.durationState, (runtime.MutableState) this.audioTracksState, (runtime.MutableState) this.textTracksState, (runtime.MutableState) this.videoTracksState, (runtime.MutableState) this.selectedAudioState, (runtime.MutableState) this.selectedTextState, (runtime.MutableState) this.selectedVideoState);
        player.l.a(playerStateListener);
        // A null localOfflinePlayer also fails inside this block, so it too takes the coroutine
        // path.
        try {
            w1.x_2 mediaItem = localOfflinePlayer.mediaItem;
            // Playback resumes from the value already in positionState, which is passed with item
            // index 0 to Z.
            long savedPosition = this.positionState.j();
            D3.Z_2 mediaItems = D3.G.u(mediaItem);
            player.k0();
            ArrayList mediaSources = player.z(mediaItems);
            player.k0();
            player.Z(mediaSources, 0, savedPosition, false);
            player.U();
            player.b0(true);
        } catch (Exception e7) {
            // On failure the player is still returned below, inside the PlayerReleaseEffect,
            // together with the same states.
            K4.D_2.u(this.scope, null, null, new OfflineMediaCheckCoroutine(localOfflinePlayer, this.callback, (runtime.MutableState) this.errorState, (runtime.MutableState) this.loadingState, (coroutines.Continuation) null), 3);
        }
        return new PlayerReleaseEffect(player, this.continueWatchingStore, this.catalogItem, this.seasonNumber, this.episodeNumber, this.playerState, this.errorState, this.positionState, this.durationState, this.exoPlayerState);
    }
}

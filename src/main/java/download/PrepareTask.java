/*
 * Runnable that probes a downloaded item by building a player over the offline data source for
 * cacheKey and preparing the snapshot request's media item. The player is stored in holder, and
 * ready and latch are shared with a TrackProbeListener registered on that player. If cancelled is
 * already set, nothing runs. An exception during setup counts the latch down, so the latch still
 * moves when setup fails.
 */
package download;

import D3.Z_2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PrepareTask implements Runnable {
    public final AtomicBoolean $cancelled;
    public final String $cacheKey;
    public final B4.v_2 $holder;
    public final CountDownLatch $latch;
    public final AtomicBoolean $ready;
    public final DownloadSnapshot $result;
    public final OfflineDownloadManager this$0;

    public PrepareTask(AtomicBoolean cancelled, B4.v_2 holder, OfflineDownloadManager offlineDownloadManager, String cacheKey, CountDownLatch latch, DownloadSnapshot result, AtomicBoolean ready) {
        this.$cancelled = cancelled;
        this.$holder = holder;
        this.this$0 = offlineDownloadManager;
        this.$cacheKey = cacheKey;
        this.$latch = latch;
        this.$result = result;
        this.$ready = ready;
    }

    @Override
    public final void run() {
        B4.v_2 holder = this.$holder;
        OfflineDownloadManager offlineDownloadManager = this.this$0;
        String cacheKey = this.$cacheKey;
        CountDownLatch countDownLatch = this.$latch;
        DownloadSnapshot downloadSnapshot = this.$result;
        AtomicBoolean ready = this.$ready;
        // The cancel flag is read once at the start, so a cancel after this point does not stop
        // setup.
        if (!this.$cancelled.get()) {
            try {
                F1.o_2 playerBuilder = new F1.o_2(offlineDownloadManager.context);
                U1.q_2 sourceFactory = new U1.q_2(offlineDownloadManager.createOfflineDataSourceFactory(cacheKey));
                z1.k_2.i(!playerBuilder.t);
                playerBuilder.d = new F1.n_2(0, sourceFactory);
                z1.k_2.i(!playerBuilder.t);
                playerBuilder.t = true;
                F1.D_2 player = new F1.D_2(playerBuilder);
                // holder is set before the listener is registered and preparation begins, so it
                // refers to the player even when a later step throws.
                holder.j = player;
                TrackProbeListener trackProbeListener = new TrackProbeListener(ready, player, countDownLatch);
                player.l.a(trackProbeListener);
                Z_2 mediaItems = D3.G.u(downloadSnapshot.request.b());
                player.k0();
                ArrayList timeline = player.z(mediaItems);
                player.k0();
                player.Z(timeline, -1, -9223372036854775807L, true);
                player.U();
            } catch (Exception e) {
                countDownLatch.countDown();
            }
        }
    }
}

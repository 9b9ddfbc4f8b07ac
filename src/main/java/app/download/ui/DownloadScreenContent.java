/*
 * Holds the arguments of one ByteUtils.DownloadDetailsScreen call. Each time h is invoked with a
 * composer, it calls that screen again with the same metadata, state and five callbacks, plus
 * adjusted change flags.
 */
package app.download.ui;

import app.player.ui.ByteUtils;

import download.DownloadState;
import download.DownloadedItemMetadata;

public final class DownloadScreenContent implements A4.e {
    public final DownloadedItemMetadata $state;
    public final DownloadState $callbacks;
    public final A4.a $onBack;
    public final A4.a $onPlay;
    public final A4.a $onRetry;
    public final A4.a $onCancel;
    public final A4.a $onPause;
    public final int $$changed;

    public DownloadScreenContent(DownloadedItemMetadata downloadState, DownloadState downloadCallbacks, A4.a onBack, A4.a onPlay, A4.a onRetry, A4.a onCancel, A4.a onPause, int changedFlags) {
        this.$state = downloadState;
        this.$callbacks = downloadCallbacks;
        this.$onBack = onBack;
        this.$onPlay = onPlay;
        this.$onRetry = onRetry;
        this.$onCancel = onCancel;
        this.$onPause = onPause;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object h(Object object, Object object2) {
        final N.p_2 composer = (N.p_2) object;
        // Bit value 1 is ORed into the stored flags before N.d_2.c0 converts them, so stored flags
        // 6 are passed as c0(7), and flags 7 also stay c0(7).
        int changedFlags = N.d_2.c0(this.$$changed | 1);
        ByteUtils.DownloadDetailsScreen(this.$state, this.$callbacks, this.$onBack, this.$onPlay, this.$onRetry, this.$onCancel, this.$onPause, composer, changedFlags);
        return o4.r_2.a;
    }
}

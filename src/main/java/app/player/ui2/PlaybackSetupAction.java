/*
 * Renders the player screen with a fixed set of arguments: h takes the composer and an int and
 * hands the composer plus every captured field to PlayerUtils.PlayerScreen. The fields are set
 * once by the constructor and never reassigned, so each call passes the same server registry,
 * item, stream URL, size, start position, title, callbacks and flags.
 */
package app.player.ui2;

import app.catalog.CatalogSource;
import app.model.CatalogItem;
import app.remote.ServerRegistry;
import app.player.ui.PlayerUtils;

public final class PlaybackSetupAction implements A4.e {
    public final ServerRegistry serverConfig;
    public final CatalogItem channel;
    public final String streamUrl;
    public final Integer width;
    public final Integer height;
    public final long positionMs;
    public final String title;
    public final CatalogSource listener;
    public final A4.e onComplete;
    public final boolean autoPlay;
    public final A4.a onDismiss;
    public final int modifierFlags;
    public final int mode;
    public final int index;

    public PlaybackSetupAction(ServerRegistry serverConfig, CatalogItem channel, String streamUrl, Integer width, Integer height, long positionMs, String title, CatalogSource listener, A4.e onComplete, boolean autoPlay, A4.a onDismiss, int modifierFlags, int mode, int index) {
        this.serverConfig = serverConfig;
        this.channel = channel;
        this.streamUrl = streamUrl;
        this.width = width;
        this.height = height;
        this.positionMs = positionMs;
        this.title = title;
        this.listener = listener;
        this.onComplete = onComplete;
        this.autoPlay = autoPlay;
        this.onDismiss = onDismiss;
        this.modifierFlags = modifierFlags;
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Number) obj2).intValue();
        // The int argument's value goes unused; modifierFlags is passed with its lowest bit set
        // before N.d_2.c0 (6 becomes 7, 7 stays 7), mode goes through N.d_2.c0 unchanged, and
        // index is passed as is.
        PlayerUtils.PlayerScreen(this.serverConfig, this.channel, this.streamUrl, this.width, this.height, this.positionMs, this.title, this.listener, this.onComplete, this.autoPlay, this.onDismiss, composer, N.d_2.c0(this.modifierFlags | 1), N.d_2.c0(this.mode), this.index);
        return o4.r_2.a;
    }
}

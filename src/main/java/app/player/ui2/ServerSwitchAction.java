/*
 * Switches playback to a chosen server: it calls c(null) on any earlier load handle, resets the
 * loading, error, pending and result states, and stores the handle K4.D_2.u returns for a new
 * EpisodeDownloadLoader. A shared counter numbers each switch, and the loader receives both its
 * own number and the live counter.
 */
package app.player.ui2;

import app.model.CatalogItem;
import app.remote.PlaybackServer;
import app.remote.ServerRegistry;
import app.player.ui.PlayerUtils;
import download.OfflineDownloadManager;

public final class ServerSwitchAction implements A4.c_2 {
    public final K4.A_2 scope;
    public final N.b0_2 jobState;
    public final N.f0_2 counter;
    public final N.b0_2 serverState;
    public final N.b0_2 loadingState;
    public final N.b0_2 errorState;
    public final N.b0_2 pendingState;
    public final N.b0_2 resultState;
    public final OfflineDownloadManager repository;
    public final String query;
    public final boolean forceRefresh;
    public final Callback callbacks;
    public final N.b0_2 selectedState;
    public final ServerRegistry serverConfig;
    public final CatalogItem channel;
    public final Integer startIndex;
    public final Integer endIndex;
    public final N.g0_2 pageState;

    public ServerSwitchAction(K4.A_2 coroutineScope, N.b0_2 mutableState, N.f0_2 counterState, N.b0_2 mutableState2, N.b0_2 mutableState3, N.b0_2 mutableState4, N.b0_2 mutableState5, N.b0_2 mutableState6, OfflineDownloadManager offlineDownloadManager, String str, boolean z, Callback callback, N.b0_2 mutableState7, ServerRegistry serverRegistry, CatalogItem catalogItem, Integer num, Integer num2, N.g0_2 errorState) {
        this.scope = coroutineScope;
        this.jobState = mutableState;
        this.counter = counterState;
        this.serverState = mutableState2;
        this.loadingState = mutableState3;
        this.errorState = mutableState4;
        this.pendingState = mutableState5;
        this.resultState = mutableState6;
        this.repository = offlineDownloadManager;
        this.query = str;
        this.forceRefresh = z;
        this.callbacks = callback;
        this.selectedState = mutableState7;
        this.serverConfig = serverRegistry;
        this.channel = catalogItem;
        this.startIndex = num;
        this.endIndex = num2;
        this.pageState = errorState;
    }

    @Override
    public final Object b(Object obj) {
        PlaybackServer playbackServer = (PlaybackServer) obj;
        B4.k_2.f(playbackServer, "targetServer");
        N.b0_2 mutableState = this.jobState;
        K4.f0_2 job = (K4.f0_2) mutableState.getValue();
        if (job != null) {
            job.c(null);
        }
        // The counter is raised before the loader is built: from 3, this switch gets 4, and a
        // later switch makes the live counter 5 while this loader still holds 4.
        N.f0_2 counterState = this.counter;
        counterState.k(counterState.j() + 1);
        int count = counterState.j();
        this.serverState.setValue(playbackServer);
        // Loading goes true and error false, and pending and result are emptied, so no value from
        // the previous server remains in them.
        PlayerUtils.setBoolState(this.loadingState, true);
        this.errorState.setValue(Boolean.FALSE);
        this.pendingState.setValue(null);
        this.resultState.setValue(null);
        // The new handle replaces the old one in jobState, so the next switch reaches this loader;
        // the loader also gets the server, the item with its index range, and the page and
        // selection states.
        mutableState.setValue(K4.D_2.u(this.scope, null, null, new EpisodeDownloadLoader(this.repository, this.query, this.forceRefresh, count, this.callbacks, this.resultState, this.loadingState, this.selectedState, this.pendingState, this.serverConfig, this.channel, this.startIndex, this.endIndex, playbackServer, this.pageState, counterState, null), 3));
        return o4.r_2.a;
    }
}

/*
 * Coroutine step that moves playback off the selected server when that server is unavailable. It
 * first checks that the run still belongs to the active player index, then syncs progress and
 * marks the selected server's id as used. Next it searches the server list cyclically, starting
 * after the selected server, for the first id not used yet. If one is found, it posts a switching
 * message, records that server's index, and passes the server to the callback in sourceRef.
 * Otherwise it clears errorState, stops playing, and reports that no playable source was found.
 * usedSourceIds is shared by reference, so ids pile up across runs.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.model.CatalogItem;
import app.remote.PlaybackServer;
import app.store.ContinueWatchingStore;
import app.player.ui.PlayerUtils;
import app.util.CommonUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SourceFallbackContinuation extends u4.i_2 implements A4.e {
    public final int playerIndex;
    public final Set usedSourceIds;
    public final List servers;
    public final B4.v_2 sourceRef;
    public final N.f0_2 currentIndexState;
    public final ContinueWatchingStore playerSetter;
    public final CatalogItem streamState;
    public final Integer widthState;
    public final Integer heightState;
    public final N.b0_2 playerState;
    public final N.b0_2 errorState;
    public final N.g0_2 loadingState;
    public final N.g0_2 readyState;
    public final N.b0_2 selectedSourceState;
    public final N.b0_2 statusMessageState;
    public final N.f0_2 switchIndexState;
    public final N.b0_2 isPlayingState;
    public final N.b0_2 errorMessageState;

    public SourceFallbackContinuation(int playerIndex, Set usedSourceIds, List servers, B4.v_2 sourceRef, N.f0_2 currentIndexState, ContinueWatchingStore playerSetter, CatalogItem streamState, Integer widthState, Integer heightState, N.b0_2 playerState, N.b0_2 errorState, N.g0_2 loadingState, N.g0_2 readyState, N.b0_2 selectedSourceState, N.b0_2 statusMessageState, N.f0_2 switchIndexState, N.b0_2 isPlayingState, N.b0_2 errorMessageState, s4.d_2 continuation) {
        super(2, continuation);
        this.playerIndex = playerIndex;
        this.usedSourceIds = usedSourceIds;
        this.servers = servers;
        this.sourceRef = sourceRef;
        this.currentIndexState = currentIndexState;
        this.playerSetter = playerSetter;
        this.streamState = streamState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.playerState = playerState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.readyState = readyState;
        this.selectedSourceState = selectedSourceState;
        this.statusMessageState = statusMessageState;
        this.switchIndexState = switchIndexState;
        this.isPlayingState = isPlayingState;
        this.errorMessageState = errorMessageState;
    }

    /**
     * Builds a fresh instance bound to the given continuation, sharing every captured reference,
     * including the same usedSourceIds set and states.
     */
    @Override
    public final s4.d_2 d(Object obj, s4.d_2 continuation) {
        return new SourceFallbackContinuation(this.playerIndex, this.usedSourceIds, this.servers, this.sourceRef, this.currentIndexState, this.playerSetter, this.streamState, this.widthState, this.heightState, this.playerState, this.errorState, this.loadingState, this.readyState, this.selectedSourceState, this.statusMessageState, this.switchIndexState, this.isPlayingState, this.errorMessageState, continuation);
    }

    @Override
    public final Object h(Object scope, Object completeReason) {
        // Creates such an instance for the scope and continuation, then runs its k with o4.r_2.a
        // as input.
        return ((SourceFallbackContinuation) this.d((K4.A_2) scope, (s4.d_2) completeReason)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object result) {
        o4.m_2.j(result);
        // A run whose playerIndex no longer matches currentIndexState returns without changing
        // anything; for example, index 2 was captured but the state now reads 3.
        if (this.currentIndexState.j() != this.playerIndex) {
            return o4.r_2.a;
        }
        ExoPlayer playerInstance = (ExoPlayer) this.playerState.getValue();
        PlayerUtils.syncPlayerProgress(this.playerSetter, this.streamState, this.widthState, this.heightState, this.errorState, this.loadingState, this.readyState, playerInstance);
        // The selected server is marked used before the search, so the search cannot pick it
        // again.
        this.usedSourceIds.add(((PlaybackServer) this.selectedSourceState.getValue()).id);
        PlaybackServer currentServer = (PlaybackServer) this.selectedSourceState.getValue();
        List servers = this.servers;
        B4.k_2.f(servers, "servers");
        // The first loop finds the selected server's position by id, leaving currentIndex at -1 if
        // no entry matches.
        int index = -1;
        Iterator it = servers.iterator();
        int i = 0;
        int currentIndex = 0;
        for (; ; ) {
            if (!it.hasNext()) {
                currentIndex = -1;
                break;
            }
            if (((PlaybackServer) it.next()).id.equals(currentServer.id)) break;
            currentIndex++;
        }
        // Walk the list after the current server, wrapping around, and take the first one not tried yet.
        PlaybackServer playbackServer = null;
        // Each step value is added to currentIndex and reduced modulo the list size. For example,
        // with four servers and the current one at index 2, steps 1, 2 and 3 visit indexes 3, 0
        // and 1.
        for (Object step : p4.k_2.C(new G4.d_2(1, servers.size(), 1))) {
            PlaybackServer server = (PlaybackServer) servers.get(((((Integer) step).intValue() + currentIndex) % servers.size()));
            if (!this.usedSourceIds.contains(server.id)) {
                playbackServer = server;
                break;
            }
        }
        if (playbackServer != null) {
            // The message joins the selected server's label, the text " unavailable. Switching to
            // ", the new server's label and "..." through CommonUtils.finishString.
            this.statusMessageState.setValue(CommonUtils.finishString(new StringBuilder().append(((PlaybackServer) this.selectedSourceState.getValue()).label).append(" unavailable. Switching to "), playbackServer.label, "..."));
            // A second scan by id gives the new server's list position. Since that server came
            // from this same list, the scan finds it.
            Iterator serverIterator = this.servers.iterator();
            while (true) {
                if (!serverIterator.hasNext()) break;
                if (((PlaybackServer) serverIterator.next()).id.equals(playbackServer.id)) {
                    index = i;
                    break;
                }
                i++;
            }
            // switchIndexState gets the new position before the callback runs.
            this.switchIndexState.k(index);
            // The callback sits in sourceRef.j and may be null; then the switch is recorded only
            // in switchIndexState and the status message.
            A4.c_2 onServerSelected = (A4.c_2) this.sourceRef.j;
            if (onServerSelected != null) {
                onServerSelected.b(playbackServer);
            }
            return o4.r_2.a;
        }
        // Reached only when every candidate id is already in usedSourceIds. errorState here is the
        // same state passed to syncPlayerProgress above.
        this.errorState.setValue(null);
        PlayerUtils.setBoolState(this.isPlayingState, false);
        this.errorMessageState.setValue("No playable source found");
        return o4.r_2.a;
    }
}

package e4;

import app.remote.PlaybackServer;

import java.util.List;
import java.util.Set;

/**
 * The "Try Again" button of the playback error panel (kind 4, the only kind built). The current
 * server is marked tried and the next untried server after it, in list order and wrapping, is
 * loaded. When every server has been tried the tried set starts over and the current server is
 * loaded again, so the button always retries something.
 */
public final class k_2 implements A4.a<Object> {
    public final Set triedServers;
    public final List servers;
    public final B4.v_2 loadServerRef;
    public final N.b0_2 serverState;
    public final N.f0_2 serverIndexState;
    public final int kind;

    public k_2(Set triedServers, List servers, B4.v_2 loadServerRef, N.b0_2 serverState, N.f0_2 serverIndexState,
            int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown e4.k_2 kind " + kind);
        }
        this.triedServers = triedServers;
        this.servers = servers;
        this.loadServerRef = loadServerRef;
        this.serverState = serverState;
        this.serverIndexState = serverIndexState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        PlaybackServer current = (PlaybackServer) serverState.getValue();
        triedServers.add(current.id);
        int size = servers.size();
        int currentIndex = indexOf(current.id);
        PlaybackServer next = null;
        for (int step = 1; step <= size; step++) {
            PlaybackServer candidate = (PlaybackServer) servers.get(Math.floorMod(currentIndex + step, size));
            if (!triedServers.contains(candidate.id)) {
                next = candidate;
                break;
            }
        }
        if (next == null) {
            triedServers.clear();
            next = current;
        }
        int index = indexOf(next.id);
        serverIndexState.k(Math.max(index, 0));
        A4.c_2<Object, Object> loadServer = (A4.c_2<Object, Object>) loadServerRef.j;
        if (loadServer != null) {
            loadServer.b(next);
        }
        return o4.r_2.a;
    }

    private int indexOf(String id) {
        for (int i = 0; i < servers.size(); i++) {
            if (((PlaybackServer) servers.get(i)).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }
}

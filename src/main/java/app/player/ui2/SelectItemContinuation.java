/*
 * Runs one step of work that picks the entry of trackList whose id equals trackUrl and publishes
 * it. d copies the captured values with a new continuation, and h runs that fresh copy with the
 * unit value. k clears selection and finds the index. It then stores the index in the index
 * holder, stores the server in the name holder and passes it to the callback held in callbackRef.
 */
package app.player.ui2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectItemContinuation extends u4.i_2 implements A4.e {
    public final List $trackList;
    public final String $trackUrl;
    public final N.f0_2 $trackUrlIndex$delegate;
    public final N.b0_2 $trackUrlName$delegate;
    public final Set selection;
    public final B4.v_2 callbackRef;

    public SelectItemContinuation(Set selection, List trackList, B4.v_2 callbackRef, String trackUrl, N.f0_2 trackUrlIndex, N.b0_2 trackUrlName, s4.d_2 continuation) {
        super(2, continuation);
        this.selection = selection;
        this.$trackList = trackList;
        this.callbackRef = callbackRef;
        this.$trackUrl = trackUrl;
        this.$trackUrlIndex$delegate = trackUrlIndex;
        this.$trackUrlName$delegate = trackUrlName;
    }

    @Override
    public final s4.d_2 d(Object obj, s4.d_2 continuation) {
        N.f0_2 trackUrlIndex = this.$trackUrlIndex$delegate;
        N.b0_2 trackUrlName = this.$trackUrlName$delegate;
        return new SelectItemContinuation(this.selection, this.$trackList, this.callbackRef, this.$trackUrl, trackUrlIndex, trackUrlName, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        SelectItemContinuation selectItemContinuation = (SelectItemContinuation) this.d((K4.A_2) obj, (s4.d_2) continuation);
        o4.r_2 unit = o4.r_2.a;
        selectItemContinuation.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        o4.m_2.j(obj);
        this.selection.clear();
        List list = this.$trackList;
        // This is a linear search. With duplicate ids the first match wins, and a miss leaves
        // index at -1.
        Iterator it = list.iterator();
        int selected = 0;
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((app.remote.PlaybackServer) it.next()).id.equals(this.$trackUrl)) {
                break;
            }
            index++;
        }
        Integer num = new Integer(index);
        if (num.intValue() < 0) {
            num = null;
        }
        // Falls back to the first entry when the current URL is not in the list.
        if (num != null) {
            selected = num;
        }
        this.$trackUrlIndex$delegate.k(selected);
        // An empty trackList makes list.get(0) throw IndexOutOfBoundsException, after selection
        // has already been cleared.
        app.remote.PlaybackServer server = (app.remote.PlaybackServer) list.get(selected);
        this.$trackUrlName$delegate.setValue(server);
        // The callback is read from callbackRef when k runs, not at construction, so a later
        // assignment is seen. A null callback skips the notification, but the index and server are
        // still stored.
        A4.c_2 callback = (A4.c_2) this.callbackRef.j;
        if (callback != null) {
            callback.b(list.get(selected));
        }
        return o4.r_2.a;
    }
}

// Stand-in for androidx.media3.common.util.ListenerSet under an alias with its R8 letters: a = add, e = sendEvent.
package z1;

public class ListenerSet<T> extends androidx.media3.common.util.ListenerSet<T> {
    public void a(T listener) {
        add(listener);
    }

    public void e(int eventFlag, androidx.media3.common.util.ListenerSet.Event<T> event) {
        sendEvent(eventFlag, event);
    }
}

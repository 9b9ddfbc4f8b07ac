// Stand-in for androidx.media3.common.util.ListenerSet: the player's listener list; events are queued and flushed in order.
package androidx.media3.common.util;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/** Made as {@code z1.ListenerSet}, the alias whose a/e letters the app calls. */
public class ListenerSet<T> {
    /** One callback to run on every listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private boolean flushing;
    private boolean released;

    public void add(T listener) {
        Assertions.checkNotNull(listener);
        if (!released) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public int size() {
        return listeners.size();
    }

    /** Queues an event for every listener registered now; it runs at the next flush. */
    public void queueEvent(int eventFlag, Event<T> event) {
        final Object[] snapshot = listeners.toArray();
        queuedEvents.add(() -> {
            for (Object listener : snapshot) {
                if (listeners.contains(listener)) {
                    @SuppressWarnings("unchecked") T typed = (T) listener;
                    event.invoke(typed);
                }
            }
        });
    }

    /** Runs queued events in order; an event queued by a listener runs after the current ones. */
    public void flushEvents() {
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            Runnable next;
            while ((next = queuedEvents.poll()) != null) {
                next.run();
            }
        } finally {
            flushing = false;
        }
    }

    public void sendEvent(int eventFlag, Event<T> event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public void release() {
        released = true;
        listeners.clear();
        queuedEvents.clear();
    }
}

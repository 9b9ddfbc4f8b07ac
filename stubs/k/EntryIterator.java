// Stand-in for androidx.arch.core: SafeIterableMap's list iterator (mode 0 ascending, else descending);
// it stays valid when entries are removed while it runs.
package k;

import java.util.Iterator;

public final class EntryIterator implements Iterator, Listener {
    private final boolean descending;
    private Entry end;
    private Entry next;

    public EntryIterator(Entry start, Entry end, int mode) {
        this.descending = mode != 0;
        this.end = end;
        this.next = start;
    }

    private Entry forward(Entry e) { return descending ? e.prev : e.next; }
    private Entry backward(Entry e) { return descending ? e.next : e.prev; }

    private Entry after(Entry e) {
        return e == end || end == null ? null : forward(e);
    }

    @Override public boolean hasNext() { return next != null; }

    @Override
    public Object next() {
        Entry result = next;
        next = after(next);
        return result;
    }

    @Override
    public void onEntryRemoved(Entry entry) {
        if (end == entry && next == entry) {
            next = null;
            end = null;
        }
        if (end == entry) end = backward(end);
        if (next == entry) next = after(next);
    }
}

/*
 * Keeps key-value entries in a doubly linked list from head to mEnd, with mSize counting them.
 * find walks the list comparing keys with equals. remove unlinks a match, fixing head or mEnd at
 * the ends, after notifying each live iterator. Every call to iterator registers the new iterator
 * in mIterators, and equals, hashCode and toString all walk the list through such iterators.
 */
package k;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap implements Iterable {
    public Entry head;
    public final WeakHashMap mIterators = new WeakHashMap<>();
    public int mSize = 0;
    public Entry mEnd;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap map = (IterableMap) obj;
        // Different sizes fail before any entry is compared.
        if (mSize != map.mSize) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = map.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Equal only when both walks ran out together.
        return !it.hasNext() && !it2.hasNext();
    }

    public Entry find(Object key) {
        Entry entry = head;
        while (entry != null) {
            if (entry.key.equals(key)) {
                break;
            }
            entry = entry.next;
        }
        // Null when no entry's key equals the argument.
        return entry;
    }

    public Object remove(Object key) {
        Entry entry = find(key);
        // A missing key changes nothing and returns null, the same as removing an entry whose
        // value is null.
        if (entry == null) {
            return null;
        }
        mSize--;
        // Live iterators are told about the removal before the links change.
        if (!mIterators.isEmpty()) {
            Iterator it = mIterators.keySet().iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).onEntryRemoved(entry);
            }
        }
        Entry entry2 = entry.prev;
        if (entry2 != null) {
            entry2.next = entry.next;
        } else {
            head = entry.next;
        }
        Entry entry3 = entry.next;
        if (entry3 != null) {
            entry3.prev = entry2;
        } else {
            mEnd = entry2;
        }
        // The detached entry keeps no links into the list.
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        // Summing entry hashes gives 0 for an empty map.
        int hash = 0;
        while (it.hasNext()) {
            hash += ((Map.Entry) it.next()).hashCode();
        }
        return hash;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(head, mEnd, 0);
        // Iterators are tracked weakly so that removals can reach them.
        mIterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}

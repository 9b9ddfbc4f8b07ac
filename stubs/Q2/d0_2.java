// Stand-in for androidx.collection: LruCache (R8 Q2.d0_2; m = sizeOf, c = entryRemoved(key, oldValue, newValue); snapshot).
package Q2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class d0_2 {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
    private int maxSize;
    private int size;

    public d0_2(int maxSize) {
        if (maxSize <= 0) throw new IllegalArgumentException("maxSize <= 0");
        this.maxSize = maxSize;
    }

    /** sizeOf: the size of one entry in the cache's units; 1 unless overridden. */
    public int m(Object key, Object value) {
        return 1;
    }

    /** entryRemoved: an entry was evicted, removed or replaced (newValue is the replacement or null). */
    public void c(Object key, Object oldValue, Object newValue) {}

    private int safeSizeOf(Object key, Object value) {
        int result = m(key, value);
        if (result < 0) throw new IllegalStateException("Negative size: " + key + "=" + value);
        return result;
    }

    public final Object get(Object key) {
        synchronized (this) {
            return map.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (this) {
            size += safeSizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) size -= safeSizeOf(key, previous);
        }
        if (previous != null) c(key, previous, value);
        trimToSize(maxSize);
        return previous;
    }

    public final Object remove(Object key) {
        Object previous;
        synchronized (this) {
            previous = map.remove(key);
            if (previous != null) size -= safeSizeOf(key, previous);
        }
        if (previous != null) c(key, previous, null);
        return previous;
    }

    /** Evicts the least recently used entries until the total size is at most maxSize (-1 empties the cache). */
    public void trimToSize(int maxSize) {
        while (true) {
            Object key;
            Object value;
            synchronized (this) {
                if (size <= maxSize || map.isEmpty()) break;
                Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
                Map.Entry<Object, Object> eldest = it.next();
                key = eldest.getKey();
                value = eldest.getValue();
                it.remove();
                size -= safeSizeOf(key, value);
            }
            c(key, value, null);
        }
    }

    public final void evictAll() {
        trimToSize(-1);
    }

    /** A copy of the entries, least recently used first. */
    public final synchronized Map<Object, Object> snapshot() {
        return new LinkedHashMap<>(map);
    }

    public final synchronized int size() {
        return size;
    }

    public final synchronized int maxSize() {
        return maxSize;
    }

    public void resize(int maxSize) {
        if (maxSize <= 0) throw new IllegalArgumentException("maxSize <= 0");
        synchronized (this) {
            this.maxSize = maxSize;
        }
        trimToSize(maxSize);
    }
}

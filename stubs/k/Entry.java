// Stand-in for androidx.arch.core: SafeIterableMap.Entry, the links of k.IterableMap.
package k;

import java.util.Map;
import java.util.Objects;

public final class Entry implements Map.Entry {
    public final Object key;
    public final Object value;
    public Entry next;
    public Entry prev;

    public Entry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override public Object getKey() { return key; }
    @Override public Object getValue() { return value; }
    @Override public Object setValue(Object value) { throw new UnsupportedOperationException(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entry && key.equals(((Entry) o).key) && Objects.equals(value, ((Entry) o).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0 here, whereas androidx.arch.core's Entry throws
        // NullPointerException.
        return key.hashCode() ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}

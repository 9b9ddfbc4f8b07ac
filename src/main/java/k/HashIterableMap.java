/*
 * Adds a HashMap index to IterableMap: find looks keys up in mHashMap, and remove clears a key
 * from both the list and the map.
 */
package k;

import java.util.HashMap;

public final class HashIterableMap extends IterableMap {
    public final HashMap mHashMap = new HashMap<>();

    @Override
    public final Entry find(Object obj) {
        return (Entry) this.mHashMap.get(obj);
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        this.mHashMap.remove(key);
        return removed;
    }
}

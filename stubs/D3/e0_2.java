// Stand-in for Guava's ImmutableMap under its R8 name D3.e0_2 (p = ImmutableMap.of()); a real com.google.common.collect.ImmutableMap whose values() is a D3.G list.
package D3;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class e0_2<K, V> extends com.google.common.collect.AliasableImmutableMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final e0_2 p = new e0_2<>(new LinkedHashMap<>());

    private final LinkedHashMap<K, V> map;
    private Z_2<V> valuesList;

    private e0_2(LinkedHashMap<K, V> map) {
        this.map = map;
    }

    /** An immutable copy keeping the given map's iteration order (no null keys or values). */
    public static <K, V> e0_2<K, V> ofMap(Map<? extends K, ? extends V> source) {
        LinkedHashMap<K, V> copy = new LinkedHashMap<>();
        for (Map.Entry<? extends K, ? extends V> e : source.entrySet()) {
            if (e.getKey() == null || e.getValue() == null) {
                throw new NullPointerException("null key or value in ImmutableMap");
            }
            copy.put(e.getKey(), e.getValue());
        }
        return new e0_2<>(copy);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> e0_2<K, V> empty() {
        return (e0_2<K, V>) p;
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public ImmutableSet<Map.Entry<K, V>> entrySet() {
        // Each call builds a new entry set, whereas Guava's ImmutableMap caches its entry set and
        // returns the same one every time.
        return ImmutableSet.copyOf(map.entrySet());
    }

    @Override
    public ImmutableSet<K> keySet() {
        // Each call builds a new key set, whereas Guava's ImmutableMap caches its key set after
        // the first call.
        return ImmutableSet.copyOf(map.keySet());
    }

    @Override
    public ImmutableCollection<V> values() {
        if (valuesList == null) {
            valuesList = Z_2.ofAll(map.values());
        }
        return valuesList;
    }
}

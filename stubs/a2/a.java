// Stand-in for Coil (coil-base 2.x): R8 name of RealStrongMemoryCache (a2.a: k = the weak cache it evicts into, j = clearMemory), the first-commit CacheStore over the first-commit LRU CacheTableAdapter.
package a2;

import android.graphics.Bitmap;

import app.cache.CacheKey;
import app.cache.CacheStore;
import app.cache.CacheTableAdapter;
import app.cache.CacheValue;
import app.cache.GuardedCallContinuation;

import java.util.Map;
import java.util.Set;

public class a implements CacheStore {
    public final Q1.z_2 k;
    private final CacheTableAdapter cache;

    public a(int maxSize, Q1.z_2 weakMemoryCache) {
        this.k = weakMemoryCache;
        this.cache = new CacheTableAdapter(maxSize, this);
    }

    @Override
    public CacheValue get(CacheKey key) {
        GuardedCallContinuation value = (GuardedCallContinuation) cache.get(key);
        return value == null ? null : new CacheValue(value.bitmap, value.extras);
    }

    /** A bitmap larger than the whole cache goes straight to the weak cache. */
    @Override
    public void put(CacheKey key, Bitmap bitmap, Map<String, String> extras) {
        int size = bitmap.getAllocationByteCount();
        if (size <= cache.maxSize()) {
            cache.put(key, new GuardedCallContinuation(bitmap, extras, size));
        } else {
            cache.remove(key);
            k.l(key, bitmap, extras, size);
        }
    }

    /** trimMemory: in the background everything goes (to the weak cache); while running low, half. */
    @Override
    public void remove(int level) {
        if (level >= 40) {
            j();
        } else if (level >= 10 && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public void clear() {
        j();
    }

    public void j() {
        cache.evictAll();
    }

    public boolean remove(CacheKey key) {
        return cache.remove(key) != null;
    }

    public int size() {
        return cache.size();
    }

    public int maxSize() {
        return cache.maxSize();
    }

    @SuppressWarnings("unchecked")
    public Set<CacheKey> keys() {
        return (Set<CacheKey>) (Set<?>) cache.snapshot().keySet();
    }
}

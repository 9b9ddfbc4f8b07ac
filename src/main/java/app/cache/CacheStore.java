/*
 * Operations a bitmap cache offers: lookup by CacheKey, insertion with extras, removal by an int
 * key, and clearing.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface CacheStore {

    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map<String, String> extras);

    void remove(int key);

    void clear();
}

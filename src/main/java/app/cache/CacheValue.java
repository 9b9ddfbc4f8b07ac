/*
 * Pairs a cached Bitmap with its string extras. Two values are equal when k_2.a accepts both their
 * bitmaps and their extras, mirroring how CacheKey compares itself.
 */
package app.cache;

import B4.k_2;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheValue {

    public final Bitmap bitmap;

    public final Map<String, String> extras;

    public CacheValue(Bitmap bitmap, Map<String, String> extras) {

        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheValue)) return false;

        CacheValue value = (CacheValue) other;
        return k_2.a(this.bitmap, value.bitmap) && k_2.a(this.extras, value.extras);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based mix as CacheKey, so hashes 3 and 4 give 97. A null bitmap or null
        // extras throws NullPointerException.
        int result = bitmap.hashCode();
        result = 31 * result + extras.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Value(bitmap=" + bitmap + ", extras=" + extras + ")";
    }
}

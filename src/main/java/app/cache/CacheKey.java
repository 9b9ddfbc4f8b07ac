/*
 * A cache key made of a string and a string map. Two keys are equal when k_2.a accepts both their
 * key strings and their extras. A key is written to a Parcel as the key string, the map size, then
 * each entry's key and value.
 */
package app.cache;

import B4.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class CacheKey implements Parcelable {

    public final String key;

    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {

        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheKey)) return false;

        CacheKey key1 = (CacheKey) other;
        return k_2.a(this.key, key1.key) && k_2.a(this.extras, key1.extras);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the key hash plus the extras hash, so hashes 1 and 2
        // give 33. A null key or null extras throws NullPointerException here.
        int result = key.hashCode();
        result = 31 * result + extras.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        Map<String, String> extras = this.extras;
        // The size goes first so that the number of key/value string pairs after it is known.
        // Entries are written in the map's iteration order, so any reader has to consume the
        // strings in that same order.
        dest.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR =
            new A1.a(19);
}

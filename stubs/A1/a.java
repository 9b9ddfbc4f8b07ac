// Stand-in for an R8-merged class A1.a: a group of Parcelable.Creator lambdas chosen by kind; the code builds kind 19, Coil's MemoryCache.Key creator (app.cache.CacheKey).
package A1;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache.CacheKey;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class a implements Parcelable.Creator {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /** The key, the entry count, then that many key and value strings: what CacheKey.writeToParcel writes. */
    @Override
    public Object createFromParcel(Parcel source) {
        String key = source.readString();
        int count = source.readInt();
        Map<String, String> extras = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            extras.put(source.readString(), source.readString());
        }
        return new CacheKey(key, extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new CacheKey[size];
    }
}

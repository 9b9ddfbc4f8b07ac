/*
 * Extends d0_2, which is built with a maxSize. Each entry is weighted by its
 * GuardedCallContinuation.size. In c, the key and the second argument's bitmap, extras and size
 * are forwarded to z_2.l on the table's k field.
 */
package app.cache;

import Q1.z_2;

import Q2.d0_2;

public final class CacheTableAdapter extends d0_2 {

    public final a2.a table;

    public CacheTableAdapter(int maxSize, a2.a table) {
        super(maxSize);

        this.table = table;
    }

    @Override
    public int m(Object object, Object object2) {

        // The weight reported for a key/value pair is simply the stored size field of the value,
        // and the key plays no part in it.
        GuardedCallContinuation value = (GuardedCallContinuation) object2;
        return value.size;
    }

    @Override
    public void c(Object object, Object object2, Object obj3) {

        CacheKey key = (CacheKey) object;
        GuardedCallContinuation value0 = (GuardedCallContinuation) object2;
        GuardedCallContinuation value2 = (GuardedCallContinuation) obj3;
        ((z_2) this.table.k).l(key, value0.bitmap, value0.extras, value0.size);
    }
}

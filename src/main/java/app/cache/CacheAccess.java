/*
 * Holds a CacheStore together with a z_2 handle in two public final fields, both set once by the
 * constructor.
 */
package app.cache;

import Q1.z_2;

public final class CacheAccess {

    public final CacheStore store;

    public final z_2 handle;

    public CacheAccess(CacheStore store, z_2 handle) {

        this.store = store;
        this.handle = handle;
    }
}

// Stand-in for androidx.media3.datasource.cache.CachedContentIndex as D1.v_2.c shows it: a_2 = the key -> content map (the same map object).
package D1;

import java.util.HashMap;

public class CachedContentIndex {
    public final HashMap a_2;

    public CachedContentIndex(HashMap keyToContent) {
        this.a_2 = keyToContent;
    }
}

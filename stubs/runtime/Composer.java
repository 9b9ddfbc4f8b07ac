// Stand-in for the Jetpack Compose runtime: invented name of Composer with real member names and public
// fields inserting/compoundKeyHash (kept in step with N.p_2's O_3/P by the one implementation).
package runtime;

import androidx.compose.runtime.PersistentCompositionLocalHashMap;

public abstract class Composer extends N.Composer {
    public boolean inserting;
    public int compoundKeyHash;

    protected final void sync(boolean inserting, int hash) {
        this.inserting = inserting;
        this.O_3 = inserting;
        this.compoundKeyHash = hash;
        this.P = hash;
    }

    public final void end(boolean isNode) { p(isNode); }
    public final void endGroup(boolean isNode) { p(isNode); }
    public final boolean isSkipping() { return getSkipping(); }
    public final PersistentCompositionLocalHashMap currentCompositionLocalMap() { return m(); }
    public final PersistentCompositionLocalHashMap currentLocalMap() { return m(); }
}

// Stand-in for Jetpack Compose foundation lazy-list items(list, key): an invented name of the R8 lambda group B.V_2, the key
// function index -> key(list[index]).
package app.player.ui2;

public final class ItemKeys extends B.V_2 {
    public ItemKeys(int kind, Object key, java.util.List<?> items) {
        super(kind, key, items);
    }
}

// Stand-in for androidx.arch.core: SafeIterableMap.SupportRemove, told of a removal before the links change.
package k;

public interface Listener {
    void onEntryRemoved(Entry entry);
}

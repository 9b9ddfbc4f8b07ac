// Stand-in for an R8 comparator lambda group (kotlin.comparisons.compareBy): kind 1 = DownloadSource.priority ascending, other kinds = ContinueWatchingItem.updatedAt descending.
package comparators;

import java.util.Comparator;

public class ComparatorByCount implements Comparator<Object> {
    private final int kind;

    public ComparatorByCount(int kind) { this.kind = kind; }

    @Override
    public int compare(Object a, Object b) {
        return kind == 1 ? o4.ResultKt.compareValues(key(a, "priority"), key(b, "priority"))
                : o4.ResultKt.compareValues(key(b, "updatedAt"), key(a, "updatedAt"));
    }

    /**
     * Reads the key by reflection, so a class without that public field throws
     * IllegalArgumentException.
     */
    private static Comparable key(Object item, String field) {
        try {
            return (Comparable) item.getClass().getField(field).get(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

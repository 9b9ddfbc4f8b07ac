/*
 * Comparator that asks a delegate first and, only on a tie, applies a fixed second key chosen by
 * mode; a mode outside 0 to 2 expects another OrderedComparator as its delegate, so instances
 * chain. For example, new OrderedComparator(new OrderedComparator(c), 3) orders by c, then by
 * SortableItem key, then by rank.
 */
package app.catalog;

import items.SortableItem;

import comparators.ComparatorByCount;

import app.model.CatalogItem;
import app.model.EpisodeInfo;

import java.util.Comparator;

import app.player.ui2.SortComparator;

import keys.SortKey;

public final class OrderedComparator implements Comparator {

    public final int mode;
    public final Comparator delegate;

    public OrderedComparator(Comparator delegate) {
        this.mode = 2;
        this.delegate = delegate;
    }

    public OrderedComparator(Comparator comparator, int i) {
        this.mode = i;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            // The delegate must be a ComparatorByCount, or a ClassCastException follows; ties pass
            // b's rating before a's to o4.m_2.f, the reverse of cases 1 and default.
            case 0:
                int result = ((ComparatorByCount) this.delegate).compare(a, b);
                return result == 0 ? o4.m_2.f(Double.valueOf(((CatalogItem) b).rating), Double.valueOf(((CatalogItem) a).rating)) : result;
            case 1:
                int result1 = ((SortComparator) this.delegate).compare(a, b);
                return result1 == 0 ? o4.m_2.f(Integer.valueOf(((EpisodeInfo) a).title), Integer.valueOf(((EpisodeInfo) b).title)) : result1;
            case 2:
                int result2 = this.delegate.compare(a, b);
                return result2 == 0 ? SortKey.COMPARATOR.compare(((SortableItem) a).key, ((SortableItem) b).key) : result2;
            default:
                int result3 = ((OrderedComparator) this.delegate).compare(a, b);
                return result3 == 0 ? o4.m_2.f(Integer.valueOf(((SortableItem) a).rank), Integer.valueOf(((SortableItem) b).rank)) : result3;
        }
    }
}

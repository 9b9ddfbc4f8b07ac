/*
 * Packs five one-argument functions into one class: classId picks which one runs, and passed is
 * the list they all capture. Selector 0 tests an offered DownloadSource against that list by
 * resolution and returns a Boolean. Selectors 1 to 4 each return a copy of a HomeCatalog with the
 * list placed in a different argument slot of copy$default.
 */
package download;

import app.catalog.HomeCatalog;

import java.util.Iterator;
import java.util.List;

public final class DownloadFilter implements A4.c_2 {
    public final int $r8$classId;
    public final List $passed;

    public DownloadFilter(int classId, List passed) {
        this.$r8$classId = classId;
        this.$passed = passed;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                {
                    DownloadSource offered = (DownloadSource) obj;
                    B4.k_2.f(offered, "offered");
                    List list = this.$passed;
                    // True when no passed source has the offered resolution
                    boolean none = true;
                    // An empty list skips the scan, so every offered source passes. Otherwise the
                    // loop returns true once the iterator runs out, and it sets none to false at
                    // the first element whose resolution satisfies B4.k_2.a against the offered
                    // one.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        do {
                            if (!it.hasNext()) {
                                return none;
                            }
                        } while (!B4.k_2.a(((DownloadSource) it.next()).resolution, offered.resolution));
                        none = false;
                    }
                    return none;
                }
            case 1:
                // Selectors 1 to 4 differ only in which slot gets the list and in the trailing
                // int, and the default branch also takes any selector above 3.
                return HomeCatalog.copy$default((HomeCatalog) obj, null, null, this.$passed, null, 4091);
            case 2:
                return HomeCatalog.copy$default((HomeCatalog) obj, null, null, null, this.$passed, 4087);
            case 3:
                return HomeCatalog.copy$default((HomeCatalog) obj, this.$passed, null, null, null, 4094);
            default:
                return HomeCatalog.copy$default((HomeCatalog) obj, null, this.$passed, null, null, 4093);
        }
    }
}

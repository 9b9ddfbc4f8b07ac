// Stand-in for androidx.media3.exoplayer.dash.manifest.Period (its R8 name is not used by the app): c = adaptation sets.
package J1;

import java.util.List;

public class Period {
    public final String id;
    public final long startMs;
    public final List<a> c;

    public Period(String id, long startMs, List<a> adaptationSets) {
        this.id = id;
        this.startMs = startMs;
        this.c = java.util.Collections.unmodifiableList(adaptationSets);
    }
}

// Stand-in for androidx.media3.exoplayer.dash.manifest.AdaptationSet under its R8 name J1.a: b = type (C.TRACK_TYPE_*), c = representations.
package J1;

import java.util.List;

public class a {
    public static final long ID_UNSET = -1;

    public final long id;
    public final int b;
    public final List<m_2> c;

    public a(long id, int type, List<m_2> representations) {
        this.id = id;
        this.b = type;
        this.c = java.util.Collections.unmodifiableList(representations);
    }
}

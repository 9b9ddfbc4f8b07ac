// Stand-in for androidx.media3.common.TrackGroup under the invented name media.TrackGroup (most derived alias; c = type as the R8 name reads it).
package media;

import androidx.media3.common.Format;

public class TrackGroup extends androidx.media3.common.TrackGroup {
    /** R8 field letter for type (read through w1.T_2.a.c). */
    public final int c;

    public TrackGroup(String id, Format... formats) {
        super(id, formats);
        this.c = type;
    }
}

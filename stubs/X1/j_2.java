// Stand-in for androidx.media3.common.TrackSelectionParameters under its R8 name X1.j_2: q = overrides.
package X1;

import com.google.common.collect.ImmutableMap;

public class j_2 extends androidx.media3.common.TrackSelectionParameters {
    @SuppressWarnings("rawtypes")
    public final ImmutableMap q;

    public j_2(androidx.media3.common.TrackSelectionParameters.Builder builder) {
        super(builder);
        this.q = overrides;
    }
}

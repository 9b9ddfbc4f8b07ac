// Stand-in for androidx.media3.common.TrackSelectionParameters under the invented name trackselection.TrackSelectionParameters (most derived alias).
package trackselection;

public class TrackSelectionParameters extends X1.j_2 {
    public TrackSelectionParameters(androidx.media3.common.TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}

// Stand-in for androidx.media3.common.TrackSelectionParameters.Builder under the invented name trackselection.TrackSelectionParametersBuilder.
package trackselection;

public class TrackSelectionParametersBuilder extends X1.i_2 {
    public TrackSelectionParametersBuilder() {}

    public TrackSelectionParametersBuilder(androidx.media3.common.TrackSelectionParameters parameters) {
        super(parameters);
    }
}

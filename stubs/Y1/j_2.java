// Stand-in for androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions under its R8 name Y1.j_2.
package Y1;

public class j_2 extends androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions {
    public j_2(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
        super(numberOfLocations, numberOfExcludedLocations, numberOfTracks, numberOfExcludedTracks);
    }
}

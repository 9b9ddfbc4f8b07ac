// Stand-in for androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy (its FallbackOptions): how many locations and tracks remain to fall back to.
package androidx.media3.exoplayer.upstream;

public interface LoadErrorHandlingPolicy {
    int FALLBACK_TYPE_LOCATION = 1;
    int FALLBACK_TYPE_TRACK = 2;

    class FallbackOptions {
        public final int numberOfLocations;
        public final int numberOfExcludedLocations;
        public final int numberOfTracks;
        public final int numberOfExcludedTracks;

        public FallbackOptions(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
            this.numberOfLocations = numberOfLocations;
            this.numberOfExcludedLocations = numberOfExcludedLocations;
            this.numberOfTracks = numberOfTracks;
            this.numberOfExcludedTracks = numberOfExcludedTracks;
        }

        public boolean isFallbackAvailable(int type) {
            return type == FALLBACK_TYPE_LOCATION
                    ? numberOfLocations - numberOfExcludedLocations > 1
                    : numberOfTracks - numberOfExcludedTracks > 1;
        }
    }
}

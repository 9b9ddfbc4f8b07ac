// Stand-in for androidx.media3.common.StreamKey under the invented name w1.StreamKey (most derived alias).
package w1;

public class StreamKey extends M_2 {
    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        super(periodIndex, groupIndex, streamIndex);
    }
}

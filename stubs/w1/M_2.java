// Stand-in for androidx.media3.common.StreamKey under its R8 name w1.M_2: j/k/l = period/group/stream index.
package w1;

public class M_2 extends androidx.media3.common.StreamKey {
    public final int j;
    public final int k;
    public final int l;

    public M_2(int periodIndex, int groupIndex, int streamIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.j = periodIndex;
        this.k = groupIndex;
        this.l = streamIndex;
    }
}

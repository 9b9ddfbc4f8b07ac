// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException under its R8 name Q1.x_2.
package Q1;

public class x_2 extends androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException {
    public x_2(Throwable cause) {
        super(cause);
    }
}

// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecSelector under its R8 name Q1.l_2: k = DEFAULT.
package Q1;

public final class l_2 {
    private l_2() {}

    public static final androidx.media3.exoplayer.mediacodec.MediaCodecSelector k =
            androidx.media3.exoplayer.mediacodec.MediaCodecSelector.DEFAULT;
}

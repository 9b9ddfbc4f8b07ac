// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil under its R8 name Q1.B_2: g = getDecoderInfosSoftMatch (as a D3 list; query failures as Q1.x_2).
package Q1;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class B_2 {
    private B_2() {}

    public static D3.Z_2<MediaCodecInfo> g(MediaCodecSelector selector, Format format, boolean secure, boolean tunneling) throws x_2 {
        try {
            return D3.Z_2.ofAll(MediaCodecUtil.getDecoderInfosSoftMatch(selector, format, secure, tunneling));
        } catch (x_2 e) {
            throw e;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new x_2(e.getCause() != null ? e.getCause() : e);
        }
    }
}

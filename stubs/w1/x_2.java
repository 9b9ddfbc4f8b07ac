// Stand-in for androidx.media3.common.MediaItem under its R8 name w1.x_2.
package w1;

public class x_2 extends androidx.media3.common.MediaItem {
    protected x_2(String mediaId, androidx.media3.common.MediaItem.LocalConfiguration localConfiguration) {
        super(mediaId, localConfiguration);
    }
}

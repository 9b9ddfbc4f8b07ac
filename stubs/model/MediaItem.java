// Stand-in for androidx.media3.common.MediaItem under the invented name model.MediaItem (most derived alias; MediaItem.Builder makes these).
package model;

public class MediaItem extends w1.x_2 {
    public MediaItem(String mediaId, androidx.media3.common.MediaItem.LocalConfiguration localConfiguration) {
        super(mediaId, localConfiguration);
    }
}

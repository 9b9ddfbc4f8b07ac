// Stand-in for androidx.media3.common.Player.PositionInfo under the invented name media.PositionInfo (most derived alias).
package media;

public class PositionInfo extends w1.K_2 {
    public PositionInfo(Object windowUid, int mediaItemIndex, androidx.media3.common.MediaItem mediaItem, Object periodUid,
            int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        super(windowUid, mediaItemIndex, mediaItem, periodUid, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
    }
}

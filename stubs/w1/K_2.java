// Stand-in for androidx.media3.common.Player.PositionInfo under its R8 name w1.K_2.
package w1;

public class K_2 extends androidx.media3.common.Player.PositionInfo {
    public K_2(Object windowUid, int mediaItemIndex, androidx.media3.common.MediaItem mediaItem, Object periodUid,
            int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        super(windowUid, mediaItemIndex, mediaItem, periodUid, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
    }
}

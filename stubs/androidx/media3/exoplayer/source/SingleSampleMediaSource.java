// Stand-in for androidx.media3.exoplayer.source.SingleSampleMediaSource: a side-loaded subtitle file as one text track.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import java.util.Collections;

public class SingleSampleMediaSource extends BaseMediaSource {
    private final MediaItem.SubtitleConfiguration subtitle;

    public SingleSampleMediaSource(MediaItem mediaItem, MediaItem.SubtitleConfiguration subtitle) {
        super(mediaItem);
        this.subtitle = subtitle;
    }

    @Override
    public Prepared prepare() {
        Format format = new Format.Builder()
                .setSampleMimeType(subtitle.mimeType != null ? subtitle.mimeType : "text/x-unknown")
                .setLanguage(subtitle.language)
                .setSelectionFlags(subtitle.selectionFlags)
                .setRoleFlags(subtitle.roleFlags)
                .setLabel(subtitle.label)
                .setId(subtitle.id)
                .build();
        TrackGroup group = TrackGroup.create("", format);
        // A text group whatever the MIME type says: the sample is a subtitle file.
        if (group.type != C.TRACK_TYPE_TEXT) {
            format = format.buildUpon().setSampleMimeType("text/x-unknown").build();
            group = TrackGroup.create("", format);
        }
        // Duration is always unset here, whereas media3's SingleSampleMediaSource uses the
        // duration passed to its factory.
        return new Prepared(C.TIME_UNSET, true, Collections.singletonList(group));
    }
}

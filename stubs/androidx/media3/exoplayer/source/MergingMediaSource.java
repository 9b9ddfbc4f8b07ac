// Stand-in for androidx.media3.exoplayer.source.MergingMediaSource: plays several sources side by side; the first gives the duration, all give track groups.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MergingMediaSource extends BaseMediaSource {
    private final List<BaseMediaSource> sources;

    public MergingMediaSource(MediaItem mediaItem, List<BaseMediaSource> sources) {
        super(mediaItem);
        this.sources = new ArrayList<>(sources);
    }

    @Override
    public Prepared prepare() throws IOException {
        Prepared first = null;
        List<TrackGroup> groups = new ArrayList<>();
        // Unlike media3, which throws IllegalMergeException on differing period counts, sources
        // merge here unchecked.
        for (BaseMediaSource source : sources) {
            Prepared prepared = source.prepare();
            if (first == null) {
                first = prepared;
            }
            groups.addAll(prepared.trackGroups);
        }
        return new Prepared(first.durationUs, first.seekable, groups);
    }
}

// Stand-in for androidx.media3.exoplayer.dash.DashMediaSource: loads and parses the MPD (keeping only the item's stream keys, if any); each adaptation set of the first period is one track group.
package androidx.media3.exoplayer.dash;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ManifestLoader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DashMediaSource extends BaseMediaSource {
    private final DataSource.Factory dataSourceFactory;

    public DashMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * The public DashMediaSource has no such method: it publishes a timeline through
     * prepareSourceInternal and builds its tracks in media periods, whereas this stub returns
     * duration, seekability and track groups from one blocking call.
     */
    @Override
    public Prepared prepare() throws IOException {
        MediaItem.LocalConfiguration configuration = getMediaItem().localConfiguration;
        byte[] bytes = ManifestLoader.load(dataSourceFactory, configuration.uri, null);
        J1.c_2 manifest = new J1.e().c(configuration.uri, new ByteArrayInputStream(bytes));
        if (!configuration.streamKeys.isEmpty()) {
            manifest = manifest.copy(configuration.streamKeys);
        }
        List<TrackGroup> groups = new ArrayList<>();
        if (manifest.getPeriodCount() > 0) {
            J1.Period period = manifest.b(0);
            for (int i = 0; i < period.c.size(); i++) {
                J1.a set = period.c.get(i);
                if (set.c.isEmpty()) {
                    continue;
                }
                Format[] formats = new Format[set.c.size()];
                for (int r = 0; r < formats.length; r++) {
                    formats[r] = set.c.get(r).j;
                }
                groups.add(TrackGroup.create(set.id != J1.a.ID_UNSET ? Long.toString(set.id) : Integer.toString(i), formats));
            }
        }
        long durationUs = manifest.d ? C.TIME_UNSET : C.msToUs(manifest.b);
        return new Prepared(durationUs, !manifest.d, groups);
    }
}

// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist under its R8 name O1.l_2: e = variants, f = audio renditions, g = subtitle renditions, k = session key DRM data.
package O1;

import android.net.Uri;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The muxed audio and caption formats and the variable definitions of media3 are left out here, so
 * copy keeps only the fields shown.
 */
public class l_2 extends m_2 {
    public static final int GROUP_INDEX_VARIANT = 0;
    public static final int GROUP_INDEX_AUDIO = 1;
    public static final int GROUP_INDEX_SUBTITLE = 2;

    public final List<Uri> mediaPlaylistUrls;
    public final List<k_2> e;
    public final List<j_2> f;
    public final List<j_2> g;
    public final List<j_2> videos;
    public final List<j_2> closedCaptions;
    public final List<DrmInitData> k;

    public l_2(String baseUri, List<String> tags, List<k_2> variants, List<j_2> videos, List<j_2> audios,
            List<j_2> subtitles, List<j_2> closedCaptions, List<DrmInitData> sessionKeyDrmInitData,
            boolean hasIndependentSegments) {
        super(baseUri, tags, hasIndependentSegments);
        List<Uri> urls = new ArrayList<>();
        for (k_2 variant : variants) {
            if (!urls.contains(variant.a)) {
                urls.add(variant.a);
            }
        }
        for (List<j_2> renditions : java.util.Arrays.asList(videos, audios, subtitles)) {
            for (j_2 rendition : renditions) {
                if (rendition.a != null && !urls.contains(rendition.a)) {
                    urls.add(rendition.a);
                }
            }
        }
        this.mediaPlaylistUrls = Collections.unmodifiableList(urls);
        this.e = Collections.unmodifiableList(variants);
        this.videos = Collections.unmodifiableList(videos);
        this.f = Collections.unmodifiableList(audios);
        this.g = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.k = Collections.unmodifiableList(sessionKeyDrmInitData);
    }

    /** A copy holding only the variants and renditions the keys name (group 0 variants, 1 audio, 2 subtitles). */
    public l_2 copy(List<StreamKey> streamKeys) {
        return new l_2(baseUri, tags, keep(e, GROUP_INDEX_VARIANT, streamKeys), Collections.emptyList(),
                keep(f, GROUP_INDEX_AUDIO, streamKeys), keep(g, GROUP_INDEX_SUBTITLE, streamKeys),
                Collections.emptyList(), k, hasIndependentSegments);
    }

    private static <T> List<T> keep(List<T> items, int groupIndex, List<StreamKey> keys) {
        List<T> out = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            for (StreamKey key : keys) {
                if (key.groupIndex == groupIndex && key.streamIndex == i) {
                    out.add(items.get(i));
                    break;
                }
            }
        }
        return out;
    }
}

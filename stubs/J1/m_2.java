// Stand-in for androidx.media3.exoplayer.dash.manifest.Representation under its R8 name J1.m_2: j = format, k = base URLs, a() = getCacheKey.
package J1;

import java.util.List;

public class m_2 {
    public final long revisionId;
    public final w1.n_2 j;
    public final List<b_2> k;
    public final long presentationTimeOffsetUs;
    private final j_2 initializationUri;
    private final j_2 indexUri;
    private final String cacheKey;

    public m_2(long revisionId, w1.n_2 format, List<b_2> baseUrls, long presentationTimeOffsetUs, j_2 initializationUri,
            j_2 indexUri, String cacheKey) {
        this.revisionId = revisionId;
        this.j = format;
        this.k = java.util.Collections.unmodifiableList(baseUrls);
        this.presentationTimeOffsetUs = presentationTimeOffsetUs;
        this.initializationUri = initializationUri;
        this.indexUri = indexUri;
        this.cacheKey = cacheKey;
    }

    /** The cache key of a single-segment representation with a content id; null otherwise. */
    public String a() {
        return cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public j_2 getInitializationUri() {
        return initializationUri;
    }

    public j_2 getIndexUri() {
        return indexUri;
    }
}

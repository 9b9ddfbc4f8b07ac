// Stand-in for androidx.media3.exoplayer.dash.manifest.RangedUri under its R8 name J1.j_2: a = start, b = length (-1 unbounded), c = reference URI.
package J1;

import android.net.Uri;
import androidx.media3.common.util.UriUtil;

public class j_2 {
    public final long a;
    public final long b;
    public final String c;

    public j_2(String referenceUri, long start, long length) {
        this.c = referenceUri == null ? "" : referenceUri;
        this.a = start;
        this.b = length;
    }

    public Uri resolveUri(String baseUri) {
        return UriUtil.resolveToUri(baseUri, c);
    }

    public String resolveUriString(String baseUri) {
        return UriUtil.resolve(baseUri, c);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) o;
        return a == other.a && b == other.b && c.equals(other.c);
    }

    @Override
    public int hashCode() {
        // Unlike media3's cached 31-based RangedUri hash, this uses Objects.hash; equal ranges
        // still match.
        return java.util.Objects.hash(a, b, c);
    }
}

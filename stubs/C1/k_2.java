// Stand-in for androidx.media3.datasource.DataSpec.Builder under its R8 name C1.k_2 (fields a..i, a() = build).
package C1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Collections;
import java.util.Map;

/**
 * a() pushes every public field through the builder setters, then builds.
 */
public class k_2 extends DataSpec.Builder {
    public Uri a;
    public long b;
    public int c = DataSpec.HTTP_METHOD_GET;
    public byte[] d;
    public Map<String, String> e = Collections.emptyMap();
    public long f;
    public long g = -1;
    public String h;
    public int i;

    public l_2 a() {
        setUri(a).setUriPositionOffset(b).setHttpMethod(c).setHttpBody(d).setHttpRequestHeaders(e)
                .setPosition(f).setLength(g).setKey(h).setFlags(i);
        return (l_2) build();
    }
}

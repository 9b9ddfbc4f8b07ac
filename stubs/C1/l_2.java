// Stand-in for androidx.media3.datasource.DataSpec under its R8 name C1.l_2 (a = uri, f = absoluteStreamPosition).
package C1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public class l_2 extends DataSpec {
    public final Uri a;
    public final long f;

    public l_2(Uri uri, long position, long length) {
        super(uri, position, length);
        a = this.uri;
        f = this.absoluteStreamPosition;
    }

    public l_2(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> headers,
            long position, long length, String key, int flags) {
        super(uri, uriPositionOffset, httpMethod, httpBody, headers, position, length, key, flags);
        a = this.uri;
        f = this.absoluteStreamPosition;
    }

    /** The same spec under this name (a copy when it was made under the real name only). */
    public static l_2 of(DataSpec spec) {
        if (spec == null || spec instanceof l_2) {
            return (l_2) spec;
        }
        return new l_2(spec.uri, spec.uriPositionOffset, spec.httpMethod, spec.httpBody, spec.httpRequestHeaders,
                spec.position, spec.length, spec.key, spec.flags);
    }
}

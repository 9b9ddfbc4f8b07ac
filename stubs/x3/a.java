// Stand-in for an R8-merged class x3.a: OkHttp's RequestBody.create (t), Compose clip (r).
package x3;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class a {
    private a() {
    }

    /** RequestBody.create(content, contentType). */
    public static RequestBody t(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier r(Object m, Object shape) {
        return androidx.compose.foundation.R8Members.x3_a_r(m, shape);
    }
}

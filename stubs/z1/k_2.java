// Stand-in for the R8-merged media3 util statics z1.k_2: i = Assertions.checkState, y = UriUtil.resolveToUri.
package z1;

import android.net.Uri;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.UriUtil;

public final class k_2 {
    private k_2() {}

    public static void i(boolean expression) {
        Assertions.checkState(expression);
    }

    public static Uri y(String baseUri, String referenceUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }
}

// Stand-in for androidx.core: SdkExtensions version lookup outline (R8 e1.a.b), API 30+.
package e1;

import android.os.ext.SdkExtensions;

public final class a {
    public static int b(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}

// Stand-in for androidx.core's Build.VERSION.SDK_INT read.
package compat;

import android.os.Build;

public final class BuildVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}

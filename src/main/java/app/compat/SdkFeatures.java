package app.compat;

import android.os.Build;

public abstract class SdkFeatures {

    /**
     * Always 0. Assigning it in the static block keeps it from being a compile-time constant.
     */
    public static final int BASE_FLAG;

    static {
        BASE_FLAG = 0;
        int sdk = Build.VERSION.SDK_INT;
        // Extension versions are only queried on API 30 and above; the results are not kept.
        if (sdk >= 30) {
            // The call's result is discarded. Only the side effect of querying runs.
            e1.a.b(30);
        }
        if (sdk >= 30) {
            e1.a.b(31);
        }
        if (sdk >= 30) {
            e1.a.b(33);
        }
        if (sdk >= 30) {
            e1.a.b(1000000);
        }
    }
}

// Stand-in for apksig's ApkVerifier (com.android.apksig): R8-inlined builder form, handed on to the real verifier.
package verifier;

import com.android.apksig.ApkVerifier.Builder;
import com.android.apksig.util.DataSource;

import java.io.File;

import verification.VerifyResult;

public class ApkVerifier {
    public final File apk;
    public final Integer minSdkVersion;
    public final Integer maxSdkVersion;

    public ApkVerifier(File apk, Integer minSdkVersion, Integer maxSdkVersion) {
        this.apk = apk;
        this.minSdkVersion = minSdkVersion;
        this.maxSdkVersion = maxSdkVersion;
    }

    /** Verifies the APK held by the given data source for the platform range set at construction. */
    public VerifyResult verify(DataSource apkData) throws Exception {
        Builder builder = apkData != null ? new Builder(apkData) : new Builder(apk);
        if (minSdkVersion != null) builder.setMinCheckedPlatformVersion(minSdkVersion);
        if (maxSdkVersion != null) builder.setMaxCheckedPlatformVersion(maxSdkVersion);
        return new VerifyResult(builder.build().verify());
    }
}

/*
 * k checks an update before it is installed. The UpdateInfo must pass UpdateChecks.isTrustedUrl
 * and isTvCompatible. The APK file must resolve to updates/verified.apk under the app cache
 * directory and be a regular file. Only then is UpdateInstaller.verifyUpdateApk called with the
 * version code. Each rejection in k throws IllegalStateException, and every throwable leaves k
 * through sneakyThrow with its original type.
 */
package app.update;

import android.content.Context;

import java.io.File;

import app.security.UpdateChecks;

public final class UpdateInstallCoroutine extends u4.i_2 implements A4.e {
    public final UpdateInfo $info;
    public final File $apkFile;
    public final Context $context;

    public UpdateInstallCoroutine(UpdateInfo updateInfo, File file, Context context, s4.d_2 continuation) {
        super(2, continuation);
        this.$info = updateInfo;
        this.$apkFile = file;
        this.$context = context;
    }

    /**
     * d creates a fresh instance with the same info, file and context and the new continuation. h
     * builds one this way and runs its k once with the unit value.
     */
    @Override
    public final s4.d_2 d(Object obj, s4.d_2 continuation) {
        return new UpdateInstallCoroutine(this.$info, this.$apkFile, this.$context, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        UpdateInstallCoroutine coroutine = (UpdateInstallCoroutine) d((K4.A_2) obj, (s4.d_2) obj2);
        o4.r_2 unit = o4.r_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        try {
            o4.m_2.j(obj);
            UpdateInfo info = this.$info;
            if (UpdateChecks.isTrustedUrl(info.downloadUrl)) {
                String target = info.target;
                int versionCode = info.versionCode;
                if (UpdateChecks.isTvCompatible(target, versionCode)) {
                    File verifiedFile = this.$apkFile;
                    Context context;
                    // Canonical files are compared, so relative segments or symbolic links that
                    // resolve elsewhere do not match. Only cacheDir/updates/verified.apk itself,
                    // existing as a file, passes.
                    if (!B4.k_2.a(verifiedFile.getCanonicalFile(),
                            new File((context = this.$context).getCacheDir(), "updates/verified.apk").getCanonicalFile())
                            || !verifiedFile.isFile()) {
                        throw new IllegalStateException("Update file is unavailable. Please download again.");
                    }
                    T4.s client = UpdateInstaller.httpClient;
                    UpdateInstaller.verifyUpdateApk(context, verifiedFile, versionCode);
                    return o4.r_2.a;
                }
            }
            // Reached when either the URL check or the compatibility check returns false.
            throw new IllegalStateException("Untrusted update.");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Installs and vets downloaded update APKs and owns a shared HTTP client held in clientHolder.
 * verifyUpdateApk accepts a file only if its APK signature verifies, its package is this app at
 * exactly the expected higher version code, and its signer certificates match the installed app's.
 * installUpdate first makes sure the app may request installs, then exposes the file through the
 * FileProvider authority ending in .updates and starts the system installer on it.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import collections.CollectionUtils;
import collections.EmptySetHolder;
import collections.HexUtils;
import collections.IterableUtils;
import common.ComposeUtils;
import datasource.FileRegion;
import http.OkHttpClient;
import http.OkHttpClientBuilder;
import kotlin.jvm.internal.Intrinsics;
import provider.SimplePathStrategy;
import verification.VerifyResult;
import verifier.ApkVerifier;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class UpdateInstaller {
    public static final OkHttpClient httpClient;
    public static final UpdateState2 clientHolder;

    static {
        // Client settings are a 10 s connect timeout, a 30 s read timeout and 5 min for a whole
        // call. Redirects, including those between HTTP and HTTPS, are not followed, and failed
        // connections are not retried.
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(30L, unit);
        builder.callTimeout(5L, TimeUnit.MINUTES);
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.retryOnConnectionFailure = false;
        httpClient = new OkHttpClient(builder);
        clientHolder = new UpdateState2(httpClient);
    }

    public static void installUpdate(Context context, File apk) {
        SimplePathStrategy strategy;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apk, "apk");
        // Without install permission, it opens this app's unknown-sources settings page in a new
        // task, shows a long toast and returns, so the user has to start the install again after
        // granting it.
        if (!context.getPackageManager().canRequestPackageInstalls()) {
            context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
            Toast.makeText(context, "Allow updates from Orbitly, then tap Install Update again.", 1).show();
            return;
        }
        // Resolves the path strategy for authority <package>.updates; the APK must lie under one
        // of its configured roots or the method throws.
        strategy = FileProvider.getPathStrategy(context, context.getPackageName() + ".updates");
        String canonicalPath;
        try {
            // The canonical path resolves symlinks and .. segments before root matching, so the
            // prefix test compares real locations.
            canonicalPath = apk.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + apk);
        }
        Map.Entry entry = null;
        // Keeps the longest root path that contains the file, so a nested root wins over its
        // parent.
        for (Map.Entry entry2 : (Set<Map.Entry>) strategy.roots.entrySet()) {
            String path = ((File) entry2.getValue()).getPath();
            if (SimplePathStrategy.belongsToRoot(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                entry = entry2;
            }
        }
        if (entry == null) {
            throw new IllegalArgumentException(ComposeUtils.concat("Failed to find configured root that contains ", canonicalPath));
        }
        String path2 = ((File) entry.getValue()).getPath();
        // Strips the root and its separator. For example, root /data/x/updates and file
        // /data/x/updates/app.apk give app.apk, while a root that already ends in / needs no extra
        // character skipped.
        String strSubstring = path2.endsWith("/") ? canonicalPath.substring(path2.length()) : canonicalPath.substring(path2.length() + 1);
        String str = (String) entry.getKey();
        String strEncode = Uri.encode(str);
        String strEncode2 = Uri.encode(strSubstring, "/");
        StringBuilder sb4 = new StringBuilder();
        sb4.append(strEncode);
        sb4.append("/");
        sb4.append(strEncode2);
        Uri.Builder builderEncodedPath = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(sb4.toString());
        // Opens the APK with the package-archive MIME type, grants read access to the URI and adds
        // the new-task flag so the activity can start from any context.
        context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(builderEncodedPath.build(), "application/vnd.android.package-archive").addFlags(1).addFlags(268435456));
    }

    /**
     * Returns normally only if every check passes; i is the version code the update must have. Any
     * failure, checked exceptions included, propagates unwrapped.
     */
    public static final void verifyUpdateApk(Context context, File apk, int i) {
        try {
            if (apk == null) {
                throw new NullPointerException("apk == null");
            }
            // Verifies the APK's signing data with the current SDK level as both the minimum and
            // the maximum platform version.
            ApkVerifier apkVerifier = new ApkVerifier(apk, Integer.valueOf(Build.VERSION.SDK_INT), Integer.valueOf(Build.VERSION.SDK_INT));
            RandomAccessFile randomAccessFile = new RandomAccessFile(apk, "r");
            VerifyResult verifyResultVerify;
            try {
                long length = randomAccessFile.length();
                FileChannel channel = randomAccessFile.getChannel();
                verifyResultVerify = apkVerifier.verify(new FileRegion(channel, 0L, length));
            } catch (Throwable th) {
                // The file is closed on both the failure path and the success path before any
                // later check runs.
                randomAccessFile.close();
                throw th;
            }
            randomAccessFile.close();
            if (!verifyResultVerify.valid) {
                throw new IllegalStateException("Update APK signature is invalid.");
            }
            PackageManager packageManager = context.getPackageManager();
            // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES before that
            int i2 = Build.VERSION.SDK_INT >= 28 ? 134217728 : 64;
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), i2);
            // Reads the archive's manifest and signing data with the same flags; a null result
            // means the platform could not parse the file.
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apk.getAbsolutePath(), i2);
            if (packageArchiveInfo == null) {
                throw new IllegalStateException("Invalid update APK.");
            }
            long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            long longVersionCode2 = Build.VERSION.SDK_INT >= 28 ? packageArchiveInfo.getLongVersionCode() : packageArchiveInfo.versionCode;
            // Requires the same package name and a version code exactly equal to i and strictly
            // greater than the installed one. With 124 installed and i = 125, an archive at 125
            // passes, while 124 or 126 fails.
            if (!Intrinsics.areEqual(packageArchiveInfo.packageName, context.getPackageName()) || longVersionCode2 != i || longVersionCode2 <= longVersionCode) {
                throw new IllegalStateException("Update package or version does not match this app.");
            }
            Signature[] apkContentsSigners;
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = packageInfo.signingInfo;
                // On API 28+ a missing signingInfo leaves the signer list null, which becomes an
                // empty set below and makes the check fail.
                apkContentsSigners = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
            } else {
                apkContentsSigners = packageInfo.signatures;
            }
            Object set = null;
            if (apkContentsSigners != null) {
                ArrayList arrayList = new ArrayList(apkContentsSigners.length);
                for (Signature signature : apkContentsSigners) {
                    byte[] byteArray = signature.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    // Each installed signer is reduced to the hex form of its SHA-256 digest.
                    byte[] bArrDigest = MessageDigest.getInstance("SHA-256").digest(byteArray);
                    Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
                    arrayList.add(HexUtils.toHex(bArrDigest));
                }
                set = CollectionUtils.toSet(arrayList);
            }
            if (set == null) {
                set = EmptySetHolder.EMPTY;
            }
            ArrayList arrayList2 = verifyResultVerify.signerCertificates;
            Intrinsics.checkNotNullExpressionValue(arrayList2, "getSignerCertificates(...)");
            ArrayList arrayList3 = new ArrayList(IterableUtils.sizeOrDefault(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                byte[] encoded = ((X509Certificate) it.next()).getEncoded();
                Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
                // The verifier's signer certificates are fingerprinted the same way over their DER
                // encoding, so the two sets can be compared directly.
                byte[] bArrDigest2 = MessageDigest.getInstance("SHA-256").digest(encoded);
                Intrinsics.checkNotNullExpressionValue(bArrDigest2, "digest(...)");
                arrayList3.add(HexUtils.toHex(bArrDigest2));
            }
            Set set2 = CollectionUtils.toSet(arrayList3);
            // Passes only when the installed set is non-empty and exactly equal to the APK's set;
            // an extra or a missing signer on either side fails.
            if (!((Collection) set).isEmpty() && set.equals(set2)) {
                return;
            }
            throw new IllegalStateException("Update was not signed by this app's signing identity.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}

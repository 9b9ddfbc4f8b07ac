/*
 * Robolectric tests that run the in-app update against a local HostServer, which serves bytes from
 * UpdateHost.files. Three tests clear UpdateManager's restore flag, write a pending record to
 * shared preferences and launch the app. Robolectric only records the services the app starts, so
 * each test builds UpdateDownloadService itself and hands it the intent the click queued. The
 * checks read the screen, UpdateManager's state flow, notification 7100 and the cache's updates
 * folder. UpdateHost.gate, when set, holds a transfer in flight until the test releases it and
 * sets it back to null.
 */
package com.talbefen.tv;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.compose.ui.platform.Screen;

import app.update.FailedState;
import app.update.IdleState;
import app.update.UpdateManager;

import com.talbefen.tv.core.update.UpdateDownloadService;

import hosts.HostServer;
import hosts.UpdateHost;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The in-app update from the start: a pending update restored, downloaded by its service, refused, retried and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    /**
     * restartWithPendingUpdate writes this address into the pending record and serves the bytes
     * under the same address without its scheme, the key form UpdateHost.files uses.
     */
    private static final String APK = "https://media-portal.example/tv/talbefen-27.apk";

    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /**
     * Consumes one recorded start-service intent, or gives null when none is left, so successive
     * calls step through the starts the app made.
     */
    private static Intent nextService() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private static Notification notification() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Gives null when nothing is posted under 7100, which is how the cancel test shows the
        // notification was withdrawn.
        return Shadows.shadowOf(manager).getNotification(7100);
    }

    /** A process start with an update a previous run left pending; UpdateManager restores once a process. */
    private static Screen restartWithPendingUpdate(boolean forced, byte[] apk) throws Exception {
        // UpdateManager keeps this flag in a static field, so a test after the first in the same
        // process would not restore the record written below unless it is cleared.
        java.lang.reflect.Field restoring = UpdateManager.class.getDeclaredField("restoring");
        restoring.setAccessible(true);
        restoring.setBoolean(null, false);
        // Starting from IdleState keeps a failed or downloading state left by an earlier test from
        // showing through before the restore.
        UpdateManager.publishState(RuntimeEnvironment.getApplication(), IdleState.INSTANCE, false);
        // commit writes synchronously, so the record is in place before the launch reads it; force
        // decides whether the offer shows Later.
        RuntimeEnvironment.getApplication().getSharedPreferences("talbefen_updater", 0).edit().putString("pending",
                new JSONObject().put("kind", "available").put("version", 27).put("name", "1.25.0-tv").put("url", APK)
                        .put("target", "tv").put("force", forced).toString()).commit();
        UpdateHost.files.put("media-portal.example/tv/talbefen-27.apk", apk);
        return StartTest.launch("Update Available");
    }

    /** A file that is no APK. */
    private static byte[] foreign() {
        // Seed 7 gives the same 300,000 bytes on every run; the forced-update test compares its
        // kept part against this size.
        byte[] bytes = new byte[300_000];
        new java.util.Random(7).nextBytes(bytes);
        return bytes;
    }

    @Test
    public void restoresAPendingUpdateDownloadsItRefusesAForeignApkAndCancels() throws Exception {
        Screen screen = restartWithPendingUpdate(false, foreign());
        screen.require("A new version of TalbeFen is available.");
        screen.require("Later");
        screen.click("Update Now");
        // This one controller takes all three starts in this test, with start ids 1, 2 and 3; the
        // first carries the intent that the Update Now click queued.
        ServiceController<UpdateDownloadService> service = Robolectric.buildService(UpdateDownloadService.class).create();
        service.withIntent(nextService()).startCommand(0, 1);
        // Downloaded in full, then refused: the file is not an APK signed as this app.
        AppRun.await(screen, "Update download failed");
        screen.require("Malformed APK: not a ZIP archive");
        screen.require("Retry");
        assertTrue(UpdateManager.INSTANCE.getState().getValue() instanceof FailedState);
        assertEquals("Update download failed \u2014 tap to retry", notification().extras.getString(Notification.EXTRA_TEXT));
        // After a refusal, neither the partial download nor a verified copy may stay in the
        // updates folder.
        File updates = new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates");
        assertFalse(new File(updates, "pending.apk.part").exists());
        assertFalse(new File(updates, "verified.apk").exists());

        // Retried, the download stays in flight on the host; cancelling ends it and forgets the update.
        UpdateHost.gate = new CountDownLatch(1);
        // Requests the host has seen so far; the loop below waits until the retry's request raises
        // this count.
        int asked = UpdateHost.requests.get();
        screen.click("Retry");
        service.withIntent(nextService()).startCommand(0, 2);
        AppRun.await(screen, "Downloading TalbeFen Update");
        // At most 100 waits of 50 ms, about five seconds, leaving as soon as the count changes;
        // the loop itself asserts nothing.
        for (int i = 0; i < 100 && UpdateHost.requests.get() == asked; i++) AppRun.waitFor(screen, 50);
        assertTrue(notification().extras.getString(Notification.EXTRA_TEXT).startsWith("Downloading update"));
        screen.click("Cancel download");
        // The cancel button queues its own start-service intent, which must carry the CANCEL
        // action and goes to the same service as start id 3.
        Intent cancel = nextService();
        assertEquals("com.talbefen.tv.update.CANCEL", cancel.getAction());
        service.withIntent(cancel).startCommand(0, 3);
        // Waits up to 100 times 50 ms for the download screen to go, and only then releases the
        // held transfer.
        for (int i = 0; i < 100 && screen.find("Downloading TalbeFen Update") != null; i++) AppRun.waitFor(screen, 50);
        UpdateHost.gate.countDown();
        UpdateHost.gate = null;
        assertNull(screen.find("Downloading TalbeFen Update"));
        assertEquals(IdleState.INSTANCE, UpdateManager.INSTANCE.getState().getValue());
        assertNull(notification());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("talbefen_updater", 0).getString("pending", null));
    }

    @Test
    public void offersNoUpdateFromAManifestSignedWithAnotherKey() throws Exception {
        JSONObject payload = new JSONObject().put("tv", new JSONObject().put("target", "tv").put("versionCode", 27)
                .put("versionName", "1.25.0-tv").put("downloadUrl", APK));
        // A fresh random Ed25519 key, so this signature does not match a key the app holds.
        org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters key =
                new org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters(new java.security.SecureRandom());
        org.bouncycastle.crypto.signers.Ed25519Signer signer = new org.bouncycastle.crypto.signers.Ed25519Signer();
        signer.init(true, key);
        // The signature covers the exact bytes that JsonUtils.toJson gives for the payload.
        byte[] bytes = app.update.JsonUtils.toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        signer.update(bytes, 0, bytes.length);
        UpdateHost.files.put("teleview.example/version.json", new JSONObject().put("signatureAlgorithm", "Ed25519")
                .put("signature", java.util.Base64.getEncoder().encodeToString(signer.generateSignature()))
                .put("payload", payload).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The version check must give null, which means no update is offered.
        assertNull(new app.update.VersionCheckCoroutine(2, null).k(kotlin.Unit.INSTANCE));
    }

    @Test
    public void installsADownloadedUpdateSignedAsThisAppThroughTheFileProvider() throws Exception {
        // An APK signed with a new key, which the device reports as this app's signer; its parser (Robolectric
        // parses no APK) reads the package and version 27 from it wherever the app keeps it.
        android.app.Application application = RuntimeEnvironment.getApplication();
        // Uses the JDK's own keytool to make a PKCS12 store holding one 2048-bit RSA key under the
        // alias app, with a 30-day self-signed certificate.
        File keys = new File(application.getCacheDir(), "signer.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "app", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=TalbeFen").redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a full pipe cannot stall keytool; any
        // exit code other than 0 fails the test.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
        try (java.io.FileInputStream in = new java.io.FileInputStream(keys)) {
            store.load(in, "changeit".toCharArray());
        }
        java.security.cert.X509Certificate cert = (java.security.cert.X509Certificate) store.getCertificate("app");
        // A minimal ZIP whose only entry is a 64-byte AndroidManifest.xml of zeros, which is
        // enough for apksig to sign.
        File unsigned = new File(application.getCacheDir(), "unsigned.apk");
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(unsigned))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[64]);
        }
        File signed = new File(application.getCacheDir(), "signed.apk");
        new com.android.apksig.ApkSigner.Builder(List.of(new com.android.apksig.ApkSigner.SignerConfig.Builder("app",
                (java.security.PrivateKey) store.getKey("app", "changeit".toCharArray()), List.of(cert)).build()))
                .setInputApk(unsigned).setOutputApk(signed).setMinSdkVersion(26).build().sign();
        org.robolectric.shadows.ShadowPackageManager device = Shadows.shadowOf(application.getPackageManager());
        android.content.pm.SigningInfo signers = new android.content.pm.SigningInfo();
        Shadows.shadowOf(signers).setSignatures(new android.content.pm.Signature[] {new android.content.pm.Signature(cert.getEncoded())});
        // The device now reports the generated certificate as the installed package's signer, so
        // the downloaded APK counts as signed as this app.
        device.getInternalMutablePackageInfo("com.talbefen.tv").signingInfo = signers;
        android.content.pm.PackageInfo archive = new android.content.pm.PackageInfo();
        archive.packageName = "com.talbefen.tv";
        archive.setLongVersionCode(27);
        File updates = new File(application.getCacheDir(), "updates");
        device.setPackageArchiveInfo(new File(updates, "pending.apk.part").getAbsolutePath(), archive);
        device.setPackageArchiveInfo(new File(updates, "verified.apk").getAbsolutePath(), archive);

        Screen screen = restartWithPendingUpdate(false, java.nio.file.Files.readAllBytes(signed.toPath()));
        screen.click("Update Now");
        Robolectric.buildService(UpdateDownloadService.class).create().withIntent(nextService()).startCommand(0, 1);
        AppRun.await(screen, "Update Ready");
        assertEquals("Tap to install", notification().extras.getString(Notification.EXTRA_TEXT));
        // Without leave to install packages, Android's page for it opens first.
        screen.click("Install Update");
        Intent settings = null;
        for (int i = 0; i < 100 && settings == null; i++) {
            AppRun.waitFor(screen, 50);
            settings = Shadows.shadowOf(application).getNextStartedActivity();
        }
        // The permission page opens for this package only, through a package: data URI.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:com.talbefen.tv", settings.getDataString());
        device.setCanRequestPackageInstalls(true);
        screen.click("Install Update");
        Intent view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            AppRun.waitFor(screen, 50);
            view = Shadows.shadowOf(application).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The APK goes out as a content URI under the com.talbefen.tv.updates authority, not as a
        // file path.
        assertEquals("content://com.talbefen.tv.updates/updates/verified.apk", view.getDataString());
        assertEquals("application/vnd.android.package-archive", view.getType());
        // Without this read grant on the URI, the receiving installer could not open the file.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        screen.require("Update Ready");
    }

    @Test
    public void aForcedUpdateStoppedByAndroidResumesWhereItStopped() throws Exception {
        Screen screen = restartWithPendingUpdate(true, foreign());
        // A forced update can't be put off.
        assertNull(screen.find("Later"));
        UpdateHost.gate = new CountDownLatch(1);
        screen.click("Update Now");
        ServiceController<UpdateDownloadService> service = Robolectric.buildService(UpdateDownloadService.class).create();
        service.withIntent(nextService()).startCommand(0, 1);
        AppRun.await(screen, "Downloading TalbeFen Update");
        // Android ends the foreground work half way: the download is paused, its first half kept.
        service.get().onTimeout(1, 0);
        UpdateHost.gate.countDown();
        UpdateHost.gate = null;
        AppRun.await(screen, "Download paused");
        File part = new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates/pending.apk.part");
        // Some, but not all, of the 300,000 bytes must be on disk.
        long kept = part.length();
        assertTrue(kept > 0 && kept < 300_000);
        screen.click("Retry");
        Robolectric.buildService(UpdateDownloadService.class).create().withIntent(nextService()).startCommand(0, 1);
        AppRun.await(screen, "Update download failed");
        // The retry asked only for the rest, on the same version of the file.
        assertEquals("bytes=" + kept + "-", UpdateHost.lastRange);
        // The joined file is still not a ZIP, so the resumed download ends refused like the first
        // test.
        screen.require("Malformed APK: not a ZIP archive");
    }
}

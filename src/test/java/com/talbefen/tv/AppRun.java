package com.talbefen.tv;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.Screen;

import hosts.HostServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The runner: starts the host stand-ins, launches MainActivity under Robolectric and runs the steps of the
 * file named by {@code -Dsteps} (or just shows the first screen), printing the screen after each step.
 * Steps, one a line ({@code #} starts a comment): {@code dump}, {@code click TEXT}, {@code type LABEL = VALUE}
 * ({@code type LABEL =} empties the field), {@code key NAME} (e.g. DPAD_DOWN, ENTER), {@code back},
 * {@code wait MS}, {@code expect TEXT}, {@code restart} (MainActivity again in the same process),
 * {@code choose PATH} (answers the app's open-document request with that file), {@code pip expand} and
 * {@code pip close} (the picture-in-picture window back to full screen, or closed and the app opened again).
 * Between steps it plays Android's and the device's part, and no app logic: it hands the intents the app started
 * for its own services to them, opens the app's own activities it started (printing their views while open) and
 * prints the rest, puts MainActivity in picture-in-picture when it asked for it, prints the toasts shown; the
 * device has the picture-in-picture feature and reports the machine's free space and a video track in the saved
 * media.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /** The document picker's authority: it serves the machine's files by their path, with their display name. */
    static final String DOCUMENTS = "com.android.externalstorage.documents";

    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> main;
    Screen screen;
    /** An activity of the app's own that it started, while it is open over MainActivity. */
    ActivityController<? extends Activity> opened;
    /** The app's services that Android is running, each with its last start id. */
    final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    final Map<Class<?>, Integer> startIds = new HashMap<>();
    int toastsSeen;
    /** Whether MainActivity is in picture-in-picture (paused in its small window), as last printed. */
    boolean pip;

    /** Lets background work finish for [millis] of real and looper time, settling the screen as it goes. */
    public static void waitFor(Screen screen, long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 50) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.settle();
        }
    }

    /** Waits (up to 10 s) until a node shows [text]. */
    public static void await(Screen screen, String text) throws InterruptedException {
        for (int i = 0; i < 200 && screen.find(text) == null; i++) {
            waitFor(screen, 50);
        }
        screen.require(text);
    }

    void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        screen = Screen.of(main.get());
    }

    void step(String line) throws Exception {
        String[] parts = line.trim().split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        if (opened != null) {
            stepInOpened(parts[0], arg, line);
            return;
        }
        switch (parts[0]) {
            case "dump" -> { }
            case "click" -> screen.click(arg);
            case "type" -> {
                // "LABEL = VALUE", or "LABEL =" (the line is trimmed) for an empty value.
                int eq = (arg + " ").indexOf(" = ");
                screen.type(eq < 0 ? null : arg.substring(0, eq), eq < 0 ? arg : arg.substring(Math.min(eq + 3, arg.length())));
            }
            case "key" -> screen.key(arg);
            case "back" -> screen.back();
            case "wait" -> waitFor(screen, Long.parseLong(arg));
            case "expect" -> await(screen, arg);
            case "restart" -> {
                main.get().finish();
                main.pause().stop().destroy();
                start();
            }
            case "choose" -> {
                choose(main.get(), arg);
                screen.settle();
            }
            case "pip" -> leavePictureInPicture(arg);
            default -> throw new IllegalArgumentException("Unknown step: " + line);
        }
    }

    /** Steps while an activity of the app's is open over MainActivity: its views are clicked and read. */
    void stepInOpened(String verb, String arg, String line) throws Exception {
        Activity activity = opened.get();
        switch (verb) {
            case "dump" -> { }
            case "click" -> requireView(activity, arg).performClick();
            case "back" -> activity.onBackPressed();
            case "wait" -> waitFor(screen, Long.parseLong(arg));
            case "expect" -> {
                for (int i = 0; i < 200 && findView(activity.getWindow().getDecorView(), arg) == null; i++) waitFor(screen, 50);
                requireView(activity, arg);
            }
            default -> throw new IllegalArgumentException("Not while " + activity.getClass().getSimpleName() + " is open: " + line);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The document picker: answers [activity]'s pending open-document request with the machine's [path]. */
    public static void choose(Activity activity, String path) {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_OPEN_DOCUMENT.equals(request.intent.getAction())) {
            throw new AssertionError("No open-document request is pending for \"choose " + path + "\"");
        }
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) throw new AssertionError("No file " + file);
        Robolectric.setupContentProvider(Documents.class, DOCUMENTS);
        Uri uri = new Uri.Builder().scheme("content").authority(DOCUMENTS).path(file.getPath()).build();
        // Its bytes, as the provider would open them (Robolectric's file descriptors need JDK internals).
        Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** The document picker's provider: the display name and size of the machine's files, by path. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name", "_size"});
            File file = new File(uri.getPath());
            cursor.addRow(new Object[] {file.getName(), file.length()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/octet-stream"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Android leaving picture-in-picture: "expand" brings the window back full screen (the activity is told, then
     * resumed); "close" closes it (the activity is stopped, then told) and the app is opened again.
     */
    void leavePictureInPicture(String how) {
        if (!pip || !(how.equals("expand") || how.equals("close"))) {
            throw new IllegalArgumentException("pip " + how + ": expects expand or close while in picture-in-picture");
        }
        if (how.equals("close")) main.stop();
        ReflectionHelpers.setField(Shadow.extract(main.get()), "isInPictureInPictureMode", false);
        main.get().onPictureInPictureModeChanged(false, main.get().getResources().getConfiguration());
        if (how.equals("close")) main.restart();
        main.resume();
        screen.settle();
    }

    /** The device's storage, media extractor and picture-in-picture feature, as the app finds them on a TV. */
    void device() {
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        for (File dir : new File[] {app.getExternalFilesDir(null), app.getFilesDir(), app.getCacheDir()}) {
            long blocks = dir.getTotalSpace() / ShadowStatFs.BLOCK_SIZE;
            long free = dir.getUsableSpace() / ShadowStatFs.BLOCK_SIZE;
            ShadowStatFs.registerStats(dir, (int) Math.min(blocks, Integer.MAX_VALUE), (int) Math.min(free, Integer.MAX_VALUE),
                    (int) Math.min(free, Integer.MAX_VALUE));
        }
        videoTrack(5_400_000_000L);
    }

    /** The device's media extractor: a video track lasting [durationUs] in the media the app's validation opens. */
    public static void videoTrack(long durationUs) {
        MediaFormat track = MediaFormat.createVideoFormat("video/avc", 1280, 720);
        track.setLong("durationUs", durationUs);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("MediaDataSource"), track, new byte[16]);
    }

    /** Android's part after a step: picture-in-picture, services, started activities and toasts; returns what it printed. */
    String android() throws Exception {
        StringBuilder out = new StringBuilder();
        if (pip != main.get().isInPictureInPictureMode()) {
            pip = !pip;
            if (pip) {
                // The activity asked for picture-in-picture: Android pauses it in the small window and tells it.
                main.pause();
                main.get().onPictureInPictureModeChanged(true, main.get().getResources().getConfiguration());
                screen.settle();
            }
            out.append(pip ? "pip: on\n" : "pip: off\n");
        }
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            Class<?> type = ownClass(intent);
            if (type == null) continue;
            @SuppressWarnings("unchecked")
            ServiceController<? extends Service> service = services.computeIfAbsent(type,
                    t -> Robolectric.buildService((Class<? extends Service>) t).create());
            int id = startIds.merge(type, 1, Integer::sum);
            out.append("service: ").append(intent.getAction() != null ? intent.getAction() : type.getSimpleName()).append('\n');
            service.withIntent(intent).startCommand(0, id);
        }
        services.entrySet().removeIf(entry -> {
            ShadowService shadow = Shadows.shadowOf(entry.getValue().get());
            int last = startIds.get(entry.getKey());
            boolean stopped = shadow.isStoppedBySelf() && (shadow.getStopSelfId() == 0 || shadow.getStopSelfId() == last);
            if (stopped) {
                entry.getValue().destroy();
                startIds.remove(entry.getKey());
            }
            return stopped;
        });
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            Class<?> type = ownClass(intent);
            if (type != null && Activity.class.isAssignableFrom(type) && type != MainActivity.class && opened == null) {
                main.pause();
                @SuppressWarnings("unchecked")
                ActivityController<? extends Activity> activity = Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
                opened = activity;
                main.stop();
                out.append("opened: ").append(type.getSimpleName()).append('\n');
            } else {
                out.append("started: ").append(intent.getAction()).append(intent.getData() != null ? " " + intent.getData() : "").append('\n');
            }
        }
        if (opened != null && opened.get().isFinishing()) {
            opened.pause();
            main.restart().resume();
            opened.stop().destroy();
            out.append("closed: ").append(opened.get().getClass().getSimpleName()).append('\n');
            opened = null;
        }
        List<Toast> toasts = Shadows.shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.append("toast: ").append((String) ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text")).append('\n');
        }
        return out.toString();
    }

    /** The class an intent names when it is one of the app's own components, else null. */
    Class<?> ownClass(Intent intent) throws ClassNotFoundException {
        return intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())
                ? Class.forName(intent.getComponent().getClassName()) : null;
    }

    static View requireView(Activity activity, String text) {
        View view = findView(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("No view shows \"" + text + "\"\n" + views(activity));
        return view;
    }

    static View findView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView t && text.contentEquals(t.getText()) || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The views of an activity that is not a Compose screen: texts, descriptions, a WebView's URL. */
    static String views(Activity activity) {
        StringBuilder out = new StringBuilder();
        viewLines(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    static void viewLines(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view instanceof TextView t && t.getText().length() > 0) out.append(" \"").append(t.getText()).append('"');
        if (view.getContentDescription() != null) out.append(" description=\"").append(view.getContentDescription()).append('"');
        if (view instanceof WebView web) out.append(" url=").append(Shadows.shadowOf(web).getLastLoadedUrl());
        if (view.hasOnClickListeners()) out.append(" [clickable]");
        out.append('\n');
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) viewLines(group.getChildAt(i), depth + 1, out);
        }
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        List<String> lines = steps == null || steps.isEmpty() ? List.of("wait 500") : Files.readAllLines(Path.of(steps));
        HostServer.start();
        device();
        start();
        try {
            for (String line : lines) {
                if (line.isBlank() || line.trim().startsWith("#")) {
                    continue;
                }
                step(line);
                String events = android();
                System.out.println("> " + line.trim() + "\n" + events + (opened != null ? views(opened.get()) : screen.dump(false)));
            }
        } finally {
            if (opened != null) opened.pause().stop().destroy();
            if (!pip) main.pause();
            main.stop().destroy();
            HostServer.stop();
        }
    }
}

package com.talbefen.tv;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.ui.platform.Screen;

import hosts.HostServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The runner: starts the host stand-ins, launches MainActivity under Robolectric and runs the steps of the
 * file named by {@code -Dsteps} (or just shows the first screen), printing the screen after each step.
 * Steps, one a line ({@code #} starts a comment): {@code dump}, {@code click TEXT}, {@code type LABEL = VALUE},
 * {@code key NAME} (e.g. DPAD_DOWN, ENTER), {@code back}, {@code wait MS}, {@code expect TEXT}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /** Launches the app from its start, with the host stand-ins running. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        HostServer.start();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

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

    public static void step(Screen screen, String line) throws Exception {
        String[] parts = line.trim().split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "dump" -> { }
            case "click" -> screen.click(arg);
            case "type" -> {
                int eq = arg.indexOf(" = ");
                screen.type(eq < 0 ? null : arg.substring(0, eq), eq < 0 ? arg : arg.substring(eq + 3));
            }
            case "key" -> screen.key(arg);
            case "back" -> screen.back();
            case "wait" -> waitFor(screen, Long.parseLong(arg));
            case "expect" -> await(screen, arg);
            default -> throw new IllegalArgumentException("Unknown step: " + line);
        }
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        List<String> lines = steps == null || steps.isEmpty() ? List.of("wait 500") : Files.readAllLines(Path.of(steps));
        ActivityController<? extends Activity> app = launch();
        try {
            Screen screen = Screen.of(app.get());
            for (String line : lines) {
                if (line.isBlank() || line.trim().startsWith("#")) {
                    continue;
                }
                step(screen, line);
                System.out.println("> " + line.trim() + "\n" + screen.dump(false));
            }
        } finally {
            app.pause().stop().destroy();
            HostServer.stop();
        }
    }
}

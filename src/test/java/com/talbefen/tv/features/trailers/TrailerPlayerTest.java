/*
 * Robolectric tests that start TrailerPlayerActivity with a youtube_id and title extra, then check
 * the URL its WebView loaded, the view intent from its button, and that it finishes on back or on
 * a rejected id.
 */
package com.talbefen.tv.features.trailers;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trailer player as an intent starts it: the YouTube embed of a valid id, "Open in YouTube", back; a bad id closes it at once. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPlayerTest {
    private static ActivityController<TrailerPlayerActivity> start(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPlayerActivity.class)
                .putExtra("youtube_id", id).putExtra("title", "Iron Meridian");
        // setup() takes the activity through create, start and resume, so the WebView has already
        // loaded by the time the test reads it.
        return Robolectric.buildActivity(TrailerPlayerActivity.class, intent).setup();
    }

    @Test
    public void playsTheEmbedOpensYouTubeAndClosesOnBack() {
        TrailerPlayerActivity activity = start("abcDEF12_-x").get();
        assertEquals("https://www.youtube.com/embed/abcDEF12_-x?playsinline=1&rel=0&autoplay=1&hl=en",
                Shadows.shadowOf(activity.webView).getLastLoadedUrl());
        // Looks for the button by its text among contentLayout's direct children only; if none
        // matches, open stays null and the click fails the test.
        Button open = null;
        for (int i = 0; i < activity.contentLayout.getChildCount(); i++) {
            android.view.View view = activity.contentLayout.getChildAt(i);
            if (view instanceof Button && "Open in YouTube".contentEquals(((Button) view).getText())) open = (Button) view;
        }
        open.performClick();
        Intent viewIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=abcDEF12_-x", viewIntent.getDataString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesAtOnceOnAnIdThatIsNotElevenSafeCharacters() {
        // "abc/../x?q=1" is twelve characters and contains /, ., ? and =, so the activity must be
        // finishing right after setup.
        assertTrue(start("abc/../x?q=1").get().isFinishing());
    }
}

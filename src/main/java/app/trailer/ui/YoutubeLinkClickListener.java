/*
 * Click handler that opens the trailer on YouTube by starting a VIEW intent from the activity,
 * using the watch URL built from the stored id.
 */
package app.trailer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.talbefen.tv.features.trailers.TrailerPlayerActivity;

import o4.m_2;

public final class YoutubeLinkClickListener implements View.OnClickListener {
    public final TrailerPlayerActivity $activity;
    public final String $youtubeId;

    public YoutubeLinkClickListener(Button button, TrailerPlayerActivity trailerPlayerActivity, String str) {

        this.$activity = trailerPlayerActivity;
        this.$youtubeId = str;
    }

    @Override
    public final void onClick(View view) {
        final Context context = this.$activity;
        final String youtubeId = this.$youtubeId;
        // Any failure starting the intent, such as no app able to handle it, is caught and passed
        // to m_2.g rather than escaping the click.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(youtubeId))));
        } catch (Throwable th) {

            m_2.g(th);
        }
    }
}

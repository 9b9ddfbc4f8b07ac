/*
 * Builds one PlayerView per call, using useSurfaceView to choose the layout and binding every view
 * it makes to the same engine.
 */
package app.player.ui2

import android.content.Context
import android.view.LayoutInflater
import com.talbefen.tv.R
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val useSurfaceView: Boolean, private val engine: ExoPlayer, private val keepScreenOn: Boolean,
) : (Context) -> PlayerView {
    override fun invoke(ctx: Context): PlayerView {
        val layout = if (useSurfaceView) R.layout.pv_surface else R.layout.pv_texture
        // The view is inflated with no parent and is not attached. The cast throws if the layout
        // root is not a PlayerView.
        val view = (LayoutInflater.from(ctx).inflate(layout, null, false) as PlayerView).apply {
            // With the built-in controller and focus turned off, the view shows no controls of its
            // own and takes no key focus.
            useController = false; isFocusable = false; isFocusableInTouchMode = false
            player = engine; this.keepScreenOn = this@PlayerViewFactory.keepScreenOn
        }
        return view
    }
}

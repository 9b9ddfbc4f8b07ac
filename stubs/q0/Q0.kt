// Stand-in for an R8-merged class: Compose UI KeyEvent (b_2); c_2 = TextUnit sp (V), activity-compose BackHandler (g), OkHttp MediaType.get (N), the app's native player screen (k) and error text (c), both handed on to the app, and the base of Coil's Dimension (subclasses keep equals/hashCode/toString).
package q0

import androidx.activity.compose.BackHandler
import androidx.compose.ui.node.runComposable
import androidx.compose.ui.unit.sp
import okhttp3.MediaType.Companion.toMediaType

open class b_2(@JvmField val a: android.view.KeyEvent)

open class c_2 {
    companion object {
        @JvmStatic fun V(n: Int) = n.sp.packed

        /** BackHandler(enabled, onBack) with its composer, flags and defaults mask (bit 1: enabled defaults to true). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun g(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
            runComposable(composer) { BackHandler(if (defaults and 1 != 0) true else enabled, onBack as () -> Unit) }

        /** The app's error text, an app composable merged here by R8: handed on to app.ui.player.PlayerUiUtils.ErrorText. */
        @JvmStatic fun c(message: String?, composer: Any?, changed: Int) {
            handoff.AppCode.call("app.ui.player.PlayerUiUtils", "ErrorText", message, composer, changed)
        }

        /**
         * The native player's screen, an app composable merged here by R8: handed on to
         * app.ui.player.PlayerUiUtils.PlayerScreen (player, titles, season/episode, exit/next/previous, view flags, season
         * and episode pickers, auto-next, picture-in-picture), then the composer and its three changed masks.
         */
        @JvmStatic fun k(
            player: Any?, title: String?, subtitle: String?, season: Int?, episode: Int?, episodeLabel: String?,
            onExit: Any?, onNext: Any?, onPrevious: Any?, hwAccel: Boolean, pointerVisible: Boolean, overlaysHidden: Boolean,
            seasons: List<*>?, seasonEpisodes: List<*>?, selectedSeason: Int?, episodesLoading: Boolean, episodesError: String?,
            onSelectSeason: Any?, onSelectEpisode: Any?, autoPlayNext: Boolean, onToggleAutoPlay: Any?,
            onPictureInPicture: Any?, inPictureInPicture: Boolean, enterPictureInPicture: Any?,
            composer: Any?, changed: Int, changed1: Int, changed2: Int,
        ) {
            handoff.AppCode.call(
                "app.ui.player.PlayerUiUtils", "PlayerScreen", player, title, subtitle, season, episode, episodeLabel,
                onExit, onNext, onPrevious, hwAccel, pointerVisible, overlaysHidden, seasons, seasonEpisodes, selectedSeason,
                episodesLoading, episodesError, onSelectSeason, onSelectEpisode, autoPlayNext, onToggleAutoPlay,
                onPictureInPicture, inPictureInPicture, enterPictureInPicture, composer, changed, changed1, changed2,
            )
        }

        /** MediaType.get(string). */
        @JvmStatic fun N(mediaType: String): okhttp3.MediaType = mediaType.toMediaType()
    }
}

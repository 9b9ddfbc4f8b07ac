package app.player.ui2

import app.player.ui.asArg
import app.player.ui.runEffect
import kotlinx.coroutines.CoroutineScope

/**
 * The player screen's stuck-page guard, keyed on retry count, server and reload flag:
 * BlankPageGuard's blankPageGuard (a 111movies page still loading after 15 s is blanked and the
 * next server is tried). Off in offline mode.
 */
@Suppress("UNCHECKED_CAST")
class w_2(
    private val offlineMode: Boolean,
    private val fallback: Callback,
    private val serverState: Any?,
    private val webReloadState: Any?,
    private val retryCountState: Any?,
    private val loadingState: Any?,
    private val webViewState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        (p1 as CoroutineScope).blankPageGuard(
            offlineMode, fallback, serverState.asArg(),
            webReloadState.asArg(), retryCountState.asArg(),
            loadingState.asArg(), webViewState.asArg(),
        )
    }
}

package download

import app.model.CatalogItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of OfflineDownloadManager.prepareDownload, run on the IO dispatcher: resolves the
 * download offer for the title or episode from a provisional record (no options chosen yet),
 * logging each stage under the title's content id (LambdaHandler kind 0).
 */
class Callback(
    private val manager: OfflineDownloadManager,
    private val item: CatalogItem,
    private val season: Int?,
    private val episode: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { prepare() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun prepare(): DownloadOffer {
        val record = OfflineDownloadManager.createDownloadRecord(
            item, season, episode, null, DownloadSelection(null, null, null, null, emptyList<String>(), null),
        )
        @Suppress("UNCHECKED_CAST")
        return loadEpisode(record, LambdaHandler(null, item, season, episode, 0) as (String) -> Unit)
    }
}

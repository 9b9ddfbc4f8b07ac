package download

import app.model.CatalogItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of OfflineDownloadManager.prepareDownload, run on the IO dispatcher: resolves the
 * download offer for the title or episode from a provisional record (no options chosen yet).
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
        return loadEpisode(record, MetadataCallback(record, 0))
    }
}

package download

import android.util.Log

/** Logs each stage of resolving a download's source under the record's id. */
class MetadataCallback(private val repo: DownloadedItemMetadata, private val kind: Int) : (String) -> Unit {
    override fun invoke(stage: String) {
        Log.i("TalbeFenDownload", "id=" + repo.id + " stage=" + stage)
    }
}

/** Finds the download offer (sources by resolution) for a record on its provider's page. */
internal suspend fun loadEpisode(repo: DownloadedItemMetadata, callback: (String) -> Unit): DownloadOffer =
    VidrockSourceResolver(repo, callback).resolve()

/** The provider calls the download jobs make. */
object ProviderApi {
    /**
     * Turns a chosen source into a directly downloadable one: Server 3 request and conversion
     * sources are prepared remotely (polled every requestDelay, at most requestTimeoutSec times);
     * other sources come back unchanged.
     */
    suspend fun downloadItem(
        repo: DownloadedItemMetadata,
        item: DownloadSource,
        progressCallback: (Any?) -> Any?,
        fetchUrlBytes: UrlFetchJob,
        requestDelay: DelayJob,
        requestTimeoutSec: Int,
    ): DownloadSource = VidVaultResolver.resolveDownload(
        repo,
        item,
        { stage: String -> progressCallback(stage) },
        { request -> fetchUrlBytes(request) },
        { requestDelay(); false },
        requestTimeoutSec,
    )
}

package download

/** The name DelayedInitJob uses for SessionFunction: kind 1 logs each stage of resolving a download's source under the record's id. */
class MetadataCallback(repo: DownloadedItemMetadata, kind: Int) : (String) -> Unit {
    private val body = SessionFunction(repo, kind)

    override fun invoke(stage: String) {
        body.invoke(stage)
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

package download

import app.network.HttpClient
import app.network.HttpResponse

/** HTTP fetcher passed into [ProviderApi.downloadItem]. */
class UrlFetchJob {
    suspend operator fun invoke(url: T4.u_2): HttpResponse {
        // The match is case-sensitive. Any URL containing "/events/" gets 8 KiB, and every other
        // URL gets 256 KiB.
        return if (url.a_2.b().contains("/events/", ignoreCase = false)) {
            // Event requests use a smaller size limit
            HttpClient.client.fetch(url, 8L * 1024L, true)
        } else {
            HttpClient.client.fetch(url, 256L * 1024L, false)
        }
    }
}

package app.network

import network.fetch
import network.httpClient

/** The download jobs' name for network.HttpResponse (status code and body text). */
typealias HttpResponse = network.HttpResponse

/** The shared OkHttp client of network.Network.kt as the download jobs reach it. */
object HttpClient {
    @JvmField
    val client = Client()

    class Client {
        /** Fetches the request and reads at most maxBytes of the body (see network.fetch). */
        suspend fun fetch(request: T4.u_2, maxBytes: Long, truncate: Boolean): HttpResponse =
            httpClient.fetch(request, maxBytes, truncate)
    }
}

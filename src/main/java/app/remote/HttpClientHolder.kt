package app.remote

import T4.OkHttpClient

/** The one HTTP client of the auth calls (AuthClient's: no redirects, 15 s timeouts, 30 s per call). */
object HttpClientHolder {
    @JvmField
    val client: OkHttpClient = AuthClient.httpClient
}

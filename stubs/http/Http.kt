// Stand-in for OkHttp 4.12: alias names of okhttp3.OkHttpClient, its Builder, Response and ResponseBody.
package http

open class OkHttpClient(builder: T4.r_2) : T4.s(builder)

open class CleanupLogger(builder: T4.r_2) : T4.s(builder)

open class ClientBuilder : T4.r_2()

open class OkHttpClientBuilder : T4.r_2() {
    @JvmField var followRedirects = true
    @JvmField var followSslRedirects = true
    @JvmField var retryOnConnectionFailure = true

    override fun sync(): okhttp3.OkHttpClient.Builder {
        h = followRedirects
        i = followSslRedirects
        f = retryOnConnectionFailure
        return super.sync()
    }
}

open class HttpResponse(real: okhttp3.Response) : T4.Response(real) {
    companion object {
        @JvmStatic fun header(response: T4.w_2, name: String): String? = response.real.header(name)
    }
}

open class ResponseBody(d: okhttp3.ResponseBody) : T4.ResponseBody(d)

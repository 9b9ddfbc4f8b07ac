// Stand-in for OkHttp 4.12: R8 and alias names of okhttp3.Request.Builder (C = url, v = header, x = method, k = build).
package F2

import okhttp3.RequestBody

open class h_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val real = okhttp3.Request.Builder()

    fun url(url: String): h_2 = apply { real.url(url) }
    fun header(name: String, value: String): h_2 = apply { real.header(name, value) }
    fun addHeader(name: String, value: String): h_2 = apply { real.addHeader(name, value) }
    fun method(method: String, body: RequestBody?): h_2 = apply { real.method(method, body) }
    fun build() = T4.Request(real.build())
    fun C(url: String) = url(url)
    fun v(name: String, value: String) = header(name, value)
    fun x(method: String, body: RequestBody?) = method(method, body)
    fun k() = build()
}

open class RequestBuilder(kind: Int) : h_2(kind) {
    /** Request.Builder() as Kotlin code writes it. */
    constructor() : this(4)
}

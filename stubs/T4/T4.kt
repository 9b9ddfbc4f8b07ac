// Stand-in for OkHttp 4.12: R8 and alias names of okhttp3 types (builders, Request, Response, HttpUrl, TLS values).
package T4

import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.TlsVersion
import java.io.Closeable
import java.security.cert.Certificate
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/** OkHttpClient.Builder; f/h/i/y are retryOnConnectionFailure, followRedirects, followSslRedirects, connectTimeout (ms). */
open class r_2(@JvmField val real: okhttp3.OkHttpClient.Builder = okhttp3.OkHttpClient.Builder()) {
    @JvmField var f = true
    @JvmField var h = true
    @JvmField var i = true
    @JvmField var y = 10_000

    constructor(client: okhttp3.OkHttpClient) : this(client.newBuilder()) {
        f = client.retryOnConnectionFailure
        h = client.followRedirects
        i = client.followSslRedirects
        y = client.connectTimeoutMillis
    }

    fun connectTimeout(t: Long, unit: TimeUnit): r_2 = apply { y = U4.b_2.b(t, unit) }
    fun callTimeout(t: Long, unit: TimeUnit): r_2 = apply { real.callTimeout(t, unit) }
    fun readTimeout(t: Long, unit: TimeUnit): r_2 = apply { real.readTimeout(t, unit) }
    fun writeTimeout(t: Long, unit: TimeUnit): r_2 = apply { real.writeTimeout(t, unit) }
    fun a(t: Long, unit: TimeUnit) = callTimeout(t, unit)
    fun b(t: Long, unit: TimeUnit) = readTimeout(t, unit)
    fun c(t: Long, unit: TimeUnit) = writeTimeout(t, unit)

    open fun sync(): okhttp3.OkHttpClient.Builder = real.retryOnConnectionFailure(f).followRedirects(h)
        .followSslRedirects(i).connectTimeout(y.toLong(), TimeUnit.MILLISECONDS)
}

open class OkHttpClient(builder: r_2) : s(builder) {
    open class Builder : r_2()
}

/** HttpUrl: h = the URL text, i = isHttps. */
open class o_2(@JvmField val real: okhttp3.HttpUrl) {
    @JvmField val h = real.toString()
    @JvmField val i = real.isHttps
    fun b() = h
}

open class HttpUrl(real: okhttp3.HttpUrl) : o_2(real) {
    @JvmField val isHttps = i
    @JvmField val host: String = real.host

    open class Builder : n_2()
}

/** HttpUrl.Builder: c = parse, a = build. */
open class n_2 {
    private var url: HttpUrl? = null

    fun parse(base: o_2?, input: String): n_2 = apply {
        url = HttpUrl(if (base == null) input.toHttpUrl() else base.real.resolve(input) ?: throw IllegalArgumentException(input))
    }
    fun build(): HttpUrl = checkNotNull(url) { "no URL" }
    fun c(base: o_2?, input: String) = parse(base, input)
    fun a() = build()
}

/** Request; a_2 = url. */
open class u_2(@JvmField val real: okhttp3.Request) {
    @JvmField val a_2 = HttpUrl(real.url)
}

open class Request(real: okhttp3.Request) : u_2(real) {
    @JvmField val url: HttpUrl = a_2
}

/** Response; m/code = status, p/body = body, b() = isSuccessful. */
open class w_2(@JvmField val real: okhttp3.Response) : Closeable {
    @JvmField val request = Request(real.request)
    @JvmField val m = real.code
    @JvmField val code = m
    @JvmField val p: http.ResponseBody? = real.body?.let { http.ResponseBody(it) }
    @JvmField val body = p

    fun isSuccessful() = real.isSuccessful
    fun b() = isSuccessful()
    override fun close() = real.close()

    /** Up to [n] bytes from the start of the body, leaving the body unread. */
    fun peek(n: Long): okio.BufferedSource {
        val peeked = real.body!!.source().peek()
        peeked.request(n)
        return okio.Buffer().also { it.write(peeked, minOf(n, peeked.buffer.size)) }
    }
}

open class Response(real: okhttp3.Response) : w_2(real)

/** ResponseBody over the call's body; f = string, e = source. */
open class x_2(private val d: okhttp3.ResponseBody) : okhttp3.ResponseBody() {
    override fun contentType() = d.contentType()
    override fun contentLength() = d.contentLength()
    override fun source() = d.source()
    fun f() = string()
    fun e() = g5.SourceHandle(source())
}

open class ResponseBody(d: okhttp3.ResponseBody) : x_2(d)

/** MediaType statics: c = the type/subtype pattern. */
open class q_2 {
    companion object {
        @JvmField val c: Pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")
    }
}

open class MediaType : q_2()

/** CipherSuite; b.c = forJavaName. */
class h_2(@JvmField val real: CipherSuite) {
    companion object b {
        fun c(javaName: String) = h_2(CipherSuite.forJavaName(javaName))
    }
}

/** TlsVersion. */
class z_2(@JvmField val real: TlsVersion)

/** Handshake(tlsVersion, cipherSuite, localCertificates, peerCertificates supplier). */
@Suppress("UNCHECKED_CAST")
class l_2(version: z_2, suite: h_2, local: List<Certificate>, peer: () -> Any?) {
    @JvmField val real: Handshake = Handshake.get(version.real, suite.real, peer() as List<Certificate>, local)
}

/** Merged lambdas: 0 returns the captured list, 1 iterates it. */
class k_2(private val kind: Int, private val captured: Any?) : A4.a<Any?> {
    override fun a(): Any? = if (kind == 0) captured else (captured as Iterable<*>).iterator()
}

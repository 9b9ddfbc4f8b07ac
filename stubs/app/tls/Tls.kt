// Stand-in for OkHttp 4.12: R8 names of okhttp3.internal.platform.android SocketAdapter, DeferredSocketAdapter.Factory and its adapters.
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** SocketAdapter: a = matchesSocket, b = getSelectedProtocol, c = isSupported, d = configureTlsExtensions. */
interface n_2 : SocketAdapter {
    fun a(socket: SSLSocket): Boolean
    fun b(socket: SSLSocket): String?
    fun c(): Boolean
    fun d(socket: SSLSocket, hostname: String?, protocols: List<*>)

    override fun matchesSocket(sslSocket: SSLSocket) = a(sslSocket)
    override fun getSelectedProtocol(sslSocket: SSLSocket) = b(sslSocket)
    override fun isSupported() = c()
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        d(sslSocket, hostname, protocols)
    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory) = false
    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null
}

/** DeferredSocketAdapter.Factory: a = matchesSocket, b = create. */
interface l_2 : DeferredSocketAdapter.Factory {
    fun a(socket: SSLSocket): Boolean
    fun b(socket: SSLSocket): n_2

    override fun matchesSocket(sslSocket: SSLSocket) = a(sslSocket)
    override fun create(sslSocket: SSLSocket): SocketAdapter = b(sslSocket)
}

/** An OkHttp socket adapter under the n_2 name; from a socket class it is the reflective AndroidSocketAdapter. */
class f_2(private val d: SocketAdapter) : n_2 {
    @Suppress("UNCHECKED_CAST")
    constructor(socketClass: Class<*>) : this(AndroidSocketAdapter(socketClass as Class<in SSLSocket>))

    override fun a(socket: SSLSocket) = d.matchesSocket(socket)
    override fun b(socket: SSLSocket) = d.getSelectedProtocol(socket)
    override fun c() = d.isSupported()
    @Suppress("UNCHECKED_CAST")
    override fun d(socket: SSLSocket, hostname: String?, protocols: List<*>) =
        d.configureTlsExtensions(socket, hostname, protocols as List<Protocol>)
}

/** Factory of Conscrypt socket adapters. */
class j_2 : l_2 {
    override fun a(socket: SSLSocket) = ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)
    override fun b(socket: SSLSocket): n_2 = f_2(ConscryptSocketAdapter())
}

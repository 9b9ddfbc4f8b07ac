/*
 * Socket adapter built on Android's SSLSockets API, usable when a1.a.E() holds and the SDK level
 * is at least 29. It reads the negotiated application protocol and writes the protocol list into
 * the socket's SSLParameters.
 */
package app.tls;

import Q1.u_2;

import android.net.ssl.SSLSockets;
import android.os.Build;

import app.tls.n_2;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformSocketAdapter implements n_2 {

    @Override
    public boolean a(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public String b(SSLSocket socket) {
        String applicationProtocol = socket.getApplicationProtocol();
        // An empty protocol string is reported as null, the same as no negotiated protocol.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public boolean c() {
        b5.n_2 platform = b5.n_2.a_2;
        // API level 29 introduced android.net.ssl.SSLSockets, which a depends on.
        return a1.a.E() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public void d(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        try {
            u_2.i(socket);
            // getSSLParameters hands back a copy, so the protocol list only takes effect once
            // setSSLParameters is called.
            SSLParameters sslParameters = socket.getSSLParameters();
            b5.n_2 platform = b5.n_2.a_2;
            sslParameters.setApplicationProtocols((String[]) a1.a.n(protocols).toArray(new String[0]));
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e2) {
            // An IllegalArgumentException from the platform is reported as an IOException;
            // rethrowUnchecked lets d throw it without declaring it.
            throw rethrowUnchecked(new IOException("Android internal error", e2));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

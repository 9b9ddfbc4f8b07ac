/*
 * Socket adapter for BouncyCastle JSSE sockets that reads and sets the application protocols; its
 * availability comes from b5.e.d, and a shared BouncyCastleFactory is exposed as FACTORY.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import app.tls.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class BouncyCastleSocketAdapter implements n_2 {
    public static final BouncyCastleFactory FACTORY = new BouncyCastleFactory();

    @Override
    public boolean a(SSLSocket socket) {
        return false;
    }

    @Override
    public String b(SSLSocket socket) {
        // The cast assumes a BCSSLSocket and throws ClassCastException for any other socket; an
        // empty protocol string is reported as null, the same as no protocol.
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        if (applicationProtocol == null || Intrinsics.areEqual(applicationProtocol, "")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public boolean c() {
        boolean available = b5.e.d;
        return b5.e.d;
    }

    @Override
    public void d(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // The parameters are fetched, given the protocol list as an array from a1.a.n, and written
        // back with setParameters; nothing happens unless a accepts the socket.
        if (a(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            b5.n_2 platform = b5.n_2.a_2;
            parameters.setApplicationProtocols((String[]) a1.a.n(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}

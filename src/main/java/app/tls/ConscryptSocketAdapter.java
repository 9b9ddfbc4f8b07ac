/*
 * Socket adapter for Conscrypt sockets that reads the application protocol and, for Conscrypt
 * sockets only, enables session tickets and sets the protocol list; its availability flag is
 * b5.h_2.d.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import app.tls.j_2;
import app.tls.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class ConscryptSocketAdapter implements n_2 {
    public static final j_2 FACTORY = new j_2();

    @Override
    public boolean a(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public String b(SSLSocket socket) {
        // Sockets that are not Conscrypt sockets yield null rather than an exception.
        return a(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
    }

    @Override
    public boolean c() {
        boolean available = b5.h_2.d;
        return b5.h_2.d;
    }

    @Override
    public void d(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Only Conscrypt sockets are configured and others pass through untouched; the protocol
        // array comes from a1.a.n.
        if (a(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            b5.n_2 platform = b5.n_2.a_2;
            Conscrypt.setApplicationProtocols(socket, (String[]) a1.a.n(protocols).toArray(new String[0]));
        }
    }
}

/*
 * Wraps a factory so that a real adapter is created lazily: findAdapter builds the delegate the
 * first time the factory accepts a socket, and b and d forward to it or do nothing while none
 * exists.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import app.tls.l_2;
import app.tls.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalSocketAdapter implements n_2 {
    public final l_2 factory;

    public n_2 delegate;

    @Override
    public boolean c() {
        // Always reports available, because the factory decides per socket whether anything
        // applies.
        return true;
    }

    public OptionalSocketAdapter(l_2 factory) {
        this.factory = factory;
    }

    @Override
    public boolean a(SSLSocket socket) {
        return this.factory.a(socket);
    }

    @Override
    public String b(SSLSocket socket) {
        n_2 adapter = findAdapter(socket);
        if (adapter != null) {
            return adapter.b(socket);
        }
        return null;
    }

    @Override
    public void d(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        n_2 adapter = findAdapter(socket);
        if (adapter != null) {
            adapter.d(socket, hostname, protocols);
        }
    }

    /**
     * Once delegate is set it is returned for every later socket without asking the factory again;
     * synchronized keeps two threads from each creating one.
     */
    public final synchronized n_2 findAdapter(SSLSocket socket) {
        if (this.delegate == null && this.factory.a(socket)) {
            this.delegate = this.factory.b(socket);
        }
        return this.delegate;
    }
}

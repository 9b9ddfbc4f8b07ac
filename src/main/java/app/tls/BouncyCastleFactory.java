/*
 * Factory for BouncyCastleSocketAdapter. Its a reads b5.e.d and calls b5.d_2.G() but always
 * returns false, so OptionalSocketAdapter.findAdapter does not build an adapter through it.
 */
package app.tls;

import app.tls.l_2;
import app.tls.n_2;

import javax.net.ssl.SSLSocket;

public final class BouncyCastleFactory implements l_2 {

    @Override
    public boolean a(SSLSocket socket) {
        boolean available = b5.e.d;
        b5.d_2.G();
        return false;
    }

    @Override
    public n_2 b(SSLSocket socket) {
        return new BouncyCastleSocketAdapter();
    }
}

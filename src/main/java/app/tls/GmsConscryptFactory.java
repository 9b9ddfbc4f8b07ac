/*
 * Recognizes sockets whose class name q_2.W tests against the com.google.android.gms Conscrypt
 * package prefix, and builds an f_2 adapter from their OpenSSLSocketImpl superclass.
 */
package app.tls;

import J4.q_2;

import app.tls.f_2;
import app.tls.l_2;
import app.tls.n_2;

import javax.net.ssl.SSLSocket;

public final class GmsConscryptFactory implements l_2 {

    @Override
    public boolean a(SSLSocket socket) {
        return q_2.W(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public n_2 b(SSLSocket socket) {
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        // The socket's own class is tested first and then each superclass; running past the top of
        // the hierarchy throws an AssertionError that names the socket type.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new f_2(current);
    }
}

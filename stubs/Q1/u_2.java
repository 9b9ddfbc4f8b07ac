// Stand-in for an R8 API-29 outline used by OkHttp's Android10SocketAdapter: i = SSLSockets.setUseSessionTickets(socket, true).
package Q1;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class u_2 {
    private u_2() {
    }

    public static void i(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}

package app.net.socket;

import cz.msebera.android.httpclient.protocol.g_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import n8.r_2;

/**
 * Creates sockets and connects them to a remote address, optionally bound to a local one.
 */
public interface SocketFactory {

    Socket createSocket(g_2 context) throws IOException;

    Socket connectSocket(
            int connectTimeout,
            Socket socket,
            r_2 host,
            InetSocketAddress remoteAddress,
            InetSocketAddress localAddress,
            g_2 context)
            throws IOException;

}

/*
 * Abstracts how the HTTP client gets sockets: createSocket returns an unconnected socket, and
 * connectSocket connects that socket or a new one to the remote address within a timeout,
 * optionally bound to a local address.
 */
package app.net.socket;

import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import cz.msebera.android.httpclient.HttpHost;

public interface SocketFactory {

    Socket createSocket(HttpContext context) throws IOException;

    Socket connectSocket(
            int connectTimeout,
            Socket socket,
            HttpHost host,
            InetSocketAddress remoteAddress,
            InetSocketAddress localAddress,
            HttpContext context)
            throws IOException;

}

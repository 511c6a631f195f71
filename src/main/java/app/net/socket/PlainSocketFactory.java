/*
 * Creates and connects plain, unencrypted TCP sockets for the HTTP client library. It holds no
 * state, so the single shared instance can be used from any thread. connectSocket connects either
 * a socket the caller passes in or a new one from createSocket.
 */
package app.net.socket;

import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.annotation.Contract;
import cz.msebera.android.httpclient.annotation.ThreadingBehavior;

@Contract(threading = ThreadingBehavior.IMMUTABLE)
public class PlainSocketFactory implements SocketFactory {

    public static final PlainSocketFactory instance = new PlainSocketFactory();

    public static PlainSocketFactory getInstance() {
        return instance;
    }

    @Override
    public Socket createSocket(HttpContext context) throws IOException {
        return new Socket();
    }

    @Override
    public Socket connectSocket(
            int connectTimeout,
            Socket socket,
            HttpHost host,
            InetSocketAddress remoteAddress,
            InetSocketAddress localAddress,
            HttpContext context) throws IOException {
        // A null socket means the factory creates a fresh unconnected one.
        Socket sock = socket != null ? socket : createSocket(context);
        // Binding must happen before connect; a null local address leaves the local interface and
        // port to the system.
        if (localAddress != null) {
            sock.bind(localAddress);
        }
        try {
            // connectTimeout is in milliseconds and 0 waits without limit, as java.net.Socket
            // defines.
            sock.connect(remoteAddress, connectTimeout);
        } catch (IOException ex) {
            // On failure the socket is closed, even one the caller passed in, and the original
            // exception is rethrown; an error from close itself is ignored.
            try {
                sock.close();
            } catch (IOException doNothing) {
            }
            throw ex;
        }
        return sock;
    }
}

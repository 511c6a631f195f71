package app.net.socket;

import cz.msebera.android.httpclient.protocol.g_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import n8.r_2;

@o8.b_2
public class PlainSocketFactory implements SocketFactory {

    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final PlainSocketFactory instance = new PlainSocketFactory();

    public static PlainSocketFactory getInstance() {
        return instance;
    }

    @Override
    public Socket createSocket(g_2 context) throws IOException {
        return new Socket();
    }

    @Override
    public Socket connectSocket(
            int connectTimeout,
            Socket socket,
            r_2 host,
            InetSocketAddress remoteAddress,
            InetSocketAddress localAddress,
            g_2 context) throws IOException {
        // A null socket is replaced by a fresh unconnected one.
        Socket sock = socket != null ? socket : createSocket(context);
        if (localAddress != null) {
            // Binding has to happen before connect; Socket.bind on a connected socket throws.
            sock.bind(localAddress);
        }
        try {
            sock.connect(remoteAddress, connectTimeout);
        } catch (IOException ex) {
            // On failure the socket is closed, even when the caller supplied it, and the original
            // exception is rethrown.
            try {
                sock.close();
            } catch (IOException doNothing) {
            }
            throw ex;
        }
        return sock;
    }
}

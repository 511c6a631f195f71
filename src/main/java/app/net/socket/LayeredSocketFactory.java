/*
 * Extends SocketFactory with one call that builds a socket on top of an existing one for a given
 * target host and port.
 */
package app.net.socket;

import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public interface LayeredSocketFactory extends SocketFactory {

    Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context)
            throws IOException, UnknownHostException;

}

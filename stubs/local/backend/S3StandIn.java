/*
 * Local stand-in for Amazon S3, the object store the app's uploads go to (S3FileUploader, AWS SDK
 * AmazonS3Client.putObject), which can't be had. An HTTPS server on 127.0.0.1 (the backend's port
 * + 1, certificate s3-standin.p12 beside this class, for IP 127.0.0.1) that keeps the bodies of
 * PUT /<bucket>/<key> in memory and serves them back on GET, here and on the backend's plain HTTP
 * port under /s3/<bucket>/<key> (the image_cdn that uploadConfig answers). No signature check.
 * The SDK finds it through its regions override file (regions-s3-standin.xml beside this class) and
 * trusts it through the JVM's trust store setting (both set in pom.xml).
 */
package local.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class S3StandIn {

    private static final char[] PASSWORD = "standin".toCharArray();

    /** "/bucket/key" to the object's bytes. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private HttpsServer server;

    /** Starts it on 127.0.0.1:port and serves its objects under /s3/ of the backend's HTTP server too. */
    static S3StandIn start(int port, HttpServer http, Executor pool) throws IOException {
        S3StandIn s3 = new S3StandIn();
        try (InputStream in = S3StandIn.class.getResourceAsStream("s3-standin.p12")) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            s3.server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s3.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (GeneralSecurityException e) {
            throw new IOException("S3 stand-in: certificate not loaded", e);
        }
        s3.server.setExecutor(pool);
        s3.server.createContext("/", ex -> s3.serve(ex, ex.getRequestURI().getPath()));
        s3.server.start();
        http.createContext("/s3/", ex -> s3.serve(ex, ex.getRequestURI().getPath().substring(3)));
        return s3;
    }

    void stop() {
        server.stop(0);
    }

    /** The payload of an aws-chunked body: chunks of "<hex size>;chunk-signature=...\r\n<bytes>\r\n", the last empty. */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (body[eol] != '\r') eol++;
            String head = new String(body, i, eol - i, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0], 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange ex, String path) throws IOException {
        byte[] body;
        int status = 200;
        if ("PUT".equals(ex.getRequestMethod())) {
            try (InputStream in = ex.getRequestBody()) {
                byte[] bytes = in.readAllBytes();
                String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
                if (sha != null && sha.startsWith("STREAMING-")) bytes = unchunk(bytes);
                objects.put(path, bytes);
                StringBuilder md5 = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02x", b));
                ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            body = new byte[0];
        } else {
            body = objects.get(path);
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}

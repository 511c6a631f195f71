/*
 * Checks one request made through OkGo with the app's JsonCallback against a throwaway HTTP server
 * on the loopback address. The server records the method, content type and body it receives and
 * answers a fixed envelope. The test posts a multipart form, then pumps the Robolectric main
 * looper until the callback reports success or failure. It checks both the model the callback got
 * and what went over the wire. A fresh server is started before each test and stopped after it.
 */
package com.hn.library.okgocallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRealNameStateModel;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.annotation.Config;

import appcontext.AppContextHolder;

/** A REST call made the app's way reaches a server on this machine, and its callback gets the parsed model. */
@RunWith(NewProcessRunner.class)
@Config(application = AppContextHolder.class)
public class JsonCallbackRequestTest {

    /**
     * The envelope the callback is expected to parse: its d object becomes the model's getD(),
     * with real_name Li and flag Y.
     */
    private static final String RESPONSE = "{\"c\":0,\"m\":\"\",\"d\":{\"id_number\":\"\",\"real_name\":\"Li\","
            + "\"remark\":\"\",\"user_certification_flg\":\"Y\"}}";

    private HttpServer server;
    /**
     * These three fields are written on the server's thread and read by the test thread after the
     * wait, hence volatile.
     */
    private volatile String method;
    private volatile String contentType;
    private volatile String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress; the second
        // 0 keeps the default backlog.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/user/profile/certificationState", exchange -> {
            method = exchange.getRequestMethod();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The whole body is read before replying, so the multipart text can be checked
                // after the callback has run.
                in.transferTo(bytes);
                body = bytes.toString(StandardCharsets.UTF_8);
            }
            byte[] answer = RESPONSE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length given is the UTF-8 byte count, which matches the bytes written below.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    @Test
    public void postsTheMultipartParamsAndHandsTheParsedModelToTheCallback() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/user/profile/certificationState";
        // One-element arrays let the anonymous callback hand its results to the test thread.
        final HnRealNameStateModel[] received = new HnRealNameStateModel[1];
        final String[] failure = new String[1];

        OkGo.<HnRealNameStateModel>post(url)
                .params("user_id", "42")
                .isMultipart(true)
                .execute(new JsonCallback<HnRealNameStateModel>() {
                    @Override
                    public void onRequestSuccess(HnRealNameStateModel data, String msg) {
                        received[0] = data;
                    }

                    @Override
                    public void onRequestFailure(int errCode, String errMsg) {
                        failure[0] = errCode + " " + errMsg;
                    }
                });

        // Callbacks posted to the main looper run only when it is idled here, so the loop idles it
        // every 20 ms until either array is set or 10 seconds pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (received[0] == null && failure[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The failure text doubles as the assertion message, so a failed request shows its error
        // code and message.
        assertNull(failure[0], failure[0]);
        assertNotNull("callback not called", received[0]);
        assertEquals("Li", received[0].getD().getReal_name());
        assertEquals("Y", received[0].getD().getUser_certification_flg());
        assertEquals("POST", method);
        assertTrue(contentType, contentType.startsWith("multipart/form-data"));
        // In a multipart body each part's headers end with a blank line before the value, so CRLF
        // CRLF 42 CRLF pins the value sent for user_id.
        assertTrue(body, body.contains("name=\"user_id\"") && body.contains("\r\n\r\n42\r\n"));
        // JsonCallback.onStart adds the public params before the request goes out
        assertTrue(body, body.contains("name=\"public_app_os\"") && body.contains("\r\n\r\nAndroid\r\n"));
    }
}

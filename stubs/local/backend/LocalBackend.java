/*
 * Local stand-in for the app's REST backend, the one server behind NetConstant.setHttpUrl(path),
 * which can't be had. It listens on 127.0.0.1 only and answers the paths that the app's jobs call
 * with the {c, m, d} envelope, from the request, the seed data file (seed.json beside this class,
 * on the class path) and the state that it keeps in memory while it runs; GET serves the seed's
 * files. A path it doesn't serve answers with an error envelope. Payment answers unpaid and
 * withdrawal refused.
 *
 * Start: LocalBackend.start(port) from a launcher or a test, or
 *   java -cp <classes>:<gson.jar> local.backend.LocalBackend [port]
 * NetConstant's base-URL setting (system property bpour.api.base, default http://127.0.0.1:8787)
 * points the app at it: start it on 8787, or set that property to baseUrl() before NetConstant loads.
 */
package local.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalBackend {

    /** System property that main() reads for the port when none is given. */
    public static final String PORT_PROPERTY = "bpour.backend.port";
    public static final int DEFAULT_PORT = 8787;

    private static LocalBackend running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Map<String, Api.Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Store store;
    private HttpServer server;
    private ExecutorService pool;
    private S3StandIn s3;

    private LocalBackend() {
        store = new Store();
        for (Api api : new Api[]{
                new AccountApi(store), new HomeApi(store), new RoomApi(store), new UserApi(store),
                new MessageApi(store), new CommunityApi(store), new SkillApi(store), new WalletApi(store),
                new MiscApi(store), new HeartbeatApi(store)}) {
            routes.putAll(api.routes);
            open.addAll(api.open);
        }
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), or returns the one already running. */
    public static synchronized LocalBackend start(int port) throws IOException {
        if (running != null) return running;
        LocalBackend b = new LocalBackend();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        b.server.start();
        b.s3 = S3StandIn.start(port == 0 ? 0 : port + 1, b.server, b.pool);
        running = b;
        return b;
    }

    public static synchronized LocalBackend running() {
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that NetConstant's setting should hold for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        server.stop(0);
        s3.stop();
        pool.shutdownNow();
        synchronized (LocalBackend.class) {
            if (running == this) running = null;
        }
    }

    /** The verify code last "texted" to the phone (the server prints it to its log too). */
    public String sentCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The contents of the reports and feedback the server has received, oldest first. */
    public java.util.List<String> reportContents() {
        synchronized (store) {
            java.util.List<String> l = new java.util.ArrayList<>();
            for (Map<String, Object> r : store.reports) l.add(Store.str(r, "content"));
            return l;
        }
    }

    /** The operator approves the user's host certification (applied for on the web form): the user is a host from then on. */
    public void approveAnchor(String userId) {
        synchronized (store) {
            store.user(userId).put("anchor_status", "Y");
            store.user(userId).put("anchor_approved_time", Store.now());
        }
    }

    /** The operator publishes a new build of the app: the config's version block (the update check reads it) names it. */
    @SuppressWarnings("unchecked")
    public void publishVersion(String code, String name, String content) {
        synchronized (store) {
            Map<String, Object> version = (Map<String, Object>) store.map("config").get("version");
            version.put("app_version_code", code);
            version.put("app_version_name", name);
            version.put("app_version_content", content);
        }
    }

    /**
     * Records a private message that went over the IM service, as the real server learns of them,
     * so that the conversation list and history list it back.
     */
    public void recordPrivateMessage(String fromUserId, String toUserId, String content) {
        recordPrivateMessage(fromUserId, toUserId, content, "word", null);
    }

    /** Other messages keep their type and the IM message's own fields (im: {msgType, ...}) too. */
    private void recordPrivateMessage(String fromUserId, String toUserId, String content, String type, Map<String, Object> im) {
        synchronized (store) {
            Map<String, Object> m = store.addMessage(fromUserId, toUserId, content, type);
            if (im != null) m.put("im", im);
        }
    }

    /**
     * The chat cloud's message callback to the app's server: a private message sent over IM, its
     * payload as the app sends it ({type: privateMsg, data: {content, ...}}), is recorded with the
     * server that runs here, if one does.
     */
    public static void privateMessageSent(String fromUserId, String toUserId, String payloadJson) {
        LocalBackend b = running();
        if (b == null) return;
        try {
            Map<?, ?> p = b.gson.fromJson(payloadJson, Map.class);
            if (p != null && "privateMsg".equals(p.get("type")) && p.get("data") instanceof Map) {
                Map<?, ?> data = (Map<?, ?>) p.get("data");
                Object content = data.get("content");
                Object type = data.get("msgType");
                // a picture, voice or video keeps its uploaded file ({file_url...}), a red packet its coins, state and wish
                Map<String, Object> im = null;
                if (data.get("file") != null && java.util.Arrays.asList("image", "voice", "video").contains(type)) {
                    im = Api.obj("msgType", type, "file", data.get("file"));
                } else if ("redpacket".equals(type)) {
                    im = Api.obj("msgType", type, "repacket_coin", data.get("repacket_coin"), "repacket_state", data.get("repacket_state"),
                            "repacket_content", data.get("repacket_content"));
                }
                b.recordPrivateMessage(fromUserId, toUserId, content == null ? "" : content.toString(),
                        im == null ? "word" : type.toString(), im);
            }
        } catch (RuntimeException e) {
            System.err.println("local backend: not a private message payload: " + e);
        }
    }

    /**
     * Sends a user a message ({type, data}, as the app reads its pushes) over the chat cloud, as the
     * app's server does: the chat stand-in hands it to the app when that user is signed in there.
     */
    static void pushToUser(String userId, Map<String, Object> payload) {
        push(userId, payload, false);
    }

    /** Sends a user a message of its own, one-to-one from the server's account, as the app's server sends a call's signals. */
    static void pushPrivate(String userId, Map<String, Object> payload) {
        push(userId, payload, true);
    }

    private static void push(String userId, Map<String, Object> payload, boolean oneToOne) {
        LocalBackend b = running();
        if (b == null) return;
        String json = b.gson.toJson(payload).replace("{base}", b.baseUrl());
        try {
            io.agora.chat.ChatClient.getInstance().chatManager().receiveFromServer(userId, json, oneToOne);
        } catch (LinkageError e) {
            // run on its own, without the app and its chat service: nobody to hand it to
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        LocalBackend b = start(port);
        System.out.println("local backend listening on " + b.baseUrl());
        // the server's threads are daemons, so that a test's or the start's JVM can end; here the
        // main thread keeps the process up
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            Api.Handler h = routes.get(r.path);
            if (h == null && "GET".equals(ex.getRequestMethod())) {
                // the seed's files (data: URIs by path: the splash ad's picture, the customer service
                // page and the rule pages the app opens, a voice intro of a tenth of a second of
                // silence, the app's build that the version block names); behind its other image and
                // audio URLs and the WebSocket address nothing here, the app shows its placeholders
                // and retries the socket
                String file = Store.str(store.map("files"), r.path);
                int comma = file.indexOf(',');
                String type = comma < 0 ? "text/plain" : file.substring("data:".length(), comma);
                byte[] body = comma < 0 ? new byte[0] : type.endsWith(";base64") ? Base64.getDecoder().decode(file.substring(comma + 1))
                        : file.substring(comma + 1).getBytes(StandardCharsets.UTF_8);
                send(ex, comma < 0 ? 404 : 200, type.replace(";base64", ""), body);
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            String json;
            if (h == null) {
                env.put("c", Api.NOT_SERVED);
                env.put("m", "本地服务未提供该接口: " + r.path);
                System.err.println("local backend: not served " + r.path);
                json = gson.toJson(env);
            } else {
                // the answer is written out under the lock too, as it may hold the live state
                synchronized (store) {
                    try {
                        r.user = store.userByToken(r.token);
                        if (r.user == null && !open.contains(r.path)) throw new Api.Fail(Api.TOKEN_INVALID, "用户授权信息无效");
                        Object d = h.handle(r);
                        env.put("c", 0);
                        env.put("m", "");
                        if (d instanceof Api.Bare) env.putAll((Api.Bare) d); else env.put("d", d);
                    } catch (Api.Fail f) {
                        env.put("c", f.code);
                        env.put("m", f.getMessage());
                    }
                    json = gson.toJson(env);
                }
            }
            json = json.replace("{base}", r.base());
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}

/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): one parsed request.
 * Reads the query string and urlencoded or multipart form bodies into one parameter map.
 */
package local.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {

    final String path;
    final String host;
    final Map<String, String> params = new LinkedHashMap<>();
    /** Names of the file parts of a multipart body, by field name. */
    final Map<String, String> files = new LinkedHashMap<>();
    final String token;
    /** The signed-in user, or null when the token is missing or unknown. */
    Map<String, Object> user;

    Req(HttpExchange ex) throws IOException {
        path = ex.getRequestURI().getPath();
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h == null ? "127.0.0.1" : h;
        parseUrlencoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            if (b >= 0) parseMultipart(body, type.substring(b + 9).replace("\"", "").trim());
        } else if (body.length > 0) {
            parseUrlencoded(new String(body, StandardCharsets.UTF_8));
        }
        String t = params.get("access_token");
        if (t == null || t.isEmpty()) t = ex.getRequestHeaders().getFirst("Authorization");
        token = t == null ? "" : t.trim();
    }

    String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    String str(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return Math.max(1, num("page", 1));
    }

    int pagesize() {
        return Math.max(1, num("pagesize", num("page_size", 20)));
    }

    /** The signed-in user's id, or Api.fail with the invalid-token code. */
    String uid() {
        if (user == null) throw new Api.Fail(Api.TOKEN_INVALID, "用户授权信息无效");
        return (String) user.get("user_id");
    }

    /** The base of URLs that point back at this server, as the client addressed it. */
    String base() {
        return "http://" + host;
    }

    private void parseUrlencoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(delim, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            int sep = part.indexOf("\r\n\r\n");
            if (sep >= 0) {
                String head = part.substring(0, sep);
                String value = part.substring(sep + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                String name = attr(head, "name");
                String file = attr(head, "filename");
                if (name != null) {
                    if (file != null) {
                        files.put(name, file);
                    } else {
                        params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String k = key + "=\"";
        int i = head.indexOf("; " + k);
        if (i < 0) return null;
        i += k.length() + 2;
        int end = head.indexOf('"', i);
        return end < 0 ? null : head.substring(i, end);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

// Stand-in for the app's backend (not the real server): HTTP on 127.0.0.1, multipart "param" in, {code, msg, data} out,
// both encrypted with the app's FileCryptoUtils, plus plain solid-colour PNGs for covers, pages and avatars.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Start in a test with {@code StubServer server = new StubServer(0).start();} (port 0 = any free port), point the app at
 * {@link #baseUrl()}, and {@link #stop()} it afterwards. Standalone: {@code java server.StubServer [port]} or
 * {@code -Dstub.port=N} (default 8080), from the project root so that the data file is found (or {@code -Dstub.data=FILE}).
 */
public class StubServer {
    private static final Gson GSON = new Gson();
    public final Store store;
    private final Api api;
    private final int requestedPort;
    private final Map<String, byte[]> images = new HashMap<>();
    /** How many answers each API path has sent, for a test that waits for the app's requests. */
    public final Map<String, Integer> answered = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(int port) {
        this(port, Store.load());
    }

    public StubServer(int port, Store store) {
        this.requestedPort = port;
        this.store = store;
        this.api = new Api(store);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        StubServer server = new StubServer(port).start();
        System.out.println("[stub] backend stand-in at " + server.baseUrl());
    }

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's root, no trailing slash (what api/activate returns as android_interface). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host;
            if (path.startsWith("img/")) {
                send(ex, "image/png", image(path));
            } else if ("POST".equals(ex.getRequestMethod())) {
                send(ex, "application/json; charset=utf-8", call(path, ex, base).getBytes(StandardCharsets.UTF_8));
                answered.merge(path, 1, Integer::sum);
            } else {
                String page = path.startsWith("pay/") ? "Order " + path.substring(4) + ": unpaid. Payment is not available in this stand-in server."
                        : "Stand-in page for " + path;
                send(ex, "text/plain; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private String call(String path, HttpExchange ex, String base) {
        Api.Reply reply;
        String json = "{}";
        try {
            String param = part(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()), "param");
            if (param != null && !param.trim().isEmpty()) json = FileCryptoUtils.Decrypt(param);
            Map<String, Object> p = GSON.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
            reply = api.call(path, p == null ? new HashMap<>() : p, base);
        } catch (Exception e) {
            reply = Api.fail("bad request: " + e);
        }
        System.out.println("[stub] " + path + " " + json + " -> " + reply.code + " " + GSON.toJson(reply.data));
        Map<String, Object> body = Api.m("code", reply.code, "msg", reply.msg, "data", "");
        try {
            body.put("data", FileCryptoUtils.Jiami(GSON.toJson(reply.data)));
        } catch (Exception e) {
            body.put("code", 0);
        }
        return GSON.toJson(body);
    }

    /** The text of the multipart/form-data part with the given name, or null. */
    static String part(String contentType, byte[] body, String name) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"" + name + "\"")) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            return new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small solid-colour PNG; the kind (img/KIND/ID.png) sets the shape, the whole path the colour. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png != null) return png;
        String kind = path.split("/")[1];
        int w = 60, h = 80;
        if (kind.equals("page")) { w = 72; h = 100; }
        if (kind.equals("banner") || kind.equals("advert") || kind.equals("notice")) { w = 120; h = 60; }
        if (kind.equals("head") || kind.equals("gift") || kind.equals("task")) { w = 40; h = 40; }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.5f, 0.85f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        png = out.toByteArray();
        images.put(path, png);
        return png;
    }
}

/*
 * Stand-in for the app's server, which is not part of the project.
 * A small in-process HTTP server (the JDK's com.sun.net.httpserver) on a free loopback port.
 * Every path the app calls is a form POST answered with the envelope BaseResp reads:
 * {"code":"200","msg":"ok","data":...}; any other code is an error. It also serves the few HTML pages
 * the app opens, and plain one-colour PNG pictures (img/<rrggbb>.png) for ads and coupons. Routes are
 * registered per area (tc5.server.routes.*Routes); they work on the seed data
 * (stubs/server/seed/<area>.json) and the in-memory State. No request signature is checked
 * (the signing key is not part of the project).
 */
package tc5.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class StubServer {

    /** A JSON path: returns ok(..)/fail(..), or any other object, which is sent as ok(that object). */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** An HTML page: returns the page text (served as text/html; UTF-8). */
    public interface PageRoute {
        String handle(Req req) throws Exception;
    }

    /** The reply of a JSON path: the envelope, or (raw != null) a body sent as it is. */
    public static final class Reply {
        public final String code;
        public final String msg;
        public final Object data;
        /** Extra top-level members of the envelope, beside code/msg/data. */
        public final JsonObject extra = new JsonObject();
        String raw;
        String contentType;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        /** Adds a top-level member to the envelope. */
        public Reply with(String name, Object value) {
            extra.add(name, GSON.toJsonTree(value));
            return this;
        }

        public boolean isOk() {
            return raw == null && "200".equals(code);
        }

        String body() {
            if (raw != null) {
                return raw;
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.add("data", GSON.toJsonTree(data));
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return GSON.toJson(o);
        }
    }

    /** One request: form params (POST body) and query params merged, names case-insensitive. */
    public static final class Req {
        public final String method;
        /** Path relative to the base URL, without the leading "/", e.g. "user/Com_App_GetUserInfo.ashx". */
        public final String path;
        public final String body;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Map<String, String> params;
        final StubServer server;

        Req(StubServer server, String method, String path, String body, Map<String, String> query,
            Map<String, String> form) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = Collections.unmodifiableMap(query);
            this.form = Collections.unmodifiableMap(form);
            Map<String, String> all = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            all.putAll(query);
            all.putAll(form);
            this.params = Collections.unmodifiableMap(all);
        }

        /** Param value, "" when absent. Names are case-insensitive (userid = Userid). */
        public String p(String name) {
            return p(name, "");
        }

        public String p(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }

        /** Int param; def when absent or not a number ("10.0" reads as 10). */
        public int i(String name, int def) {
            String v = p(name).trim();
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                try {
                    return (int) Double.parseDouble(v);
                } catch (NumberFormatException e2) {
                    return def;
                }
            }
        }

        public long l(String name, long def) {
            String v = p(name).trim();
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double d(String name, double def) {
            String v = p(name).trim();
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user named by the "userid" param, or null (guest: absent, "0" or unknown). */
        public State.User user() {
            return server.state.byId(p("userid"));
        }

        public State state() {
            return server.state;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer instance;
    private static final Map<String, JsonObject> SEEDS = new HashMap<>();

    /** Route classes registered on start, each with static register(StubServer); absent ones are skipped. */
    static final String[] ROUTE_CLASSES = {
            "tc5.server.routes.MainRoutes",
            "tc5.server.routes.ExamRoutes",
            "tc5.server.routes.CourseRoutes",
            "tc5.server.routes.PersonalRoutes",
            "tc5.server.routes.BuyRoutes",
    };

    /** Colours of the plain pictures, one per ad or coupon. */
    private static final int[] PICTURE_COLOURS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC,
            0xF06292, 0x7986CB, 0xAED581, 0xFFD54F, 0x4FC3F7, 0xA1887F};

    public final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, PageRoute> pages = new LinkedHashMap<>();
    private final Map<String, String> pageKeys = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private final AtomicInteger inFlight = new AtomicInteger();
    private HttpServer http;
    private String baseUrl;

    private StubServer() {
    }

    /**
     * Starts the server once (per class loader) on a free loopback port, registers the area routes,
     * sets System property "tc5.base.url" and returns the base URL ("http://127.0.0.1:port/").
     * Call it before the app's Constant class is first read (in a test: @BeforeClass).
     */
    public static synchronized String start() {
        if (instance != null) {
            System.setProperty("tc5.base.url", instance.baseUrl);
            return instance.baseUrl;
        }
        final StubServer s = new StubServer();
        s.registerAreas();
        final IOException[] err = new IOException[1];
        // started from a daemon thread so that the server's own threads are daemons and never hold the JVM
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    s.listen();
                } catch (IOException e) {
                    err[0] = e;
                }
            }
        }, "tc5-stub-server-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (err[0] != null) {
            throw new IllegalStateException("stand-in server did not start", err[0]);
        }
        instance = s;
        System.setProperty("tc5.base.url", s.baseUrl);
        return s.baseUrl;
    }

    /** The running server (started if need be). */
    public static synchronized StubServer get() {
        if (instance == null) {
            start();
        }
        return instance;
    }

    /** The running server, or null when none was started. */
    public static synchronized StubServer current() {
        return instance;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL of a plain picture this server makes: one solid colour (the n-th), w x h pixels, PNG. */
    public String picture(int n, int w, int h) {
        return baseUrl + "img/" + String.format(Locale.ROOT, "%06x", PICTURE_COLOURS[n % PICTURE_COLOURS.length])
                + ".png?w=" + w + "&h=" + h;
    }

    /** Registers a JSON path (as the app writes it after BASE_URL, e.g. "Course/LoadCourseDetail"). Case-insensitive. */
    public void post(String path, Route r) {
        String key = key(path);
        synchronized (state) {
            if (routes.put(key, r) != null) {
                System.err.println("[stub-server] path registered twice, the later one answers: " + path);
            }
        }
    }

    /** Registers an HTML page for every path starting with pathPrefix (the longest prefix wins). Case-insensitive. */
    public void page(String pathPrefix, PageRoute r) {
        String key = key(pathPrefix);
        synchronized (state) {
            if (pages.put(key, r) != null) {
                System.err.println("[stub-server] page registered twice, the later one answers: " + pathPrefix);
            }
        }
    }

    /** Paths asked so far, in order ("POST Course/LoadCourseDetail"); for tests. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Requests being answered right now (the start driver waits for 0). */
    public int inFlight() {
        return inFlight.get();
    }

    /** The success envelope: {"code":"200","msg":"ok","data":data}. */
    public static Reply ok(Object data) {
        return new Reply("200", "ok", data);
    }

    public static Reply ok(Object data, String msg) {
        return new Reply("200", msg, data);
    }

    /** An error envelope: {"code":code,"msg":msg,"data":null}. */
    public static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    /** A body sent as it is (not wrapped), e.g. a plain string some path answers with. */
    public static Reply raw(String body, String contentType) {
        Reply r = new Reply("200", "", null);
        r.raw = body;
        r.contentType = contentType;
        return r;
    }

    /**
     * The seed data of an area: classpath resource "seed/<area>.json", else file stubs/server/seed/<area>.json
     * (from the working directory). A fresh copy each call; an empty object when there is none.
     */
    public static JsonObject seed(String area) {
        synchronized (SEEDS) {
            JsonObject o = SEEDS.get(area);
            if (o == null) {
                o = readSeed(area);
                SEEDS.put(area, o);
            }
            return o.deepCopy();
        }
    }

    private static JsonObject readSeed(String area) {
        String name = "seed/" + area + ".json";
        try {
            InputStream in = StubServer.class.getClassLoader().getResourceAsStream(name);
            if (in == null) {
                File f = new File("stubs/server/" + name);
                if (!f.isFile()) {
                    System.err.println("[stub-server] no seed data " + name);
                    return new JsonObject();
                }
                in = Files.newInputStream(f.toPath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read seed data " + name, e);
        }
    }

    private void registerAreas() {
        for (String name : ROUTE_CLASSES) {
            Class<?> c;
            try {
                c = Class.forName(name, true, StubServer.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Method m = c.getMethod("register", StubServer.class);
                m.invoke(null, this);
            } catch (InvocationTargetException e) {
                System.err.println("[stub-server] " + name + ".register failed:");
                e.getCause().printStackTrace();
            } catch (ReflectiveOperationException e) {
                System.err.println("[stub-server] " + name + " has no static register(StubServer): " + e);
            }
        }
    }

    private void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "tc5-stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private static String key(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    private void exchange(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            String path = decode(rawPath == null ? "" : rawPath);
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String body = readBody(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = ct != null && ct.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")
                    ? parseForm(body) : new LinkedHashMap<String, String>();
            Req req = new Req(this, method, path, body, query, form);
            calls.add(method + " " + path);
            if (Boolean.getBoolean("tc5.server.log")) {
                System.err.println("[stub-server] " + req);
            }
            String key = key(path);
            Route route;
            PageRoute page = null;
            synchronized (state) {
                route = routes.get(key);
                if (route == null) {
                    String best = null;
                    for (String prefix : pages.keySet()) {
                        if (key.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                            best = prefix;
                        }
                    }
                    if (best != null) {
                        page = pages.get(best);
                    }
                }
            }
            if (route != null) {
                Reply reply = answer(route, req);
                send(ex, reply.raw != null && reply.contentType != null ? reply.contentType
                        : "application/json; charset=utf-8", reply.body());
            } else if (page != null) {
                String html;
                try {
                    synchronized (state) {
                        html = page.handle(req);
                    }
                } catch (Exception e) {
                    System.err.println("[stub-server] page failed: " + req);
                    e.printStackTrace();
                    html = "<html><body>server error: " + e + "</body></html>";
                }
                send(ex, "text/html; charset=utf-8", html == null ? "" : html);
            } else if (key.matches("img/[0-9a-f]{6}\\.png")) {
                sendPicture(ex, Integer.parseInt(key.substring(4, 10), 16), req.i("w", 120), req.i("h", 60));
            } else {
                System.err.println("[stub-server] unknown path " + method + " " + path + " " + req.params);
                send(ex, "application/json; charset=utf-8", fail("300", "unknown path " + path).body());
            }
        } catch (RuntimeException | Error e) {
            e.printStackTrace();
            send(ex, "application/json; charset=utf-8", fail("300", "server error: " + e).body());
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private Reply answer(Route route, Req req) {
        try {
            Object r;
            synchronized (state) {
                r = route.handle(req);
            }
            return r instanceof Reply ? (Reply) r : ok(r);
        } catch (Exception e) {
            System.err.println("[stub-server] route failed: " + req);
            e.printStackTrace();
            return fail("300", "server error: " + e);
        }
    }

    private static void send(HttpExchange ex, String contentType, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
    }

    /** A picture of one solid colour, as PNG. */
    private static void sendPicture(HttpExchange ex, int rgb, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Parses a=b&c=d (query or form body), decoding UTF-8; values that are not valid %-encoding are kept as sent. */
    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String part : s.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }
}

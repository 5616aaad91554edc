package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 that answers
 * the ApiService paths with the envelope {"code":200,"msg":...,"data":...}. Its state is loaded from
 * a JSON data file and kept in memory; every answer is computed from that state, and what the app
 * submits changes it. Requests other than the open ones must carry a login token in Authorization.
 * The routes live in AccountRoutes, DeviceRoutes, GovRoutes and TaskRoutes; uploads are kept here.
 */
public class StubServer {

    /** One endpoint: computes the answer (a JSON envelope, or a String served as HTML). */
    public interface Route {
        Object answer(Req q) throws Exception;
    }

    /** A parsed request: query and form fields, uploaded parts, and the user behind the token. */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> parts = new HashMap<>();
        public final Map<String, String> partTypes = new HashMap<>();
        public JSONObject user;

        public String str(String name) {
            return p.get(name);
        }

        /** A text field, or "" when it was not sent. */
        public String text(String name) {
            return p.containsKey(name) ? p.get(name) : "";
        }

        public long num(String name, long def) {
            String v = p.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? def : Long.parseLong(v.trim());
        }
    }

    private static final String BASE = "{base}/";

    final JSONObject db;
    final File dir;
    final Map<String, Long> tokens = new HashMap<>();
    /** Uploaded images by the path they are served at, with the type they were sent as. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    DeviceRoutes devices;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer http;
    private String url;

    StubServer(File dataFile) throws IOException {
        db = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        dir = dataFile.getAbsoluteFile().getParentFile();
        on("uploadFile/uploadFileForImage", false, this::upload);
        new AccountRoutes(this);
        new DeviceRoutes(this);
        new GovRoutes(this);
        new TaskRoutes(this);
    }

    /** Starts a server with the state of dataFile on 127.0.0.1 and a free port. */
    public static StubServer start(String dataFile) throws IOException {
        return start(dataFile, 0);
    }

    /** Starts a server with the state of dataFile on 127.0.0.1 and the given port (0: a free one). */
    public static StubServer start(String dataFile, int port) throws IOException {
        StubServer s = new StubServer(new File(dataFile));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.url = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        return s;
    }

    /** The base URL, ending in a slash, for the system property api.base.url. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server alone: java server.StubServer [data file]; the file may also come from -Dstub.data. */
    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : System.getProperty("stub.data", "stubs/server/data.json");
        System.out.println("Stub server at " + start(file).url());
    }

    void on(String path, boolean withoutToken, Route route) {
        routes.put(path, route);
        if (withoutToken) {
            open.add(path);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("img/") && !path.contains("..")) {
                File f = new File(dir, path);
                out = Files.readAllBytes(f.toPath());
                type = "image/png";
            } else if (files.containsKey(path)) {
                out = files.get(path);
                type = fileTypes.get(path);
            } else {
                Route route = routes.get(path);
                Object answer;
                if (route == null) {
                    status = 404;
                    answer = fail(404, "接口不存在: " + path);
                } else {
                    synchronized (this) {
                        Req q = parse(ex);
                        Long userId = tokens.get(q.p.containsKey("token") ? q.p.get("token")
                                : ex.getRequestHeaders().getFirst("Authorization"));
                        q.user = userId == null ? null : byId(list("users"), userId);
                        answer = q.user == null && !open.contains(path) ? fail(401, "请先登录") : route.answer(q);
                    }
                }
                if (answer instanceof String) {
                    type = "text/html;charset=UTF-8";
                    out = ((String) answer).replace(BASE, url).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = JSON.toJSONString(answer).replace(BASE, url).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = JSON.toJSONString(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        fields(q, ex.getRequestURI().getRawQuery());
        byte[] body = read(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) {
            multipart(q, body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            fields(q, new String(body, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void fields(Req q, String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body into its parts; file parts go to parts, the others to p. */
    private static void multipart(Req q, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headEnd + 4)];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            if (head.contains("filename=")) {
                q.parts.put(name, content);
                Matcher type = Pattern.compile("(?i)content-type: *(\\S+)").matcher(head);
                q.partTypes.put(name, type.find() ? type.group(1) : "application/octet-stream");
            } else {
                q.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            return "";
        }
        i += key.length() + 3;
        return head.substring(i, head.indexOf('"', i));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** Keeps the uploaded image (part imgFile) and answers the address it is served at. */
    private Object upload(Req q) {
        byte[] image = q.parts.get("imgFile");
        if (image == null || image.length == 0) {
            return fail(400, "没有收到图片");
        }
        String path = "files/" + (files.size() + 1);
        files.put(path, image);
        fileTypes.put(path, q.partTypes.get("imgFile"));
        return ok(new JSONObject().fluentPut("fileUrl", url + path));
    }

    // ---- helpers for the routes ----

    static JSONObject ok(Object data) {
        return new JSONObject(true).fluentPut("code", 200).fluentPut("msg", "成功").fluentPut("data", data);
    }

    static JSONObject fail(int code, String msg) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg);
    }

    JSONArray list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            db.put(name, a);
        }
        return a;
    }

    static JSONObject byId(JSONArray a, long id) {
        return find(a, "id", String.valueOf(id));
    }

    /** The first row whose field, as text, equals value; null if none. */
    static JSONObject find(JSONArray a, String field, String value) {
        for (int i = 0; i < a.size(); i++) {
            if (value != null && value.equals(a.getJSONObject(i).getString(field))) {
                return a.getJSONObject(i);
            }
        }
        return null;
    }

    /** All rows whose field, as text, equals value, in their stored order. */
    static List<JSONObject> where(JSONArray a, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) {
            if (String.valueOf(value).equals(a.getJSONObject(i).getString(field))) {
                out.add(a.getJSONObject(i));
            }
        }
        return out;
    }

    static long nextId(JSONArray a) {
        long max = 0;
        for (int i = 0; i < a.size(); i++) {
            max = Math.max(max, a.getJSONObject(i).getLongValue("id"));
        }
        return max + 1;
    }

    /** Page pageNo (from 1) of pageSize rows; a missing size means all rows. */
    static <T> List<T> page(List<T> rows, long pageNo, long pageSize) {
        int from = (int) Math.min(rows.size(), Math.max(0, (pageNo - 1) * pageSize));
        return rows.subList(from, (int) Math.min(rows.size(), from + pageSize));
    }

    /** Newest first by a "yyyy-MM-dd HH:mm:ss" field. */
    static List<JSONObject> newestFirst(List<JSONObject> rows, String timeField) {
        rows.sort((a, b) -> String.valueOf(b.getString(timeField)).compareTo(String.valueOf(a.getString(timeField))));
        return rows;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long millis(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The government named by a govId field. */
    JSONObject gov(long id) {
        return byId(list("govs"), id);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

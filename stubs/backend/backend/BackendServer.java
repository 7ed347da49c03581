/*
 * Stand-in for the bank's back-end (api.bankapp.example, api.bank.example and the upload hosts).
 * It holds no business data: every answer comes from the data folder the run gives it.
 *
 * Start:  java -cp <classes>:gson-2.10.1.jar backend.BackendServer <dataDir> <keystore.p12>
 *         optional: -Dbackend.storepass=changeit -Dbackend.https.port=443 -Dbackend.http.port=80
 *         -Dbackend.address=127.0.0.1 (another loopback address lets two runs share the machine)
 *         prints "backend ready" once both ports listen.
 * Stop:   GET /__stop on either port (e.g. curl http://127.0.0.1:80/__stop); the process exits.
 *
 * Operation name of a request:
 *   POST api/cmp or xt {"module","action","data"}: data.funcId if not empty, else data.path
 *        (leading '/' dropped, '/' -> '_'), else module + "." + action (e.g. "user.login").
 *   POST api/seal {"action","data"}: "seal." + action.
 *   any other path: the path without leading '/' and query, '/' -> '_' (e.g. "jx_doGetMenuCodeV2").
 * Answer: <dataDir>/<op>.json if present, else {"code":0,"desc":"","msg":""} (no data).
 *   A body with a top-level LX (a type, e.g. the picture list's 1 banner, 2 start-up picture) is answered from
 *   <dataDir>/<op>.LX<LX>.json when present (e.g. jx_goGetPictureInfo.LX2.json).
 * Uploads (multipart with a file part): bytes stored as <dataDir>/files/<id>, answer
 *   {"code":0,"desc":"","data":"<id>"} unless <op>.json exists. Served back by GET File/getImage?id=<id>
 *   (or ?accessToken=<id>.<...>), nx/File/fileid/<id>, File/getImg/fileid/<id>.
 * Face login "user.login": answers <dataDir>/users/<userId>.json as data, else code 1; a "face" field
 *   in the user file must equal the posted face string.
 * Every request is logged as one JSON line to <dataDir>/requests.log: {"op","path","headers","body"}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    static final String EMPTY = "{\"code\":0,\"desc\":\"\",\"msg\":\"\"}";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    static File data;
    static File files;
    static AtomicInteger nextId;

    public static void main(String[] args) throws Exception {
        data = new File(args[0]);
        files = new File(data, "files");
        files.mkdirs();
        String[] stored = files.list();
        nextId = new AtomicInteger(stored == null ? 0 : stored.length);
        char[] pass = System.getProperty("backend.storepass", "changeit").toCharArray();
        String address = System.getProperty("backend.address", "127.0.0.1");
        int httpsPort = Integer.getInteger("backend.https.port", 443);
        int httpPort = Integer.getInteger("backend.http.port", 80);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        System.out.println("backend ready");
    }

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String query = ex.getRequestURI().getRawQuery();
            if (path.equals("__stop")) {
                send(ex, 200, "stopped".getBytes(StandardCharsets.UTF_8), "text/plain");
                System.exit(0);
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String op = path.replace('/', '_');
            JsonElement body;
            String answer = null;

            if (type != null && type.startsWith("multipart/")) {
                JsonObject fields = new JsonObject();
                String id = storeUpload(raw, type, fields);
                body = fields;
                if (id != null) {
                    answer = "{\"code\":0,\"desc\":\"\",\"data\":\"" + id + "\"}";
                }
            } else {
                String text = new String(raw, StandardCharsets.UTF_8);
                body = parse(text);
                if (body.isJsonObject() && (path.equals("api/cmp") || path.equals("xt"))) {
                    op = cmpOp(body.getAsJsonObject());
                } else if (body.isJsonObject() && path.equals("api/seal")) {
                    op = "seal." + str(body.getAsJsonObject(), "action");
                }
            }

            JsonObject log = new JsonObject();
            log.addProperty("op", op);
            log.addProperty("path", query == null ? path : path + "?" + query);
            JsonObject headers = new JsonObject();
            for (String h : new String[]{"ACCESSTOKEN", "Authorization"}) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null) {
                    headers.addProperty(h, v);
                }
            }
            log.add("headers", headers);
            log.add("body", body);
            synchronized (BackendServer.class) {
                Files.write(new File(data, "requests.log").toPath(),
                        (GSON.toJson(log) + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }

            if (ex.getRequestMethod().equals("GET")) {
                File f = download(path, query);
                if (f != null) {
                    send(ex, 200, Files.readAllBytes(f.toPath()), "application/octet-stream");
                    return;
                }
            }
            File opFile = new File(data, op + ".json");
            File byType = new File(data, op + ".LX" + (body.isJsonObject() ? str(body.getAsJsonObject(), "LX") : "") + ".json");
            if (body.isJsonObject() && body.getAsJsonObject().has("LX") && byType.isFile()) {
                opFile = byType;
            }
            if (op.equals("user.login")) {
                answer = login(body.isJsonObject() ? body.getAsJsonObject().get("data") : null);
            } else if (opFile.isFile()) {
                answer = new String(Files.readAllBytes(opFile.toPath()), StandardCharsets.UTF_8);
            } else if (answer == null) {
                answer = EMPTY;
            }
            send(ex, 200, answer.getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
            } catch (Exception ignored) {
            }
        }
    }

    static String cmpOp(JsonObject req) {
        JsonElement d = req.get("data");
        if (d != null && d.isJsonObject()) {
            String funcId = str(d.getAsJsonObject(), "funcId");
            if (!funcId.isEmpty()) {
                return funcId;
            }
            String p = str(d.getAsJsonObject(), "path");
            if (!p.isEmpty()) {
                return p.replaceFirst("^/+", "").replace('/', '_');
            }
        }
        return str(req, "module") + "." + str(req, "action");
    }

    static String login(JsonElement d) throws Exception {
        String fail = "{\"code\":1,\"desc\":\"用户不存在或人脸不匹配\"}";
        if (d == null || !d.isJsonObject()) {
            return fail;
        }
        JsonObject o = d.getAsJsonObject();
        String userId = str(o, "userId");
        File f = new File(new File(data, "users"), userId + ".json");
        if (userId.isEmpty() || !f.isFile()) {
            return fail;
        }
        JsonObject user = parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String face = str(o, "faceBase64").isEmpty() ? str(o, "facebase64") : str(o, "faceBase64");
        if (user.has("face") && !str(user, "face").equals(face)) {
            return fail;
        }
        JsonObject res = new JsonObject();
        res.addProperty("code", 0);
        res.addProperty("desc", "");
        res.add("data", user);
        return GSON.toJson(res);
    }

    static File download(String path, String query) {
        String id = null;
        if (path.equals("File/getImage") && query != null) {
            for (String kv : query.split("&")) {
                if (kv.startsWith("id=")) {
                    id = kv.substring(3);
                } else if (kv.startsWith("accessToken=")) {
                    id = kv.substring(12).split("\\.")[0];
                }
            }
        } else if (path.startsWith("nx/File/fileid/") || path.startsWith("File/getImg/fileid/")) {
            id = path.substring(path.lastIndexOf('/') + 1);
        }
        File f = id == null || id.isEmpty() ? null : new File(files, id);
        return f != null && f.isFile() ? f : null;
    }

    /** Stores the part that has a filename; text parts go into fields. Returns the file id or null. */
    static String storeUpload(byte[] raw, String type, JsonObject fields) throws Exception {
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String id = null;
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                id = String.valueOf(nextId.incrementAndGet());
                Files.write(new File(files, id).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                fields.addProperty(name, "file:" + id);
            } else {
                fields.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return id;
    }

    static JsonElement parse(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonNull() && !text.trim().equals("null") ? new JsonPrimitive(text) : e;
        } catch (Exception e) {
            return new JsonPrimitive(text);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static void send(HttpExchange ex, int status, byte[] bytes, String type) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}

// Stands in for the app's missing HTTP backend (http://api.example/php/home/{index}.php?path=...), served on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** Paths that answer a tourist with "请先登录" (index file "*" = every path of that file). */
    private static final Set<String> LOGIN_ONLY = new HashSet<>(Arrays.asList(
            "order/*", "userorder/*", "pay/*", "user/*",
            "common/collectadd", "common/collectdel", "common/comment", "common/reply", "common/noteadd",
            "common/getlabelList", "common/labelSet", "common/studyRecord",
            "nowStudy/noInterest", "nowStudy/setMyStudyList", "nowStudy/setMyStudySet",
            "nowStudy/atAnyTimeList", "nowStudy/atAnyTimeSet"));
    private static final Set<String> OPEN_USER_PATHS = new HashSet<>(Arrays.asList("aboutUs", "help", "helpDetail", "myIndex"));

    private final Store mStore;
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> mImages = new HashMap<>();
    private HttpServer mServer;
    private ExecutorService mExecutor;
    private int mPort;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/data.json not on the class path");
            mStore = new Store(new InputStreamReader(in, StandardCharsets.UTF_8));
            String version = System.getProperty("stubserver.version");
            if (version != null) mStore.seed.version = version;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void start(int port) {
        try {
            mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        mExecutor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mServer.start();
        mPort = mServer.getAddress().getPort();
        synchronized (mStore) {
            mStore.base = "http://127.0.0.1:" + mPort;
        }
    }

    public int getPort() {
        return mPort;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mPort + "/php/home/";
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mExecutor.shutdownNow();
            mServer = null;
        }
    }

    /** The latest SMS code sent to this phone and not used yet, or null. */
    public String lastSmsCode(String phone) {
        synchronized (mStore) {
            return mStore.smsCodes.get(phone);
        }
    }

    /** Publishes a new app version: index.php?path=version answers it and /php/apk/app.apk carries it. */
    public void setVersion(String version) {
        synchronized (mStore) {
            mStore.seed.version = version;
        }
    }

    public static void main(String[] args) {
        BackendServer server = new BackendServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath();
            if (p.startsWith("/files/")) {
                serveFile(ex, p.substring(7));
                return;
            }
            if (p.equals("/php/apk/app.apk")) {
                String version;
                synchronized (mStore) {
                    version = mStore.seed.version;
                }
                send(ex, 200, "application/vnd.android.package-archive", Media.apk(version));
                return;
            }
            if (p.equals("/users")) {
                send(ex, 200, "application/json; charset=UTF-8", mGson.toJson(users(Req.parse(ex, "users"))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Reply reply;
            if (p.startsWith("/php/home/") && p.endsWith(".php")) {
                Req req = Req.parse(ex, p.substring(10, p.length() - 4));
                synchronized (mStore) {
                    req.user = mStore.userFor(ex.getRequestHeaders().getFirst("Id"), ex.getRequestHeaders().getFirst("Token"));
                    reply = dispatch(req);
                }
                Map<String, String> shown = new java.util.LinkedHashMap<>(req.params);
                shown.replaceAll((k, v) -> k.contains("password") ? "***" : v);
                System.out.println("[stubserver] " + req.index + ".php?path=" + req.path + " " + shown
                        + " user=" + (req.user == null ? "tourist" : req.user.id) + " -> " + reply.code + " " + reply.msg);
            } else {
                reply = Reply.fail("接口不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", reply.code);
            o.addProperty("msg", reply.msg);
            if (reply.data != null) o.add("data", mGson.toJsonTree(reply.data));
            send(ex, 200, "application/json; charset=UTF-8", mGson.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8",
                    "{\"code\":1,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Req req) {
        String index = req.index;
        if (req.path == null && !"pay".equals(index)) return Reply.fail("参数错误");
        boolean loginOnly = LOGIN_ONLY.contains(index + "/" + req.path)
                || (LOGIN_ONLY.contains(index + "/*") && !("user".equals(index) && OPEN_USER_PATHS.contains(req.path)));
        if (loginOnly && req.user == null) return Reply.fail("请先登录");
        Reply r;
        switch (index) {
            case "index":
                r = IndexApi.handle(mStore, req);
                break;
            case "login":
                r = LoginApi.handle(mStore, req);
                break;
            case "user":
                r = UserApi.handle(mStore, req);
                break;
            case "common":
                r = CommonApi.handle(mStore, req);
                break;
            case "order":
            case "userorder":
            case "pay":
                r = OrderApi.handle(mStore, req);
                break;
            case "nowStudy":
                r = StudyApi.handle(mStore, req);
                break;
            default:
                r = null;
        }
        return r != null ? r : Reply.fail("接口不存在");
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body = null;
        String type = "application/octet-stream";
        if (name.startsWith("img/") && name.endsWith(".png")) {
            synchronized (mImages) {
                body = mImages.get(name);
                if (body == null) {
                    body = Media.png(name);
                    mImages.put(name, body);
                }
            }
            type = "image/png";
        } else if (name.startsWith("audio/") && name.endsWith(".wav")) {
            try {
                int id = Integer.parseInt(name.substring(6, name.length() - 4));
                synchronized (mStore) {
                    Store.Item it = mStore.items.get(id);
                    if (it != null && it.audio > 0) body = Media.wav(it.audio);
                }
            } catch (NumberFormatException ignored) {
                body = null;
            }
            type = "audio/wav";
        } else if (name.startsWith("upload/")) {
            synchronized (mStore) {
                body = mStore.uploads.get(name.substring(7));
            }
            type = name.endsWith(".png") ? "image/png" : "image/jpeg";
        }
        if (body == null) {
            send(ex, 404, "text/plain; charset=UTF-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, body);
        }
        ex.close();
    }

    /** The template's user list, GitHub-style: the users whose id is above since, per_page of them. */
    private List<Map<String, Object>> users(Req req) {
        int since = req.num("since", 0);
        int perPage = req.num("per_page", 10);
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (mStore) {
            for (Store.User u : mStore.users.values()) {
                if (u.id > since && page.size() < perPage) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", u.id);
                    row.put("login", u.username);
                    row.put("avatar_url", u.logo);
                    page.add(row);
                }
            }
        }
        return page;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

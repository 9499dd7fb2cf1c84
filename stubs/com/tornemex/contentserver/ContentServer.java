/*
 * Stand-in for the e-library content server that APXServer points at (the vendor's cloud, which
 * can't be had). A small HTTP server on loopback that answers the SDK's calls from a catalogue
 * folder: users.json (who may sign in), catalogue.json (the titles, with "{base}" where the
 * server's address goes) and files/ (covers and PDFs). It registers users, serves the catalogue
 * (non-public titles only to signed-in users), validates download statistics of signed-in users
 * and serves the files.
 * Settings: tornemex.content.dir (the folder, default stubs/tornemex-content) and
 * tornemex.content.port (default 0: any free port); getBaseUrl() gives the address to configure.
 */
package com.tornemex.contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ContentServer {

    private final File folder;
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public ContentServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** A server on the folder and port that the settings name. */
    public static ContentServer fromSettings() throws IOException {
        return new ContentServer(new File(System.getProperty("tornemex.content.dir", "stubs/tornemex-content")),
                Integer.getInteger("tornemex.content.port", 0));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to give APXServer, ending with a slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath();
            final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/healthy")) {
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/register/")) {
                register(exchange);
            } else if (path.startsWith("/catalog/")) {
                sendJson(exchange, 200, catalogue(tokens.contains(query.get("auth_token"))));
            } else if (path.startsWith("/statistics/") || path.startsWith("/bulk_statistics/")) {
                final boolean known = tokens.contains(query.get("auth_token"));
                sendJson(exchange, known ? 200 : 401, new JSONObject().put("status", known ? "OK" : "UNAUTHORIZED"));
            } else if (path.startsWith("/files/")) {
                final File file = new File(new File(folder, "files"), path.substring("/files/".length()));
                if (file.isFile() && file.getCanonicalPath().startsWith(new File(folder, "files").getCanonicalPath())) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * A user signs in when every field of a users.json entry has the same value in the request.
     */
    private void register(HttpExchange exchange) throws IOException, JSONException {
        final JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        final JSONArray users = new JSONObject(read("users.json")).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            final JSONObject user = users.getJSONObject(i);
            boolean matches = true;
            for (Iterator<String> keys = user.keys(); keys.hasNext(); ) {
                final String key = keys.next();
                matches &= user.getString(key).equals(request.optString(key, null));
            }
            if (matches) {
                final String token = UUID.randomUUID().toString();
                tokens.add(token);
                sendJson(exchange, 200, new JSONObject().put("status", "REGISTERED").put("auth_token", token));
                return;
            }
        }
        sendJson(exchange, 200, new JSONObject().put("status", "REJECTED").put("reason", "Unknown user or wrong token"));
    }

    /** The catalogue, with this server's address filled in; private titles only when signed in. */
    private JSONObject catalogue(boolean signedIn) throws IOException, JSONException {
        final JSONArray titles = new JSONObject(read("catalogue.json").replace("{base}", getBaseUrl())).getJSONArray("titles");
        final JSONArray visible = new JSONArray();
        for (int i = 0; i < titles.length(); i++) {
            if (signedIn || titles.getJSONObject(i).optBoolean("is_public", false)) {
                visible.put(titles.getJSONObject(i));
            }
        }
        return new JSONObject().put("catalog", new JSONArray().put(visible)).put("currencies", new JSONArray());
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) {
        final Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return result;
    }

    private static void sendJson(HttpExchange exchange, int code, JSONObject body) throws IOException {
        send(exchange, code, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

/*
 * Stand-in for the fraud-detection service that the NuDetect SDK talks to; the real service can't
 * be had. It runs on this machine (loopback, a free port unless one is given) and answers the
 * calls of the SDK and of the registration flow:
 *   GET  /2.2/w/{clientID}/init/js/?q=...   opens or resumes a session of a registered client and
 *                                           hands out its widget token and payload settings
 *   POST /2.2/w/{clientID}/score            scores a payload: a payload without interaction events
 *                                           or with a wrong captcha answer gets a challenge, a right
 *                                           answer is allowed
 *   GET  /captcha?token=..&index=..         the challenge's code as text (no image or audio renderer)
 */
package com.solvolia.nudetect.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps all state in memory for the server's life. Init reads the nds_sid cookie and reuses that
 * session's widget token; failing that, it mints a session, a token bound to the path's client ID
 * and a 30-minute cookie. Score accepts only a token bound to the same client ID, and when it
 * challenges it points at /captcha with that token. The first /captcha fetch for a token and index
 * (default 0) draws a six-character code from CODE_LETTERS, and later fetches and score's answer
 * check reuse that code. registerClient must come before init, and initRequests counts every init
 * call, rejected ones included.
 */
public final class FraudScoringServer {
    private static final Pattern INIT = Pattern.compile("^/2\\.2/w/([^/]+)/init/js/?$");
    private static final Pattern SCORE = Pattern.compile("^/2\\.2/w/([^/]+)/score/?$");
    private static final String SESSION_COOKIE = "nds_sid";
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final Set<String> clients = ConcurrentHashMap.newKeySet();
    private final Map<String, String> tokensBySession = new ConcurrentHashMap<>();
    private final Map<String, String> clientsByToken = new ConcurrentHashMap<>();
    private final Map<String, String> challenges = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final HttpServer server;
    private volatile int initRequests;

    public FraudScoringServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's address, e.g. http://127.0.0.1:43121 */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Only registered clients get a session. */
    public void registerClient(String clientId) {
        clients.add(clientId);
    }

    /** How many init calls reached the server. */
    public int getInitRequests() {
        return initRequests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher init = INIT.matcher(path);
            Matcher score = SCORE.matcher(path);
            if (init.matches() && "GET".equals(exchange.getRequestMethod())) {
                init(exchange, init.group(1));
            } else if (score.matches() && "POST".equals(exchange.getRequestMethod())) {
                score(exchange, score.group(1));
            } else if ("/captcha".equals(path)) {
                captcha(exchange);
            } else {
                send(exchange, 404, "text/plain", "no such call");
            }
        } finally {
            exchange.close();
        }
    }

    private void init(HttpExchange exchange, String clientId) throws IOException {
        initRequests++;
        if (!clients.contains(clientId)) {
            send(exchange, 404, "text/plain", "unknown client");
            return;
        }
        String query = query(exchange).get("q");
        if (query == null || query.isEmpty()) {
            send(exchange, 400, "text/plain", "missing parameters");
            return;
        }
        String session = sessionOf(exchange);
        String token = session == null ? null : tokensBySession.get(session);
        if (token == null) {
            session = UUID.randomUUID().toString();
            token = UUID.randomUUID().toString().replace("-", "");
            tokensBySession.put(session, token);
            clientsByToken.put(token, clientId);
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; Max-Age=1800");
        }
        JsonObject pd = new JsonObject();
        pd.addProperty("iprPaddingMedianKey", 40);
        pd.addProperty("iprPaddingInterquartileKey", 12);
        JsonObject ipr = new JsonObject();
        ipr.addProperty("truncationLengthKey", 2000);
        ipr.addProperty("maxIPRConfigLengthKey", 25);
        ipr.add("pdKey", pd);
        JsonObject wmd = new JsonObject();
        wmd.add("iprKey", ipr);
        JsonObject fd = new JsonObject();
        fd.addProperty("widgetTokenKey", token);
        JsonObject co = new JsonObject();
        co.addProperty("useNdxKey", false);
        JsonObject answer = new JsonObject();
        answer.add("fdKey", fd);
        answer.add("wmdKey", wmd);
        answer.add("coKey", co);
        send(exchange, 200, "application/json", gson.toJson(answer));
    }

    private void score(HttpExchange exchange, String clientId) throws IOException {
        JsonObject payload;
        try (InputStream in = exchange.getRequestBody()) {
            payload = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (JsonParseException e) {
            payload = null;
        }
        String token = payload == null || !payload.has("widgetToken") ? null : payload.get("widgetToken").getAsString();
        if (token == null || !clientId.equals(clientsByToken.get(token))) {
            send(exchange, 403, "text/plain", "unknown widget token");
            return;
        }
        JsonObject answer = new JsonObject();
        JsonObject response = payload.has("captchaResponse") ? payload.getAsJsonObject("captchaResponse") : null;
        boolean solved = response != null && response.has("answer") && response.has("index")
                && response.get("answer").getAsString().equalsIgnoreCase(
                        challenges.getOrDefault(token + "#" + response.get("index").getAsInt(), ""));
        boolean interacted = payload.has("events") && payload.getAsJsonArray("events").size() > 0;
        if (solved || (response == null && interacted)) {
            answer.addProperty("decision", "allow");
            answer.addProperty("score", solved ? 10 : 30);
        } else {
            JsonObject request = new JsonObject();
            request.addProperty("challengeBaseUrl", getBaseUrl() + "/captcha");
            request.addProperty("token", token);
            request.addProperty("requestId", UUID.randomUUID().toString());
            request.addProperty("language", "en");
            answer.addProperty("decision", "challenge");
            answer.addProperty("score", 90);
            answer.add("captchaRequest", request);
        }
        send(exchange, 200, "application/json", gson.toJson(answer));
    }

    private void captcha(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String token = query.get("token");
        if (token == null || !clientsByToken.containsKey(token)) {
            send(exchange, 403, "text/plain", "unknown widget token");
            return;
        }
        String key = token + "#" + query.getOrDefault("index", "0");
        send(exchange, 200, "text/plain", challenges.computeIfAbsent(key, k -> newCode()));
    }

    private String newCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
        }
        return code.toString();
    }

    private static String sessionOf(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
                return pair[1];
            }
        }
        return null;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String part : raw.split("&")) {
            String[] pair = part.split("=", 2);
            values.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length == 2 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

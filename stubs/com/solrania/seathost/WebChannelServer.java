/*
 * Stand-in for the seat host of the in-flight system (see SeatHost): the host side of the web
 * channel, QWebChannel's JSON messages over a TLS websocket. It describes the published objects on
 * init, runs invoked methods and answers them, and pushes signals and property updates to every
 * connected device.
 */
package com.solrania.seathost;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

/**
 * Keeps published objects in publish order and describes them all on init. On invokeMethod it
 * finds the object by name and the method by its numeric index, then answers with the
 * Gson-serialised result, or with null when either one is unknown. Each signal and property update
 * goes out at once as its own message, whereas Qt's own host holds property updates until a client
 * has sent idle.
 */
final class WebChannelServer extends WebSocketServer {

    private static final int SIGNAL = 1;
    private static final int PROPERTY_UPDATE = 2;
    private static final int INIT = 3;
    private static final int INVOKE_METHOD = 6;
    private static final int RESPONSE = 10;

    private static final Gson GSON = new Gson();

    private final Map<String, HostObject> objects = new LinkedHashMap<>();

    WebChannelServer(InetSocketAddress address, SSLContext sslContext) {
        super(address);
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext));
        setReuseAddr(true);
    }

    HostObject publish(String name) {
        HostObject object = new HostObject(this, name);
        objects.put(name, object);
        return object;
    }

    void signal(String object, int signal, JsonArray args) {
        JsonObject message = new JsonObject();
        message.addProperty("type", SIGNAL);
        message.addProperty("object", object);
        message.addProperty("signal", signal);
        message.add("args", args);
        broadcast(message.toString());
    }

    void propertyUpdate(JsonObject update) {
        JsonArray data = new JsonArray();
        data.add(update);
        JsonObject message = new JsonObject();
        message.addProperty("type", PROPERTY_UPDATE);
        message.add("data", data);
        broadcast(message.toString());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        int type = message.get("type").getAsInt();
        if (type == INIT) {
            JsonObject described = new JsonObject();
            for (HostObject object : objects.values()) {
                described.add(object.name, object.describe());
            }
            respond(conn, message, described);
        } else if (type == INVOKE_METHOD) {
            HostObject object = objects.get(message.get("object").getAsString());
            HostObject.Method method = object == null ? null : object.method(message.get("method").getAsInt());
            if (method == null) {
                respond(conn, message, JsonNull.INSTANCE);
                return;
            }
            Object result = method.invoke(conn, message.getAsJsonArray("args"));
            respond(conn, message, GSON.toJsonTree(result));
        }
        // idle, connectToSignal, disconnectFromSignal and setProperty need no answer: every
        // device gets every signal, and the devices set no property.
    }

    private static void respond(WebSocket conn, JsonObject request, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("type", RESPONSE);
        response.add("id", request.get("id"));
        response.add("data", data);
        conn.send(response.toString());
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
    }
}

/*
 * Stand-in for the seat host of the in-flight system (see SeatHost): one object that the host
 * publishes on its web channel, with its methods, signals and properties (each property with its
 * notify signal), in the shape the QWebChannel client reads.
 */
package com.solrania.seathost;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.java_websocket.WebSocket;

final class HostObject {

    /** A method of the object; the result goes back to the caller as the response data. */
    interface Method {
        Object invoke(WebSocket caller, JsonArray args);
    }

    private static final Gson GSON = new Gson();

    final String name;
    private final WebChannelServer server;
    private final Map<String, Integer> methodIndex = new LinkedHashMap<>();
    private final Map<Integer, Method> methods = new LinkedHashMap<>();
    private final Map<String, Integer> signalIndex = new LinkedHashMap<>();
    private final Map<String, Integer> propertyIndex = new LinkedHashMap<>();
    private final Map<String, String> notifySignal = new LinkedHashMap<>();
    private final Map<String, JsonElement> values = new LinkedHashMap<>();
    private int nextIndex = 1;

    HostObject(WebChannelServer server, String name) {
        this.server = server;
        this.name = name;
    }

    HostObject method(String methodName, Method method) {
        methodIndex.put(methodName, nextIndex);
        methods.put(nextIndex++, method);
        return this;
    }

    HostObject signal(String signalName) {
        signalIndex.put(signalName, nextIndex++);
        return this;
    }

    HostObject property(String propertyName, String notify, Object value) {
        propertyIndex.put(propertyName, propertyIndex.size());
        notifySignal.put(propertyName, notify);
        if (!signalIndex.containsKey(notify)) {
            signalIndex.put(notify, nextIndex++);
        }
        values.put(propertyName, GSON.toJsonTree(value));
        return this;
    }

    synchronized JsonElement get(String propertyName) {
        return values.get(propertyName);
    }

    /** Sets a property and tells the clients, whose notify callbacks get the value. */
    void set(String propertyName, Object value) {
        setNotifying(propertyName, value, value);
    }

    /** Sets a property and tells the clients, whose notify callbacks get signalArgument. */
    void setNotifying(String propertyName, Object value, Object signalArgument) {
        JsonObject update = new JsonObject();
        synchronized (this) {
            JsonElement json = GSON.toJsonTree(value);
            if (json.equals(values.get(propertyName))) {
                return;
            }
            values.put(propertyName, json);
            update.addProperty("object", name);
            JsonObject properties = new JsonObject();
            properties.add(String.valueOf(propertyIndex.get(propertyName)), json);
            JsonObject signals = new JsonObject();
            JsonArray args = new JsonArray();
            args.add(GSON.toJsonTree(signalArgument));
            signals.add(String.valueOf(signalIndex.get(notifySignal.get(propertyName))), args);
            update.add("signals", signals);
            update.add("properties", properties);
        }
        server.propertyUpdate(update);
    }

    void emit(String signalName, Object... args) {
        server.signal(name, signalIndex.get(signalName), GSON.toJsonTree(args).getAsJsonArray());
    }

    Method method(int index) {
        return methods.get(index);
    }

    synchronized JsonObject describe() {
        JsonObject description = new JsonObject();
        JsonArray methodList = new JsonArray();
        for (Map.Entry<String, Integer> method : methodIndex.entrySet()) {
            methodList.add(pair(method.getKey(), method.getValue()));
        }
        JsonArray signalList = new JsonArray();
        for (Map.Entry<String, Integer> signal : signalIndex.entrySet()) {
            if (!notifySignal.containsValue(signal.getKey())) {
                signalList.add(pair(signal.getKey(), signal.getValue()));
            }
        }
        JsonArray propertyList = new JsonArray();
        for (Map.Entry<String, Integer> property : propertyIndex.entrySet()) {
            JsonArray info = new JsonArray();
            info.add(property.getValue());
            info.add(property.getKey());
            String notify = notifySignal.get(property.getKey());
            info.add(pair(notify, signalIndex.get(notify)));
            info.add(values.get(property.getKey()));
            propertyList.add(info);
        }
        description.add("methods", methodList);
        description.add("signals", signalList);
        description.add("properties", propertyList);
        // The enums entry always goes out empty here, while Qt's QWebChannel describes each enum
        // registered on a published object, with its keys and values.
        description.add("enums", new JsonObject());
        return description;
    }

    private static JsonArray pair(String name, int index) {
        JsonArray pair = new JsonArray();
        pair.add(name);
        pair.add(index);
        return pair;
    }
}

package aero.panasonic.inflight.airserver;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the aircraft's server, which cannot be had here: a small server on the loopback
 * interface that keeps an aircraft's state (flight data, seats, the media catalogue, the list of
 * services) from a data file and serves it over one TCP port in the framing the SDK's event bus
 * client uses: a 2-byte big-endian body length, a 2-byte version, then a JSON body.
 *
 * <ul>
 * <li>Event bus: {"command_name":"subscribe"|"unsubscribe","events":[names]}. Events go out as
 * {"event_name":..., "data":...}: flight data values when they change, the service list at once to
 * a new subscriber, seat messages to the seat's device, and a keep-alive every 3 s to subscribers
 * of core.event_server.nop.</li>
 * <li>Requests of the on-board data service: {"command_name":"request","request_id":...,
 * "service":"flightdata"|"seat_pairing"|"remote_message"|"metadata"|"recommendation","args":{...}}, answered by
 * {"command_name":"reply","request_id":...} with "result" or, for a service it does not have,
 * "error" (a DataError name).</li>
 * </ul>
 * Seats keep every remote control message they receive, answer property reads and writes and
 * capability requests, apply media commands to what they play and keep their media queue.
 */
public final class AirServer implements Closeable {
    public static final String DEFAULT_DATA = "/aero/panasonic/inflight/airserver/aircraft.json";
    private static final String NOP = "core.event_server.nop";
    private static final String SERVICE_LIST = "cmi.service_discovery.service_state_change";
    private static final String SEAT_MESSAGE = "core.remote_comm.message";
    private static final String FLIGHT_DATA = "core.flightdata.";

    private final ServerSocket serverSocket;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService keepAlive = Executors.newSingleThreadScheduledExecutor();
    private final JSONObject flightData;
    private JSONArray services;
    private final JSONObject seats;
    private final JSONObject categories;
    private final JSONObject media;
    private final JSONObject recommendations;
    private final Map<String, Pairing> pairingsByToken = new HashMap<>();
    private final Map<String, List<JSONObject>> seatMessages = new HashMap<>();
    /** The seat each device asked to pair with, whose screen shows the passcode. */
    private final Map<String, String> initiatedSeats = new HashMap<>();

    private static final class Pairing {
        final String token = UUID.randomUUID().toString();
        final String hashKey = UUID.randomUUID().toString();
        final String seat;
        final String deviceId;

        Pairing(String seat, String deviceId) {
            this.seat = seat;
            this.deviceId = deviceId;
        }
    }

    private AirServer(JSONObject aircraft, int port) throws IOException, JSONException {
        flightData = aircraft.getJSONObject("flight_data");
        services = aircraft.getJSONArray("services");
        seats = aircraft.getJSONObject("seats");
        categories = new JSONObject();
        JSONArray categoryList = aircraft.getJSONArray("categories");
        for (int i = 0; i < categoryList.length(); i++) {
            categories.put(categoryList.getJSONObject(i).getString("id"), categoryList.getJSONObject(i));
        }
        media = aircraft.getJSONObject("media");
        recommendations = aircraft.optJSONObject("recommendations") == null ? new JSONObject() : aircraft.getJSONObject("recommendations");
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "AirServer");
        acceptor.setDaemon(true);
        acceptor.start();
        keepAlive.scheduleAtFixedRate(() -> publish(NOP, new JSONObject()), 3, 3, TimeUnit.SECONDS);
    }

    /**
     * Starts the server with the aircraft of the data file that ships with it.
     *
     * @param port the port on the loopback interface; 0 takes a free one (see getPort)
     */
    public static AirServer start(int port) throws IOException {
        try (InputStream in = AirServer.class.getResourceAsStream(DEFAULT_DATA)) {
            if (in == null) {
                throw new IOException("missing " + DEFAULT_DATA);
            }
            return new AirServer(new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)), port);
        } catch (JSONException e) {
            throw new IOException("bad aircraft data", e);
        }
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Changes a flight data value (a key of the data file's flight_data, e.g. "altitude_feet") and
     * sends the change to its subscribers.
     */
    public synchronized void setFlightData(String key, Object value) throws JSONException {
        flightData.put(key, value);
        publish(FLIGHT_DATA + key, new JSONObject().put("param1", String.valueOf(value)));
    }

    /**
     * Replaces the list of services and sends it to its subscribers.
     */
    public void setServices(JSONArray services) {
        synchronized (this) {
            this.services = services;
        }
        publish(SERVICE_LIST, services);
    }

    /**
     * @return the remote control messages the seat has received, oldest first
     */
    public synchronized List<JSONObject> getSeatMessages(String seat) {
        List<JSONObject> messages = seatMessages.get(seat);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /**
     * @return the seat's property (e.g. "now_playing"), null when it has none
     */
    public synchronized Object getSeatProperty(String seat, String name) throws JSONException {
        return seats.getJSONObject(seat).getJSONObject("properties").opt(name);
    }

    @Override
    public void close() throws IOException {
        keepAlive.shutdownNow();
        serverSocket.close();
        for (Connection connection : connections) {
            connection.close();
        }
    }

    // ---- connections

    private final class Connection {
        final Socket socket;
        final Set<String> events = new HashSet<>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(JSONObject message) {
            byte[] body = message.toString().getBytes(StandardCharsets.UTF_8);
            try {
                OutputStream out = socket.getOutputStream();
                out.write(new byte[]{(byte) (body.length >> 8), (byte) body.length, 0, 1});
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Connection connection = new Connection(serverSocket.accept());
                connections.add(connection);
                Thread reader = new Thread(() -> readLoop(connection), "AirServer-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Connection connection) {
        try {
            DataInputStream in = new DataInputStream(connection.socket.getInputStream());
            while (true) {
                int length = in.readUnsignedShort();
                in.readUnsignedShort();
                byte[] body = new byte[length];
                in.readFully(body);
                onMessage(connection, new JSONObject(new String(body, StandardCharsets.UTF_8)));
            }
        } catch (IOException | JSONException e) {
            connection.close();
        }
    }

    private void onMessage(Connection connection, JSONObject message) throws JSONException {
        String command = message.optString("command_name");
        if (command.equals("subscribe") || command.equals("unsubscribe")) {
            JSONArray names = message.optJSONArray("events");
            for (int i = 0; names != null && i < names.length(); i++) {
                String name = names.getString(i);
                boolean added = false;
                synchronized (connection.events) {
                    if (command.equals("subscribe")) {
                        added = connection.events.add(name);
                    } else {
                        connection.events.remove(name);
                    }
                }
                if (added && name.equals(SERVICE_LIST)) {
                    JSONArray current;
                    synchronized (this) {
                        current = services;
                    }
                    connection.send(new JSONObject().put("event_name", SERVICE_LIST).put("data", current.toString()));
                }
            }
        } else if (command.equals("request")) {
            JSONObject reply = new JSONObject().put("command_name", "reply")
                    .put("request_id", message.getString("request_id"));
            try {
                reply.put("result", answer(message.getString("service"), message.getJSONObject("args")));
            } catch (NoSuchServiceException e) {
                reply.put("error", "DATA_ERROR_SERVICE_NOT_FOUND");
            }
            connection.send(reply);
        }
    }

    private void publish(String eventName, Object data) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_name", eventName).put("data", data);
        } catch (JSONException e) {
            return;
        }
        for (Connection connection : connections) {
            boolean subscribed;
            synchronized (connection.events) {
                subscribed = connection.events.contains(eventName);
            }
            if (subscribed) {
                connection.send(event);
            }
        }
    }

    // ---- requests

    private static final class NoSuchServiceException extends Exception {
        NoSuchServiceException(String what) {
            super(what);
        }
    }

    private synchronized Object answer(String service, JSONObject args) throws JSONException, NoSuchServiceException {
        switch (service) {
            case "flightdata":
                return new JSONObject(flightData.toString());
            case "seat_pairing":
                return pairing(args);
            case "remote_message":
                return remoteMessage(args);
            case "metadata":
                return metadata(args).toString();
            case "recommendation":
                // the data file's popular, trending and recommended titles of the content type
                JSONObject forType = recommendations.optJSONObject(args.optString("content_type"));
                return new JSONObject().put("data", new JSONObject().put("all", forType == null ? new JSONObject() : forType));
            default:
                throw new NoSuchServiceException(service);
        }
    }

    private JSONObject pairing(JSONObject args) throws JSONException, NoSuchServiceException {
        String deviceId = args.getString("device_id");
        // A passcode read off the seat's screen may come without the seat: the seat this device
        // asked to pair with is meant.
        String seat = args.optString("seat_number").isEmpty() && initiatedSeats.containsKey(deviceId)
                ? initiatedSeats.get(deviceId) : args.optString("seat_number");
        JSONObject seatData = seats.optJSONObject(seat);
        switch (args.getString("request_type")) {
            case "REQUEST_INITIATE_PAIRING":
                if (seatData == null) {
                    return new JSONObject().put("code", 4004);
                }
                initiatedSeats.put(deviceId, seat);
                seatMessages(seat).add(new JSONObject().put("methodname", "showPasscode"));
                return new JSONObject().put("code", 2001);
            case "REQUEST_INITIATE_PAIRING_WITH_PASSCODE":
                if (seatData == null) {
                    return new JSONObject().put("code", 4000);
                }
                if (pairingOf(deviceId) != null) {
                    return new JSONObject().put("code", 4002);
                }
                if (!seatData.getString("passcode").equals(args.optString("passcode"))) {
                    return new JSONObject().put("code", 4001);
                }
                Pairing pairing = new Pairing(seat, deviceId);
                pairingsByToken.put(pairing.token, pairing);
                return paired(2000, pairing);
            case "REQUEST_PED_PAIR_STATUS":
                Pairing current = pairingOf(deviceId);
                return current == null ? new JSONObject().put("code", 2004) : paired(2003, current);
            case "REQUEST_UNPAIR":
                return new JSONObject().put("code", pairingsByToken.remove(args.optString("pairing_id")) == null ? 4000 : 2006);
            default:
                throw new NoSuchServiceException(args.getString("request_type"));
        }
    }

    private Pairing pairingOf(String deviceId) {
        for (Pairing pairing : pairingsByToken.values()) {
            if (pairing.deviceId.equals(deviceId)) {
                return pairing;
            }
        }
        return null;
    }

    private JSONObject paired(int code, Pairing pairing) throws JSONException {
        return new JSONObject().put("code", code).put("auth_token", pairing.token).put("hash_key", pairing.hashKey)
                .put("seat_number", pairing.seat)
                .put("seat_class", seats.getJSONObject(pairing.seat).getString("seat_class"));
    }

    private List<JSONObject> seatMessages(String seat) {
        List<JSONObject> messages = seatMessages.get(seat);
        if (messages == null) {
            messages = new ArrayList<>();
            seatMessages.put(seat, messages);
        }
        return messages;
    }

    /**
     * A remote control message for the seat paired under the token. A sync message is answered
     * with the seat's answer under "data"; property reads from an async message are answered with
     * a setProperty seat message instead.
     */
    private JSONObject remoteMessage(JSONObject args) throws JSONException {
        Pairing pairing = pairingsByToken.get(args.optString("auth_token"));
        if (pairing == null) {
            return new JSONObject().put("code", 4001);
        }
        JSONObject message = new JSONObject(args.getString("message"));
        seatMessages(pairing.seat).add(message);
        JSONObject properties = seats.getJSONObject(pairing.seat).getJSONObject("properties");
        JSONObject messageArgs = message.optJSONObject("args");
        if (messageArgs == null) {
            messageArgs = new JSONObject();
        }
        JSONObject seatAnswer = new JSONObject();
        switch (message.optString("methodname")) {
            case "getSeatServiceCapabilities":
                seatAnswer.put("data", seats.getJSONObject(pairing.seat).getJSONObject("capabilities"));
                break;
            case "getProperty":
                String name = messageArgs.optString("name");
                JSONObject value = new JSONObject().put(name, properties.opt(name));
                if (args.optBoolean("sync")) {
                    seatAnswer = value;
                } else {
                    sendSetProperty(value);
                }
                break;
            case "setProperty":
                for (Iterator<String> keys = messageArgs.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    properties.put(key, messageArgs.get(key));
                }
                break;
            case "controlMedia":
                if (controlMedia(properties.optJSONObject("now_playing"), messageArgs)) {
                    sendSetProperty(new JSONObject().put("now_playing", properties.getJSONObject("now_playing")));
                }
                break;
            case "mediaQueueControl":
                if (controlQueue(properties, messageArgs)) {
                    sendSetProperty(new JSONObject().put("remote_media_queue", properties.getJSONObject("remote_media_queue")));
                }
                break;
            default:
                break;
        }
        JSONObject result = new JSONObject().put("code", 2002);
        return args.optBoolean("sync") ? result.put("data", seatAnswer.toString()) : result;
    }

    /**
     * Applies play, pause and stop to the player named by "target".
     *
     * @return whether what the seat plays has changed
     */
    private static boolean controlMedia(JSONObject nowPlaying, JSONObject args) throws JSONException {
        JSONObject player = nowPlaying == null ? null : nowPlaying.optJSONObject(args.optString("target"));
        if (player == null) {
            return false;
        }
        String state;
        switch (args.optString("value")) {
            case "play":
                state = "playing";
                break;
            case "pause":
                state = "paused";
                break;
            case "stop":
                state = "stopped";
                break;
            default:
                return false;
        }
        player.put("playback_state", state);
        return true;
    }

    /**
     * Applies a media queue operation (loadQueue, addItems, removeItems, clearQueue) to the seat's
     * remote_media_queue; queued items get an id and the title and content type of the catalogue.
     *
     * @return whether the queue has changed
     */
    private boolean controlQueue(JSONObject properties, JSONObject args) throws JSONException {
        JSONObject queue = properties.optJSONObject("remote_media_queue");
        if (queue == null) {
            queue = new JSONObject().put("data", new JSONArray());
            properties.put("remote_media_queue", queue);
        }
        JSONArray items = queue.getJSONArray("data");
        JSONObject operation = args.optJSONObject("operation_args");
        if (operation == null) {
            operation = new JSONObject();
        }
        JSONArray added = operation.optJSONArray("items");
        JSONArray result = new JSONArray();
        switch (args.optString("operation")) {
            case "loadQueue":
                items = new JSONArray();
                // fall through: the given items make the new queue
            case "addItems":
                int index = Math.max(0, Math.min(operation.optInt("index", items.length()), items.length()));
                for (int i = 0; i < index; i++) {
                    result.put(items.get(i));
                }
                for (int i = 0; added != null && i < added.length(); i++) {
                    JSONObject item = new JSONObject(added.getJSONObject(i).toString()).put("id", UUID.randomUUID().toString());
                    JSONObject known = media.optJSONObject(item.optString("media_uri"));
                    if (known != null) {
                        item.put("title", known.getJSONObject("title").optString("eng"))
                                .put("content_type", known.optString("content_type"));
                    }
                    result.put(item);
                }
                for (int i = index; i < items.length(); i++) {
                    result.put(items.get(i));
                }
                break;
            case "removeItems":
                String ids = String.valueOf(operation.optJSONArray("ids"));
                for (int i = 0; i < items.length(); i++) {
                    if (!ids.contains("\"" + items.getJSONObject(i).optString("id") + "\"")) {
                        result.put(items.get(i));
                    }
                }
                break;
            case "clearQueue":
                break;
            default:
                return false;
        }
        queue.put("data", result).put("last_updated", System.currentTimeMillis());
        return true;
    }

    private void sendSetProperty(JSONObject properties) throws JSONException {
        JSONObject payload = new JSONObject().put("type", "jsonwsp/propertySync").put("version", "2.0")
                .put("methodname", "setProperty").put("args", properties);
        JSONObject message = new JSONObject().put("id", UUID.randomUUID().toString()).put("type", "REMOTE_MESSAGE")
                .put("payload", payload.toString());
        publish(SEAT_MESSAGE, new JSONObject().put("message", message.toString()).put("message_digest", "").toString());
    }

    /**
     * Categories (the subtree of the root category asked for, its root made top-level) and the
     * media of categories, by item and by aggregate.
     */
    private Object metadata(JSONObject args) throws JSONException, NoSuchServiceException {
        JSONObject filter = args.getJSONObject("filter");
        switch (args.getString("request_type")) {
            case "REQUEST_CATEGORY":
                JSONArray list = new JSONArray();
                String root = filter.optString("root_category");
                if (root.isEmpty()) {
                    for (Iterator<String> ids = categories.keys(); ids.hasNext(); ) {
                        list.put(categories.getJSONObject(ids.next()));
                    }
                } else if (categories.has(root)) {
                    addSubtree(list, root, true);
                }
                return list;
            case "REQUEST_CATEGORY_MEDIA":
                JSONObject category = categories.optJSONObject(filter.optString("category_id"));
                return mediaOf(category == null ? null : category.optJSONArray("media_uris"));
            case "REQUEST_MEDIA_AGGREGATE":
                JSONObject aggregate = media.optJSONObject(filter.optString("media_uri"));
                return mediaOf(aggregate == null ? null : aggregate.optJSONArray("child_media_uris"));
            case "REQUEST_MEDIA_METADATA":
                JSONObject item = media.optJSONObject(filter.optString("media_uri"));
                return item == null ? new JSONObject() : item;
            case "REQUEST_MEDIA_METADATA_LIST":
                return new JSONObject().put("data", mediaOf(filter.optJSONArray("media_uri_list")));
            default:
                throw new NoSuchServiceException(args.getString("request_type"));
        }
    }

    private void addSubtree(JSONArray list, String id, boolean top) throws JSONException {
        JSONObject category = new JSONObject(categories.getJSONObject(id).toString());
        if (top) {
            category.put("parent_id", "-1");
        }
        list.put(category);
        JSONArray children = category.optJSONArray("subcategory_ids");
        for (int i = 0; children != null && i < children.length(); i++) {
            if (categories.has(children.getString(i))) {
                addSubtree(list, children.getString(i), false);
            }
        }
    }

    private JSONArray mediaOf(JSONArray uris) throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = 0; uris != null && i < uris.length(); i++) {
            JSONObject item = media.optJSONObject(uris.getString(i));
            if (item != null) {
                items.put(item);
            }
        }
        return items;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

/*
 * Stand-in for the seat host of the in-flight entertainment system that the pedlib SDK
 * (com.solrania.commonapps.pedlib) pairs with: the aircraft's server for one seat. The real host
 * can't be had off the aircraft; this one runs on an address of this machine (a setting of the
 * caller) and does the host's part for the SDK:
 *  - a web channel (QWebChannel messages over a TLS websocket) that publishes the objects the
 *    SDK's scripts use: pairing (pairing code, session cookie, seat info), videoControls and
 *    audioPlayer (playing what the content database holds, play/pause/stop/seek, state events),
 *    navigation, avSettings, flightData, modeData, appStatus and heartbeat;
 *  - the HTTP content service on port 28546 (the port the SDK uses): metadata and file of the
 *    content database, and the trending counts, for paired sessions only.
 * Its data folder holds the seat and flight (seat.properties), the content database as SQL
 * (schema.sql with the stored queries, content.sql with the titles) and the starting trend counts
 * (trending.properties). It needs the Android SQLite of its process (Robolectric) and the JDK's
 * keytool and HTTP server.
 */
package com.solrania.seathost;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.java_websocket.WebSocket;

public final class SeatHost {

    /** The port of the host's HTTP service (content database, trending), fixed in the SDK. */
    public static final int SERVICE_PORT = 28546;
    public static final String CONTENT_DATABASE = "ped_content_db.sqlite";

    private static final String STOPPED = "STOPPED";
    private static final String PLAYING = "PLAYING";
    private static final String PAUSED = "PAUSED";
    private static final char[] STORE_PASSWORD = "seathost".toCharArray();
    private static final Gson GSON = new Gson();
    /** A local time of the flight data, as the seat's clients read it. */
    private static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final String address;
    private final File dataDir;
    private final File workDir;
    private final Properties seat = new Properties();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Integer> trendCounts = new ConcurrentHashMap<>();
    private final Map<String, String> persData = new ConcurrentHashMap<>();
    private final long startMillis = System.currentTimeMillis();
    private File contentDatabase;
    private KeyStore keyStore;
    private WebChannelServer channel;
    private HttpServer http;
    private ScheduledExecutorService clock;
    private HostObject pairing;
    private HostObject video;
    private HostObject audio;
    private HostObject avSettings;
    private HostObject flightData;
    private HostObject heartbeat;
    private long ticks;

    /**
     * @param address the address of this machine to serve on, e.g. 127.0.0.1 (a setting of the caller)
     * @param dataDir the host's data folder
     * @param workDir a folder for the host's files (certificate, content database)
     */
    public SeatHost(String address, File dataDir, File workDir) {
        this.address = address;
        this.dataDir = dataDir;
        this.workDir = workDir;
    }

    public void start() throws Exception {
        try (Reader in = Files.newBufferedReader(new File(dataDir, "seat.properties").toPath())) {
            seat.load(in);
        }
        Properties trending = new Properties();
        try (Reader in = Files.newBufferedReader(new File(dataDir, "trending.properties").toPath())) {
            trending.load(in);
        }
        for (String cmsId : trending.stringPropertyNames()) {
            trendCounts.put(cmsId, Integer.parseInt(trending.getProperty(cmsId).trim()));
        }
        workDir.mkdirs();
        contentDatabase = new File(workDir, CONTENT_DATABASE);
        buildContentDatabase(contentDatabase, new File(dataDir, "schema.sql"), new File(dataDir, "content.sql"));
        keyStore = createKeyStore();

        channel = new WebChannelServer(new InetSocketAddress(address, 0), serverSslContext());
        publishObjects();
        channel.start();
        http = HttpServer.create(new InetSocketAddress(address, SERVICE_PORT), 0);
        http.createContext("/content/metadata", exchange -> serve(exchange, "application/json",
                () -> GSON.toJson(metadata()).getBytes(StandardCharsets.UTF_8)));
        http.createContext("/content/database", exchange -> serve(exchange, "application/octet-stream",
                () -> Files.readAllBytes(contentDatabase.toPath())));
        http.createContext("/content/trending", exchange -> serve(exchange, "application/json",
                () -> GSON.toJson(trendInfo()).getBytes(StandardCharsets.UTF_8)));
        http.start();
        clock = Executors.newSingleThreadScheduledExecutor();
        clock.scheduleAtFixedRate(this::tick, 0, 1, TimeUnit.SECONDS);
        waitForChannel();
    }

    public synchronized void stop() throws InterruptedException {
        if (clock != null) {
            clock.shutdownNow();
            clock = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (channel != null) {
            channel.stop(2000);
        }
    }

    /** Ends the seat's pairing from the host's side, as the crew does. */
    public void unpairSeat() {
        unpair();
    }

    /** The port of the web channel, chosen when it starts. */
    public int getChannelPort() {
        return channel.getPort();
    }

    /** The code that pairs a device with this seat (shown on the seat's screen). */
    public String getPairingCode() {
        return seat.getProperty("pairingCode");
    }

    /** The session ids handed out and not ended. */
    public List<String> getSessionIds() {
        return new ArrayList<>(sessions.keySet());
    }

    /** A TLS context that trusts this host's certificate, for devices on this machine. */
    public SSLContext clientSslContext() throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("seathost", keyStore.getCertificate("seathost"));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), new SecureRandom());
        return context;
    }

    /** Builds an SQLite file from SQL scripts: statements end with a semicolon at the end of a line. */
    public static void buildContentDatabase(File database, File... scripts) throws IOException {
        SQLiteDatabase.deleteDatabase(database);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(database, null);
        try {
            db.beginTransaction();
            for (File script : scripts) {
                String sql = new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8);
                for (String statement : sql.split(";\\s*\\n")) {
                    if (!statement.replaceAll("(?m)^--.*$", "").trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    // ---- the web channel's objects

    private void publishObjects() {
        pairing = channel.publish("pairing")
                .method("pairWithCode", (caller, args) -> pairWithCode(args.get(0).getAsString()))
                .method("resumePairing", (caller, args) -> resumePairing(args.get(0)))
                .method("unpair", (caller, args) -> unpair())
                .method("getPrefData", (caller, args) -> prefData())
                .method("sendPersData", (caller, args) -> sendPersData(args.get(0).getAsString(), args.get(1).getAsString()))
                .method("promptAction", (caller, args) -> true)
                .signal("paired").signal("pairedNotConnected").signal("pairingStateChanged").signal("seatInfo")
                .signal("persLoginStatus").signal("persDataSent").signal("prefData").signal("promptRequest");

        video = channel.publish("videoControls")
                .property("videoMetaData", "videoMetaDataChanged", "")
                .property("videoTitle", "videoTitleChanged", "")
                .property("trackDuration", "trackDurationChanged", 0)
                .property("trackElapsedTime", "trackElapsedTimeChanged", 0)
                .property("current", "currentChanged", false)
                .property("allAudioTracks", "allAudioTracksChanged", "[]")
                .property("allSubtitles", "allSubtitlesChanged", "[]")
                .property("selectedAspectRatio", "selectedAspectRatioChanged", 0)
                .property("selected3DAudio", "selected3DAudioChanged", 0)
                .property("selectedSubtitleTrack", "selectedSubtitleTrackChanged", 0)
                .property("selectedAudioTrack", "selectedAudioTrackChanged", 0)
                .property("playStatus", "playStatusChanged", STOPPED)
                .property("trackType", "trackTypeChanged", "")
                .method("playMovie", (caller, args) -> playVideo("MOVIE", args.get(0).getAsString(), args.get(1).getAsInt(), args.get(2).getAsInt()))
                .method("playTv", (caller, args) -> playVideo("TELEVISION", args.get(0).getAsString(), args.get(1).getAsInt(), args.get(2).getAsInt()))
                .method("playMoviePlaylist", (caller, args) -> playVideo("MOVIE", args.get(1).getAsString(), args.get(2).getAsInt(), args.get(3).getAsInt()))
                .method("playTvPlaylist", (caller, args) -> playVideo("TELEVISION", args.get(1).getAsString(), args.get(2).getAsInt(), args.get(3).getAsInt()))
                .method("trackSeekTo", (caller, args) -> seekTo(video, args.get(0).getAsDouble()))
                .method("seekForward", (caller, args) -> seekBy(video, args.get(0).getAsDouble()))
                .method("seekBackward", (caller, args) -> seekBy(video, -args.get(0).getAsDouble()))
                .method("setAudioTrack", (caller, args) -> setTo(video, "selectedAudioTrack", args.get(0).getAsInt()))
                .method("setSubtitle", (caller, args) -> setTo(video, "selectedSubtitleTrack", args.get(0).getAsInt()))
                .method("setAspectRatio", (caller, args) -> setTo(video, "selectedAspectRatio", args.get(0).getAsInt()))
                .method("set3DAudio", (caller, args) -> setTo(video, "selected3DAudio", args.get(0).getAsInt()));

        audio = channel.publish("audioPlayer")
                .property("trackDuration", "trackDurationChanged", 0)
                .property("trackElapsedTime", "trackElapsedTimeChanged", 0)
                .property("current", "currentChanged", false)
                .property("shuffle", "shuffleChanged", false)
                .property("fromPlaylist", "fromPlaylistChanged", false)
                .property("repeat", "repeatChanged", 0)
                .property("trackName", "trackNameChanged", "")
                .property("trackId", "trackIdChanged", 0)
                .property("albumInfo", "albumInfoChanged", "")
                .property("albumName", "albumNameChanged", "")
                .property("playStatus", "playStatusChanged", STOPPED)
                .property("audioMetaData", "audioMetaDataChanged", "")
                .method("playAudio", (caller, args) -> playAudio(args.get(0).getAsString(), args.get(1).getAsInt(), false))
                .method("playAudioPlaylist", (caller, args) -> playAudio(args.get(0).getAsString(), args.get(1).getAsInt(), true))
                .method("trackSeekTo", (caller, args) -> seekTo(audio, args.get(0).getAsDouble()))
                .method("seekForward", (caller, args) -> seekBy(audio, args.get(0).getAsDouble()))
                .method("seekBackward", (caller, args) -> seekBy(audio, -args.get(0).getAsDouble()))
                .method("setShuffle", (caller, args) -> setTo(audio, "shuffle", args.get(0).getAsBoolean()))
                .method("setRepeat", (caller, args) -> setTo(audio, "repeat", args.get(0).getAsInt()));

        HostObject navigation = channel.publish("navigation")
                .method("mediaPlayPause", (caller, args) -> playPause())
                .method("mediaStop", (caller, args) -> stopPlayer())
                .method("mediaRewind", (caller, args) -> seekBy(currentPlayer(), -10))
                .method("mediaForward", (caller, args) -> seekBy(currentPlayer(), 10));
        // The seat screen's focus moves are the seat's own business: the host takes them.
        for (String command : new String[] {"navUp", "navDown", "navLeft", "navRight", "navUpperRight", "navLowerRight",
                "navUpperLeft", "navLowerLeft", "navSelect", "joystickUp", "joystickDown", "joystickRight", "joystickLeft",
                "joystickX", "joystickA", "joystickB", "joystickY", "joystickSelect", "joystickStart",
                "joystickRightFire", "joystickLeftFire"}) {
            navigation.method(command, (caller, args) -> true);
        }

        avSettings = channel.publish("avSettings")
                .property("volumeLevel", "volumeLevelChanged", 0.5)
                .property("muted", "mutedChanged", false)
                .property("backlight", "backlightOnChanged", true)
                .property("brightness", "brightnessChanged", 0.8)
                .method("setVolumeLevel", (caller, args) -> setLevel("volumeLevel", args.get(0).getAsDouble()))
                .method("increaseVolume", (caller, args) -> setLevel("volumeLevel", level("volumeLevel") + 0.1))
                .method("decreaseVolume", (caller, args) -> setLevel("volumeLevel", level("volumeLevel") - 0.1))
                .method("setMuted", (caller, args) -> setTo(avSettings, "muted", args.get(0).getAsBoolean()))
                .method("backlightOn", (caller, args) -> setTo(avSettings, "backlight", true))
                .method("backlightOff", (caller, args) -> setTo(avSettings, "backlight", false))
                .method("setBrightness", (caller, args) -> setLevel("brightness", args.get(0).getAsDouble()))
                .method("increaseBrightness", (caller, args) -> setLevel("brightness", level("brightness") + 0.1))
                .method("decreaseBrightness", (caller, args) -> setLevel("brightness", level("brightness") - 0.1));

        flightData = channel.publish("flightData");
        for (String property : new String[] {"utcDateAndTime", "timeAtOrigin", "timeAtDestination", "flightNumber",
                "departureAirport", "arrivalAirport", "timeToDestination", "estimatedTimeOfArrival", "timeSinceDeparture",
                "weightOnWheels", "flightOpened", "altitude", "outsideTempInCelsius", "outsideTempInFahrenheit",
                "distanceToDestinationInKilometers", "distanceToDestinationInMiles"}) {
            flightData.property(property, property + "Changed", flight().get(property));
        }

        HostObject modeData = channel.publish("modeData");
        for (String status : new String[] {"paStatus", "vaStatus", "voeStatus", "vorStatus"}) {
            modeData.property(status, status + "Changed", seat.getProperty("mode." + status, "STATE_OFF"));
        }

        HostObject appStatus = channel.publish("appStatus");
        JsonObject applicationInfo = new JsonObject();
        for (String app : new String[] {"onDemandEnabled", "aodEnabled", "vodEnabled", "gameEnabled", "mapEnabled",
                "cameraEnabled", "flightConnectEnabled", "hospitalityEnabled", "shoppingEnabled", "surveyEnabled"}) {
            boolean enabled = Boolean.parseBoolean(seat.getProperty("app." + app, "false"));
            appStatus.property(app, app + "Changed", enabled);
            applicationInfo.addProperty(app, enabled);
        }
        appStatus.property("applicationInfo", "applicationInfoChanged", applicationInfo.toString());

        heartbeat = channel.publish("heartbeat").signal("keepAlive");
    }

    // ---- pairing

    private boolean pairWithCode(String code) {
        if (!getPairingCode().equals(code)) {
            pairing.emit("pairingStateChanged", "PAIRING_REFUSED");
            return false;
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, seat.getProperty("seat"));
        JsonObject cookie = new JsonObject();
        cookie.addProperty("sessionId", sessionId);
        cookie.addProperty("serverIP", address);
        cookie.addProperty("seat", seat.getProperty("seat"));
        announcePairing(cookie);
        return true;
    }

    private boolean resumePairing(JsonElement cookie) {
        String sessionId = cookie.isJsonObject() && cookie.getAsJsonObject().has("sessionId")
                ? cookie.getAsJsonObject().get("sessionId").getAsString() : null;
        if (sessionId == null || !sessions.containsKey(sessionId)) {
            pairing.emit("pairingStateChanged", "SESSION_EXPIRED");
            return false;
        }
        announcePairing(cookie.getAsJsonObject());
        return true;
    }

    private void announcePairing(JsonObject cookie) {
        String seatNumber = seat.getProperty("seat");
        pairing.emit("paired", seatNumber, cookie);
        pairing.emit("seatInfo", seatNumber, Integer.parseInt(seat.getProperty("classId")),
                Integer.parseInt(seat.getProperty("parentalRating")), seat.getProperty("classType"));
        pairing.emit("persLoginStatus", persData.containsKey(seatNumber));
    }

    private boolean unpair() {
        sessions.clear();
        stopPlayer();
        pairing.emit("pairingStateChanged", "UNPAIRED");
        return true;
    }

    private boolean prefData() {
        String seatNumber = seat.getProperty("seat");
        String stored = persData.get(seatNumber);
        // The error code "none" says the data came without error; a seat without data says NO_DATA.
        pairing.emit("prefData", "seat", seatNumber, stored == null ? "" : stored, stored == null ? "NO_DATA" : "none");
        return stored != null;
    }

    private boolean sendPersData(String loginId, String data) {
        persData.put(seat.getProperty("seat"), data);
        pairing.emit("persDataSent", loginId);
        pairing.emit("persLoginStatus", true);
        return true;
    }

    // ---- players

    private boolean playVideo(String trackType, String cmsId, int audioTrack, int subtitleTrack) {
        Map<String, String> item = lookUp("SELECT m.cms_id, m.cmi_id, m.media_type, t.title, m.runtime FROM media m JOIN media_text t "
                + "ON t.cmi_id = m.cmi_id AND t.locale = 'en_US' WHERE m.cms_id = ?", cmsId);
        if (item == null) {
            return false;
        }
        stopPlayer();
        countPlay(cmsId);
        JsonObject metaData = new JsonObject();
        metaData.addProperty("cms_id", cmsId);
        metaData.addProperty("cmi", item.get("cmi_id"));
        // what the phone tells a film from a series episode by
        metaData.addProperty("type", "movie".equals(item.get("media_type")) ? "Movie" : "television");
        metaData.addProperty("title", item.get("title"));
        metaData.addProperty("media_type", trackType);
        metaData.addProperty("runtime", Integer.parseInt(item.get("runtime")));
        video.set("trackType", trackType);
        video.set("videoTitle", item.get("title"));
        video.set("videoMetaData", metaData.toString());
        video.set("trackDuration", Integer.parseInt(item.get("runtime")) * 60);
        video.set("trackElapsedTime", 0);
        video.set("selectedAudioTrack", audioTrack);
        video.set("selectedSubtitleTrack", subtitleTrack);
        video.set("current", true);
        video.set("playStatus", PLAYING);
        return true;
    }

    private boolean playAudio(String albumCmsId, int trackNumber, boolean fromPlaylist) {
        Map<String, String> album = lookUp("SELECT m.cmi_id, t.title FROM media m JOIN media_text t "
                + "ON t.cmi_id = m.cmi_id AND t.locale = 'en_US' WHERE m.cms_id = ? AND m.media_type = 'album'", albumCmsId);
        if (album == null) {
            return false;
        }
        JsonArray tracks = new JsonArray();
        JsonObject playing = null;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(contentDatabase.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT m.position, t.title, m.runtime FROM media m JOIN media_text t "
                + "ON t.cmi_id = m.cmi_id AND t.locale = 'en_US' WHERE m.parent_id = ? ORDER BY m.position",
                new String[] {album.get("cmi_id")})) {
            while (cursor.moveToNext()) {
                JsonObject track = new JsonObject();
                track.addProperty("track_number", cursor.getInt(0));
                track.addProperty("title", cursor.getString(1));
                track.addProperty("track_length", cursor.getInt(2));
                tracks.add(track);
                if (cursor.getInt(0) == trackNumber) {
                    playing = track;
                }
            }
        } finally {
            db.close();
        }
        if (playing == null) {
            return false;
        }
        stopPlayer();
        countPlay(albumCmsId);
        JsonObject metaData = new JsonObject();
        metaData.addProperty("album", album.get("title"));
        metaData.add("tracks", tracks);
        audio.set("fromPlaylist", fromPlaylist);
        audio.set("albumName", album.get("title"));
        audio.set("albumInfo", album.get("title") + ", " + tracks.size() + " tracks");
        audio.setNotifying("trackId", trackNumber, trackNumber - 1);
        audio.set("trackName", playing.get("title").getAsString());
        audio.set("trackDuration", playing.get("track_length").getAsInt());
        audio.set("trackElapsedTime", 0);
        audio.set("audioMetaData", metaData.toString());
        audio.set("current", true);
        audio.set("playStatus", PLAYING);
        return true;
    }

    private HostObject currentPlayer() {
        return video.get("current").getAsBoolean() ? video : audio.get("current").getAsBoolean() ? audio : null;
    }

    private boolean playPause() {
        HostObject player = currentPlayer();
        if (player == null) {
            return false;
        }
        player.set("playStatus", PLAYING.equals(player.get("playStatus").getAsString()) ? PAUSED : PLAYING);
        return true;
    }

    private boolean stopPlayer() {
        HostObject player = currentPlayer();
        if (player == null) {
            return false;
        }
        player.set("current", false);
        player.set("playStatus", STOPPED);
        return true;
    }

    private boolean seekTo(HostObject player, double seconds) {
        if (player == null || !player.get("current").getAsBoolean()) {
            return false;
        }
        double duration = player.get("trackDuration").getAsDouble();
        player.set("trackElapsedTime", Math.max(0, Math.min(duration, seconds)));
        return true;
    }

    private boolean seekBy(HostObject player, double seconds) {
        return player != null && seekTo(player, player.get("trackElapsedTime").getAsDouble() + seconds);
    }

    private boolean setTo(HostObject object, String property, Object value) {
        object.set(property, value);
        return true;
    }

    private double level(String property) {
        return avSettings.get(property).getAsDouble();
    }

    private boolean setLevel(String property, double value) {
        avSettings.set(property, Math.round(Math.max(0, Math.min(1, value)) * 100) / 100.0);
        return true;
    }

    // ---- the clock: playing players advance, the flight moves on, the heartbeat beats

    private void tick() {
        try {
            for (HostObject player : new HostObject[] {video, audio}) {
                if (PLAYING.equals(player.get("playStatus").getAsString())) {
                    double elapsed = player.get("trackElapsedTime").getAsDouble() + 1;
                    if (elapsed >= player.get("trackDuration").getAsDouble()) {
                        player.set("current", false);
                        player.set("playStatus", player == video ? "COMPLETED" : STOPPED);
                    } else {
                        player.set("trackElapsedTime", elapsed);
                    }
                }
            }
            for (Map.Entry<String, Object> entry : flight().entrySet()) {
                flightData.set(entry.getKey(), entry.getValue());
            }
            if (++ticks % 10 == 0) {
                heartbeat.emit("keepAlive");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** The flight as it is now, from its data and the time since the host started. */
    private Map<String, Object> flight() {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        long minutes = Long.parseLong(seat.getProperty("flight.minutesSinceDeparture"))
                + (System.currentTimeMillis() - startMillis) / 60000;
        long duration = Long.parseLong(seat.getProperty("flight.durationMinutes"));
        long remaining = Math.max(0, duration - minutes);
        double kilometers = Double.parseDouble(seat.getProperty("flight.distanceKilometers")) * remaining / duration;
        double celsius = Double.parseDouble(seat.getProperty("flight.outsideTempCelsius"));
        Map<String, Object> flight = new LinkedHashMap<>();
        flight.put("utcDateAndTime", now.toString());
        flight.put("timeAtOrigin", LOCAL_TIME.format(now.plus(Integer.parseInt(seat.getProperty("flight.originUtcOffsetMinutes")), ChronoUnit.MINUTES)));
        flight.put("timeAtDestination", LOCAL_TIME.format(now.plus(Integer.parseInt(seat.getProperty("flight.destinationUtcOffsetMinutes")), ChronoUnit.MINUTES)));
        flight.put("flightNumber", seat.getProperty("flight.number"));
        flight.put("departureAirport", seat.getProperty("flight.departure"));
        flight.put("arrivalAirport", seat.getProperty("flight.arrival"));
        flight.put("timeToDestination", String.format(Locale.ROOT, "%d:%02d", remaining / 60, remaining % 60));
        flight.put("estimatedTimeOfArrival", now.plus(remaining, ChronoUnit.MINUTES).toString());
        flight.put("timeSinceDeparture", String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60));
        flight.put("weightOnWheels", remaining == 0 ? "true" : "false");
        flight.put("flightOpened", true);
        flight.put("altitude", remaining == 0 ? 0 : Double.parseDouble(seat.getProperty("flight.altitudeFeet")));
        flight.put("outsideTempInCelsius", celsius);
        flight.put("outsideTempInFahrenheit", celsius * 9 / 5 + 32);
        flight.put("distanceToDestinationInKilometers", Math.round(kilometers));
        flight.put("distanceToDestinationInMiles", Math.round(kilometers / 1.609344));
        return flight;
    }

    // ---- the content service

    private Map<String, Object> metadata() throws IOException {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("fileName", CONTENT_DATABASE);
        metadata.put("checkSum", sha256(contentDatabase));
        metadata.put("sizeBytes", contentDatabase.length());
        metadata.put("trendingRefreshIntervalInSec", 30);
        return metadata;
    }

    private Map<String, Object> trendInfo() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Integer> count : trendCounts.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cmsID", count.getKey());
            item.put("trendCount", count.getValue());
            items.add(item);
        }
        Map<String, Object> byApp = new LinkedHashMap<>();
        byApp.put("media", items);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("appTrendingInfo", byApp);
        return info;
    }

    private void countPlay(String cmsId) {
        trendCounts.merge(cmsId, 1, Integer::sum);
    }

    private interface Body {
        byte[] get() throws IOException;
    }

    /** Answers a GET of a paired session; others get 403. */
    private void serve(HttpExchange exchange, String contentType, Body body) throws IOException {
        try {
            String sessionId = exchange.getRequestHeaders().getFirst("sessionId");
            if (sessionId == null || !sessions.containsKey(sessionId)) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            byte[] bytes = body.get();
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, String> lookUp(String sql, String argument) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(contentDatabase.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, new String[] {argument})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                row.put(cursor.getColumnName(i), cursor.getString(i));
            }
            return row;
        } finally {
            db.close();
        }
    }

    private static String sha256(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    // ---- TLS

    /** A key pair and self-signed certificate for this host's address, made by the JDK's keytool. */
    private KeyStore createKeyStore() throws Exception {
        File file = new File(workDir, "seathost.p12");
        file.delete();
        boolean ipAddress = address.matches("[0-9.]+") || address.contains(":");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "seathost", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=" + address, "-ext", "san=" + (ipAddress ? "ip:" : "dns:") + address,
                "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(STORE_PASSWORD), "-keypass", new String(STORE_PASSWORD))
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, STORE_PASSWORD);
        }
        return store;
    }

    private SSLContext serverSslContext() throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, STORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, new SecureRandom());
        return context;
    }

    private void waitForChannel() throws InterruptedException {
        for (int i = 0; i < 100 && channel.getPort() <= 0; i++) {
            Thread.sleep(20);
        }
    }
}

package com.quavalor.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the airline's REST API (the mobile service layer), which cannot be had here: a small
 * HTTP server on the loopback interface that answers the app's Retrofit calls by computing each
 * answer from a data file (airports, flights with their dates and fares, members, bookings, check-in
 * state, flight status).
 *
 * <p>Errors come back the way the app's error handling reads them: a business error is HTTP 500
 * with a body {"code", "title", "message"} (read as MslExceptionModel); a refused sign-in on
 * oauth/token is HTTP 401 with {"error", "error_description"}; a call without a valid bearer
 * token is HTTP 401.
 *
 * <p>Endpoints: GET remoteconfig/{deviceType}/{appVersion}, GET version/android, GET airports,
 * POST flights/search, POST oauth/token (password and refresh_token grants), DELETE
 * oauth/revoke-token, GET kf/profile, GET uid/get, POST trips/add, POST trips/baggagedetails.
 *
 * <p>Settings (Java system properties): quavalor.apiserver.data (the data file, default
 * stubs/com/quavalor/apiserver/data.json) and quavalor.apiserver.port (default: a free port). The
 * app reaches it through its API host setting, quavalor.api.host, set to {@link #getBaseUrl()}.
 */
public final class ApiServer implements Closeable {
    public static final String DATA_SETTING = "quavalor.apiserver.data";
    public static final String PORT_SETTING = "quavalor.apiserver.port";
    public static final String DEFAULT_DATA = "stubs/com/quavalor/apiserver/data.json";

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int TOKEN_SECONDS = 1800;
    private static final int MAX_PASSENGERS = 9;
    private static final int FLEXIBLE_DAYS = 3;
    private static final int FEW_SEATS = 5;

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();

    /** A signed-in member and when the access token ends. */
    private static final class Session {
        final JsonObject member;
        final String accessToken = UUID.randomUUID().toString();
        final String refreshToken = UUID.randomUUID().toString();
        final long expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;

        Session(JsonObject member) {
            this.member = member;
        }
    }

    /** What a handler gets: the request's path parameters, query, headers and body. */
    private static final class Request {
        String method;
        Matcher path;
        Map<String, String> query;
        HttpExchange exchange;
        String body;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below as a bad request
            }
            throw new ApiError(400, "INVALID_REQUEST", "Invalid request", "The request body is not a JSON object.");
        }
    }

    private interface Handler {
        JsonElement handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** An answer other than 200: its status and JSON body. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body = new JsonObject();

        /** A business error in the shape of the app's MslExceptionModel. */
        ApiError(int status, String code, String title, String message) {
            super(message);
            this.status = status;
            body.addProperty("code", code);
            body.addProperty("title", title);
            body.addProperty("message", message);
        }

        /** A refused OAuth call: {"error", "error_description"}. */
        ApiError(String error, String description) {
            super(description);
            this.status = 401;
            body.addProperty("error", error);
            body.addProperty("error_description", description);
        }
    }

    private ApiServer(JsonObject data, int port) throws IOException {
        this.data = data;
        routes.add(new Route("GET", "remoteconfig/([^/]+)/([^/]+)", this::remoteConfig));
        routes.add(new Route("GET", "version/([^/]+)", this::version));
        routes.add(new Route("GET", "airports", this::airports));
        routes.add(new Route("POST", "flights/search", this::flightSearch));
        routes.add(new Route("POST", "oauth/token", this::token));
        routes.add(new Route("DELETE", "oauth/revoke-token", this::revokeToken));
        routes.add(new Route("GET", "kf/profile", this::profile));
        routes.add(new Route("GET", "uid/get", this::uid));
        routes.add(new Route("POST", "trips/add", this::addTrip));
        routes.add(new Route("POST", "trips/baggagedetails", this::baggageDetails));

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts on the port and with the data file of the settings. */
    public static ApiServer start() throws IOException {
        return start(Integer.getInteger(PORT_SETTING, 0), new File(System.getProperty(DATA_SETTING, DEFAULT_DATA)));
    }

    /** Starts on the given port (0: a free one) with the given data file. */
    public static ApiServer start(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            return new ApiServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    /** The address to give the app as its API host, e.g. http://127.0.0.1:40123/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the server until the process ends, printing the API host setting for the app. */
    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start();
        System.out.println("API replacement server at " + apiServer.getBaseUrl());
        System.out.println("start the app with -Dquavalor.api.host=" + apiServer.getBaseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            answer = dispatch(exchange);
        } catch (ApiError error) {
            status = error.status;
            answer = error.body;
        } catch (RuntimeException unexpected) {
            status = 500;
            answer = new ApiError(500, "SYSTEM_ERROR", "Something went wrong", String.valueOf(unexpected.getMessage())).body;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = matcher;
            request.exchange = exchange;
            request.query = decodeForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                request.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return route.handler.handle(request);
        }
        if (pathKnown) {
            throw new ApiError(405, "METHOD_NOT_ALLOWED", "Not allowed", exchange.getRequestMethod() + " is not allowed on " + path);
        }
        throw new ApiError(404, "NOT_FOUND", "Not found", "No such endpoint: " + path);
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    // ---- configuration ----

    /** The flags of every entry of the device type whose fromVersion is not above the app's version, later entries winning. */
    private JsonElement remoteConfig(Request request) {
        String deviceType = request.path.group(1);
        String appVersion = request.path.group(2);
        JsonArray entries = data.getAsJsonObject("remoteConfig").getAsJsonArray(deviceType);
        if (entries == null) {
            throw new ApiError(500, "UNKNOWN_DEVICE_TYPE", "Unknown device", "No configuration for device type " + deviceType + ".");
        }
        int[] version = parseVersion(appVersion);
        JsonObject flags = new JsonObject();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (compareVersions(parseVersion(entry.get("fromVersion").getAsString()), version) <= 0) {
                for (Map.Entry<String, JsonElement> flag : entry.getAsJsonObject("flags").entrySet()) {
                    flags.add(flag.getKey(), flag.getValue());
                }
            }
        }
        return flags;
    }

    private JsonElement version(Request request) {
        JsonObject version = data.getAsJsonObject("version").getAsJsonObject(request.path.group(1));
        if (version == null) {
            throw new ApiError(404, "NOT_FOUND", "Not found", "No version for " + request.path.group(1) + ".");
        }
        return version;
    }

    private static int[] parseVersion(String text) {
        String[] parts = text.split("\\.");
        int[] version = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                version[i] = Integer.parseInt(parts[i]);
            }
        } catch (NumberFormatException e) {
            throw new ApiError(500, "INVALID_APP_VERSION", "Invalid version", "Not a version: " + text + ".");
        }
        return version;
    }

    private static int compareVersions(int[] a, int[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    // ---- airports ----

    /** The airports of one picker category ("BO", "RB", "ST" ...), without the server's own fields. */
    private JsonElement airports(Request request) {
        String category = request.query.get("category");
        if (category == null || category.isEmpty()) {
            throw new ApiError(500, "INVALID_CATEGORY", "Invalid category", "An airport category is needed.");
        }
        JsonArray airports = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("airports")) {
            JsonObject airport = element.getAsJsonObject();
            if (contains(airport.getAsJsonArray("categories"), category)) {
                JsonObject copy = airport.deepCopy();
                copy.remove("categories");
                copy.remove("utcOffsetMinutes");
                airports.add(copy);
            }
        }
        if (airports.size() == 0) {
            throw new ApiError(500, "INVALID_CATEGORY", "Invalid category", "No airports in category " + category + ".");
        }
        JsonObject response = new JsonObject();
        response.add("airports", airports);
        return response;
    }

    private JsonObject airport(String code) {
        for (JsonElement element : data.getAsJsonArray("airports")) {
            if (element.getAsJsonObject().get("airportCode").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- flight search ----

    /** One way of the trip: from, to, on a date. */
    private static final class Leg {
        final String origin;
        final String destination;
        final LocalDate date;

        Leg(String origin, String destination, LocalDate date) {
            this.origin = origin;
            this.destination = destination;
            this.date = date;
        }
    }

    /**
     * Flights of every leg on its date in the asked cabin with seats for the party: result type
     * "F". When a leg has none on its date but the route is flown in that cabin on other dates:
     * result type "C", the lowest fares on the days around the dates asked. A route not flown at all
     * is an error.
     */
    private JsonElement flightSearch(Request request) {
        JsonObject body = request.json();
        String tripType = string(body, "tripType");
        String cabin = string(body, "cabinClassCode");
        int adults = integer(body, "adultCount");
        int children = integer(body, "childCount");
        int infants = integer(body, "infantCount");
        JsonArray segments = body.has("tripSegments") && body.get("tripSegments").isJsonArray() ? body.getAsJsonArray("tripSegments") : new JsonArray();

        if (!"O".equals(tripType) && !"R".equals(tripType)) {
            throw invalid("Trip type must be O (one way) or R (return).");
        }
        if (!cabin.matches("[YSJF]")) {
            throw invalid("Unknown cabin class " + cabin + ".");
        }
        if (adults < 1 || infants > adults || adults + children > MAX_PASSENGERS || children < 0 || infants < 0) {
            throw invalid("At least one adult, no more infants than adults and at most " + MAX_PASSENGERS + " seated passengers.");
        }
        if (segments.size() != 1) {
            throw invalid("One trip segment is needed.");
        }
        JsonObject segment = segments.get(0).getAsJsonObject();
        String origin = string(segment, "originAirportCode");
        String destination = string(segment, "destinationAirportCode");
        if (airport(origin) == null || airport(destination) == null || origin.equals(destination)) {
            throw new ApiError(500, "INVALID_AIRPORT", "Invalid airports", "No flights between " + origin + " and " + destination + ".");
        }
        List<Leg> legs = new ArrayList<>();
        legs.add(new Leg(origin, destination, date(string(segment, "departureDate"))));
        if ("R".equals(tripType)) {
            LocalDate returnDate = date(string(segment, "returnDate"));
            if (returnDate.isBefore(legs.get(0).date)) {
                throw invalid("The return date is before the departure date.");
            }
            legs.add(new Leg(destination, origin, returnDate));
        }

        int seated = adults + children;
        for (Leg leg : legs) {
            if (lowestFare(leg.origin, leg.destination, null, cabin, seated) == null) {
                throw new ApiError(500, "NO_FLIGHTS", "No flights", "There are no flights from " + leg.origin + " to " + leg.destination + " in this cabin.");
            }
        }

        JsonObject response = new JsonObject();
        response.addProperty("tripType", tripType);
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", UUID.randomUUID().toString());
        session.addProperty("pageTicket", "1");
        response.add("cslSession", session);
        response.add("currency", data.get("currency"));

        boolean allFlown = true;
        for (Leg leg : legs) {
            allFlown &= lowestFare(leg.origin, leg.destination, leg.date, cabin, seated) != null;
        }
        if (allFlown) {
            response.addProperty("resultType", "F");
            JsonArray tripSegments = new JsonArray();
            int[] ids = {1, 1};
            for (Leg leg : legs) {
                tripSegments.add(tripSegment(leg, cabin, seated, ids));
            }
            response.add("tripSegments", tripSegments);
        } else {
            response.addProperty("resultType", "C");
            response.add("tripSegments", new JsonArray());
            response.add("flexibleDatesTripSegment", flexibleDates(legs, cabin, seated));
        }
        return response;
    }

    private static ApiError invalid(String message) {
        return new ApiError(500, "INVALID_SEARCH", "Invalid search", message);
    }

    private JsonObject tripSegment(Leg leg, String cabin, int seated, int[] ids) {
        Map<String, JsonObject> fareFamilies = new LinkedHashMap<>();
        JsonArray availableFlights = new JsonArray();
        for (JsonObject flight : flightsOn(leg.origin, leg.destination, leg.date)) {
            int flightId = ids[0]++;
            boolean offered = false;
            for (JsonElement element : flight.getAsJsonArray("fares")) {
                JsonObject fare = element.getAsJsonObject();
                if (!cabin.equals(fare.get("cabinClassCode").getAsString()) || fare.get("seats").getAsInt() < seated) {
                    continue;
                }
                offered = true;
                JsonObject family = fareFamilies.computeIfAbsent(fare.get("fareFamilyCode").getAsString(), code -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("fareFamilyCode", code);
                    created.add("fareFamilyName", fare.get("fareFamilyName"));
                    created.addProperty("cabinClassCode", cabin);
                    created.add("allowedFlights", new JsonArray());
                    return created;
                });
                JsonObject recommendation = new JsonObject();
                recommendation.addProperty("recommendationId", ids[1]++);
                recommendation.add("sellingClass", fare.get("sellingClass"));
                recommendation.add("adultFare", fare.get("adultFare"));
                recommendation.add("originalAdultFare", fare.get("adultFare"));
                recommendation.addProperty("isPromoApplied", false);
                recommendation.addProperty("remainingSeats", fare.get("seats").getAsInt());
                recommendation.addProperty("showRemainingSeats", fare.get("seats").getAsInt() <= FEW_SEATS);
                recommendation.addProperty("isMixedCabin", false);
                JsonObject cabinSegment = new JsonObject();
                cabinSegment.addProperty("cabinClassCode", cabin);
                cabinSegment.add("sellingClassCode", fare.get("sellingClass"));
                JsonArray cabinSegments = new JsonArray();
                cabinSegments.add(cabinSegment);
                recommendation.add("segments", cabinSegments);
                JsonObject allowedFlight = new JsonObject();
                allowedFlight.addProperty("flightId", flightId);
                JsonArray recommendations = new JsonArray();
                recommendations.add(recommendation);
                allowedFlight.add("recommendations", recommendations);
                family.getAsJsonArray("allowedFlights").add(allowedFlight);
            }
            if (offered) {
                availableFlights.add(flight(flight, flightId, leg.date));
            }
        }
        JsonObject tripSegment = new JsonObject();
        tripSegment.add("origin", segmentAirport(leg.origin));
        tripSegment.add("destination", segmentAirport(leg.destination));
        JsonArray families = new JsonArray();
        fareFamilies.values().forEach(families::add);
        tripSegment.add("fareFamilies", families);
        tripSegment.add("availableFlights", availableFlights);
        return tripSegment;
    }

    /** A flight of the search answer; arrival is departure plus duration, in the destination's local time. */
    private JsonObject flight(JsonObject flight, int flightId, LocalDate date) {
        JsonObject originAirport = airport(flight.get("origin").getAsString());
        JsonObject destinationAirport = airport(flight.get("destination").getAsString());
        int duration = flight.get("durationMinutes").getAsInt();
        LocalDateTime departure = LocalDateTime.of(date, LocalTime.parse(flight.get("departureTime").getAsString()));
        LocalDateTime arrival = departure.plusMinutes(duration
                + destinationAirport.get("utcOffsetMinutes").getAsInt() - originAirport.get("utcOffsetMinutes").getAsInt());

        JsonObject result = new JsonObject();
        result.addProperty("flightId", flightId);
        result.addProperty("departureDateTime", departure.format(DATE_TIME));
        result.addProperty("arrivalDateTime", arrival.format(DATE_TIME));
        result.addProperty("flightDuration", duration * 60);

        JsonObject operating = new JsonObject();
        operating.add("airlineCode", flight.get("airlineCode"));
        operating.add("airlineName", flight.get("airlineName"));
        JsonObject marketing = operating.deepCopy();
        marketing.addProperty("flightNumber", flight.get("flightNumber").getAsString().substring(2));
        JsonObject leg = new JsonObject();
        leg.addProperty("departureDateTime", departure.format(DATE_TIME));
        leg.addProperty("arrivalDateTime", arrival.format(DATE_TIME));
        leg.addProperty("layoverDuration", 0);
        leg.add("origin", legAirport(originAirport, flight.get("originTerminal").getAsString()));
        leg.add("destination", legAirport(destinationAirport, flight.get("destinationTerminal").getAsString()));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject segment = new JsonObject();
        segment.add("operatingAirline", operating);
        segment.add("marketingAirline", marketing);
        segment.add("aircraftName", flight.get("aircraftName"));
        segment.addProperty("segmentDuration", duration * 60);
        segment.add("flightLegs", legs);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        result.add("flightSegments", segments);
        return result;
    }

    private JsonObject segmentAirport(String code) {
        JsonObject airport = airport(code);
        JsonObject result = new JsonObject();
        result.add("airportCode", airport.get("airportCode"));
        result.add("cityName", airport.get("cityName"));
        result.add("countryCode", airport.get("countryCode"));
        return result;
    }

    private static JsonObject legAirport(JsonObject airport, String terminal) {
        JsonObject result = new JsonObject();
        result.add("airportCode", airport.get("airportCode"));
        result.addProperty("airportTerminal", terminal);
        result.add("airportName", airport.get("airportName"));
        result.add("cityName", airport.get("cityName"));
        result.add("countryCode", airport.get("countryCode"));
        return result;
    }

    /**
     * A grid of the days around the dates asked: one row per return date (one row with an empty
     * return date for a one-way trip), one column per departure date, each the lowest fare of the
     * trip on those dates or not available; the lowest of the grid is marked.
     */
    private JsonObject flexibleDates(List<Leg> legs, String cabin, int seated) {
        Leg out = legs.get(0);
        Leg back = legs.size() > 1 ? legs.get(1) : null;
        BigDecimal lowest = null;
        List<JsonObject> cells = new ArrayList<>();
        JsonArray rows = new JsonArray();
        for (int r = back == null ? 0 : -FLEXIBLE_DAYS; r <= (back == null ? 0 : FLEXIBLE_DAYS); r++) {
            LocalDate returnDate = back == null ? null : back.date.plusDays(r);
            JsonArray columns = new JsonArray();
            for (int c = -FLEXIBLE_DAYS; c <= FLEXIBLE_DAYS; c++) {
                LocalDate departureDate = out.date.plusDays(c);
                BigDecimal price = lowestFare(out.origin, out.destination, departureDate, cabin, seated);
                if (price != null && back != null) {
                    BigDecimal backPrice = returnDate.isBefore(departureDate) ? null : lowestFare(back.origin, back.destination, returnDate, cabin, seated);
                    price = backPrice == null ? null : price.add(backPrice);
                }
                JsonObject column = new JsonObject();
                column.addProperty("departureDate", departureDate.toString());
                column.addProperty("notAvailable", price == null);
                column.addProperty("lowestPrice", false);
                if (price != null) {
                    column.addProperty("price", price);
                    cells.add(column);
                    lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
                }
                columns.add(column);
            }
            JsonObject row = new JsonObject();
            row.addProperty("returnDate", returnDate == null ? "" : returnDate.toString());
            row.add("columns", columns);
            rows.add(row);
        }
        for (JsonObject cell : cells) {
            cell.addProperty("lowestPrice", cell.get("price").getAsBigDecimal().compareTo(lowest) == 0);
        }
        JsonObject result = new JsonObject();
        result.addProperty("originAirportCode", out.origin);
        result.addProperty("destinationAirportCode", out.destination);
        result.add("flexibleDates", rows);
        return result;
    }

    private List<JsonObject> flightsOn(String origin, String destination, LocalDate date) {
        List<JsonObject> flights = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonObject flight = element.getAsJsonObject();
            if (flight.get("origin").getAsString().equals(origin)
                    && flight.get("destination").getAsString().equals(destination)
                    && (date == null || contains(flight.getAsJsonArray("dates"), date.toString()))) {
                flights.add(flight);
            }
        }
        return flights;
    }

    /** The lowest adult fare from origin to destination on the date (any date when null) in the cabin with enough seats; null when none. */
    private BigDecimal lowestFare(String origin, String destination, LocalDate date, String cabin, int seated) {
        BigDecimal lowest = null;
        for (JsonObject flight : flightsOn(origin, destination, date)) {
            for (JsonElement element : flight.getAsJsonArray("fares")) {
                JsonObject fare = element.getAsJsonObject();
                if (cabin.equals(fare.get("cabinClassCode").getAsString()) && fare.get("seats").getAsInt() >= seated) {
                    BigDecimal amount = fare.get("adultFare").getAsBigDecimal();
                    lowest = lowest == null || amount.compareTo(lowest) < 0 ? amount : lowest;
                }
            }
        }
        return lowest;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int integer(JsonObject object, String name) {
        JsonElement value = object.get(name);
        try {
            return value == null || value.isJsonNull() ? 0 : value.getAsInt();
        } catch (RuntimeException e) {
            throw invalid(name + " is not a number.");
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw invalid("Not a date (yyyy-MM-dd): " + text + ".");
        }
    }

    // ---- sign-in and the member's profile ----

    /**
     * OAuth token: the client must come with its id in Basic auth; the password grant checks the
     * member (by membership number or e-mail) and the password, the refresh_token grant a refresh
     * token issued here.
     */
    private JsonElement token(Request request) {
        String authorization = request.header("Authorization");
        String client = null;
        if (authorization != null && authorization.startsWith("Basic ")) {
            try {
                String decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
                client = decoded.contains(":") ? decoded.substring(0, decoded.indexOf(':')) : decoded;
            } catch (IllegalArgumentException ignored) {
                // not base64: no client
            }
        }
        if (client == null || !contains(data.getAsJsonArray("clients"), client)) {
            throw new ApiError("invalid_client", "The client is not known.");
        }
        Map<String, String> form = decodeForm(request.body);
        String grantType = form.getOrDefault("grant_type", "");
        Session session;
        if ("password".equals(grantType)) {
            JsonObject member = member(form.getOrDefault("username", ""));
            if (member == null) {
                throw new ApiError("invalid_grant", "No member with this membership number or e-mail address.");
            }
            if (!member.get("password").getAsString().equals(form.getOrDefault("password", ""))) {
                throw new ApiError("invalid_grant", "The password is not correct.");
            }
            session = new Session(member);
        } else if ("refresh_token".equals(grantType)) {
            Session previous = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (previous == null) {
                throw new ApiError("invalid_grant", "The refresh token is not valid.");
            }
            accessTokens.remove(previous.accessToken);
            session = new Session(previous.member);
        } else {
            throw new ApiError("unsupported_grant_type", "Grant type " + grantType + " is not supported.");
        }
        accessTokens.put(session.accessToken, session);
        refreshTokens.put(session.refreshToken, session);
        JsonObject response = new JsonObject();
        response.addProperty("access_token", session.accessToken);
        response.addProperty("refresh_token", session.refreshToken);
        response.addProperty("token_type", "bearer");
        response.addProperty("expires_in", TOKEN_SECONDS);
        return response;
    }

    private JsonElement revokeToken(Request request) {
        Session session = signedIn(request);
        accessTokens.remove(session.accessToken);
        refreshTokens.remove(session.refreshToken);
        return new JsonObject();
    }

    private JsonElement profile(Request request) {
        JsonObject member = signedIn(request).member;
        JsonObject profile = new JsonObject();
        profile.add("firstName", member.get("firstName"));
        profile.add("lastName", member.get("lastName"));
        profile.add("title", member.get("title"));
        profile.add("kfTier", member.get("tier"));
        profile.add("kfMiles", member.get("miles"));
        profile.add("emailAddress", member.get("email"));
        profile.add("dateOfBirth", member.get("dateOfBirth"));
        profile.add("gender", member.get("gender"));
        profile.add("nationality", member.get("nationality"));
        JsonObject frequentFlyer = new JsonObject();
        frequentFlyer.addProperty("airlineCode", "QV");
        frequentFlyer.add("membershipNumber", member.get("membershipNumber"));
        profile.add("frequentFlyerInfo", frequentFlyer);
        return profile;
    }

    /** The session of the request's bearer token; a missing, unknown or expired token is a 401. */
    private Session signedIn(Request request) {
        String authorization = request.header("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        Session session = token == null ? null : accessTokens.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(401, "UNAUTHORIZED", "Signed out", "Sign in again.");
        }
        return session;
    }

    private JsonObject member(String username) {
        for (JsonElement element : data.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("membershipNumber").getAsString().equals(username)
                    || member.get("email").getAsString().equalsIgnoreCase(username)) {
                return member;
            }
        }
        return null;
    }

    // ---- trips ----

    /** A new device id, which the app keeps and sends with its trip calls. */
    private JsonElement uid(Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", UUID.randomUUID().toString());
        return answer;
    }

    /** Adds a booking to the device's trips: its reference and the last name of one of its passengers must match. */
    private JsonElement addTrip(Request request) {
        JsonObject body = request.json();
        String reference = string(body, "bookingReference");
        String lastName = string(body, "lastName");
        JsonObject booking = booking(reference, lastName);
        if (booking == null) {
            throw new ApiError(500, "TRIP_NOT_FOUND", "Trip not found", "No booking " + reference + " with a passenger named " + lastName + ".");
        }
        JsonObject answer = new JsonObject();
        answer.add("bookingReference", booking.get("bookingReference"));
        return answer;
    }

    /** The booking of the reference (any case) with a passenger of the last name (any case); null when none. */
    private JsonObject booking(String reference, String lastName) {
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (!booking.get("bookingReference").getAsString().equalsIgnoreCase(reference)) {
                continue;
            }
            for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
                if (passenger.getAsJsonObject().get("lastName").getAsString().equalsIgnoreCase(lastName)) {
                    return booking;
                }
            }
        }
        return null;
    }

    /** The last status of each asked bag tag checked in for a flight on the departure date of the request (tags of other days are left out). */
    private JsonElement baggageDetails(Request request) {
        JsonObject body = request.json();
        JsonArray tags = body.getAsJsonArray("bagTagNumbers");
        JsonArray statuses = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("bags")) {
            JsonObject bag = element.getAsJsonObject();
            if (tags != null && contains(tags, string(bag, "bagTagNumber"))
                    && string(bag, "date").equals(string(body, "departureDate"))) {
                JsonObject status = new JsonObject();
                status.add("bagTagNumber", bag.get("bagTagNumber"));
                status.add("status", bag.get("status"));
                status.add("dateTime", bag.get("dateTime"));
                statuses.add(status);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("bagStatus", statuses);
        return answer;
    }
}

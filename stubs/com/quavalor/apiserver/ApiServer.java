package com.quavalor.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the airline's REST API (the mobile service layer), which cannot be had here: a small
 * HTTP server on the loopback interface that answers the app's Retrofit calls by computing each
 * answer from a data file (airports, flights with their dates and fares, members, bookings, check-in
 * state, flight status, FAQ topics and city offices).
 *
 * <p>Errors come back the way the app's error handling reads them: a business error is HTTP 500
 * with a body {"code", "title", "message"} (read as MslExceptionModel); a refused sign-in on
 * oauth/token is HTTP 401 with {"error", "error_description"}; a call without a valid bearer
 * token is HTTP 401.
 *
 * <p>Endpoints: GET remoteconfig/{deviceType}/{appVersion}, GET version/android, GET airports,
 * POST flights/search, POST flights/flexible-dates, POST flights/summary (the price and fare conditions of the
 * flights picked from a search), GET promo/details/{promoId}, POST oauth/token
 * (password and refresh_token grants), DELETE oauth/revoke-token, GET kf/profile, GET kf/personaldetails, GET kf/dashboard, GET kf/ecard, GET kf/statement,
 * POST kf/getOtp, POST kf/verifyOtp, POST kf/createPassword. One-time passwords go to the member's
 * contact through a gateway that is not here: the last message to each contact is kept, and
 * {@link #lastMessageTo(String)} reads it. POST check-in/segments, POST check-in/cancel, POST check-in/confirm, PUT check-in/passengers,
 * POST check-in/mobile-boarding-pass, POST check-in/mobile-boarding-pass-for-google-wallet (the wallet stand-in),
 * POST check-in/seat/getseat (the seat map of a flight for its checked-in passengers), POST check-in/seat/updateseat
 * (their new seats; HTTP 204), POST check-in/baggage/pieces (a checked-in passenger's bags, up to the
 * cabin's allowance).
 * Also: POST mbseat/summary (a booking's flights and seats), POST mbseat/details (a booked flight's
 * seat map), POST mbseat/update (seats after booking).
 * Also the seats chosen in the booking flow: POST booking/flight-segments (a booking's flights), POST seats/details
 * (v4: one flight's seat map for the booking's passengers; v3: every flight's), POST seats/update, POST seats/status (whether each
 * passenger still holds the seat), POST seats/cancel.
 * Also: POST flightstatus/number, POST flightstatus/route, POST flightstatus/followflight and unfollowflight, GET help/faq, GET help/contactus.
 * Also: GET media/getMetadata, GET media/getContentListing (by contentType), GET media/getItemDetails (by detailId).
 * Also: POST elibrary/downloadcondition (whether the tier asked may download e-library titles).
 * Also: POST pay-with-miles/eligibility-details, POST pay-with-miles/allocate, POST booking/fdsauthorize/card, GET payment/multicurrency/exchangerates, POST booking/alipay/order-string,
 * GET payment/localization/paymenttypes (the ways to pay a booking from its origin country).
 * Also: GET uid/get, POST trips/add, POST trips/baggagedetails.
 * Also: POST push/register (the device's push token, kept by its X-MSL-UID; HTTP 204), POST push/subscribe
 * (the device's choice of flight alerts, marketing and reminders; HTTP 204).
 * Also: POST meals/digitalmenu (the in-flight menu of a flight and cabin on a date it flies).
 * Also: POST meals/getmeals (each passenger's chosen meals on a booked flight, with the flight's meal catalogues of
 * "mealCatalogs"), POST meals/dishlist (the dishes of a meal category), POST meals/updatemeal and POST meals/resetmeal
 * (a passenger's meal chosen or dropped; kept while the server runs).
 * Also: POST orb/flightsearch (the award search of one carrier type, with the cabin's award fare families and miles),
 * POST orb/flights/summary (the miles and taxes of the award flights picked, with their award conditions) and
 * POST orb/award-conditions (the award conditions of a cabin's fare families).
 * Also: POST fare-conditions (the conditions of the fare families a flight list compares), POST full-fare-conditions
 * (the full conditions of the trip summary's flights).
 * Also: POST flights/odmessages (the important notices of the countries the searched flights fly to or from).
 * Also: POST odmessages (the same notices on each check-in summary tab asked, for the trip's od items).
 * Also the translation and speech services the language assistant calls (outside services, stood in for
 * plainly): POST language/translate/v2 (word by word from the "translator" section's dictionary),
 * POST language/translate/v2/languages, POST v1/text:synthesize (silence, as long as the text takes to say).
 * Also the image annotation service that search by image calls (an outside service, stood in for plainly):
 * POST v1/images:annotate (each picture that decodes is rated safe, and nothing is recognised in it).
 * Also: GET captureanddiscover/places/{origin} (a city's places and events, found by landmark, coordinates, web
 * search term or city name) and GET dialogflow/singapore-mobile-app/{origin} (destinations recommended for a
 * question, each with its lowest economy fare from the origin).
 * Also the live chat: POST livechat/token, POST directline/conversations, POST directline/conversations/{id}/activities
 * (the start event and the customer's messages, whose texts are encrypted with the conversation's message key),
 * GET directline/conversations/{id} (reconnect); the agent's answers go out on the conversation's WebSocket
 * (LiveChatStream), computed from the "liveChat" section of the data file.
 * Also: GET inbox/list, GET inbox/unreadcount, GET inbox/message/{messageId}, PUT inbox/notification/markread/{notificationId}.
 * Also: PUT preference (the device's country, airport and locale).
 * Also the programme's registration: POST kf/register (a new member, numbered after the last one), GET state
 * (a country's states, from "states") and POST booking/ffp-validation (a membership number and its name).
 * Also the start: GET onboarding/{deviceType}/{appVersion} (the onboarding image of the app's version), GET
 * loading-spinner, GET home/details (the home screen's marketing panels and fare deal cards of an origin),
 * POST trips/clean, and GET images/{name}.png (the images beside the data file, among them the tiers' cards tier-{code}.png).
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
    private static final DateTimeFormatter DATE_TIME_MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private static final DateTimeFormatter AWARD_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int TOKEN_SECONDS = 1800;
    private static final int MAX_PASSENGERS = 9;
    private static final int FLEXIBLE_DAYS = 2;
    private static final int FEW_SEATS = 5;
    private static final Map<String, String> CABIN_NAMES = Map.of("Y", "Economy", "W", "Premium Economy", "J", "Business", "F", "First");
    /** The full fare conditions' key of each condition type of the data file; baggage, meals and seats are no fare rule and have none. */
    private static final Map<String, String> FULL_FARE_CONDITION_KEYS = Map.of("CANCELLATION", "CANCELLATION", "NO_SHOW", "NO_SHOW",
            "BOOKING_CHANGE", "ITINERARY_CHANGE", "SQMI_DATE_CHANGE", "ITINERARY_CHANGE", "EARN_MILES", "MILEAGE_ACCRUAL", "UPGRADE_WITH_MILES", "UPGRADE_AWARDS");

    private final HttpServer server;
    private final JsonObject data;
    /** The data file's folder, which also holds the images the server serves under images/. */
    private final File folder;
    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    /** What the SMS and e-mail gateway would have delivered: the last message to each contact. */
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    /** Card payments authorised and not yet ticketed: order number to the booking's PNR and the amount. */
    private final Map<String, JsonObject> authorisedOrders = new ConcurrentHashMap<>();
    /** Card payments sent to their bank's 3-D Secure page: order number to the order, its authorisation and the page's result. */
    private final Map<String, JsonObject> threeDsOrders = new ConcurrentHashMap<>();
    /** Awards priced by a trip summary and not yet booked: MAT code to the miles, the taxes and their currency. */
    private final Map<String, JsonObject> awards = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The key of the member numbers that the programme's web pages are opened with (mobileKFNumber). */
    private final javax.crypto.SecretKey webPagesKey = new javax.crypto.spec.SecretKeySpec(random.generateSeed(16), "AES");
    /** The live chat's conversations, by their token and by their id, and the socket their activities go out on. */
    private final Map<String, Chat> chatsByToken = new ConcurrentHashMap<>();
    private final Map<String, Chat> chatsById = new ConcurrentHashMap<>();
    private final LiveChatStream liveChatStream;
    /** The flights each flight search answered, by the search's session id: what its trip summary prices. */
    private final Map<String, SearchedTrip> searches = new ConcurrentHashMap<>();
    /**
     * The flights last priced by a trip summary, by the search's session id: each {flightNumber (with
     * the airline code), date, cabinClassCode, fareFamilyCode}, as the data file's bookings hold
     * their segments; the booking made in that session is made of them.
     */
    private final Map<String, JsonArray> sessionItineraries = new ConcurrentHashMap<>();
    /** The trips each device (its X-MSL-UID) has added: booking reference to the last name given. */
    private final Map<String, Map<String, String>> deviceTrips = new ConcurrentHashMap<>();
    /** The push token each device (its X-MSL-UID) has registered last. */
    private final Map<String, String> devicePushTokens = new ConcurrentHashMap<>();
    /** The notifications each device (its X-MSL-UID) has subscribed to last: flightAlerts, marketing, reminders. */
    private final Map<String, JsonObject> devicePushSubscriptions = new ConcurrentHashMap<>();
    /** Notifications marked read since the server started (the data file holds their first state). */
    private final Map<String, Boolean> readNotifications = new ConcurrentHashMap<>();
    /** The meal each passenger chose, by booking, flight, passenger and meal service. */
    private final Map<String, JsonObject> chosenMeals = new ConcurrentHashMap<>();

    /** A signed-in member and when the access token ends. */
    private static final class Session {
        final JsonObject member;
        final String accessToken = UUID.randomUUID().toString();
        final String refreshToken = UUID.randomUUID().toString();
        final long expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        /** The one-time password last sent in this session, and what became of it. */
        String otpPrefix;
        String otpCode;
        long otpExpiresAt;
        int otpRequests;
        int otpFailedAttempts;
        boolean otpVerified;

        Session(JsonObject member) {
            this.member = member;
        }
    }

    /** A flight search's party and the flights of its answer, by their flight id. */
    private static final class SearchedTrip {
        final int adults;
        final int children;
        final int infants;
        final Map<Integer, JsonObject> flights = new HashMap<>();
        final Map<Integer, LocalDate> dates = new HashMap<>();

        SearchedTrip(int adults, int children, int infants) {
            this.adults = adults;
            this.children = children;
            this.infants = infants;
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

    private ApiServer(JsonObject data, File folder, int port) throws IOException {
        this.data = data;
        this.folder = folder;
        routes.add(new Route("GET", "remoteconfig/([^/]+)/([^/]+)", this::remoteConfig));
        routes.add(new Route("GET", "version/([^/]+)", this::version));
        routes.add(new Route("GET", "airports", this::airports));
        routes.add(new Route("POST", "flights/search", this::flightSearch));
        routes.add(new Route("POST", "flights/flexible-dates", this::flexibleDatesSearch));
        routes.add(new Route("GET", "promo/details/([^/]+)", this::promoDetails));
        routes.add(new Route("POST", "orb/flightsearch", this::orbFlightSearch));
        routes.add(new Route("POST", "flights/summary", this::tripSummary));
        routes.add(new Route("POST", "orb/flights/summary", this::awardTripSummary));
        routes.add(new Route("POST", "orb/award-conditions", this::awardConditions));
        routes.add(new Route("POST", "orb/payment/ups/fdsauthorize/card", this::authorizeAwardTaxes));
        routes.add(new Route("POST", "orb/payment/ups/confirm/card", this::confirmAward));
        routes.add(new Route("POST", "fare-conditions", this::fareConditions));
        routes.add(new Route("POST", "full-fare-conditions", this::fullFareConditions));
        routes.add(new Route("POST", "flights/odmessages", this::flightsOdMessages));
        routes.add(new Route("POST", "odmessages", this::checkInOdMessages));
        routes.add(new Route("POST", "oauth/token", this::token));
        routes.add(new Route("DELETE", "oauth/revoke-token", this::revokeToken));
        routes.add(new Route("GET", "kf/profile", this::profile));
        routes.add(new Route("GET", "kf/personaldetails", this::personalDetails));
        routes.add(new Route("GET", "kf/dashboard", this::dashboard));
        routes.add(new Route("GET", "kf/ecard", this::eCard));
        routes.add(new Route("GET", "kf/statement", this::milesStatement));
        routes.add(new Route("POST", "kf/getOtp", this::getOtp));
        routes.add(new Route("POST", "kf/verifyOtp", this::verifyOtp));
        routes.add(new Route("POST", "kf/createPassword", this::createPassword));
        routes.add(new Route("POST", "kf/register", this::register));
        routes.add(new Route("GET", "state", this::states));
        routes.add(new Route("POST", "booking/ffp-validation", this::ffpValidation));
        routes.add(new Route("POST", "check-in/segments", this::checkInSegments));
        routes.add(new Route("POST", "check-in/cancel", this::cancelCheckIn));
        routes.add(new Route("POST", "check-in/confirm", this::confirmCheckIn));
        routes.add(new Route("PUT", "check-in/passengers", this::updateCheckInPassengers));
        routes.add(new Route("POST", "check-in/mobile-boarding-pass", this::mobileBoardingPasses));
        routes.add(new Route("POST", "check-in/mobile-boarding-pass-for-google-wallet", this::boardingPassForWallet));
        routes.add(new Route("POST", "check-in/seat/getseat", this::checkInSeatMap));
        routes.add(new Route("POST", "check-in/seat/updateseat", this::updateCheckInSeat));
        routes.add(new Route("POST", "check-in/baggage/pieces", this::addBaggagePieces));
        routes.add(new Route("POST", "mbseat/summary", this::mbSeatSummary));
        routes.add(new Route("POST", "mbseat/details", this::mbSeatDetails));
        routes.add(new Route("POST", "mbseat/update", this::mbSeatUpdate));
        routes.add(new Route("POST", "booking/flight-segments", this::bookingFlightSegments));
        routes.add(new Route("POST", "seats/details", this::bookingSeatDetails));
        routes.add(new Route("POST", "seats/update", this::bookingSeatUpdate));
        routes.add(new Route("POST", "seats/status", this::bookingSeatStatus));
        routes.add(new Route("POST", "seats/cancel", this::bookingSeatCancel));
        routes.add(new Route("POST", "flightstatus/number", this::flightStatusByNumber));
        routes.add(new Route("POST", "flightstatus/route", this::flightStatusByRoute));
        routes.add(new Route("POST", "flightstatus/followflight", this::followFlight));
        routes.add(new Route("POST", "flightstatus/unfollowflight", this::followFlight));
        routes.add(new Route("GET", "help/faq", this::faq));
        routes.add(new Route("GET", "help/contactus", this::contactUs));
        routes.add(new Route("GET", "specialoffers/deals", this::fareDeals));
        routes.add(new Route("GET", "specialoffers/deals/([0-9]+)", this::fareDealDetails));
        routes.add(new Route("GET", "media/getMetadata", this::mediaMetadata));
        routes.add(new Route("GET", "media/getContentListing", this::mediaListing));
        routes.add(new Route("GET", "media/getItemDetails", this::mediaItemDetails));
        routes.add(new Route("POST", "elibrary/downloadcondition", this::eLibraryDownloadCondition));
        routes.add(new Route("POST", "pay-with-miles/eligibility-details", this::milesEligibility));
        routes.add(new Route("POST", "pay-with-miles/allocate", this::milesAllocation));
        routes.add(new Route("POST", "booking/passengers", this::bookingPassengers));
        routes.add(new Route("POST", "booking/fdsauthorize/card", this::authorizeCard));
        routes.add(new Route("POST", "booking/3dsValidateAuthorize/card", this::validateThreeDsCard));
        routes.add(new Route("POST", "booking/confirm/card", this::confirmCard));
        routes.add(new Route("GET", "payment/multicurrency/exchangerates", this::exchangeRates));
        routes.add(new Route("GET", "payment/localization/paymenttypes", this::paymentTypes));
        routes.add(new Route("POST", "booking/alipay/order-string", this::aliPayOrder));
        routes.add(new Route("GET", "uid/get", this::uid));
        routes.add(new Route("POST", "push/register", this::registerPush));
        routes.add(new Route("POST", "push/subscribe", this::subscribePush));
        routes.add(new Route("POST", "trips/add", this::addTrip));
        routes.add(new Route("POST", "trips/baggagedetails", this::baggageDetails));
        routes.add(new Route("GET", "trips/upcoming", this::upcomingTrips));
        routes.add(new Route("GET", "trips/details", this::tripDetails));
        routes.add(new Route("POST", "trips/delete", this::deleteTrip));
        routes.add(new Route("POST", "meals/digitalmenu", this::digitalMenu));
        routes.add(new Route("POST", "meals/getmeals", this::meals));
        routes.add(new Route("POST", "meals/dishlist", this::dishList));
        routes.add(new Route("POST", "meals/updatemeal", this::updateMeal));
        routes.add(new Route("POST", "meals/resetmeal", this::resetMeal));
        routes.add(new Route("GET", "captureanddiscover/places/([^/]+)", this::places));
        routes.add(new Route("POST", "language/translate/v2", this::translate));
        routes.add(new Route("POST", "language/translate/v2/languages", this::translationLanguages));
        routes.add(new Route("POST", "v1/text:synthesize", this::synthesizeSpeech));
        routes.add(new Route("POST", "v1/images:annotate", this::annotateImages));
        routes.add(new Route("GET", "dialogflow/singapore-mobile-app/([^/]+)", this::recommendation));
        routes.add(new Route("POST", "livechat/token", this::liveChatToken));
        routes.add(new Route("POST", "directline/conversations", this::createConversation));
        routes.add(new Route("POST", "directline/conversations/([^/]+)/activities", this::conversationActivity));
        routes.add(new Route("GET", "directline/conversations/([^/]+)", this::reconnectConversation));
        routes.add(new Route("GET", "inbox/list", this::inboxList));
        routes.add(new Route("PUT", "preference", this::preference));
        routes.add(new Route("GET", "inbox/unreadcount", this::inboxUnreadCount));
        routes.add(new Route("GET", "inbox/message/([^/]+)", this::inboxMessage));
        routes.add(new Route("PUT", "inbox/notification/markread/([^/]+)", this::markNotificationRead));
        routes.add(new Route("GET", "onboarding/([^/]+)/([^/]+)", this::onboarding));
        routes.add(new Route("GET", "loading-spinner", this::loadingSpinner));
        routes.add(new Route("GET", "home/details", this::homeDetails));
        routes.add(new Route("POST", "trips/clean", this::cleanTrips));

        liveChatStream = new LiveChatStream();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.createContext("/images/", this::serveImage);
        server.createContext("/preload.html", this::servePreloadPage);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts on the port and with the data file of the settings. */
    public static ApiServer start() throws IOException {
        return start(Integer.getInteger(PORT_SETTING, 0), new File(System.getProperty(DATA_SETTING, DEFAULT_DATA)));
    }

    /** Starts on the given port (0: a free one) with the given data file. */
    public static ApiServer start(int port, File dataFile) throws IOException {
        // A date written "today+N" in the data file is the day N days after the server's start.
        String text = Pattern.compile("\"today\\+(\\d+)\"").matcher(Files.readString(dataFile.toPath(), StandardCharsets.UTF_8))
                .replaceAll(days -> "\"" + LocalDate.now().plusDays(Long.parseLong(days.group(1))) + "\"");
        return new ApiServer(JsonParser.parseString(text).getAsJsonObject(), dataFile.getAbsoluteFile().getParentFile(), port);
    }

    /** The address to give the app as its API host, e.g. http://127.0.0.1:40123/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last one-time password message sent to a phone number or e-mail address, or null. */
    public String lastMessageTo(String contact) {
        return outbox.get(contact);
    }

    @Override
    public void close() {
        server.stop(0);
        liveChatStream.close();
    }

    /** Runs the server until the process ends, printing the API host setting for the app. */
    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start();
        System.out.println("API replacement server at " + apiServer.getBaseUrl());
        System.out.println("start the app with -Dquavalor.api.host=" + apiServer.getBaseUrl() + " -Dquavalor.flavour=stub");
    }

    /** What a handler answers for HTTP 204, a success without a body. */
    private static final JsonObject NO_CONTENT = new JsonObject();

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
        if (answer == NO_CONTENT) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET images/{name}.png: a PNG of the data file's folder (the onboarding and marketing panel images). */
    private void serveImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        File image = new File(folder, name);
        if (!"GET".equals(exchange.getRequestMethod()) || !name.matches("[A-Za-z0-9_-]+\\.png") || !image.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(image.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET preload.html: the web views' preload page, whose head names each image of the data file's folder as an asset to preload. */
    private void servePreloadPage(HttpExchange exchange) throws IOException {
        StringBuilder page = new StringBuilder("<html><head>");
        for (String name : new TreeSet<>(Arrays.asList(folder.list((dir, file) -> file.endsWith(".png"))))) {
            page.append("<link rel=\"preload\" href=\"images/").append(name).append("\" type=\"image/png\">");
        }
        byte[] bytes = page.append("</head><body></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The address of an image of the data file's folder on this server. */
    private String imageUrl(String name) {
        return getBaseUrl() + "images/" + name;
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

    /**
     * The onboarding of the device type for the app's version: the latest entry whose fromVersion
     * is not above it (its image's address on this server and its version). No entry: an error,
     * and the app goes on without onboarding.
     */
    private JsonElement onboarding(Request request) {
        JsonArray entries = data.getAsJsonObject("onboarding").getAsJsonArray(request.path.group(1));
        int[] version = parseVersion(request.path.group(2));
        JsonObject found = null;
        if (entries != null) {
            for (JsonElement element : entries) {
                JsonObject entry = element.getAsJsonObject();
                if (compareVersions(parseVersion(string(entry, "fromVersion")), version) <= 0) {
                    found = entry;
                }
            }
        }
        if (found == null) {
            throw new ApiError(500, "ONBOARDING_NOT_FOUND", "No onboarding", "No onboarding for " + request.path.group(1) + " " + request.path.group(2) + ".");
        }
        JsonObject response = new JsonObject();
        response.addProperty("onboardingUrl", imageUrl(string(found, "image")));
        response.addProperty("version", string(found, "version"));
        return response;
    }

    /** The loading spinner's animation (Lottie JSON, sent as text) and the last day it is shown. */
    private JsonElement loadingSpinner(Request request) {
        JsonObject spinner = data.getAsJsonObject("loadingSpinner");
        JsonObject response = new JsonObject();
        response.addProperty("spinnerData", gson.toJson(spinner.get("animation")));
        response.addProperty("expiryDate", string(spinner, "expiryDate"));
        return response;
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

    /**
     * The airports of one picker category ("BO", "RB", "ST" ...), or all of them when no category
     * is asked (the v1 list the entertainment screens name the flight's cities from), without the
     * server's own fields.
     */
    private JsonElement airports(Request request) {
        String category = request.query.get("category");
        if (category != null && category.isEmpty()) {
            throw new ApiError(500, "INVALID_CATEGORY", "Invalid category", "An airport category is needed.");
        }
        JsonArray airports = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("airports")) {
            JsonObject airport = element.getAsJsonObject();
            if (category == null || contains(airport.getAsJsonArray("categories"), category)) {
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
        int seated = integer(body, "adultCount") + integer(body, "childCount");
        List<Leg> legs = searchLegs(body, tripType, cabin);

        JsonObject response = new JsonObject();
        response.addProperty("tripType", tripType);
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", UUID.randomUUID().toString());
        session.addProperty("pageTicket", "1");
        response.add("cslSession", session);
        response.add("currency", data.get("currency"));
        SearchedTrip searched = new SearchedTrip(integer(body, "adultCount"), integer(body, "childCount"), integer(body, "infantCount"));
        searches.put(session.get("sessionId").getAsString(), searched);

        boolean allFlown = true;
        for (Leg leg : legs) {
            allFlown &= lowestFare(leg.origin, leg.destination, leg.date, cabin, seated) != null;
        }
        if (allFlown) {
            response.addProperty("resultType", "F");
            JsonArray tripSegments = new JsonArray();
            int[] ids = {1, 1};
            // a return trip is priced whole: a recommendation is a pair of fares of one fare
            // family, outbound and return, under one id on both legs
            Map<String, Integer> recommendationIds = new HashMap<>();
            for (Leg leg : legs) {
                tripSegments.add(tripSegment(leg, legs, cabin, seated, ids, recommendationIds, searched));
            }
            response.add("tripSegments", tripSegments);
        } else {
            response.addProperty("resultType", "C");
            response.add("tripSegments", new JsonArray());
            response.add("flexibleDatesTripSegment", flexibleDates(legs, cabin, seated));
        }
        return response;
    }

    /**
     * The legs a flight search asks for, after checking the trip type, cabin, party and airports;
     * a route not flown in the cabin is an error.
     */
    private List<Leg> searchLegs(JsonObject body, String tripType, String cabin) {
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

        return legs;
    }

    /**
     * The fare calendar of the days around the dates asked (flexible dates): the grid of result
     * type "C" of a flight search, whether or not the dates asked have flights. A route not flown in
     * the cabin is an error.
     */
    private JsonElement flexibleDatesSearch(Request request) {
        JsonObject body = request.json();
        String tripType = string(body, "tripType");
        String cabin = string(body, "cabinClass");
        int seated = integer(body, "adultCount") + integer(body, "childCount");
        List<Leg> legs = searchLegs(body, tripType, cabin);

        JsonObject response = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", UUID.randomUUID().toString());
        session.addProperty("pageTicket", "1");
        response.add("cslSession", session);
        response.add("currency", data.get("currency"));
        response.add("tripSegment", flexibleDates(legs, cabin, seated));
        return response;
    }

    // ---- trip summary ----

    /**
     * The price of the flights picked from a flight search's answer (found by the search's session):
     * per traveller type and passenger, the fare of each flight's fare family and selling class
     * (children at the child rate, infants at the infant rate of "fareRules") and the taxes of the
     * airports the flights leave from ("taxes"; infants pay none), with the totals of the party; and
     * the fare conditions of each flight's fare family, one entry a flight in their order, as the trip
     * summary lists them ("fareConditions"). A session the server does not know (expired) or a flight
     * or fare not in its answer is an error.
     */
    private JsonElement tripSummary(Request request) {
        JsonObject body = request.json();
        JsonObject cslSession = body.has("cslSession") && body.get("cslSession").isJsonObject() ? body.getAsJsonObject("cslSession") : new JsonObject();
        SearchedTrip trip = searches.get(string(cslSession, "sessionId"));
        if (trip == null) {
            throw new ApiError(500, "SESSION_TIMEOUT_FAILURE", "Session expired", "Your search has expired. Please search again.");
        }
        JsonArray picked = body.has("flights") && body.get("flights").isJsonArray() ? body.getAsJsonArray("flights") : new JsonArray();
        if (picked.size() == 0) {
            throw invalid("No flights picked.");
        }
        JsonObject rules = data.getAsJsonObject("fareRules");
        BigDecimal adultFare = BigDecimal.ZERO;
        List<JsonObject> taxes = new ArrayList<>();
        JsonArray fareConditions = new JsonArray();
        JsonArray itinerary = new JsonArray();
        for (JsonElement element : picked) {
            JsonObject choice = element.getAsJsonObject();
            JsonObject flight = trip.flights.get(integer(choice, "flightId"));
            JsonObject fare = null;
            for (JsonElement candidate : flight == null ? new JsonArray() : flight.getAsJsonArray("fares")) {
                JsonObject f = candidate.getAsJsonObject();
                if (string(f, "fareFamilyCode").equals(string(choice, "fareFamilyCode")) && string(f, "sellingClass").equals(string(choice, "sellingClass"))) {
                    fare = f;
                }
            }
            if (fare == null) {
                throw invalid("Flight " + integer(choice, "flightId") + " has no fare " + string(choice, "fareFamilyCode") + "/" + string(choice, "sellingClass") + " in this search.");
            }
            adultFare = adultFare.add(fare.get("adultFare").getAsBigDecimal());
            taxes.addAll(taxesFrom(string(flight, "origin")));
            JsonObject itinerarySegment = new JsonObject();
            itinerarySegment.add("flightNumber", flight.get("flightNumber"));
            itinerarySegment.addProperty("date", trip.dates.get(integer(choice, "flightId")).toString());
            itinerarySegment.add("cabinClassCode", fare.get("cabinClassCode"));
            itinerarySegment.add("fareFamilyCode", fare.get("fareFamilyCode"));
            itinerary.add(itinerarySegment);
            String fareFamilyCode = string(fare, "fareFamilyCode");
            JsonObject fareCondition = new JsonObject();
            fareCondition.addProperty("fareFamilyCode", fareFamilyCode);
            JsonArray conditions = new JsonArray();
            JsonElement listed = data.getAsJsonObject("fareConditions").get(fareFamilyCode);
            for (JsonElement condition : listed == null ? new JsonArray() : listed.getAsJsonArray()) {
                JsonObject copy = condition.getAsJsonObject().deepCopy();
                copy.addProperty("isPartnerAirline", false);
                copy.addProperty("isMixedFare", false);
                conditions.add(copy);
            }
            fareCondition.add("conditions", conditions);
            fareConditions.add(fareCondition);
        }
        int precision = data.getAsJsonObject("currency").get("precision").getAsInt();
        BigDecimal tax = BigDecimal.ZERO;
        for (JsonObject t : taxes) {
            tax = tax.add(t.get("amount").getAsBigDecimal());
        }
        JsonArray costBreakdown = new JsonArray();
        BigDecimal fareAmount = BigDecimal.ZERO;
        BigDecimal taxAmount = BigDecimal.ZERO;
        String[] types = {"ADULT", "CHILD", "INFANT"};
        int[] counts = {trip.adults, trip.children, trip.infants};
        BigDecimal[] rates = {BigDecimal.ONE, rules.get("childFareRate").getAsBigDecimal(), rules.get("infantFareRate").getAsBigDecimal()};
        for (int i = 0; i < types.length; i++) {
            if (counts[i] == 0) {
                continue;
            }
            BigDecimal fare = adultFare.multiply(rates[i]).setScale(precision, RoundingMode.HALF_UP);
            boolean infant = "INFANT".equals(types[i]);
            BigDecimal passengerTax = infant ? BigDecimal.ZERO.setScale(precision) : tax.setScale(precision, RoundingMode.HALF_UP);
            JsonArray taxList = new JsonArray();
            for (JsonObject t : infant ? new ArrayList<JsonObject>() : taxes) {
                taxList.add(t.deepCopy());
            }
            JsonObject passenger = new JsonObject();
            passenger.addProperty("travellerType", types[i]);
            passenger.addProperty("gbMinor", false);
            passenger.addProperty("fareAmount", fare);
            passenger.addProperty("totalAmount", fare.add(passengerTax));
            passenger.add("taxList", taxList);
            costBreakdown.add(passenger);
            fareAmount = fareAmount.add(fare.multiply(BigDecimal.valueOf(counts[i])));
            taxAmount = taxAmount.add(passengerTax.multiply(BigDecimal.valueOf(counts[i])));
        }
        JsonObject currency = new JsonObject();
        currency.add("code", data.getAsJsonObject("currency").get("code"));
        currency.add("name", data.getAsJsonObject("currency").get("code"));
        currency.addProperty("precision", precision);
        JsonObject fareDetails = new JsonObject();
        fareDetails.addProperty("adultCount", trip.adults);
        fareDetails.addProperty("childCount", trip.children);
        fareDetails.addProperty("infantCount", trip.infants);
        fareDetails.addProperty("totalAmount", fareAmount.add(taxAmount));
        fareDetails.addProperty("fareAmount", fareAmount);
        fareDetails.addProperty("taxAmount", taxAmount);
        fareDetails.add("currency", currency);
        fareDetails.add("costBreakdown", costBreakdown);

        sessionItineraries.put(string(cslSession, "sessionId"), itinerary);
        JsonObject response = new JsonObject();
        response.add("cslSession", cslSession.deepCopy());
        response.add("fareConditions", fareConditions);
        response.add("fareDetails", fareDetails);
        return response;
    }

    /** The taxes a passenger pays for a flight leaving the airport ("taxes" of the data file), each {code, description, amount}. */
    private List<JsonObject> taxesFrom(String airportCode) {
        List<JsonObject> taxes = new ArrayList<>();
        JsonElement listed = data.getAsJsonObject("taxes").get(airportCode);
        for (JsonElement element : listed == null ? new JsonArray() : listed.getAsJsonArray()) {
            taxes.add(element.getAsJsonObject());
        }
        return taxes;
    }

    /**
     * The award trip summary of the flights picked: per passenger, the miles of each leg's award
     * selling class in the cabin (one-way miles a leg, children at the child rate of "fareRules")
     * and, in cash, the taxes of the airports the legs leave from; the award conditions of each leg's
     * fare family, one entry a leg in their order, as the flight selection pairs them with the flights
     * picked. A selling class that is not the cabin's award class is an error.
     */
    private JsonElement awardTripSummary(Request request) {
        JsonObject body = request.json();
        String cabin = string(body, "cabinClass");
        JsonObject fareFamily = data.getAsJsonObject("awardFareFamilies").getAsJsonObject(cabin);
        JsonArray segments = body.has("tripSegments") && body.get("tripSegments").isJsonArray() ? body.getAsJsonArray("tripSegments") : new JsonArray();
        int adults = integer(body, "adultCount");
        int children = integer(body, "childCount");
        if (fareFamily == null) {
            throw invalid("No award fares in cabin class " + cabin + ".");
        }
        if (segments.size() == 0 || adults < 1) {
            throw invalid("At least one flight and one adult are needed.");
        }
        int miles = 0;
        List<JsonObject> taxes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonElement element : segments) {
            JsonObject segment = element.getAsJsonObject();
            JsonObject sellingClass = null;
            for (JsonElement candidate : fareFamily.getAsJsonArray("sellingClass")) {
                if (string(candidate.getAsJsonObject(), "code").equals(string(segment, "sellingClass"))) {
                    sellingClass = candidate.getAsJsonObject();
                }
            }
            if (sellingClass == null) {
                throw invalid("No award selling class " + string(segment, "sellingClass") + " in cabin class " + cabin + ".");
            }
            miles += integer(sellingClass, "oneWayMiles");
            taxes.addAll(taxesFrom(string(segment, "originAirportCode")));
            names.add(string(sellingClass, "desc"));
        }
        int precision = data.getAsJsonObject("currency").get("precision").getAsInt();
        BigDecimal tax = BigDecimal.ZERO;
        JsonArray taxList = new JsonArray();
        for (JsonObject t : taxes) {
            tax = tax.add(t.get("amount").getAsBigDecimal());
            taxList.add(t.deepCopy());
        }
        tax = tax.setScale(precision, RoundingMode.HALF_UP);
        int childMiles = rulesRate("childFareRate").multiply(BigDecimal.valueOf(miles)).setScale(0, RoundingMode.HALF_UP).intValue();
        JsonArray costBreakdown = new JsonArray();
        costBreakdown.add(awardCost("ADULT", miles, tax, taxList));
        if (children > 0) {
            costBreakdown.add(awardCost("CHILD", childMiles, tax, taxList));
        }
        JsonObject currency = new JsonObject();
        currency.add("code", data.getAsJsonObject("currency").get("code"));
        currency.add("name", data.getAsJsonObject("currency").get("code"));
        currency.addProperty("precision", precision);
        JsonObject fareDetails = new JsonObject();
        fareDetails.addProperty("adultCount", adults);
        fareDetails.addProperty("childCount", children);
        fareDetails.addProperty("totalMiles", miles * adults + childMiles * children);
        fareDetails.addProperty("totalTaxAmount", tax.multiply(BigDecimal.valueOf(adults + children)));
        fareDetails.add("currency", currency);
        fareDetails.add("costBreakdown", costBreakdown);
        JsonObject response = new JsonObject();
        response.add("fareDetails", fareDetails);
        response.add("awardConditions", awardConditionsOf(names));
        // the award priced, kept under its MAT code until its booking is paid and confirmed
        JsonObject award = new JsonObject();
        award.addProperty("miles", fareDetails.get("totalMiles").getAsInt());
        award.add("taxAmount", fareDetails.get("totalTaxAmount"));
        award.add("currency", currency);
        String matCode = "MAT" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT);
        awards.put(matCode, award);
        JsonObject airDraft = new JsonObject();
        airDraft.addProperty("matCode", matCode);
        response.add("airDraft", airDraft);
        return response;
    }

    /** The award of a payment request's air draft, as its trip summary priced it. */
    private JsonObject awardOf(JsonObject body) {
        JsonObject airDraft = body.has("airDraft") && body.get("airDraft").isJsonObject() ? body.getAsJsonObject("airDraft") : new JsonObject();
        JsonObject award = awards.get(string(airDraft, "matCode"));
        if (award == null) {
            throw new ApiError(500, "AWARD_NOT_FOUND", "Award not found", "No award was priced under " + string(airDraft, "matCode") + ".");
        }
        return award;
    }

    /**
     * The card authorisation of an award's taxes and fees: the amount asked must be the taxes its
     * trip summary priced; the card is then checked as for any booking.
     */
    private JsonElement authorizeAwardTaxes(Request request) {
        JsonObject body = request.json();
        JsonObject fare = body.has("fareDetails") && body.get("fareDetails").isJsonObject() ? body.getAsJsonObject("fareDetails") : new JsonObject();
        if (!fare.has("totalBaseFareAmount") || fare.get("totalBaseFareAmount").getAsBigDecimal().compareTo(awardOf(body).get("taxAmount").getAsBigDecimal()) != 0) {
            throw new ApiError(500, "AMOUNT_MISMATCH", "Payment declined", "The amount asked is not the award's taxes and fees.");
        }
        return authorizeCard(request);
    }

    /**
     * Books an award paid by card: the taxes must be an order this server authorised for the
     * booking's PNR, and the member of the lead passenger's membership number must hold the award's
     * miles, which the booking spends.
     */
    private JsonElement confirmAward(Request request) {
        JsonObject body = request.json();
        JsonObject award = awardOf(body);
        JsonObject payment = body.has("paymentDetails") && body.get("paymentDetails").isJsonObject() ? body.getAsJsonObject("paymentDetails") : new JsonObject();
        String orderInfo = string(payment, "orderInfo");
        JsonObject order = authorisedOrders.get(orderInfo);
        if (order == null || !string(order, "pnr").equals(string(body, "pnr"))) {
            throw new ApiError(500, "PAYMENT_NOT_FOUND", "Payment not found", "No authorised payment " + orderInfo + " for this booking.");
        }
        JsonObject frequentFlyer = body.has("frequentFlyerInfo") && body.get("frequentFlyerInfo").isJsonObject() ? body.getAsJsonObject("frequentFlyerInfo") : new JsonObject();
        JsonObject member = member(string(frequentFlyer, "membershipNumber"));
        int miles = award.get("miles").getAsInt();
        synchronized (data) {
            if (member == null || !member.get("lastName").getAsString().equalsIgnoreCase(string(body, "leadPaxLastName"))) {
                throw new ApiError(500, "MEMBER_NOT_FOUND", "Award booking", "The lead passenger is not the member redeeming the award.");
            }
            if (member.get("miles").getAsInt() < miles) {
                throw new ApiError(500, "INSUFFICIENT_MILES", "Award booking", "The member holds fewer miles than the award needs.");
            }
            member.addProperty("miles", member.get("miles").getAsInt() - miles);
        }
        authorisedOrders.remove(orderInfo);
        awards.remove(string(body.getAsJsonObject("airDraft"), "matCode"));
        JsonObject currency = award.getAsJsonObject("currency");
        JsonObject totalFare = new JsonObject();
        totalFare.add("amount", order.get("amount"));
        totalFare.add("currencyCode", currency.get("code"));
        totalFare.add("precision", currency.get("precision"));
        JsonObject response = new JsonObject();
        response.add("pnr", body.get("pnr"));
        response.addProperty("issuer", string(payment, "issuer"));
        response.addProperty("isCcvRequired", false);
        response.addProperty("usedMiles", miles);
        response.add("totalFare", totalFare);
        response.addProperty("isIssueEmdSuccess", true);
        return response;
    }

    private BigDecimal rulesRate(String name) {
        return data.getAsJsonObject("fareRules").get(name).getAsBigDecimal();
    }

    private static JsonObject awardCost(String travellerType, int miles, BigDecimal tax, JsonArray taxList) {
        JsonObject cost = new JsonObject();
        cost.addProperty("miles", miles);
        cost.addProperty("taxAmount", tax);
        cost.add("taxList", taxList.deepCopy());
        cost.addProperty("travellerType", travellerType);
        cost.addProperty("gbMinor", false);
        return cost;
    }

    /** The award conditions of every award fare family of the cabin ("awardConditions" of the data file, by fare family name). */
    private JsonElement awardConditions(Request request) {
        JsonObject body = request.json();
        String cabin = string(body, "cabinClass");
        JsonObject fareFamily = data.getAsJsonObject("awardFareFamilies").getAsJsonObject(cabin);
        if (fareFamily == null) {
            throw invalid("No award fares in cabin class " + cabin + ".");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement sellingClass : fareFamily.getAsJsonArray("sellingClass")) {
            names.add(string(sellingClass.getAsJsonObject(), "desc"));
        }
        JsonObject response = new JsonObject();
        response.add("awardConditions", awardConditionsOf(names));
        return response;
    }

    private JsonArray awardConditionsOf(List<String> fareFamilyNames) {
        JsonArray awardConditions = new JsonArray();
        for (String name : fareFamilyNames) {
            JsonElement listed = data.getAsJsonObject("awardConditions").get(name);
            JsonObject awardCondition = new JsonObject();
            awardCondition.addProperty("fareFamilyName", name);
            awardCondition.add("conditions", listed == null ? new JsonArray() : listed.deepCopy());
            awardConditions.add(awardCondition);
        }
        return awardConditions;
    }

    /** The conditions of each fare family asked for ("fareConditions" of the data file, by fare family code). */
    private JsonElement fareConditions(Request request) {
        JsonArray fareConditions = new JsonArray();
        for (JsonElement element : request.json().getAsJsonArray("fareFamilies")) {
            String code = string(element.getAsJsonObject(), "fareFamilyCode");
            JsonElement listed = data.getAsJsonObject("fareConditions").get(code);
            if (listed == null) {
                throw invalid("No fare conditions for fare family " + code + ".");
            }
            JsonObject fareCondition = new JsonObject();
            fareCondition.addProperty("fareFamilyCode", code);
            fareCondition.add("conditions", listed.deepCopy());
            fareConditions.add(fareCondition);
        }
        JsonObject response = new JsonObject();
        response.add("fareConditions", fareConditions);
        return response;
    }

    /**
     * The full fare conditions of the flights of a trip summary, one entry a flight's origin and
     * destination: its fare family, then that fare family's conditions ("fareConditions" of the data
     * file, or "awardConditions" for an award's selling class), each under its fare rule's key.
     */
    private JsonElement fullFareConditions(Request request) {
        JsonArray fullFareConditions = new JsonArray();
        for (JsonElement element : request.json().getAsJsonArray("flightDetails")) {
            JsonObject flight = element.getAsJsonObject();
            String code = string(flight, "fareFamilyCode");
            JsonElement listed = data.getAsJsonObject("fareConditions").get(code);
            // an award's fare family is its award selling class: the award conditions of that family
            for (Map.Entry<String, JsonElement> cabin : data.getAsJsonObject("awardFareFamilies").entrySet()) {
                for (JsonElement sellingClass : cabin.getValue().getAsJsonObject().getAsJsonArray("sellingClass")) {
                    if (listed == null && string(sellingClass.getAsJsonObject(), "code").equals(code)) {
                        listed = data.getAsJsonObject("awardConditions").get(string(sellingClass.getAsJsonObject(), "desc"));
                    }
                }
            }
            if (listed == null) {
                throw invalid("No fare conditions for fare family " + code + ".");
            }
            JsonArray conditions = new JsonArray();
            JsonObject fareFamily = new JsonObject();
            fareFamily.addProperty("key", "FARE_FAMILY");
            fareFamily.addProperty("value", code);
            conditions.add(fareFamily);
            for (JsonElement condition : listed.getAsJsonArray()) {
                JsonObject entry = condition.getAsJsonObject().deepCopy();
                String key = FULL_FARE_CONDITION_KEYS.get(string(entry, "type"));
                if (key != null) {
                    entry.addProperty("key", key);
                    conditions.add(entry);
                }
            }
            JsonObject fullFareCondition = new JsonObject();
            for (String end : new String[] {"origin", "destination"}) {
                String airport = string(flight, end + "AirportCode");
                fullFareCondition.addProperty(end + "AirportCode", airport);
                fullFareCondition.add(end + "CityName", airport(airport).get("cityName"));
            }
            fullFareCondition.add("conditions", conditions);
            fullFareConditions.add(fullFareCondition);
        }
        JsonObject response = new JsonObject();
        response.add("fullFareConditions", fullFareConditions);
        return response;
    }

    // ---- promo codes ----

    /**
     * The conditions of a promo code (any case), with the city of each airport it is valid from and
     * to. A promo of member tiers is valid for the member tier given as kfTier only. An unknown code
     * or one whose book-by date has passed is an error.
     */
    private JsonElement promoDetails(Request request) {
        String code = request.path.group(1).toUpperCase();
        JsonObject promo = null;
        for (JsonElement element : data.getAsJsonArray("promos")) {
            if (element.getAsJsonObject().get("promoCode").getAsString().equals(code)) {
                promo = element.getAsJsonObject();
            }
        }
        if (promo == null) {
            throw new ApiError(500, "INVALID_PROMO_CODE", "Invalid promo code", "The promo code " + code + " is not valid.");
        }
        if (date(string(promo, "bookByDate")).isBefore(LocalDate.now())) {
            throw new ApiError(500, "PROMO_CODE_EXPIRED", "Promo code expired", "The promo code " + code + " can no longer be booked.");
        }
        JsonArray tiers = promo.getAsJsonArray("kfTiers");
        String tier = request.query.get("kfTier");
        JsonObject response = new JsonObject();
        for (String field : new String[] {"promoCode", "promoDescription", "promoType", "travelStartDate", "travelEndDate",
                "bookByDate", "tripType", "cancellationOrRefund"}) {
            if (promo.has(field)) {
                response.add(field, promo.get(field));
            }
        }
        for (String field : new String[] {"fareConditions", "krisFlyerConditions"}) {
            if (promo.has(field)) {
                response.add(field, promo.get(field).deepCopy());
            }
        }
        JsonArray origins = new JsonArray();
        for (JsonElement element : promo.getAsJsonArray("origins")) {
            JsonObject from = element.getAsJsonObject();
            JsonObject origin = cityOf(from.get("airportCode").getAsString());
            JsonArray destinations = new JsonArray();
            for (JsonElement to : from.getAsJsonArray("destinations")) {
                destinations.add(cityOf(to.getAsString()));
            }
            origin.add("destinations", destinations);
            origins.add(origin);
        }
        response.add("origins", origins);
        response.addProperty("isLoginRequired", promo.get("loginRequired").getAsBoolean());
        response.addProperty("isKfPromo", tiers.size() > 0);
        response.addProperty("isValidPromoForKf", tiers.size() == 0 || (tier != null && contains(tiers, tier)));
        return response;
    }

    private JsonObject cityOf(String code) {
        JsonObject airport = new JsonObject();
        airport.addProperty("airportCode", code);
        airport.addProperty("cityName", airport(code).get("cityName").getAsString());
        return airport;
    }

    private static ApiError invalid(String message) {
        return new ApiError(500, "INVALID_SEARCH", "Invalid search", message);
    }

    /**
     * The flights of one leg with their fares by fare family. A fare's recommendations are the trip
     * it prices: on a one-way trip the fare alone; on a return trip the fare with each fare of the
     * same family on the other leg (the two fares added up), the same id on both legs.
     */
    private JsonObject tripSegment(Leg leg, List<Leg> legs, String cabin, int seated, int[] ids,
                                   Map<String, Integer> recommendationIds, SearchedTrip searched) {
        boolean outbound = legs.indexOf(leg) == 0;
        Leg other = legs.size() == 1 ? null : legs.get(outbound ? 1 : 0);
        Map<String, JsonObject> fareFamilies = new LinkedHashMap<>();
        JsonArray availableFlights = new JsonArray();
        for (JsonObject flight : flightsOn(leg.origin, leg.destination, leg.date)) {
            int flightId = ids[0]++;
            searched.flights.put(flightId, flight);
            searched.dates.put(flightId, leg.date);
            boolean offered = false;
            for (JsonElement element : flight.getAsJsonArray("fares")) {
                JsonObject fare = element.getAsJsonObject();
                if (!cabin.equals(fare.get("cabinClassCode").getAsString()) || fare.get("seats").getAsInt() < seated) {
                    continue;
                }
                List<JsonObject> partners = new ArrayList<>();
                for (JsonObject otherFlight : other == null ? new ArrayList<JsonObject>() : flightsOn(other.origin, other.destination, other.date)) {
                    for (JsonElement otherElement : otherFlight.getAsJsonArray("fares")) {
                        JsonObject otherFare = otherElement.getAsJsonObject().deepCopy();
                        if (string(otherFare, "fareFamilyCode").equals(string(fare, "fareFamilyCode")) && otherFare.get("seats").getAsInt() >= seated) {
                            otherFare.add("flightNumber", otherFlight.get("flightNumber"));
                            partners.add(otherFare);
                        }
                    }
                }
                if (other == null) {
                    partners.add(null);
                } else if (partners.isEmpty()) {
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
                JsonArray recommendations = new JsonArray();
                for (JsonObject partner : partners) {
                    String fareKey = string(flight, "flightNumber") + "/" + string(fare, "sellingClass");
                    String partnerKey = partner == null ? "" : string(partner, "flightNumber") + "/" + string(partner, "sellingClass");
                    int seats = Math.min(fare.get("seats").getAsInt(), partner == null ? Integer.MAX_VALUE : partner.get("seats").getAsInt());
                    BigDecimal tripFare = fare.get("adultFare").getAsBigDecimal().add(partner == null ? BigDecimal.ZERO : partner.get("adultFare").getAsBigDecimal());
                    JsonObject recommendation = new JsonObject();
                    recommendation.addProperty("recommendationId", recommendationIds.computeIfAbsent(
                            outbound ? fareKey + "|" + partnerKey : partnerKey + "|" + fareKey, key -> ids[1]++));
                    recommendation.add("sellingClass", fare.get("sellingClass"));
                    recommendation.addProperty("adultFare", tripFare);
                    recommendation.addProperty("originalAdultFare", tripFare);
                    recommendation.addProperty("isPromoApplied", false);
                    recommendation.addProperty("remainingSeats", seats);
                    recommendation.addProperty("showRemainingSeats", seats <= FEW_SEATS);
                    recommendation.addProperty("isMixedCabin", false);
                    JsonObject cabinSegment = new JsonObject();
                    cabinSegment.addProperty("cabinClassCode", cabin);
                    cabinSegment.add("sellingClassCode", fare.get("sellingClass"));
                    JsonArray cabinSegments = new JsonArray();
                    cabinSegments.add(cabinSegment);
                    recommendation.add("segments", cabinSegments);
                    recommendations.add(recommendation);
                }
                JsonObject allowedFlight = new JsonObject();
                allowedFlight.addProperty("flightId", flightId);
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
     * A grid of the days around the dates asked: a first row of the departure dates (the grid's
     * column headers), then one row per return date (one row with an empty return date for a
     * one-way trip), one column per departure date, each the lowest fare of the trip on those dates
     * or not available; the lowest of the grid is marked.
     */
    private JsonObject flexibleDates(List<Leg> legs, String cabin, int seated) {
        Leg out = legs.get(0);
        Leg back = legs.size() > 1 ? legs.get(1) : null;
        BigDecimal lowest = null;
        List<JsonObject> cells = new ArrayList<>();
        JsonArray rows = new JsonArray();
        JsonArray headers = new JsonArray();
        for (int c = -FLEXIBLE_DAYS; c <= FLEXIBLE_DAYS; c++) {
            JsonObject header = new JsonObject();
            header.addProperty("departureDate", out.date.plusDays(c).toString());
            headers.add(header);
        }
        JsonObject headerRow = new JsonObject();
        headerRow.addProperty("returnDate", "");
        headerRow.add("columns", headers);
        rows.add(headerRow);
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

    /** The flights of a route on a date (any date when null): a flight flies on its listed dates, and every week on its weekdays. */
    private List<JsonObject> flightsOn(String origin, String destination, LocalDate date) {
        List<JsonObject> flights = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonObject flight = element.getAsJsonObject();
            if (flight.get("origin").getAsString().equals(origin)
                    && flight.get("destination").getAsString().equals(destination)
                    && (date == null || contains(flight.getAsJsonArray("dates"), date.toString())
                        || flight.has("weekdays") && contains(flight.getAsJsonArray("weekdays"), date.getDayOfWeek().name()))) {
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

    // ---- fare deals ----

    /**
     * The fare deals from an origin that can still be booked (book-by date not passed): one group
     * a destination city and cabin, its deals cheapest first and its from-fare the cheapest; a group
     * is app-exclusive or priority when one of its deals is. The destinations are the airports the
     * groups fly to. An origin without deals has empty lists.
     */
    private JsonElement fareDeals(Request request) {
        String origin = request.query.getOrDefault("originAirportCode", "");
        JsonArray fareDealGroups = new JsonArray();
        JsonArray destinations = new JsonArray();
        List<String> destinationCodes = new ArrayList<>();
        for (List<JsonObject> deals : bookableFareDeals(origin)) {
            JsonObject cheapest = deals.get(0);
            JsonObject airport = airport(string(cheapest, "destination"));
            JsonObject group = new JsonObject();
            group.addProperty("cityName", airport.get("cityName").getAsString());
            group.addProperty("cabinClassCode", string(cheapest, "cabinClass"));
            group.addProperty("fromFare", integer(cheapest, "fare"));
            group.addProperty("currencyCode", string(cheapest, "currency"));
            group.addProperty("imageUrl", imageUrl(string(cheapest, "image")));
            boolean appExclusive = false;
            boolean priority = false;
            JsonArray fareDeals = new JsonArray();
            for (JsonObject deal : deals) {
                appExclusive |= deal.get("appExclusive").getAsBoolean();
                priority |= deal.get("priority").getAsBoolean();
                JsonObject fareDeal = new JsonObject();
                fareDeal.addProperty("fareDealId", integer(deal, "fareDealId"));
                fareDeal.addProperty("fare", integer(deal, "fare"));
                fareDeal.add("appExclusive", deal.get("appExclusive"));
                fareDeal.add("priority", deal.get("priority"));
                fareDeal.addProperty("minimumPax", integer(deal, "minimumPax"));
                fareDeal.addProperty("advancePurchase", integer(deal, "advancePurchaseDays"));
                fareDeal.addProperty("bookByDate", string(deal, "bookByDate"));
                fareDeal.add("outboundPeriods", deal.get("outboundPeriods").deepCopy());
                fareDeals.add(fareDeal);
            }
            group.addProperty("appExclusive", appExclusive);
            group.addProperty("priority", priority);
            group.add("fareDeals", fareDeals);
            fareDealGroups.add(group);
            if (!destinationCodes.contains(airport.get("airportCode").getAsString())) {
                destinationCodes.add(airport.get("airportCode").getAsString());
                JsonObject destination = new JsonObject();
                for (String field : new String[] {"airportCode", "airportName", "cityName", "countryName"}) {
                    destination.add(field, airport.get(field));
                }
                destinations.add(destination);
            }
        }
        JsonObject response = new JsonObject();
        response.add("fareDealGroups", fareDealGroups);
        response.add("destinations", destinations);
        return response;
    }

    /** The deals from an origin whose book-by date has not passed, one list a destination and cabin, cheapest first. */
    private List<List<JsonObject>> bookableFareDeals(String origin) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("fareDeals")) {
            JsonObject deal = element.getAsJsonObject();
            if (string(deal, "origin").equals(origin) && !date(string(deal, "bookByDate")).isBefore(LocalDate.now())) {
                groups.computeIfAbsent(string(deal, "destination") + "/" + string(deal, "cabinClass"), key -> new ArrayList<>()).add(deal);
            }
        }
        List<List<JsonObject>> lists = new ArrayList<>(groups.values());
        for (List<JsonObject> deals : lists) {
            deals.sort((a, b) -> Integer.compare(integer(a, "fare"), integer(b, "fare")));
        }
        return lists;
    }

    /** The conditions and travel dates of one fare deal; an unknown id is an error. */
    private JsonElement fareDealDetails(Request request) {
        int id = Integer.parseInt(request.path.group(1));
        for (JsonElement element : data.getAsJsonArray("fareDeals")) {
            JsonObject deal = element.getAsJsonObject();
            if (integer(deal, "fareDealId") != id) {
                continue;
            }
            JsonObject response = new JsonObject();
            response.addProperty("fareDealId", id);
            response.addProperty("tripType", string(deal, "tripType"));
            response.addProperty("originAirportCode", string(deal, "origin"));
            response.addProperty("destinationAirportCode", string(deal, "destination"));
            response.addProperty("cityName", airport(string(deal, "destination")).get("cityName").getAsString());
            response.addProperty("cabinClassCode", string(deal, "cabinClass"));
            response.addProperty("currencyCode", string(deal, "currency"));
            response.addProperty("fromFare", integer(deal, "fare"));
            response.addProperty("imageUrl", imageUrl(string(deal, "image")));
            JsonObject travelDates = new JsonObject();
            travelDates.add("outboundPeriods", deal.get("outboundPeriods").deepCopy());
            travelDates.add("inboundPeriods", deal.get("inboundPeriods").deepCopy());
            travelDates.addProperty("travelCompletionDate", string(deal, "travelCompletionDate"));
            travelDates.addProperty("bookByDate", string(deal, "bookByDate"));
            response.add("travelDates", travelDates);
            JsonObject fareConditions = new JsonObject();
            fareConditions.addProperty("minimumPax", integer(deal, "minimumPax"));
            fareConditions.addProperty("itineraryChange", string(deal, "itineraryChange"));
            fareConditions.addProperty("cancellationRefund", string(deal, "cancellationRefund"));
            fareConditions.addProperty("minimumStay", string(deal, "minimumStay"));
            fareConditions.addProperty("maximumStay", string(deal, "maximumStay"));
            fareConditions.addProperty("advancePurchase", String.valueOf(integer(deal, "advancePurchaseDays")));
            response.add("fareConditions", fareConditions);
            JsonObject krisFlyer = new JsonObject();
            krisFlyer.addProperty("earnKFMiles", string(deal, "earnKFMiles"));
            krisFlyer.addProperty("upgradeWithKFMiles", string(deal, "upgradeWithKFMiles"));
            response.add("krisFlyer", krisFlyer);
            for (String field : new String[] {"validInboundFlights", "validOutboundFlights", "itineraryChange", "cancellationRefund", "otherConditions"}) {
                response.addProperty(field, string(deal, field));
            }
            return response;
        }
        throw new ApiError(404, "FARE_DEAL_NOT_FOUND", "Fare deal not found", "No fare deal " + id + ".");
    }

    // ---- home ----

    /**
     * The home screen of an origin (the user's airport; without one, the first fare deal origin
     * of the airports): the marketing panels shown there (those of every origin and those of this
     * one, images on this server) and its fare deals, one card a destination and cabin with the
     * cheapest bookable deal's fare and id, app-exclusive or priority when one of its deals is.
     * An unknown airport is an error.
     */
    private JsonElement homeDetails(Request request) {
        String origin = request.query.get("originAirportCode");
        if (origin != null && origin.isEmpty()) {
            origin = null;
        }
        if (origin == null) {
            for (JsonElement element : data.getAsJsonArray("airports")) {
                JsonObject candidate = element.getAsJsonObject();
                if (origin == null && contains(candidate.getAsJsonArray("categories"), "FD") && candidate.get("isOrigin").getAsBoolean()) {
                    origin = string(candidate, "airportCode");
                }
            }
        }
        JsonObject airport = origin == null ? null : airport(origin);
        if (airport == null) {
            throw new ApiError(500, "INVALID_AIRPORT", "Invalid airport", "No airport " + origin + ".");
        }
        JsonArray marketingPanels = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("marketingPanels")) {
            JsonObject panel = element.getAsJsonObject();
            JsonArray origins = panel.getAsJsonArray("origins");
            if (origins.size() == 0 || contains(origins, origin)) {
                JsonObject marketingPanel = new JsonObject();
                for (String field : new String[] {"header", "subTitle", "navigationUrl", "urlReDirectionType", "deviceType"}) {
                    marketingPanel.add(field, panel.get(field));
                }
                marketingPanel.addProperty("imageUrl", imageUrl(string(panel, "image")));
                marketingPanels.add(marketingPanel);
            }
        }
        JsonArray fareDealsList = new JsonArray();
        for (List<JsonObject> deals : bookableFareDeals(origin)) {
            JsonObject cheapest = deals.get(0);
            JsonObject item = new JsonObject();
            item.addProperty("promoFareId", integer(cheapest, "fareDealId"));
            item.addProperty("destinationCityName", airport(string(cheapest, "destination")).get("cityName").getAsString());
            item.addProperty("cabinClassCode", string(cheapest, "cabinClass"));
            item.addProperty("currencyCode", string(cheapest, "currency"));
            item.addProperty("fare", integer(cheapest, "fare"));
            item.addProperty("imgUrl", imageUrl(string(cheapest, "image")));
            boolean appExclusive = false;
            boolean priority = false;
            for (JsonObject deal : deals) {
                appExclusive |= deal.get("appExclusive").getAsBoolean();
                priority |= deal.get("priority").getAsBoolean();
            }
            item.addProperty("appExclusive", appExclusive);
            item.addProperty("priority", priority);
            fareDealsList.add(item);
        }
        JsonObject fareDeals = new JsonObject();
        fareDeals.add("fareDealsList", fareDealsList);
        fareDeals.add("originCityName", airport.get("cityName"));
        fareDeals.addProperty("originAirportCode", origin);
        JsonObject response = new JsonObject();
        response.add("marketingPanels", marketingPanels);
        response.add("fareDeals", fareDeals);
        return response;
    }

    // ---- award search ----

    /**
     * The award flights of a one-way or return search in one cabin, of one carrier type (SM: the
     * airline's own flights; SA and OP: partners' flights, marked so in the data): per leg, the
     * flights on its date that have award seats in the cabin, each selling class's seats marked
     * available when they seat the party and waitlisted otherwise; with the cabin's award fare
     * families and their miles; no flights at all when a leg has none. A route with no award fare
     * families in the cabin is an error.
     */
    private JsonElement orbFlightSearch(Request request) {
        JsonObject body = request.json();
        String tripType = string(body, "tripType");
        String cabin = string(body, "cabinClassCode");
        // the earlier (v1) search sends no carrier type: it is of the airline's own flights
        String carrierType = body.has("carrierType") ? string(body, "carrierType") : "SM";
        int seated = integer(body, "adultCount") + integer(body, "childCount");
        JsonArray segments = body.has("tripSegments") && body.get("tripSegments").isJsonArray() ? body.getAsJsonArray("tripSegments") : new JsonArray();
        JsonObject fareFamily = data.getAsJsonObject("awardFareFamilies").getAsJsonObject(cabin);

        if (!"O".equals(tripType) && !"R".equals(tripType)) {
            throw invalid("Trip type must be O (one way) or R (return).");
        }
        if (fareFamily == null) {
            throw invalid("No award fares in cabin class " + cabin + ".");
        }
        if (integer(body, "adultCount") < 1 || seated > MAX_PASSENGERS) {
            throw invalid("At least one adult and at most " + MAX_PASSENGERS + " seated passengers.");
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
            legs.add(new Leg(destination, origin, date(string(segment, "returnDate"))));
        }

        JsonArray flights = new JsonArray();
        int[] ids = {1, 1};
        for (Leg leg : legs) {
            JsonArray awardSegments = new JsonArray();
            for (JsonObject flight : flightsOn(leg.origin, leg.destination, leg.date)) {
                JsonElement carrier = flight.get("awardCarrier");
                if ((carrier == null ? "SM" : carrier.getAsString()).equals(carrierType)) {
                    JsonObject awardSegment = awardSegment(flight, leg.date, fareFamily, seated, ids);
                    if (awardSegment != null) {
                        awardSegments.add(awardSegment);
                    }
                }
            }
            JsonObject originAirport = airport(leg.origin);
            JsonObject destinationAirport = airport(leg.destination);
            JsonObject result = new JsonObject();
            result.addProperty("originAirportCode", leg.origin);
            result.addProperty("destinationAirportCode", leg.destination);
            result.add("originAirportName", originAirport.get("airportName"));
            result.add("destinationAirportName", destinationAirport.get("airportName"));
            result.add("originCityName", originAirport.get("cityName"));
            result.add("destinationCityName", destinationAirport.get("cityName"));
            result.add("segments", awardSegments);
            flights.add(result);
        }

        JsonObject response = new JsonObject();
        response.addProperty("jSessionId", UUID.randomUUID().toString());
        // the award flights are answered here, not on the airline's web pages
        response.addProperty("deeplink", false);
        response.add("fareFamily", fareFamily.deepCopy());
        // a trip with a leg that has no award flights has none: no flights at all
        boolean everyLegFlown = true;
        for (JsonElement leg : flights) {
            everyLegFlown &= leg.getAsJsonObject().getAsJsonArray("segments").size() > 0;
        }
        response.add("flights", everyLegFlown ? flights : new JsonArray());
        return response;
    }

    /** One award flight (one leg, the flight's times as "yyyy-MM-dd HH:mm:ss", its leg's as "yyyy-MM-dd'T'HH:mm:ss", durations in milliseconds); null when it has no award seats in the cabin's selling classes. */
    private JsonObject awardSegment(JsonObject flight, LocalDate date, JsonObject fareFamily, int seated, int[] ids) {
        JsonObject seats = flight.getAsJsonObject("awardSeats");
        JsonArray availability = new JsonArray();
        for (JsonElement element : fareFamily.getAsJsonArray("sellingClass")) {
            String sellingClass = element.getAsJsonObject().get("code").getAsString();
            if (seats == null || !seats.has(sellingClass)) {
                continue;
            }
            int count = seats.get(sellingClass).getAsInt();
            JsonObject cabinClass = new JsonObject();
            cabinClass.add("cabinClass", fareFamily.get("cabinClass"));
            cabinClass.addProperty("sellingClass", sellingClass);
            cabinClass.addProperty("numberOfSeats", count);
            cabinClass.addProperty("status", count >= seated ? "Available" : "Waitlist");
            availability.add(cabinClass);
        }
        if (availability.size() == 0) {
            return null;
        }
        JsonObject originAirport = airport(flight.get("origin").getAsString());
        JsonObject destinationAirport = airport(flight.get("destination").getAsString());
        int duration = flight.get("durationMinutes").getAsInt();
        LocalDateTime departure = LocalDateTime.of(date, LocalTime.parse(flight.get("departureTime").getAsString()));
        LocalDateTime arrival = departure.plusMinutes(duration
                + destinationAirport.get("utcOffsetMinutes").getAsInt() - originAirport.get("utcOffsetMinutes").getAsInt());

        JsonObject leg = new JsonObject();
        leg.addProperty("flightNumber", flight.get("flightNumber").getAsString().substring(2));
        leg.add("originAirportCode", originAirport.get("airportCode"));
        leg.add("originCountryCode", originAirport.get("countryCode"));
        leg.add("destinationAirportCode", destinationAirport.get("airportCode"));
        leg.add("destinationCountryCode", destinationAirport.get("countryCode"));
        leg.add("originAirportName", originAirport.get("airportName"));
        leg.add("destinationAirportName", destinationAirport.get("airportName"));
        leg.add("originCityName", originAirport.get("cityName"));
        leg.add("destinationCityName", destinationAirport.get("cityName"));
        leg.add("departureTerminal", flight.get("originTerminal"));
        leg.add("arrivalTerminal", flight.get("destinationTerminal"));
        leg.addProperty("departureDateTime", departure.format(DATE_TIME));
        leg.addProperty("arrivalDateTime", arrival.format(DATE_TIME));
        leg.addProperty("flightDuration", duration * 60000);
        leg.addProperty("layoverDuration", 0);
        leg.addProperty("legId", ids[1]++);
        leg.add("marketingAirlineCode", flight.get("airlineCode"));
        leg.add("marketingAirlineName", flight.get("airlineName"));
        leg.add("aircraftName", flight.get("aircraftName"));
        leg.add("operatingAirlineCode", flight.get("airlineCode"));
        leg.add("operatingAirlineName", flight.get("airlineName"));
        leg.addProperty("codeShareFlight", false);
        leg.add("stops", new JsonArray());
        leg.add("cabinClassAvailability", availability);
        JsonArray legs = new JsonArray();
        legs.add(leg);

        JsonObject result = new JsonObject();
        result.addProperty("flightId", ids[0]++);
        result.addProperty("departureDateTime", departure.format(AWARD_DATE_TIME));
        result.addProperty("arrivalDateTime", arrival.format(AWARD_DATE_TIME));
        result.addProperty("tripDuration", duration * 60000);
        result.addProperty("numberOfStops", 0);
        result.add("legs", legs);
        return result;
    }

    // ---- flight status ----

    /**
     * The status of one flight on the date asked: departing on it ("D") or arriving on it ("A"),
     * in the airport's local time. Times are "yyyy-MM-dd'T'HH:mm" local to each airport; a delay
     * moves the estimated times; a departed or landed flight has actual times. A followed flight is
     * asked for by its scheduled departure ("D") or arrival ("A") time, whose date counts.
     */
    private JsonElement flightStatusByNumber(Request request) {
        JsonObject body = request.json();
        String flightNumber = string(body, "airlineCode") + string(body, "flightNumber");
        String direction = direction(body);
        String travelDate = string(body, "travelDate");
        LocalDate date = date(travelDate.length() > 10 ? travelDate.substring(0, 10) : travelDate);
        JsonArray flights = new JsonArray();
        JsonObject found = null;
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonObject flight = element.getAsJsonObject();
            LocalDate departureDate = departureDateOn(flight, direction, date);
            if (flight.get("flightNumber").getAsString().equalsIgnoreCase(flightNumber) && departureDate != null) {
                flights.add(statusFlight(flight, departureDate, date));
                found = flight;
            }
        }
        if (found == null) {
            throw new ApiError(500, "FLIGHT_NOT_FOUND", "Flight not found",
                    "There is no flight " + flightNumber + (direction.equals("A") ? " arriving" : " departing") + " on " + date + ".");
        }
        return flightStatusResponse(found, direction, date, flights);
    }

    /** Every flight of the route departing ("D") or arriving ("A") on the date asked, in the order they leave (arriving: land). */
    private JsonElement flightStatusByRoute(Request request) {
        JsonObject body = request.json();
        String origin = string(body, "originAirportCode");
        String destination = string(body, "destinationAirportCode");
        String direction = direction(body);
        LocalDate date = date(string(body, "travelDate"));
        if (airport(origin) == null || airport(destination) == null || origin.equals(destination)) {
            throw new ApiError(500, "INVALID_AIRPORT", "Invalid airports", "No flights between " + origin + " and " + destination + ".");
        }
        List<JsonObject> found = new ArrayList<>();
        JsonObject first = null;
        for (JsonObject flight : flightsOn(origin, destination, null)) {
            LocalDate departureDate = departureDateOn(flight, direction, date);
            if (departureDate != null) {
                found.add(statusFlight(flight, departureDate, date));
                first = first == null ? flight : first;
            }
        }
        String end = direction.equals("A") ? "destination" : "origin";
        found.sort((a, b) -> string(a.getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonObject(end), "scheduledTime")
                .compareTo(string(b.getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonObject(end), "scheduledTime")));
        JsonArray flights = new JsonArray();
        found.forEach(flights::add);
        if (first == null) {
            throw new ApiError(500, "FLIGHT_NOT_FOUND", "No flights",
                    "There are no flights from " + origin + " to " + destination + (direction.equals("A") ? " arriving" : " departing") + " on " + date + ".");
        }
        return flightStatusResponse(first, direction, date, flights);
    }

    /**
     * Following and unfollowing a flight: the app sends the departure's time as it stands (actual,
     * else estimated, else scheduled), so the flight must leave on a date whose scheduled departure
     * is at most a day before that time; a plain date must be a date it flies. No body.
     */
    private JsonElement followFlight(Request request) {
        JsonObject body = request.json();
        String flightNumber = string(body, "airlineCode") + string(body, "flightNumber");
        String travelDate = string(body, "travelDate");
        LocalDateTime departs = null;
        LocalDate date = null;
        if (travelDate.length() > 10) {
            try {
                departs = LocalDateTime.parse(travelDate, DATE_TIME_MINUTES);
            } catch (DateTimeParseException e) {
                throw invalid("Not a date and time (yyyy-MM-dd'T'HH:mm): " + travelDate + ".");
            }
        } else {
            date = date(travelDate);
        }
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonObject flight = element.getAsJsonObject();
            if (!flight.get("flightNumber").getAsString().equalsIgnoreCase(flightNumber)) {
                continue;
            }
            for (LocalDate flown : departureDatesAround(flight, departs == null ? date : departs.toLocalDate())) {
                LocalDateTime scheduled = LocalDateTime.of(flown, LocalTime.parse(flight.get("departureTime").getAsString()));
                if (departs == null ? scheduled.toLocalDate().equals(date) : !departs.isBefore(scheduled) && departs.isBefore(scheduled.plusDays(1))) {
                    return new JsonObject();
                }
            }
        }
        throw new ApiError(500, "FLIGHT_NOT_FOUND", "Flight not found", "There is no flight " + flightNumber + " on " + travelDate + ".");
    }

    private static String direction(JsonObject body) {
        String direction = string(body, "direction");
        if (!direction.equals("D") && !direction.equals("A")) {
            throw new ApiError(500, "INVALID_DIRECTION", "Invalid search", "Direction must be D (departing) or A (arriving).");
        }
        return direction;
    }

    /** The departure date of the flight that departs ("D") or arrives ("A") on the date; null when it does not. */
    private LocalDate departureDateOn(JsonObject flight, String direction, LocalDate date) {
        for (LocalDate departureDate : departureDatesAround(flight, date)) {
            LocalDate day = direction.equals("A") ? scheduledArrival(flight, departureDate).toLocalDate() : departureDate;
            if (day.equals(date)) {
                return departureDate;
            }
        }
        return null;
    }

    /** The flight's departure dates: its listed dates, and the days within two of the date that fall on its weekdays. */
    private static List<LocalDate> departureDatesAround(JsonObject flight, LocalDate date) {
        List<LocalDate> dates = new ArrayList<>();
        for (JsonElement element : flight.getAsJsonArray("dates")) {
            dates.add(LocalDate.parse(element.getAsString()));
        }
        for (int days = -2; flight.has("weekdays") && days <= 2; days++) {
            LocalDate day = date.plusDays(days);
            if (contains(flight.getAsJsonArray("weekdays"), day.getDayOfWeek().name()) && !dates.contains(day)) {
                dates.add(day);
            }
        }
        return dates;
    }

    private LocalDateTime scheduledArrival(JsonObject flight, LocalDate departureDate) {
        LocalDateTime departure = LocalDateTime.of(departureDate, LocalTime.parse(flight.get("departureTime").getAsString()));
        return departure.plusMinutes(flight.get("durationMinutes").getAsInt()
                + airport(flight.get("destination").getAsString()).get("utcOffsetMinutes").getAsInt()
                - airport(flight.get("origin").getAsString()).get("utcOffsetMinutes").getAsInt());
    }

    private JsonObject flightStatusResponse(JsonObject flight, String direction, LocalDate date, JsonArray flights) {
        JsonObject response = new JsonObject();
        response.add("originCityName", airport(flight.get("origin").getAsString()).get("cityName"));
        response.add("destinationCityName", airport(flight.get("destination").getAsString()).get("cityName"));
        response.addProperty("direction", direction);
        response.addProperty("travelDate", date.toString());
        response.add("flights", flights);
        return response;
    }

    /** The flight's state on the date from the data's flightStatus entries; none means on schedule and not yet flown. */
    private JsonObject flightState(String flightNumber, LocalDate departureDate) {
        for (JsonElement element : data.getAsJsonArray("flightStatus")) {
            JsonObject state = element.getAsJsonObject();
            if (state.get("flightNumber").getAsString().equals(flightNumber) && state.get("date").getAsString().equals(departureDate.toString())) {
                return state;
            }
        }
        return new JsonObject();
    }

    /**
     * One flight of the status answer with its one segment. Status: Cancelled, Arrived (landed),
     * Delayed (a delay), else On schedule; each end's estimated time is its scheduled time plus the
     * delay, and its actual time is set once the flight has departed or landed; its day offset counts
     * from the date asked (a flight that left the day before it landed on that date departs at -1).
     */
    private JsonObject statusFlight(JsonObject flight, LocalDate departureDate, LocalDate asked) {
        JsonObject state = flightState(flight.get("flightNumber").getAsString(), departureDate);
        int delay = state.has("delayMinutes") ? state.get("delayMinutes").getAsInt() : 0;
        boolean cancelled = state.has("cancelled") && state.get("cancelled").getAsBoolean();
        boolean departed = state.has("departed") && state.get("departed").getAsBoolean();
        boolean landed = state.has("landed") && state.get("landed").getAsBoolean();
        LocalDateTime departure = LocalDateTime.of(departureDate, LocalTime.parse(flight.get("departureTime").getAsString()));
        LocalDateTime arrival = scheduledArrival(flight, departureDate);

        String airlineCode = flight.get("airlineCode").getAsString();
        JsonObject segment = new JsonObject();
        segment.addProperty("airlineCode", airlineCode);
        segment.addProperty("flightNumber", flight.get("flightNumber").getAsString().substring(airlineCode.length()));
        segment.add("airlineName", flight.get("airlineName"));
        segment.add("aircraftName", flight.get("aircraftName"));
        segment.add("reasonMessage", state.get("reason"));
        segment.addProperty("flightStatus", cancelled ? "Cancelled" : landed ? "Arrived" : delay > 0 ? "Delayed" : "On schedule");
        segment.add("origin", statusEnd(flight.get("origin").getAsString(), flight.get("originTerminal"), asked, departure, delay, departed || landed));
        segment.add("destination", statusEnd(flight.get("destination").getAsString(), flight.get("destinationTerminal"), asked, arrival, delay, landed));
        JsonArray segments = new JsonArray();
        segments.add(segment);

        JsonObject result = new JsonObject();
        result.add("reasonBannerMessage", state.get("reason"));
        // originalSegments only when the itinerary was changed, which the data does not hold
        result.add("segments", segments);
        return result;
    }

    private JsonObject statusEnd(String airportCode, JsonElement terminal, LocalDate asked, LocalDateTime scheduled, int delay, boolean done) {
        JsonObject airport = airport(airportCode);
        JsonObject end = new JsonObject();
        end.addProperty("airportCode", airportCode);
        end.add("airportName", airport.get("airportName"));
        end.add("airportTerminal", terminal);
        end.add("cityName", airport.get("cityName"));
        end.addProperty("dateOffset", (int) (scheduled.toLocalDate().toEpochDay() - asked.toEpochDay()));
        end.addProperty("scheduledTime", scheduled.format(DATE_TIME_MINUTES));
        end.addProperty("estimatedTime", scheduled.plusMinutes(delay).format(DATE_TIME_MINUTES));
        if (done) {
            end.addProperty("actualTime", scheduled.plusMinutes(delay).format(DATE_TIME_MINUTES));
        }
        return end;
    }

    // ---- help ----

    /** The FAQ topics in the locale's language (the part before '_' or '-'), English when there are none in it. */
    private JsonElement faq(Request request) {
        JsonObject response = new JsonObject();
        response.add("faq", inLanguage(data.getAsJsonObject("faq"), request.query.get("locale")));
        return response;
    }

    /** The city offices, in the locale's language as the FAQ. */
    private JsonElement contactUs(Request request) {
        JsonObject response = new JsonObject();
        response.add("city", inLanguage(data.getAsJsonObject("cityOffices"), request.query.get("locale")));
        return response;
    }

    private static JsonElement inLanguage(JsonObject byLanguage, String locale) {
        String language = locale == null ? "" : locale.split("[_-]")[0].toLowerCase();
        return byLanguage.has(language) ? byLanguage.get(language) : byLanguage.get("en");
    }

    // ---- in-flight entertainment catalogue ----

    /** The category order of each content type (movie, tv, music), as the catalogue screens sort by it. */
    private JsonElement mediaMetadata(Request request) {
        return data.getAsJsonObject("media").getAsJsonArray("metadata");
    }

    /** The titles of one content type, each without its detail, under the cache version asked for. */
    private JsonElement mediaListing(Request request) {
        String contentType = request.query.get("contentType");
        boolean known = false;
        for (JsonElement meta : data.getAsJsonObject("media").getAsJsonArray("metadata")) {
            known |= meta.getAsJsonObject().get("type").getAsString().equals(contentType);
        }
        if (!known) {
            throw new ApiError(500, "INVALID_CONTENT_TYPE", "Invalid content type", "No content type " + contentType + ".");
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonObject("media").getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("contentType").getAsString().equals(contentType)) {
                JsonObject copy = item.deepCopy();
                copy.remove("contentType");
                copy.remove("detail");
                items.add(copy);
            }
        }
        JsonObject listing = new JsonObject();
        listing.addProperty("cacheVersion", Integer.parseInt(request.query.getOrDefault("cacheVersion", "1")));
        listing.addProperty("syncRequired", false);
        listing.addProperty("contentType", contentType);
        listing.add("item", items);
        return listing;
    }

    /** The detail of one title (banner, trailer, director, rating ... and its episodes or tracks). */
    private JsonElement mediaItemDetails(Request request) {
        String detailId = request.query.get("detailId");
        for (JsonElement element : data.getAsJsonObject("media").getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsString().equals(detailId)) {
                JsonObject detail = item.has("detail") ? item.getAsJsonObject("detail").deepCopy() : new JsonObject();
                detail.addProperty("id", item.get("id").getAsInt());
                for (String field : new String[]{"cast", "runtime", "description"}) {
                    if (!detail.has(field) && item.has(field)) {
                        detail.add(field, item.get(field));
                    }
                }
                if (!detail.has("subItem")) {
                    detail.add("subItem", new JsonArray());
                }
                return detail;
            }
        }
        throw new ApiError(404, "NOT_FOUND", "Not found", "No title with id " + detailId + ".");
    }

    /**
     * Whether the e-library lets a passenger of the tier asked (GUEST without a membership)
     * download titles: the tiers the data file lists may, the others may not.
     */
    private JsonElement eLibraryDownloadCondition(Request request) {
        String tier = string(request.json(), "kfTier");
        if (tier.isEmpty()) {
            throw new ApiError(500, "INVALID_TIER", "Invalid tier", "No tier to give the download condition of.");
        }
        JsonObject response = new JsonObject();
        response.addProperty("downloadAvailable", data.getAsJsonObject("eLibrary").getAsJsonArray("downloadTiers").contains(new JsonPrimitive(tier)));
        return response;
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
            if (!passwordMatches(form.getOrDefault("password", ""), member.get("password").getAsString())) {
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

    /**
     * Whether a password the app sent is the member's: as typed, or in the form the app sends when
     * its password-encode flag is on (reversed, ROT13, Base64; the app's PasswordEncoder).
     */
    static boolean passwordMatches(String sent, String password) {
        StringBuilder rot13 = new StringBuilder();
        for (char c : new StringBuilder(password).reverse().toString().toCharArray()) {
            boolean letter = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
            char base = c >= 'a' ? 'a' : 'A';
            rot13.append(letter ? (char) (base + (c - base + 13) % 26) : c);
        }
        String encoded = Base64.getEncoder().encodeToString(rot13.toString().getBytes(StandardCharsets.UTF_8));
        return sent.equals(password) || sent.trim().equals(encoded);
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
        profile.addProperty("encryptedKfNumber", encryptedNumber(member));
        JsonObject frequentFlyer = new JsonObject();
        frequentFlyer.addProperty("airlineCode", "QV");
        frequentFlyer.add("membershipNumber", member.get("membershipNumber"));
        profile.add("frequentFlyerInfo", frequentFlyer);
        // a mobile number whose country code the data holds is among the contacts (type M)
        String countryCode = string(member, "mobileCountryCode");
        if (!countryCode.isEmpty() && string(member, "mobile").startsWith(countryCode)) {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("type", "M");
            mobile.addProperty("countryCode", countryCode);
            mobile.addProperty("areaCode", "");
            mobile.addProperty("phoneNumber", string(member, "mobile").substring(countryCode.length()));
            JsonArray contacts = new JsonArray();
            contacts.add(mobile);
            profile.add("contactDetails", contacts);
        }
        return profile;
    }

    /** The member's personal details: the profile, with the nationality as its three-letter code. */
    private JsonElement personalDetails(Request request) {
        JsonObject details = profile(request).getAsJsonObject();
        details.addProperty("nationality", new Locale("", string(details, "nationality")).getISO3Country());
        return details;
    }

    /** The member's number for the programme's web pages: AES under this server's key, in URL-safe Base64. */
    private String encryptedNumber(JsonObject member) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, webPagesKey);
            byte[] number = string(member, "membershipNumber").getBytes(StandardCharsets.UTF_8);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(cipher.doFinal(number));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The member's dashboard: the profile block, the miles that expire next, and the progress of
     * the qualification year towards the elite tiers of the data file (type "Q" to reach a tier,
     * "RQ" to keep the one held).
     */
    private JsonElement dashboard(Request request) {
        JsonObject member = signedIn(request).member;
        JsonObject dashboard = new JsonObject();
        JsonObject profile = new JsonObject();
        profile.add("firstName", member.get("firstName"));
        profile.add("lastName", member.get("lastName"));
        profile.add("title", member.get("title"));
        profile.add("kfTier", member.get("tier"));
        profile.addProperty("kfMiles", String.format(Locale.US, "%,d", member.get("miles").getAsLong()));
        profile.add("membershipNumber", member.get("membershipNumber"));
        dashboard.add("kfProfile", profile);
        JsonObject expiring = member.getAsJsonObject("expiringMiles");
        if (expiring != null) {
            JsonObject expiringMiles = new JsonObject();
            expiringMiles.addProperty("miles", String.format(Locale.US, "%,d", expiring.get("miles").getAsLong()));
            expiringMiles.addProperty("byDate", LocalDate.parse(expiring.get("byDate").getAsString())
                    .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)));
            dashboard.add("expiringMiles", expiringMiles);
        }
        JsonObject tiers = data.getAsJsonObject("eliteTiers");
        String held = string(member, "tier");
        long eliteMiles = member.has("eliteMiles") ? member.get("eliteMiles").getAsLong() : 0L;
        YearMonth start = YearMonth.parse(string(member, "qualificationStart"));
        DateTimeFormatter monthYear = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
        for (Map.Entry<String, JsonElement> tier : tiers.entrySet()) {
            JsonObject rule = tier.getValue().getAsJsonObject();
            // a member below silver works towards silver, a silver member towards gold, gold keeps gold
            boolean holds = rule.get("code").getAsString().equals(held);
            boolean next = rule.get("above").getAsString().equals(held);
            if (!holds && !next) {
                continue;
            }
            long total = rule.get("miles").getAsLong();
            JsonObject details = new JsonObject();
            details.addProperty("type", holds ? "RQ" : "Q");
            details.addProperty("miles", eliteMiles);
            details.addProperty("milesNeeded", Math.max(0L, total - eliteMiles));
            details.addProperty("totalMiles", total);
            details.addProperty("milesOnSQMI", member.has("eliteMilesOnAirline") ? member.get("eliteMilesOnAirline").getAsLong() : 0L);
            details.addProperty("startDate", start.format(monthYear));
            details.addProperty("byDate", start.plusMonths(11).format(monthYear));
            if (eliteMiles >= total) {
                details.addProperty("achievedDate", string(member, "eliteAchieved").isEmpty() ? null
                        : YearMonth.parse(string(member, "eliteAchieved")).format(monthYear));
            }
            dashboard.add(tier.getKey(), details);
        }
        return dashboard;
    }

    /**
     * The member's membership card: name, number, miles and tier, the code its QR image carries
     * (airline, number and name), the tier's card image, and for a tier above the base one the day
     * it ends: the last day of the year after the member's qualification year; the elite miles and
     * the programme's details of the data file ("eCard").
     */
    private JsonElement eCard(Request request) {
        JsonObject member = signedIn(request).member;
        JsonObject card = new JsonObject();
        card.add("firstName", member.get("firstName"));
        card.add("lastName", member.get("lastName"));
        card.add("kfNumber", member.get("membershipNumber"));
        card.add("kfMiles", member.get("miles"));
        card.add("tierCode", member.get("tier"));
        if (!"K".equals(string(member, "tier"))) {
            card.addProperty("tierExpiryDate", YearMonth.parse(string(member, "qualificationStart")).plusMonths(23).atEndOfMonth().toString());
        }
        for (String size : new String[] {"Small", "Medium", "Large"}) {
            card.addProperty("tierImageUrl" + size, imageUrl("tier-" + string(member, "tier") + ".png"));
        }
        // the programme's description, services, contact page and disclaimer that the card's details show
        JsonObject programme = data.getAsJsonObject("eCard");
        card.add("tierAboutDescription", programme.get("aboutDescription"));
        card.add("kfServices", programme.get("services"));
        card.add("contactUsUrl", programme.get("contactUsUrl"));
        card.add("tierDisclaimer", programme.get("disclaimer"));
        card.add("tierValue", member.get("eliteMiles"));
        card.addProperty("qrCodeData", "QV" + string(member, "membershipNumber") + "/" + string(member, "lastName").toUpperCase(Locale.ROOT)
                + "/" + string(member, "firstName").toUpperCase(Locale.ROOT));
        card.addProperty("lastUpdated", System.currentTimeMillis());
        return card;
    }

    /**
     * The member's miles statement: the transactions of the member's statement in the data file,
     * newest first, in three lists by their type (accrual, redemption, other).
     */
    private JsonElement milesStatement(Request request) {
        JsonObject member = signedIn(request).member;
        List<JsonObject> transactions = new ArrayList<>();
        if (member.has("statement")) {
            for (JsonElement element : member.getAsJsonArray("statement")) {
                transactions.add(element.getAsJsonObject());
            }
        }
        transactions.sort((a, b) -> string(b, "date").compareTo(string(a, "date")));
        JsonObject statement = new JsonObject();
        String[][] lists = {{"accrual", "accrualTransactions"}, {"redemption", "redemptionTransactions"}, {"other", "otherTransactions"}};
        for (String[] list : lists) {
            JsonArray items = new JsonArray();
            for (JsonObject transaction : transactions) {
                if (list[0].equals(string(transaction, "type"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("activityDate", LocalDate.parse(string(transaction, "date"))
                            .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
                    item.add("description", transaction.get("description"));
                    item.add("miles", transaction.get("miles"));
                    item.add("eliteMiles", transaction.get("eliteMiles"));
                    item.addProperty("ppsValues", transaction.has("ppsValues") ? transaction.get("ppsValues").getAsLong() : 0L);
                    items.add(item);
                }
            }
            statement.add(list[1], items);
        }
        return statement;
    }

    // ---- one-time passwords and the new password ----

    private static final int OTP_MINUTES = 10;
    private static final int MAX_OTP_REQUESTS = 5;
    private static final int MAX_OTP_ATTEMPTS = 3;

    /**
     * Sends a new one-time password to the member's mobile number ("sms") or e-mail address: the
     * contact must be the member's own. The answer carries the prefix that the message shows
     * before the code, and when the code ends.
     */
    private JsonElement getOtp(Request request) {
        Session session = signedIn(request);
        JsonObject body = request.json();
        String contact = ownContact(session.member, body);
        if (++session.otpRequests > MAX_OTP_REQUESTS) {
            throw new ApiError(500, "OTPSGT0005", "Too many requests", "Too many one-time passwords were requested.");
        }
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            prefix.append((char) ('A' + random.nextInt(26)));
        }
        session.otpPrefix = prefix.toString();
        session.otpCode = String.format("%06d", random.nextInt(1_000_000));
        session.otpExpiresAt = System.currentTimeMillis() + OTP_MINUTES * 60_000L;
        session.otpFailedAttempts = 0;
        session.otpVerified = false;
        outbox.put(contact, session.otpPrefix + "-" + session.otpCode);
        JsonObject response = new JsonObject();
        response.addProperty("otp", session.otpPrefix);
        response.addProperty("expiryDateTime", LocalDateTime.now().plusMinutes(OTP_MINUTES).format(DATE_TIME));
        return response;
    }

    /** Checks the SHA-256 (hex) of the code the member typed against the code last sent. */
    private JsonElement verifyOtp(Request request) {
        Session session = signedIn(request);
        JsonObject body = request.json();
        ownContact(session.member, body);
        if (session.otpCode == null || session.otpFailedAttempts >= MAX_OTP_ATTEMPTS) {
            throw new ApiError(500, "OTPSVF0003", "Too many attempts", "Request a new one-time password.");
        }
        if (session.otpExpiresAt < System.currentTimeMillis()) {
            throw new ApiError(500, "OTPSVF0004", "Expired", "The one-time password has expired.");
        }
        if (!sha256(session.otpCode).equalsIgnoreCase(string(body, "otp"))) {
            session.otpFailedAttempts++;
            throw new ApiError(500, "OTPSVF0005", "Invalid one-time password", "The one-time password is not correct.");
        }
        session.otpVerified = true;
        session.otpCode = null;
        JsonObject response = new JsonObject();
        response.addProperty("message", "VERIFIED");
        return response;
    }

    /** Sets the member's new password, once a one-time password of this session was verified. */
    private JsonElement createPassword(Request request) {
        Session session = signedIn(request);
        String newPassword = string(request.json(), "newPassword");
        if (!session.otpVerified) {
            throw new ApiError(500, "OTP_NOT_VERIFIED", "Not verified", "Verify the one-time password first.");
        }
        if (newPassword.length() < 8) {
            throw invalid("The password needs at least 8 characters.");
        }
        if (passwordMatches(newPassword, string(session.member, "password"))) {
            throw new ApiError(500, "N4106", "Password not changed", "The new password must differ from the current one [N4106]");
        }
        session.member.addProperty("password", newPassword);
        session.otpVerified = false;
        JsonObject response = new JsonObject();
        response.addProperty("message", "SUCCESS");
        return response;
    }

    // ---- registration ----

    /**
     * Joins a new member: refused when the e-mail address is already a member's, a referrer or a
     * guardian number is no member's (a guardian's also by last name), or the promotion code is not
     * in "kfPromotions"; otherwise the member is kept (for sign-in) with the next membership number.
     */
    private JsonElement register(Request request) {
        JsonObject body = request.json();
        String email = string(body, "email");
        if (email.isEmpty() || string(body, "familyName").isEmpty() || string(body, "customerPassword").length() < 8) {
            throw invalid("E-mail address, family name and a password of at least 8 characters are needed.");
        }
        if (member(email) != null) {
            throw new ApiError(500, "KF_REGISTRATION_MEMBER_EXIST", "Already a member", "A member with the e-mail address " + email + " exists.");
        }
        String referrer = string(body, "referralKFNumber");
        if (!referrer.isEmpty() && member(referrer) == null) {
            throw new ApiError(500, "KF_REGISTRATION_INVALID_REFERRER", "Unknown referrer", "No member " + referrer + ".");
        }
        String promotion = string(body, "kfPromotion");
        if (!promotion.isEmpty() && !data.getAsJsonArray("kfPromotions").contains(new JsonPrimitive(promotion))) {
            throw new ApiError(500, "KF_REGISTRATION_INVALID_PROMO_CODE", "Unknown promotion", "No promotion " + promotion + ".");
        }
        JsonElement guardian = body.get("guardianInfo");
        if (guardian != null && guardian.isJsonObject() && !string(guardian.getAsJsonObject(), "kFNumber").isEmpty()) {
            JsonObject parent = member(string(guardian.getAsJsonObject(), "kFNumber"));
            if (parent == null || !string(parent, "lastName").equalsIgnoreCase(string(guardian.getAsJsonObject(), "familyName"))) {
                throw new ApiError(500, "KF_REGISTRATION_INVALID_GUARDIAN_DETAILS", "Guardian not found", "The guardian's number and name do not match a member.");
            }
        }
        JsonObject phone = body.has("phoneNumber") && body.get("phoneNumber").isJsonObject() ? body.getAsJsonObject("phoneNumber") : new JsonObject();
        JsonObject member = new JsonObject();
        synchronized (data) {
            long last = 0;
            for (JsonElement element : data.getAsJsonArray("members")) {
                last = Math.max(last, Long.parseLong(string(element.getAsJsonObject(), "membershipNumber")));
            }
            member.addProperty("membershipNumber", String.valueOf(last + 1));
            member.addProperty("password", string(body, "customerPassword"));
            member.addProperty("title", string(body, "title"));
            member.addProperty("firstName", string(body, "givenName"));
            member.addProperty("lastName", string(body, "familyName"));
            member.addProperty("email", email);
            member.addProperty("tier", "K");
            member.addProperty("miles", 0);
            member.addProperty("dateOfBirth", string(body, "birthDate"));
            member.addProperty("mobile", string(phone, "countryCode") + string(phone, "areaCode") + string(phone, "phoneNumber"));
            member.addProperty("mobileCountryCode", string(phone, "countryCode"));
            data.getAsJsonArray("members").add(member);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("kfNumber", string(member, "membershipNumber"));
        answer.add("nuDataPayload", JsonNull.INSTANCE);
        return answer;
    }

    /** The states of a country ("states" of the data file, by country code); none for a country without them. */
    private JsonElement states(Request request) {
        String countryCode = request.query.getOrDefault("countryCode", "");
        JsonObject byCountry = data.getAsJsonObject("states");
        JsonObject answer = new JsonObject();
        answer.add("states", byCountry.has(countryCode) ? byCountry.getAsJsonArray(countryCode).deepCopy() : new JsonArray());
        return answer;
    }

    /** Checks a membership number against the name given: N0140 for no such member, KF_NAME_MISMATCH_FAILURE for another name. */
    private JsonElement ffpValidation(Request request) {
        JsonObject body = request.json();
        JsonObject member = member(string(body, "kfNumber"));
        if (member == null || !string(member, "membershipNumber").equals(string(body, "kfNumber"))) {
            throw new ApiError(500, "N0140", "Not a member", "No member " + string(body, "kfNumber") + ".");
        }
        boolean firstNameMatches = string(body, "firstName").isEmpty() || string(body, "firstName").equalsIgnoreCase(string(member, "firstName"));
        if (!string(body, "lastName").equalsIgnoreCase(string(member, "lastName")) || !firstNameMatches) {
            throw new ApiError(500, "KF_NAME_MISMATCH_FAILURE", "Name mismatch", "The name does not match the member's.");
        }
        return new JsonObject();
    }

    /** The contact the request names ("sms": dialling code and number, "email"), which must be the member's. */
    private static String ownContact(JsonObject member, JsonObject body) {
        String mode = string(body, "contactMode");
        String contact = string(body, "customerContact");
        String own = "sms".equals(mode) ? string(member, "mobile") : "email".equals(mode) ? string(member, "email") : null;
        if (own == null) {
            throw invalid("Unknown contact mode " + mode + ".");
        }
        if (contact.isEmpty() || !contact.equalsIgnoreCase(own)) {
            throw new ApiError(500, "OTPSGT0001", "Unknown contact", "This contact is not the member's.");
        }
        return own;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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

    // ---- check-in ----

    /**
     * The segments of a booking whose check-in is open, found by booking reference and the last
     * name of one of its passengers; each passenger with the seat and check-in state of the data
     * file.
     */
    private JsonElement checkInSegments(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "bookingRef"), string(body, "lastName"));
        JsonArray segments = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("segments")) {
            JsonObject segment = element.getAsJsonObject();
            if (segment.getAsJsonObject("checkIn").get("open").getAsBoolean()) {
                segments.add(checkInSegment(booking, segment));
            }
        }
        if (segments.size() == 0) {
            throw new ApiError(500, "CHECK_IN_NOT_OPEN", "Check-in not open", "Online check-in is not open for any flight of this booking.");
        }
        JsonObject response = new JsonObject();
        response.addProperty("southAfricaMinorTC", false);
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("segments", segments);
        return response;
    }

    /**
     * Checks in the passengers named on each segment. The segment's check-in must be open, and each
     * passenger must have given a date of birth, nationality, passport and contact (checkInDetails
     * in the data file) and, flying to Australia or New Zealand, be its national or hold its visa
     * (visas in the data file); one already checked in stays so.
     */
    private JsonElement confirmCheckIn(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingRef"));
        JsonArray segments = body.getAsJsonArray("segments");
        if (segments == null || segments.size() == 0) {
            throw invalid("No flight to check in.");
        }
        List<Runnable> checkIns = new ArrayList<>();
        for (JsonElement element : segments) {
            JsonObject requested = element.getAsJsonObject();
            JsonObject airline = requested.getAsJsonObject("operatingAirline");
            String flightNumber = string(airline, "airlineCode") + string(airline, "flightNumber");
            JsonObject segment = bookedSegment(booking, flightNumber, string(requested, "departureDateTime"));
            JsonObject checkIn = segment.getAsJsonObject("checkIn");
            if (!checkIn.get("open").getAsBoolean()) {
                throw new ApiError(500, "CHECK_IN_NOT_OPEN", "Check-in not open", "Online check-in is not open for " + flightNumber + ".");
            }
            JsonArray checkedIn = checkIn.getAsJsonArray("checkedIn");
            for (JsonElement passengerElement : requested.getAsJsonArray("passengers")) {
                String passengerId = string(passengerElement.getAsJsonObject(), "passengerId");
                JsonObject booked = traveller(booking, passengerId);
                if (booked == null) {
                    throw invalid("No passenger " + passengerId + " in this booking.");
                }
                if (booked.get("checkInDetails") == null) {
                    throw new ApiError(500, "CFIMGENERIC2", "Details missing", "Travel documents of " + booked.get("firstName").getAsString() + " are missing.");
                }
                // Australia and New Zealand let in their own nationals and holders of a visa (visas in the data file) only
                JsonObject arrival = airport(scheduledFlight(flightNumber).get("destination").getAsString());
                String country = string(arrival, "countryCode");
                if (("AU".equals(country) || "NZ".equals(country))
                        && !country.equals(string(booked.getAsJsonObject("checkInDetails"), "nationality"))
                        && !(booked.has("visas") && contains(booked.getAsJsonArray("visas"), country))) {
                    throw new ApiError(500, "CFIMAUNZVISA", "Visa needed", booked.get("firstName").getAsString() + " needs a visa for " + string(arrival, "countryName") + ".");
                }
                if (!contains(checkedIn, passengerId)) {
                    checkIns.add(() -> checkedIn.add(passengerId));
                }
            }
        }
        synchronized (data) {
            checkIns.forEach(Runnable::run);
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", "SUCCESS");
        return response;
    }

    /** Cancels the check-in of the passengers named on each segment; each must be checked in. */
    private JsonElement cancelCheckIn(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingRef"));
        JsonArray segments = body.getAsJsonArray("segments");
        if (segments == null || segments.size() == 0) {
            throw invalid("No segment to cancel.");
        }
        List<Runnable> cancels = new ArrayList<>();
        for (JsonElement element : segments) {
            JsonObject requested = element.getAsJsonObject();
            JsonObject airline = requested.getAsJsonObject("operatingAirline");
            String flightNumber = string(airline, "airlineCode") + string(airline, "flightNumber");
            String date = string(requested, "departureDateTime");
            JsonObject segment = null;
            for (JsonElement candidate : booking.getAsJsonArray("segments")) {
                JsonObject bookedSegment = candidate.getAsJsonObject();
                if (bookedSegment.get("flightNumber").getAsString().equals(flightNumber) && date.startsWith(bookedSegment.get("date").getAsString())) {
                    segment = bookedSegment;
                }
            }
            if (segment == null) {
                throw new ApiError(500, "SEGMENT_NOT_FOUND", "Flight not found", "Flight " + flightNumber + " on " + date + " is not in this booking.");
            }
            JsonArray checkedIn = segment.getAsJsonObject("checkIn").getAsJsonArray("checkedIn");
            for (JsonElement passenger : requested.getAsJsonArray("passengers")) {
                String passengerId = string(passenger.getAsJsonObject(), "passengerId");
                if (!contains(checkedIn, passengerId)) {
                    throw new ApiError(500, "NOT_CHECKED_IN", "Not checked in", "Passenger " + passengerId + " is not checked in on " + flightNumber + ".");
                }
                cancels.add(() -> checkedIn.remove(new JsonPrimitive(passengerId)));
            }
        }
        synchronized (data) {
            cancels.forEach(Runnable::run);
        }
        return new JsonObject();
    }

    /**
     * Saves what passengers gave for check-in (date of birth, nationality, passport, contact), by
     * passenger id, in either form of the request (passengerDetails, or passengers of one flight).
     * Each must give a date of birth, nationality and passport; nothing is saved when one of them
     * does not.
     */
    private JsonElement updateCheckInPassengers(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingRef"));
        JsonArray given = body.has("passengerDetails") ? body.getAsJsonArray("passengerDetails") : body.getAsJsonArray("passengers");
        if (given == null || given.size() == 0) {
            throw invalid("No passenger details to save.");
        }
        List<Runnable> saves = new ArrayList<>();
        for (JsonElement element : given) {
            JsonObject passenger = element.getAsJsonObject();
            String passengerId = string(passenger, "passengerId");
            JsonObject booked = traveller(booking, passengerId);
            if (booked == null) {
                throw invalid("No passenger " + passengerId + " in this booking.");
            }
            JsonObject passport = null;
            JsonArray documents = passenger.getAsJsonArray("regulatoryDocuments");
            for (JsonElement document : documents == null ? new JsonArray() : documents) {
                String type = string(document.getAsJsonObject(), "type");
                if ("P".equals(type) || "PASSPORT".equals(type)) {
                    passport = document.getAsJsonObject();
                }
            }
            if (string(passenger, "dateOfBirth").isEmpty() || string(passenger, "nationality").isEmpty()
                    || passport == null || string(passport, "documentNumber").isEmpty()) {
                throw invalid("Date of birth, nationality and passport of passenger " + passengerId + " are required.");
            }
            JsonObject savedPassport = new JsonObject();
            savedPassport.add("number", passport.get("documentNumber"));
            savedPassport.add("issuingCountryCode", passport.get("issuingCountryCode"));
            savedPassport.add("expiryDate", passport.get("expiryDate"));
            JsonObject details = new JsonObject();
            details.add("dateOfBirth", passenger.get("dateOfBirth"));
            details.add("nationality", passenger.get("nationality"));
            details.add("passport", savedPassport);
            details.add("contact", passenger.get("contactDetails"));
            JsonObject target = booked;
            saves.add(() -> target.add("checkInDetails", details));
        }
        synchronized (data) {
            saves.forEach(Runnable::run);
        }
        return new JsonObject();
    }

    /**
     * The mobile boarding passes of the named passengers (passenger and flight id, the flight id
     * being the one the check-in segments hand out); each must be checked in on that flight. The
     * QR code carries the pass in the bar-coded boarding pass form (mandatory items of one leg).
     */
    private JsonElement mobileBoardingPasses(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingRef"));
        JsonArray passengers = body.getAsJsonArray("passengers");
        if (passengers == null || passengers.size() == 0) {
            throw invalid("No passenger to issue a boarding pass for.");
        }
        JsonArray passes = new JsonArray();
        for (JsonElement element : passengers) {
            JsonObject requested = element.getAsJsonObject();
            passes.add(boardingPass(booking, string(requested, "passengerId"), string(requested, "flightId")));
        }
        JsonObject response = new JsonObject();
        response.add("mobileBoardingPasses", passes);
        return response;
    }

    /**
     * Stand-in for the wallet's save link: an unsigned token naming the booking and the flights of
     * the passes to save, each of a checked-in passenger.
     */
    private JsonElement boardingPassForWallet(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingRef"));
        JsonArray flightIds = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("passengers")) {
            JsonObject requested = element.getAsJsonObject();
            JsonObject pass = boardingPass(booking, string(requested, "passengerId"), string(requested, "flightId"));
            flightIds.add(pass.get("flightId"));
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("typ", "savetowallet");
        claims.add("bookingRef", booking.get("bookingReference"));
        claims.add("flightIds", flightIds);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String token = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject response = new JsonObject();
        response.addProperty("jwtToken", token);
        response.add("bookingRef", booking.get("bookingReference"));
        response.add("flightIds", flightIds);
        return response;
    }

    /** One passenger's boarding pass on one flight of the booking; the passenger must be checked in. */
    private JsonObject boardingPass(JsonObject booking, String passengerId, String flightId) {
        JsonObject segment = null;
        for (JsonElement candidate : booking.getAsJsonArray("segments")) {
            if (flightId.equals(checkInFlightId(booking, candidate.getAsJsonObject(), passengerId))) {
                segment = candidate.getAsJsonObject();
            }
        }
        JsonObject booked = traveller(booking, passengerId);
        if (segment == null || booked == null) {
            throw invalid("No passenger " + passengerId + " on flight " + flightId + " in this booking.");
        }
        JsonObject checkIn = segment.getAsJsonObject("checkIn");
        JsonArray checkedIn = checkIn.getAsJsonArray("checkedIn");
        if (!contains(checkedIn, passengerId)) {
            throw new ApiError(500, "BOARDING_PASS_NOT_ISSUED", "Not checked in",
                    booked.get("firstName").getAsString() + " " + booked.get("lastName").getAsString() + " is not checked in on this flight.");
        }
        String flightNumber = segment.get("flightNumber").getAsString();
        JsonObject flight = scheduledFlight(flightNumber);
        JsonObject searched = flight(flight, 0, date(segment.get("date").getAsString()));
        LocalDateTime departure = LocalDateTime.parse(searched.get("departureDateTime").getAsString(), DATE_TIME);
        JsonObject rules = data.getAsJsonObject("boardingPasses");
        String cabin = segment.get("cabinClassCode").getAsString();
        JsonElement seatElement = checkIn.getAsJsonObject("seats").get(passengerId);
        String seat = seatElement == null ? "" : seatElement.getAsString();
        int sequence = 1;
        while (!checkedIn.get(sequence - 1).getAsString().equals(passengerId)) {
            sequence++;
        }

        JsonObject seatObject = new JsonObject();
        seatObject.add("seatDeckInfo", JsonNull.INSTANCE);
        seatObject.addProperty("seatSelected", seat);
        JsonObject boarding = new JsonObject();
        boarding.addProperty("boardingTime", departure.minusMinutes(rules.get("boardingMinutesBeforeDeparture").getAsInt()).format(DATE_TIME));
        boarding.add("boardingGroup", rules.getAsJsonObject("boardingGroups").get(cabin));
        boarding.add("boardingGate", rules.getAsJsonObject("gates").get(flightNumber));
        boarding.add("seat", seatObject);
        boarding.addProperty("tsaPrecheck", false);
        JsonObject airline = new JsonObject();
        airline.add("airlineCode", flight.get("airlineCode"));
        airline.add("airlineName", flight.get("airlineName"));
        airline.addProperty("flightNumber", flightNumber.substring(2));

        String bookingReference = booking.get("bookingReference").getAsString();
        JsonObject pass = new JsonObject();
        pass.addProperty("passengerId", passengerId);
        pass.addProperty("flightId", flightId);
        pass.addProperty("qrCodeData", barcodedBoardingPass(booked, bookingReference, flight, departure.toLocalDate(), cabin, seat, sequence));
        pass.add("title", booked.get("title"));
        pass.add("firstName", booked.get("firstName"));
        pass.add("lastName", booked.get("lastName"));
        pass.add("frequentFlyerInfo", booked.get("frequentFlyerNumber"));
        pass.add("origin", legAirport(airport(flight.get("origin").getAsString()), flight.get("originTerminal").getAsString()));
        pass.add("destination", legAirport(airport(flight.get("destination").getAsString()), flight.get("destinationTerminal").getAsString()));
        pass.add("operatingAirline", airline);
        pass.add("aircraftName", flight.get("aircraftName"));
        pass.add("departureDateTime", searched.get("departureDateTime"));
        pass.add("arrivalDateTime", searched.get("arrivalDateTime"));
        pass.add("cabinClassCode", segment.get("cabinClassCode"));
        pass.add("boardingDetails", boarding);
        pass.add("ticketNumber", booked.get("ticketNumber"));
        pass.addProperty("bookingRef", bookingReference);
        pass.addProperty("airlineUse", String.format(Locale.ROOT, "%04d", sequence));
        pass.addProperty("generatedDateTime", LocalDateTime.now().format(DATE_TIME));
        pass.addProperty("loungeAccess", rules.getAsJsonArray("loungeCabins").contains(new JsonPrimitive(cabin)) ? "Y" : "N");
        return pass;
    }

    /**
     * The mandatory items of a one-leg bar-coded boarding pass: name, electronic ticket mark,
     * booking reference, route, carrier, flight number, day of the year, cabin, seat and check-in
     * sequence number, the passenger checked in, no conditional items.
     */
    private static String barcodedBoardingPass(JsonObject passenger, String bookingReference, JsonObject flight,
                                               LocalDate date, String cabin, String seat, int sequence) {
        String name = (passenger.get("lastName").getAsString() + "/" + passenger.get("firstName").getAsString()).toUpperCase(Locale.ROOT);
        String flightNumber = flight.get("flightNumber").getAsString().substring(2);
        String seatNumber = seat.isEmpty() ? "" : String.format(Locale.ROOT, "%03d", Integer.parseInt(seat.substring(0, seat.length() - 1))) + seat.charAt(seat.length() - 1);
        return "M1" + pad(name, 20) + "E" + pad(bookingReference, 7)
                + flight.get("origin").getAsString() + flight.get("destination").getAsString()
                + pad(flight.get("airlineCode").getAsString(), 3)
                + pad(String.format(Locale.ROOT, "%04d", Integer.parseInt(flightNumber)), 5)
                + String.format(Locale.ROOT, "%03d", date.getDayOfYear()) + cabin
                + pad(seatNumber, 4) + pad(String.format(Locale.ROOT, "%04d", sequence), 5) + "1" + "00";
    }

    private static String pad(String text, int length) {
        String cut = text.length() > length ? text.substring(0, length) : text;
        return String.format(Locale.ROOT, "%-" + length + "s", cut);
    }

    // ---- seats after booking ----

    /**
     * The seat map of one booked flight: the cabin of the data file's seatMaps entry for the flight,
     * each seat's zone (the zone whose rows hold it), each passenger's price per zone and held seat.
     * A seat is unavailable to everyone when another booking holds it on that flight and date, or
     * the data file lists it as taken; a passenger's own seat stays available to that passenger.
     */
    private JsonElement mbSeatDetails(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "bookingReference"), string(body, "lastName"));
        String flightNumber = string(body, "airlineCode") + string(body, "flightNumber");
        JsonObject segment = bookedSegment(booking, flightNumber, string(body, "departureDateTime"));
        JsonObject seatMap = seatMap(flightNumber);
        String date = segment.get("date").getAsString();
        Map<String, String> heldByOthers = heldSeats(flightNumber, date, booking);
        JsonObject ownSeats = segment.getAsJsonObject("checkIn").getAsJsonObject("seats");
        String currency = data.getAsJsonObject("currency").get("code").getAsString();

        JsonArray passengers = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("passengers")) {
            JsonObject booked = element.getAsJsonObject();
            JsonObject passenger = new JsonObject();
            passenger.add("passengerId", booked.get("passengerId"));
            passenger.add("title", booked.get("title"));
            passenger.add("firstName", booked.get("firstName"));
            passenger.add("lastName", booked.get("lastName"));
            JsonArray prices = new JsonArray();
            for (JsonElement zone : seatMap.getAsJsonArray("zones")) {
                JsonObject price = new JsonObject();
                BigDecimal amount = zone.getAsJsonObject().get("price").getAsBigDecimal();
                price.addProperty("currency", currency);
                price.addProperty("amount", amount);
                price.addProperty("complimentary", amount.signum() == 0);
                price.add("type", zone.getAsJsonObject().get("type"));
                prices.add(price);
            }
            passenger.add("seatPrice", prices);
            JsonElement seat = ownSeats.get(booked.get("passengerId").getAsString());
            if (seat != null) {
                JsonObject zone = seatZone(seatMap, seat.getAsString());
                JsonObject selected = new JsonObject();
                selected.add("seatNumber", seat);
                selected.addProperty("chargeable", zone.get("price").getAsBigDecimal().signum() > 0);
                selected.addProperty("complimentary", zone.get("price").getAsBigDecimal().signum() == 0);
                selected.add("type", zone.get("type"));
                selected.addProperty("bassinet", false);
                passenger.add("seatSelected", selected);
            }
            passengers.add(passenger);
        }

        JsonObject flightData = scheduledFlight(flightNumber);
        JsonObject flight = new JsonObject();
        flight.addProperty("flightId", segment.get("segmentId").getAsString());
        flight.addProperty("flightNumber", flightNumber.substring(2));
        flight.add("sellingClass", body.get("sellingClass"));
        flight.add("cabinClassCode", segment.get("cabinClassCode"));

        JsonArray compartments = new JsonArray();
        JsonArray rows = new JsonArray();
        seatMapCabin(seatMap, segment.get("cabinClassCode"), "column", "seat", true, compartments, rows, (seatNumber, seat) -> {
            JsonArray seatPassengers = new JsonArray();
            for (JsonElement element : booking.getAsJsonArray("passengers")) {
                String passengerId = element.getAsJsonObject().get("passengerId").getAsString();
                boolean heldInBooking = ownSeats.entrySet().stream()
                        .anyMatch(e -> !e.getKey().equals(passengerId) && e.getValue().getAsString().equals(seatNumber));
                JsonObject seatPassenger = new JsonObject();
                seatPassenger.addProperty("passengerId", passengerId);
                seatPassenger.addProperty("available", !heldByOthers.containsKey(seatNumber) && !heldInBooking);
                seatPassengers.add(seatPassenger);
            }
            seat.add("passenger", seatPassengers);
        });

        JsonObject dictionary = new JsonObject();
        dictionary.add("operatingAirlineCode", flightData.get("airlineCode"));
        dictionary.add("marketingAirlineCode", flightData.get("airlineCode"));
        dictionary.add("airlineName", flightData.get("airlineName"));
        dictionary.add("aircraftCode", seatMap.get("aircraftCode"));
        dictionary.add("aircraftType", flightData.get("aircraftName"));
        dictionary.add("origin", mbSeatAirport(flightData.get("origin").getAsString(), flightData.get("originTerminal").getAsString()));
        dictionary.add("destination", mbSeatAirport(flightData.get("destination").getAsString(), flightData.get("destinationTerminal").getAsString()));
        JsonObject currencyObject = new JsonObject();
        currencyObject.addProperty("code", currency);
        // named by its code, as the fares name it; the seat purchase's payment reads the name
        currencyObject.addProperty("name", currency);
        currencyObject.add("precision", data.getAsJsonObject("currency").get("precision"));
        dictionary.add("currency", currencyObject);

        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("passenger", passengers);
        response.add("flight", flight);
        response.add("compartment", compartments);
        response.add("row", rows);
        response.add("dictionary", dictionary);
        return response;
    }

    /**
     * The flights of a booking (by reference and a passenger's last name) with each passenger's
     * seat, for buying or changing seats; a new session id each call. Prices come with the seat map.
     */
    private JsonElement mbSeatSummary(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "pnr"), string(body, "lastName"));
        JsonArray segments = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("segments")) {
            JsonObject segment = element.getAsJsonObject();
            String flightNumber = segment.get("flightNumber").getAsString();
            JsonObject flightData = scheduledFlight(flightNumber);
            JsonObject searched = flight(flightData, 0, date(segment.get("date").getAsString()));
            JsonObject checkIn = segment.getAsJsonObject("checkIn");
            JsonArray passengers = new JsonArray();
            boolean lead = true;
            for (JsonElement passengerElement : booking.getAsJsonArray("passengers")) {
                JsonObject booked = passengerElement.getAsJsonObject();
                String passengerId = booked.get("passengerId").getAsString();
                JsonElement seat = checkIn.getAsJsonObject("seats").get(passengerId);
                JsonObject passenger = new JsonObject();
                passenger.addProperty("name", booked.get("title").getAsString() + " " + booked.get("firstName").getAsString() + " " + booked.get("lastName").getAsString());
                passenger.add("seatNumber", seat);
                passenger.addProperty("seatStatus", seat == null ? null : "Confirmed");
                passenger.addProperty("passengerId", passengerId);
                passenger.addProperty("passengerType", "ADT".equals(booked.get("passengerType").getAsString()) ? "ADULT" : "CHILD");
                for (String name : new String[] {"title", "firstName", "lastName", "gender"}) {
                    passenger.add(name, booked.get(name));
                }
                passenger.addProperty("isLeadPassenger", lead);
                passenger.addProperty("isCheckedIn", contains(checkIn.getAsJsonArray("checkedIn"), passengerId));
                passengers.add(passenger);
                lead = false;
            }
            JsonObject result = new JsonObject();
            result.add("origin", mbSeatOdInfo(flightData.get("origin").getAsString()));
            result.add("destination", mbSeatOdInfo(flightData.get("destination").getAsString()));
            result.add("cabinClassCode", segment.get("cabinClassCode"));
            result.add("sellingClass", sellingClass(flightData, segment.get("fareFamilyCode").getAsString()));
            result.addProperty("oalSegment", false);
            result.add("fareFamilyIndicator", segment.get("fareFamilyCode"));
            result.add("passengers", passengers);
            result.add("checkInWindowOpen", checkIn.get("open"));
            // to the minute, as the seat purchase's payment reads a flight's times (yyyy-MM-ddTHH:mm)
            result.addProperty("departureDateTime", searched.get("departureDateTime").getAsString().substring(0, 16));
            result.addProperty("arrivalDateTime", searched.get("arrivalDateTime").getAsString().substring(0, 16));
            result.addProperty("segmentId", Integer.parseInt(segment.get("segmentId").getAsString()));
            result.addProperty("flightNumber", flightNumber.substring(2));
            result.add("operatingAirlineCode", flightData.get("airlineCode"));
            result.add("marketingAirlineCode", flightData.get("airlineCode"));
            result.add("airlineName", flightData.get("airlineName"));
            result.add("aircraftType", flightData.get("aircraftName"));
            segments.add(result);
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.addProperty("tripType", segments.size() > 1 ? "RETURN" : "ONE_WAY");
        response.add("originCountryCode", airport(scheduledFlight(booking.getAsJsonArray("segments").get(0).getAsJsonObject().get("flightNumber").getAsString()).get("origin").getAsString()).get("countryCode"));
        response.add("currencyCode", data.getAsJsonObject("currency").get("code"));
        response.add("segments", segments);
        response.addProperty("sessionId", UUID.randomUUID().toString());
        return response;
    }

    private JsonObject mbSeatOdInfo(String code) {
        JsonObject airport = airport(code);
        JsonObject result = new JsonObject();
        result.addProperty("airportCode", code);
        result.add("cityName", airport.get("cityName"));
        result.add("countryCode", airport.get("countryCode"));
        return result;
    }

    /** The selling class of the flight's fare of that fare family. */
    private static JsonElement sellingClass(JsonObject flight, String fareFamilyCode) {
        for (JsonElement fare : flight.getAsJsonArray("fares")) {
            if (fare.getAsJsonObject().get("fareFamilyCode").getAsString().equals(fareFamilyCode)) {
                return fare.getAsJsonObject().get("sellingClass");
            }
        }
        return JsonNull.INSTANCE;
    }

    /**
     * Gives each passenger the seat asked for on each segment: "Confirmed" when no one else holds
     * it (the seat is then the passenger's), else "Not Selected" and the passenger keeps the old
     * seat. A seat of another cabin's rows or an unknown column is not a seat: a bad request.
     */
    private JsonElement mbSeatUpdate(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "bookingReference"), string(body, "lastName"));
        JsonArray segments = body.getAsJsonArray("segments");
        if (segments == null || segments.size() == 0) {
            throw invalid("No seat to update.");
        }
        JsonArray answered = new JsonArray();
        synchronized (data) {
            for (JsonElement element : segments) {
                JsonObject requested = element.getAsJsonObject();
                String segmentId = string(requested, "segmentId");
                JsonObject segment = bookingSegment(booking, segmentId);
                String flightNumber = segment.get("flightNumber").getAsString();
                JsonObject seatMap = seatMap(flightNumber);
                Map<String, String> heldByOthers = heldSeats(flightNumber, segment.get("date").getAsString(), booking);
                JsonObject ownSeats = segment.getAsJsonObject("checkIn").getAsJsonObject("seats");
                JsonArray passengers = new JsonArray();
                for (JsonElement passengerElement : requested.getAsJsonObject("seatDetail").getAsJsonArray("passengers")) {
                    JsonObject asked = passengerElement.getAsJsonObject();
                    String passengerId = string(asked, "passengerId");
                    String seatNumber = string(asked, "seatNumber").toUpperCase(Locale.ROOT);
                    seatZone(seatMap, seatNumber);
                    boolean free = takeSeat(ownSeats, heldByOthers, passengerId, seatNumber);
                    JsonObject passenger = new JsonObject();
                    passenger.addProperty("passengerId", passengerId);
                    passenger.addProperty("seatNumber", seatNumber);
                    passenger.addProperty("seatStatus", free ? "Confirmed" : "Not Selected");
                    passengers.add(passenger);
                }
                JsonObject seatDetail = new JsonObject();
                seatDetail.add("passengers", passengers);
                JsonObject segmentAnswer = new JsonObject();
                segmentAnswer.addProperty("segmentId", Integer.parseInt(segmentId));
                segmentAnswer.add("seatDetail", seatDetail);
                answered.add(segmentAnswer);
            }
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("sessionId", body.get("sessionId"));
        response.add("segments", answered);
        return response;
    }

    // ---- seats in the booking flow ----

    /**
     * The flights of a booking (by reference and a passenger's last name) whose seats can be chosen
     * before payment: flight number without the airline code, departure in the origin's time.
     */
    private JsonElement bookingFlightSegments(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "bookingReference"), string(body, "lastName"));
        JsonArray flightSegments = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("segments")) {
            JsonObject segment = element.getAsJsonObject();
            JsonObject flightData = scheduledFlight(segment.get("flightNumber").getAsString());
            JsonObject searched = flight(flightData, 0, date(segment.get("date").getAsString()));
            JsonObject result = new JsonObject();
            result.addProperty("flightNumber", flightData.get("flightNumber").getAsString().substring(2));
            result.add("aircraftName", flightData.get("aircraftName"));
            result.add("departureDateTime", searched.get("departureDateTime"));
            result.add("originAirportCode", flightData.get("origin"));
            result.add("destinationAirportCode", flightData.get("destination"));
            result.add("operatingAirlineCode", flightData.get("airlineCode"));
            result.add("operatingAirlineName", flightData.get("airlineName"));
            result.add("marketingAirlineCode", flightData.get("airlineCode"));
            result.add("cabinClassCode", segment.get("cabinClassCode"));
            result.add("sellingClass", sellingClass(flightData, segment.get("fareFamilyCode").getAsString()));
            result.add("pointOfSales", airport(flightData.get("origin").getAsString()).get("countryCode"));
            flightSegments.add(result);
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("flightSegments", flightSegments);
        return response;
    }

    /**
     * The seat map of one flight of the booking (v4, the flight asked for) or of each of its flights
     * that has one (v3, no flight asked for), for all its passengers: a seat is occupied when another
     * booking or another passenger of this one holds it; an adult's infant comes with the adult.
     */
    private JsonElement bookingSeatDetails(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "bookingReference"), string(body, "lastName"));
        List<String> passengerIds = new ArrayList<>();
        for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
            passengerIds.add(passenger.getAsJsonObject().get("passengerId").getAsString());
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        if (!body.has("flightSegment")) {
            JsonArray segments = new JsonArray();
            for (JsonElement element : booking.getAsJsonArray("segments")) {
                JsonObject segment = element.getAsJsonObject();
                String flightNumber = segment.get("flightNumber").getAsString();
                if (data.getAsJsonArray("seatMaps").toString().contains("\"flightNumber\":\"" + flightNumber + "\"")) {
                    segments.add(seatMapSegment(booking, segment, passengerIds, heldSeats(flightNumber, segment.get("date").getAsString(), booking)));
                }
            }
            response.add("segments", segments);
            return response;
        }
        JsonObject asked = body.getAsJsonObject("flightSegment");
        String flightNumber = string(asked, "airlineCode") + string(asked, "flightNumber");
        JsonObject segment = bookedSegment(booking, flightNumber, string(asked, "departureDateTime"));
        Map<String, String> held = heldSeats(flightNumber, segment.get("date").getAsString(), booking);
        response.add("segment", seatMapSegment(booking, segment, passengerIds, held));
        return response;
    }

    /**
     * Gives each passenger the seat asked for on each segment of the booking when no one else holds
     * it (seatStatus true; the seat is then the passenger's), else seatStatus false and the passenger
     * keeps the old seat. A seat of another cabin's rows or an unknown column is a bad request.
     */
    private JsonElement bookingSeatUpdate(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingReference"));
        JsonArray segments = array(body, "segments");
        if (segments.size() == 0) {
            throw invalid("No seat to update.");
        }
        JsonArray answered = new JsonArray();
        synchronized (data) {
            for (JsonElement element : segments) {
                JsonObject requested = element.getAsJsonObject();
                JsonObject segment = bookingSegment(booking, string(requested, "segmentId"));
                String flightNumber = segment.get("flightNumber").getAsString();
                JsonObject seatMap = seatMap(flightNumber);
                Map<String, String> heldByOthers = heldSeats(flightNumber, segment.get("date").getAsString(), booking);
                JsonObject ownSeats = segment.getAsJsonObject("checkIn").getAsJsonObject("seats");
                JsonObject seatDetail = requested.has("seatDetail") && requested.get("seatDetail").isJsonObject() ? requested.getAsJsonObject("seatDetail") : new JsonObject();
                JsonArray passengers = new JsonArray();
                for (JsonElement passengerElement : array(seatDetail, "passengers")) {
                    JsonObject passengerAsked = passengerElement.getAsJsonObject();
                    String passengerId = string(passengerAsked, "passengerId");
                    String seatNumber = string(passengerAsked, "seatNumber").toUpperCase(Locale.ROOT);
                    seatZone(seatMap, seatNumber);
                    boolean free = takeSeat(ownSeats, heldByOthers, passengerId, seatNumber);
                    passengers.add(seatStatus(passengerId, seatNumber, free));
                }
                answered.add(seatStatusSegment(segment, passengers));
            }
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("segments", answered);
        return response;
    }

    /** Whether each passenger still holds the seat named on each segment (seatStatus). */
    private JsonElement bookingSeatStatus(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "bookingReference"), string(body, "lastName"));
        JsonArray answered = new JsonArray();
        for (JsonElement element : array(body, "segments")) {
            JsonObject requested = element.getAsJsonObject();
            JsonObject segment = bookingSegment(booking, string(requested, "segmentId"));
            JsonObject ownSeats = segment.getAsJsonObject("checkIn").getAsJsonObject("seats");
            JsonArray passengers = new JsonArray();
            for (JsonElement passengerElement : array(requested, "passengers")) {
                String passengerId = string(passengerElement.getAsJsonObject(), "passengerId");
                String seatNumber = string(passengerElement.getAsJsonObject(), "seatNumber");
                JsonElement own = ownSeats.get(passengerId);
                passengers.add(seatStatus(passengerId, seatNumber, own != null && own.getAsString().equalsIgnoreCase(seatNumber)));
            }
            answered.add(seatStatusSegment(segment, passengers));
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("segments", answered);
        return response;
    }

    /** Gives up the seats of the passengers named on each segment: cancelStatus true for a passenger of the segment's booking. */
    private JsonElement bookingSeatCancel(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingReference"));
        JsonArray answered = new JsonArray();
        synchronized (data) {
            for (JsonElement element : array(body, "segments")) {
                JsonObject requested = element.getAsJsonObject();
                String segmentId = string(requested, "segmentId");
                JsonObject ownSeats = bookingSegment(booking, segmentId).getAsJsonObject("checkIn").getAsJsonObject("seats");
                JsonArray passengers = new JsonArray();
                for (JsonElement passengerId : array(requested, "passengerIds")) {
                    boolean booked = false;
                    for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
                        booked |= passenger.getAsJsonObject().get("passengerId").getAsString().equals(passengerId.getAsString());
                    }
                    if (booked) {
                        ownSeats.remove(passengerId.getAsString());
                    }
                    JsonObject passenger = new JsonObject();
                    passenger.add("passengerId", passengerId);
                    passenger.addProperty("cancelStatus", booked);
                    passengers.add(passenger);
                }
                JsonObject segmentAnswer = new JsonObject();
                segmentAnswer.addProperty("segmentId", segmentId);
                segmentAnswer.add("passengers", passengers);
                answered.add(segmentAnswer);
            }
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("segments", answered);
        return response;
    }

    /** Gives the passenger the seat when no other booking and no other passenger of this one holds it; true when given. */
    private static boolean takeSeat(JsonObject ownSeats, Map<String, String> heldByOthers, String passengerId, String seatNumber) {
        boolean heldInBooking = false;
        for (Map.Entry<String, JsonElement> own : ownSeats.entrySet()) {
            heldInBooking |= !own.getKey().equals(passengerId) && own.getValue().getAsString().equals(seatNumber);
        }
        boolean free = !heldByOthers.containsKey(seatNumber) && !heldInBooking;
        if (free) {
            ownSeats.addProperty(passengerId, seatNumber);
        }
        return free;
    }

    private JsonObject bookingSegment(JsonObject booking, String segmentId) {
        for (JsonElement candidate : booking.getAsJsonArray("segments")) {
            if (candidate.getAsJsonObject().get("segmentId").getAsString().equals(segmentId)) {
                return candidate.getAsJsonObject();
            }
        }
        throw new ApiError(500, "SEGMENT_NOT_FOUND", "Flight not found", "Segment " + segmentId + " is not in this booking.");
    }

    private static JsonObject seatStatus(String passengerId, String seatNumber, boolean status) {
        JsonObject passenger = new JsonObject();
        passenger.addProperty("passengerId", Integer.parseInt(passengerId));
        passenger.addProperty("seatNumber", seatNumber);
        passenger.addProperty("seatStatus", status);
        return passenger;
    }

    private static JsonObject seatStatusSegment(JsonObject segment, JsonArray passengers) {
        JsonObject seatDetail = new JsonObject();
        seatDetail.add("passengers", passengers);
        JsonObject segmentAnswer = new JsonObject();
        segmentAnswer.addProperty("segmentId", Integer.parseInt(segment.get("segmentId").getAsString()));
        segmentAnswer.add("seatDetail", seatDetail);
        return segmentAnswer;
    }

    // ---- seats at check-in ----

    /**
     * The seat map of a booked flight for the checked-in passengers named by their check-in flight ids
     * (booking reference - segment id - passenger id): the seatMaps cabin of the flight, a seat occupied when another
     * booking, the data file's takenSeats or another passenger of the booking holds it; each named
     * passenger with the seat they hold and the zone prices.
     */
    private JsonElement checkInSeatMap(Request request) {
        JsonObject body = request.json();
        JsonObject booking = booking(string(body, "bookingReference"));
        String flightNumber = string(body, "airlineCode") + string(body, "flightNumber");
        JsonObject segment = bookedSegment(booking, flightNumber, string(body, "departureDateTime"));
        JsonArray flightIds = body.getAsJsonArray("flightIDs");
        List<String> passengerIds = checkedInPassengers(booking, segment, flightIds);
        Map<String, String> held = heldSeats(flightNumber, segment.get("date").getAsString(), booking);
        JsonObject ownSeats = segment.getAsJsonObject("checkIn").getAsJsonObject("seats");
        for (Map.Entry<String, JsonElement> own : ownSeats.entrySet()) {
            if (!passengerIds.contains(own.getKey())) {
                held.put(own.getValue().getAsString(), booking.get("bookingReference").getAsString());
            }
        }
        JsonObject segmentAnswer = seatMapSegment(booking, segment, passengerIds, held);
        JsonArray segments = new JsonArray();
        segments.add(segmentAnswer);
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.add("segments", segments);
        return response;
    }

    /**
     * One booked flight's seat map: the seatMaps cabin of the flight, a seat occupied when it is in
     * held; each passenger named by passengerIds with the seat they hold and the zone prices.
     */
    private JsonObject seatMapSegment(JsonObject booking, JsonObject segment, List<String> passengerIds, Map<String, String> held) {
        String flightNumber = segment.get("flightNumber").getAsString();
        JsonObject seatMap = seatMap(flightNumber);
        JsonObject ownSeats = segment.getAsJsonObject("checkIn").getAsJsonObject("seats");
        String currency = data.getAsJsonObject("currency").get("code").getAsString();

        JsonArray passengers = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("passengers")) {
            JsonObject booked = element.getAsJsonObject();
            if (!passengerIds.contains(booked.get("passengerId").getAsString())) {
                continue;
            }
            JsonObject passenger = new JsonObject();
            passenger.addProperty("passengerId", booked.get("passengerId").getAsInt());
            passenger.add("firstName", booked.get("firstName"));
            passenger.add("lastName", booked.get("lastName"));
            passenger.add("title", booked.get("title"));
            if (booked.has("infant")) {
                passenger.add("infant", booked.get("infant"));
            }
            JsonElement seat = ownSeats.get(booked.get("passengerId").getAsString());
            if (seat != null) {
                JsonObject zone = seatZone(seatMap, seat.getAsString());
                JsonObject selected = new JsonObject();
                selected.add("seatNumber", seat);
                selected.addProperty("chargeable", zone.get("price").getAsBigDecimal().signum() > 0);
                selected.addProperty("complimentary", zone.get("price").getAsBigDecimal().signum() == 0);
                selected.add("zone", zone.get("type"));
                selected.addProperty("bassinet", false);
                passenger.add("seatSelected", selected);
            }
            JsonArray legend = new JsonArray();
            for (JsonElement zone : seatMap.getAsJsonArray("zones")) {
                JsonObject price = new JsonObject();
                price.add("amount", zone.getAsJsonObject().get("price"));
                price.addProperty("currency", currency);
                price.add("zone", zone.getAsJsonObject().get("type"));
                legend.add(price);
            }
            passenger.add("seatPriceLegend", legend);
            passengers.add(passenger);
        }

        JsonObject flightData = scheduledFlight(flightNumber);
        JsonObject flight = new JsonObject();
        flight.addProperty("flightId", Integer.parseInt(segment.get("segmentId").getAsString()));
        flight.addProperty("flightNumber", Integer.parseInt(flightNumber.substring(2)));
        flight.add("operatingAirlineCode", flightData.get("airlineCode"));
        flight.add("operatingAirlineName", flightData.get("airlineName"));
        flight.add("marketingAirlineCode", flightData.get("airlineCode"));
        flight.add("marketingAirlineName", flightData.get("airlineName"));
        flight.add("cabinClass", segment.get("cabinClassCode"));
        flight.add("origin", seatMapAirport(flightData.get("origin").getAsString(), flightData.get("originTerminal").getAsString()));
        flight.add("destination", seatMapAirport(flightData.get("destination").getAsString(), flightData.get("destinationTerminal").getAsString()));
        JsonObject equipment = new JsonObject();
        equipment.add("acv", seatMap.get("aircraftCode"));
        equipment.add("aircraft", flightData.get("aircraftName"));
        flight.add("equipment", equipment);

        JsonArray compartments = new JsonArray();
        JsonArray rows = new JsonArray();
        seatMapCabin(seatMap, segment.get("cabinClassCode"), "columns", "seats", false, compartments, rows,
                (seatNumber, seat) -> seat.addProperty("occupied", held.containsKey(seatNumber)));

        JsonObject segmentAnswer = new JsonObject();
        segmentAnswer.add("compartments", compartments);
        segmentAnswer.add("flight", flight);
        segmentAnswer.add("rows", rows);
        segmentAnswer.add("passengers", passengers);
        return segmentAnswer;
    }

    /**
     * Gives checked-in passengers (by check-in flight id, booking reference - segment id - passenger id) new seats on the
     * booked flight of that segment from the origin to the destination on the departure date: all or
     * none, a seat that someone else holds is refused (SEAT_NOT_AVAILABLE). Answers HTTP 204.
     */
    private JsonElement updateCheckInSeat(Request request) {
        JsonObject body = request.json();
        JsonArray associations = body.getAsJsonArray("paxSeatAssociation");
        if (associations == null || associations.size() == 0) {
            throw invalid("No seat to update.");
        }
        JsonArray flightIds = new JsonArray();
        for (JsonElement association : associations) {
            flightIds.add(association.getAsJsonObject().get("flightId"));
        }
        synchronized (data) {
            JsonObject booking = null;
            JsonObject segment = null;
            for (JsonElement element : data.getAsJsonArray("bookings")) {
                for (JsonElement candidate : element.getAsJsonObject().getAsJsonArray("segments")) {
                    JsonObject booked = candidate.getAsJsonObject();
                    JsonObject flight = scheduledFlight(booked.get("flightNumber").getAsString());
                    String firstFlightId = flightIds.get(0).getAsString();
                    String prefix = checkInFlightId(element.getAsJsonObject(), booked, "");
                    if (firstFlightId.startsWith(prefix)
                            && flight.get("origin").getAsString().equals(string(body, "originAirportCode"))
                            && flight.get("destination").getAsString().equals(string(body, "destinationAirportCode"))
                            && string(body, "departureDateTime").startsWith(booked.get("date").getAsString())
                            && contains(booked.getAsJsonObject("checkIn").getAsJsonArray("checkedIn"), firstFlightId.substring(prefix.length()))) {
                        booking = element.getAsJsonObject();
                        segment = booked;
                    }
                }
            }
            if (segment == null) {
                throw new ApiError(500, "SEGMENT_NOT_FOUND", "Flight not found", "No checked-in flight " + firstFlightIdOf(flightIds) + " from "
                        + string(body, "originAirportCode") + " on " + string(body, "departureDateTime") + ".");
            }
            List<String> passengerIds = checkedInPassengers(booking, segment, flightIds);
            String flightNumber = segment.get("flightNumber").getAsString();
            JsonObject seatMap = seatMap(flightNumber);
            Map<String, String> held = heldSeats(flightNumber, segment.get("date").getAsString(), booking);
            JsonObject ownSeats = segment.getAsJsonObject("checkIn").getAsJsonObject("seats");
            for (Map.Entry<String, JsonElement> own : ownSeats.entrySet()) {
                if (!passengerIds.contains(own.getKey())) {
                    held.put(own.getValue().getAsString(), booking.get("bookingReference").getAsString());
                }
            }
            Map<String, String> newSeats = new LinkedHashMap<>();
            for (int i = 0; i < associations.size(); i++) {
                String seatNumber = string(associations.get(i).getAsJsonObject(), "seatNumber").toUpperCase(Locale.ROOT);
                seatZone(seatMap, seatNumber);
                if (held.containsKey(seatNumber) || newSeats.containsValue(seatNumber)) {
                    throw new ApiError(500, "SEAT_NOT_AVAILABLE", "Seat not available", "Seat " + seatNumber + " is no longer available.");
                }
                newSeats.put(passengerIds.get(i), seatNumber);
            }
            newSeats.forEach(ownSeats::addProperty);
        }
        return NO_CONTENT;
    }

    // ---- baggage tags at check-in ----

    /**
     * Adds bags (one tag each) for a checked-in passenger (booking reference and last name, the
     * check-in flight id booking reference - segment id - passenger id). A passenger may check in as many bags as the
     * cabin's allowance (baggageTags.piecesByCabin in the data file) less the bags already added;
     * more than that is cut to what is left, and the answer says how many were added.
     */
    private JsonElement addBaggagePieces(Request request) {
        JsonObject body = request.json();
        JsonObject booking = checkInBooking(string(body, "bookingReference"), string(body, "lastName"));
        String passengerId = string(body, "passengerId");
        int requested = body.get("noOfBags").getAsInt();
        if (requested < 1) {
            throw invalid("Give at least one bag.");
        }
        JsonObject segment = null;
        for (JsonElement candidate : booking.getAsJsonArray("segments")) {
            if (string(body, "flightId").equals(checkInFlightId(booking, candidate.getAsJsonObject(), passengerId))) {
                segment = candidate.getAsJsonObject();
            }
        }
        if (segment == null || !contains(segment.getAsJsonObject("checkIn").getAsJsonArray("checkedIn"), passengerId)) {
            throw new ApiError(500, "PASSENGER_NOT_CHECKED_IN", "Passenger not checked in",
                    "Check in first to add bags (" + string(body, "flightId") + ").");
        }
        int allowance = data.getAsJsonObject("baggageTags").getAsJsonObject("piecesByCabin")
                .get(segment.get("cabinClassCode").getAsString()).getAsInt();
        int added;
        synchronized (data) {
            JsonObject checkIn = segment.getAsJsonObject("checkIn");
            if (!checkIn.has("bags")) {
                checkIn.add("bags", new JsonObject());
            }
            JsonObject bags = checkIn.getAsJsonObject("bags");
            int held = bags.has(passengerId) ? bags.get(passengerId).getAsInt() : 0;
            added = Math.min(requested, Math.max(0, allowance - held));
            bags.addProperty(passengerId, held + added);
        }
        JsonObject response = new JsonObject();
        response.add("bookingReference", booking.get("bookingReference"));
        response.addProperty("passengerId", passengerId);
        response.addProperty("noOfBags", added);
        return response;
    }

    private static String firstFlightIdOf(JsonArray flightIds) {
        return flightIds.get(0).getAsString();
    }

    /** The passenger ids of check-in flight ids, each checked in on the segment. */
    private List<String> checkedInPassengers(JsonObject booking, JsonObject segment, JsonArray flightIds) {
        if (flightIds == null || flightIds.size() == 0) {
            throw new ApiError(500, "PASSENGER_NOT_CHECKED_IN", "Passenger not checked in", "Check in first to choose a seat.");
        }
        List<String> passengerIds = new ArrayList<>();
        String prefix = checkInFlightId(booking, segment, "");
        for (JsonElement flightId : flightIds) {
            if (!flightId.getAsString().startsWith(prefix)
                    || !contains(segment.getAsJsonObject("checkIn").getAsJsonArray("checkedIn"), flightId.getAsString().substring(prefix.length()))) {
                throw new ApiError(500, "PASSENGER_NOT_CHECKED_IN", "Passenger not checked in",
                        "Check in first to choose a seat (" + flightId.getAsString() + ").");
            }
            passengerIds.add(flightId.getAsString().substring(prefix.length()));
        }
        return passengerIds;
    }

    /**
     * A passenger's check-in flight id, booking reference - segment id - passenger id: one passenger on one flight of
     * all bookings, as the seat change names the passenger by it alone.
     */
    private static String checkInFlightId(JsonObject booking, JsonObject segment, String passengerId) {
        return string(booking, "bookingReference") + "-" + string(segment, "segmentId") + "-" + passengerId;
    }

    private JsonObject seatMapAirport(String code, String terminal) {
        JsonObject airport = airport(code);
        JsonObject result = new JsonObject();
        result.addProperty("airportCode", code);
        result.add("airportName", airport.get("airportName"));
        result.add("cityName", airport.get("cityName"));
        result.addProperty("airportTerminal", terminal);
        return result;
    }

    /** The booked segment of a flight (number with airline code) on the date that the date-time starts with. */
    private JsonObject bookedSegment(JsonObject booking, String flightNumber, String departureDateTime) {
        for (JsonElement element : booking.getAsJsonArray("segments")) {
            JsonObject segment = element.getAsJsonObject();
            if (segment.get("flightNumber").getAsString().equals(flightNumber) && departureDateTime.startsWith(segment.get("date").getAsString())) {
                return segment;
            }
        }
        throw new ApiError(500, "SEGMENT_NOT_FOUND", "Flight not found", "Flight " + flightNumber + " on " + departureDateTime + " is not in this booking.");
    }

    private JsonObject seatMap(String flightNumber) {
        for (JsonElement element : data.getAsJsonArray("seatMaps")) {
            if (element.getAsJsonObject().get("flightNumber").getAsString().equals(flightNumber)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(500, "SEAT_MAP_NOT_AVAILABLE", "Seat map not available", "Seat selection is not available for flight " + flightNumber + ".");
    }

    /**
     * The one cabin of a seat map as both seat APIs answer it: its compartment (the cabin's rows and
     * columns, the columns under columnsField; with recline, the non-recline flag) into compartments,
     * and a row of seats for each row number into rows (the seats under seatsField), each seat with
     * its column, alignment, characteristics (E added on an exit row) and zone; seatState adds what
     * the API says of the seat's holders.
     */
    private void seatMapCabin(JsonObject seatMap, JsonElement cabinClassCode, String columnsField, String seatsField,
                              boolean recline, JsonArray compartments, JsonArray rows,
                              BiConsumer<String, JsonObject> seatState) {
        int startRow = seatMap.get("startRow").getAsInt();
        int endRow = seatMap.get("endRow").getAsInt();
        JsonObject compartment = new JsonObject();
        compartment.add("designator", cabinClassCode);
        compartment.addProperty("location", "M");
        compartment.addProperty("startRow", startRow);
        compartment.addProperty("endRow", endRow);
        if (recline) {
            compartment.addProperty("containsNonReclineSeats", false);
        }
        compartment.add(columnsField, seatMap.get("columns"));
        compartments.add(compartment);

        for (int number = startRow; number <= endRow; number++) {
            JsonArray seats = new JsonArray();
            for (JsonElement columnElement : seatMap.getAsJsonArray("columns")) {
                JsonObject column = columnElement.getAsJsonObject();
                String seatNumber = number + column.get("designator").getAsString();
                String characteristics = column.get("characteristics").getAsString();
                if (contains(seatMap.getAsJsonArray("exitRows"), String.valueOf(number))) {
                    characteristics += "E";
                }
                JsonObject seat = new JsonObject();
                seat.add("alignment", column.get("alignment"));
                seat.addProperty("characteristics", characteristics);
                seat.add("column", column.get("designator"));
                seat.add("zone", seatZone(seatMap, seatNumber).get("type"));
                seatState.accept(seatNumber, seat);
                seats.add(seat);
            }
            JsonObject row = new JsonObject();
            row.addProperty("number", number);
            row.add(seatsField, seats);
            rows.add(row);
        }
    }

    /** The zone (type and price) whose rows hold the seat; an unknown row or column is a bad request. */
    private JsonObject seatZone(JsonObject seatMap, String seatNumber) {
        Matcher matcher = Pattern.compile("(\\d+)([A-Z])").matcher(seatNumber);
        boolean column = matcher.matches() && seatMap.getAsJsonArray("columns").toString().contains("\"designator\":\"" + matcher.group(2) + "\"");
        if (column) {
            int row = Integer.parseInt(matcher.group(1));
            for (JsonElement element : seatMap.getAsJsonArray("zones")) {
                JsonObject zone = element.getAsJsonObject();
                if (row >= zone.get("fromRow").getAsInt() && row <= zone.get("toRow").getAsInt()) {
                    return zone;
                }
            }
        }
        throw invalid("No seat " + seatNumber + " on this flight.");
    }

    /** Seats held on the flight and date by other bookings and by the data file's takenSeats, each with its holder. */
    private Map<String, String> heldSeats(String flightNumber, String date, JsonObject booking) {
        Map<String, String> held = new LinkedHashMap<>();
        for (JsonElement taken : seatMap(flightNumber).getAsJsonArray("takenSeats")) {
            held.put(taken.getAsString(), "");
        }
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject other = element.getAsJsonObject();
            if (other == booking) {
                continue;
            }
            for (JsonElement segmentElement : other.getAsJsonArray("segments")) {
                JsonObject segment = segmentElement.getAsJsonObject();
                if (segment.get("flightNumber").getAsString().equals(flightNumber) && segment.get("date").getAsString().equals(date)) {
                    for (Map.Entry<String, JsonElement> seat : segment.getAsJsonObject("checkIn").getAsJsonObject("seats").entrySet()) {
                        held.put(seat.getValue().getAsString(), other.get("bookingReference").getAsString());
                    }
                }
            }
        }
        return held;
    }

    private JsonObject scheduledFlight(String flightNumber) {
        for (JsonElement element : data.getAsJsonArray("flights")) {
            if (element.getAsJsonObject().get("flightNumber").getAsString().equals(flightNumber)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(500, "SEGMENT_NOT_FOUND", "Flight not found", "No flight " + flightNumber + ".");
    }

    private JsonObject mbSeatAirport(String code, String terminal) {
        JsonObject airport = airport(code);
        JsonObject result = new JsonObject();
        result.addProperty("airportCode", code);
        result.add("airportName", airport.get("airportName"));
        result.add("cityName", airport.get("cityName"));
        result.addProperty("airportTerminal", terminal);
        return result;
    }

    private JsonObject booking(String bookingReference) {
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            if (element.getAsJsonObject().get("bookingReference").getAsString().equalsIgnoreCase(bookingReference)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(500, "BOOKING_NOT_FOUND", "Booking not found", "No booking " + bookingReference + " for this name.");
    }

    /** The booking, if one of its passengers has the last name. */
    private JsonObject checkInBooking(String bookingReference, String lastName) {
        JsonObject booking = booking(bookingReference);
        for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
            if (passenger.getAsJsonObject().get("lastName").getAsString().equalsIgnoreCase(lastName.trim())) {
                return booking;
            }
        }
        throw new ApiError(500, "BOOKING_NOT_FOUND", "Booking not found", "No booking " + bookingReference + " for this name.");
    }

    /** The booking's passengers, each infant (kept on its adult) after its adult. */
    private static List<JsonObject> travellers(JsonObject booking) {
        List<JsonObject> travellers = new ArrayList<>();
        for (JsonElement element : booking.getAsJsonArray("passengers")) {
            travellers.add(element.getAsJsonObject());
            if (element.getAsJsonObject().has("infant")) {
                travellers.add(element.getAsJsonObject().getAsJsonObject("infant"));
            }
        }
        return travellers;
    }

    /** The booking's passenger or infant of the id; null when it has none. */
    private static JsonObject traveller(JsonObject booking, String passengerId) {
        for (JsonObject traveller : travellers(booking)) {
            if (string(traveller, "passengerId").equals(passengerId)) {
                return traveller;
            }
        }
        return null;
    }

    private JsonObject checkInSegment(JsonObject booking, JsonObject segment) {
        JsonObject flight = null;
        for (JsonElement element : data.getAsJsonArray("flights")) {
            if (element.getAsJsonObject().get("flightNumber").getAsString().equals(segment.get("flightNumber").getAsString())) {
                flight = element.getAsJsonObject();
            }
        }
        JsonObject searched = flight(flight, 0, date(segment.get("date").getAsString()));
        JsonObject checkIn = segment.getAsJsonObject("checkIn");
        JsonObject airline = new JsonObject();
        airline.add("airlineCode", flight.get("airlineCode"));
        airline.addProperty("flightNumber", flight.get("flightNumber").getAsString().substring(2));

        JsonObject result = new JsonObject();
        result.add("origin", checkInAirport(flight.get("origin").getAsString(), flight.get("originTerminal").getAsString()));
        result.add("destination", checkInAirport(flight.get("destination").getAsString(), flight.get("destinationTerminal").getAsString()));
        result.add("operatingAirline", airline);
        result.add("marketingAirline", airline.deepCopy());
        result.add("departureDateTime", searched.get("departureDateTime"));
        result.add("arrivalDateTime", searched.get("arrivalDateTime"));
        result.add("cabinClassCode", segment.get("cabinClassCode"));
        result.addProperty("stopOver", false);
        JsonArray passengers = new JsonArray();
        for (JsonObject booked : travellers(booking)) {
            String passengerId = booked.get("passengerId").getAsString();
            boolean checkedIn = contains(checkIn.getAsJsonArray("checkedIn"), passengerId);
            JsonObject passenger = new JsonObject();
            passenger.addProperty("passengerId", passengerId);
            // one passenger on one flight
            passenger.addProperty("flightId", checkInFlightId(booking, segment, passengerId));
            for (String name : new String[] {"title", "firstName", "lastName", "gender"}) {
                passenger.add(name, booked.get(name));
            }
            // the check-in API names the passenger types in full; an infant on its adult's lap has no type of its own
            passenger.addProperty("passengerType", Map.of("ADT", "ADULT", "CHD", "CHILD", "INF", "INFANT")
                    .getOrDefault(string(booked, "passengerType"), booked.has("passengerType") ? string(booked, "passengerType") : "INFANT"));
            if (booked.has("infant")) {
                passenger.addProperty("infantPassengerId", string(booked.getAsJsonObject("infant"), "passengerId"));
            }
            passenger.add("bookingFirstName", booked.get("firstName"));
            passenger.add("bookingLastName", booked.get("lastName"));
            JsonObject details = booked.getAsJsonObject("checkInDetails");
            if (details != null) {
                // what the passenger gave before: date of birth, nationality, passport, contact
                passenger.add("dateOfBirth", details.get("dateOfBirth"));
                passenger.add("nationality", details.get("nationality"));
                JsonObject passport = details.getAsJsonObject("passport");
                JsonObject document = new JsonObject();
                document.addProperty("type", "PASSPORT");
                document.add("documentNumber", passport.get("number"));
                document.add("issuingCountryCode", passport.get("issuingCountryCode"));
                document.add("expiryDate", passport.get("expiryDate"));
                document.add("firstName", booked.get("firstName"));
                document.add("lastName", booked.get("lastName"));
                document.addProperty("passportSwipe", false);
                JsonArray documents = new JsonArray();
                documents.add(document);
                passenger.add("regulatoryDocuments", documents);
                passenger.add("contactDetails", details.get("contact"));
            }
            JsonElement seat = checkIn.getAsJsonObject("seats").get(passengerId);
            if (seat != null) {
                passenger.add("seat", seat);
            }
            passenger.addProperty("checkedIn", checkedIn);
            passenger.addProperty("docChecksPerformed", checkedIn);
            passenger.addProperty("boardingPassIssued", checkedIn);
            passenger.addProperty("iappCheckRequired", false);
            passenger.addProperty("iappCheckPassed", false);
            passenger.addProperty("isUsApisRequired", false);
            passengers.add(passenger);
        }
        result.add("passengers", passengers);
        return result;
    }

    private JsonObject checkInAirport(String code, String terminal) {
        JsonObject airport = airport(code);
        JsonObject result = new JsonObject();
        result.add("airportCode", airport.get("airportCode"));
        result.addProperty("airportTerminal", terminal);
        result.add("cityName", airport.get("cityName"));
        result.add("countryCode", airport.get("countryCode"));
        return result;
    }

    // ---- booking payment: miles, cards, currencies ----

    /**
     * What the signed-in member may pay with miles: every passenger's fare and taxes can be paid,
     * seats cannot (the non-payable amount); miles come in blocks, and a member needs at least the
     * minimum to start.
     */
    private JsonElement milesEligibility(Request request) {
        JsonObject member = signedIn(request).member;
        JsonObject rules = data.getAsJsonObject("payWithMiles");
        BigDecimal nonPayable = BigDecimal.ZERO;
        for (JsonElement element : array(request.json(), "passengers")) {
            JsonObject fare = element.getAsJsonObject().getAsJsonObject("fareDetails");
            for (JsonElement seat : array(fare, "seatAmount")) {
                nonPayable = nonPayable.add(seat.getAsJsonObject().get("amount").getAsBigDecimal());
            }
        }
        int miles = member.get("miles").getAsInt();
        int block = rules.get("milesBlock").getAsInt();
        JsonObject response = new JsonObject();
        response.add("minimumMiles", rules.get("minimumMiles"));
        response.addProperty("milesBlock", block);
        response.add("conversionRateToSgd", rules.get("conversionRateToSgd"));
        response.addProperty("availableMiles", miles / block * block);
        response.addProperty("totalAvailableMiles", miles);
        response.addProperty("nonPayableAmount", nonPayable);
        response.add("kfNumber", member.get("membershipNumber"));
        if (member.has("expiringMiles")) {
            JsonObject expiring = member.getAsJsonObject("expiringMiles");
            JsonObject expiringMiles = new JsonObject();
            expiringMiles.add("miles", expiring.get("miles"));
            expiringMiles.add("date", expiring.get("byDate"));
            response.add("expiringMiles", expiringMiles);
        }
        return response;
    }

    /**
     * Spends the miles offered (whole blocks only) on the passengers in order, each one's fare first
     * and then its taxes, at conversionRateToSgd (cash per mile); seats are paid in cash. Miles
     * beyond what the fares and taxes cost are not spent.
     */
    private JsonElement milesAllocation(Request request) {
        JsonObject body = request.json();
        int block = integer(body, "milesBlock");
        BigDecimal rate = body.has("conversionRateToSgd") ? body.get("conversionRateToSgd").getAsBigDecimal() : BigDecimal.ZERO;
        int precision = integer(body, "precision");
        int offered = integer(body, "availableMiles");
        if (block <= 0 || rate.signum() <= 0 || offered < 0) {
            throw new ApiError(500, "INVALID_MILES", "Invalid miles", "Miles, their block and their rate must be positive.");
        }
        int[] left = {offered / block * block};
        BigDecimal remaining = BigDecimal.ZERO;
        BigDecimal cash = BigDecimal.ZERO;
        JsonArray passengers = new JsonArray();
        for (JsonElement element : array(body, "passengers")) {
            JsonObject passenger = element.getAsJsonObject();
            JsonObject fare = passenger.getAsJsonObject("fareDetails");
            JsonObject fareDetails = spendMiles(fare.get("fareAmount").getAsBigDecimal(), left, rate, precision);
            JsonObject taxDetails = spendMiles(fare.get("taxAmount").getAsBigDecimal(), left, rate, precision);
            JsonArray seatDetails = new JsonArray();
            for (JsonElement seat : array(fare, "seatAmount")) {
                JsonObject seatDetail = new JsonObject();
                seatDetail.addProperty("allocatedMiles", 0);
                seatDetail.add("remainingAmount", seat.getAsJsonObject().get("amount"));
                seatDetail.add("segmentId", seat.getAsJsonObject().get("segmentId"));
                seatDetail.addProperty("cashEquivalentForMiles", BigDecimal.ZERO);
                seatDetails.add(seatDetail);
                remaining = remaining.add(seat.getAsJsonObject().get("amount").getAsBigDecimal());
            }
            BigDecimal passengerCash = fareDetails.remove("cash").getAsBigDecimal().add(taxDetails.remove("cash").getAsBigDecimal());
            remaining = remaining.add(fareDetails.get("remainingAmount").getAsBigDecimal()).add(taxDetails.get("remainingAmount").getAsBigDecimal());
            cash = cash.add(passengerCash);
            JsonObject allocated = new JsonObject();
            allocated.add("travellerId", passenger.get("travellerId"));
            allocated.add("type", passenger.get("type"));
            allocated.add("seatDetails", seatDetails);
            allocated.add("fareDetails", fareDetails);
            allocated.add("taxDetails", taxDetails);
            allocated.addProperty("cashEquivalentForMiles", passengerCash);
            passengers.add(allocated);
        }
        JsonObject response = new JsonObject();
        response.addProperty("availableMiles", offered - (offered / block * block - left[0]));
        response.addProperty("allocatedMiles", offered / block * block - left[0]);
        response.addProperty("remainingAmount", remaining);
        response.addProperty("cashEquivalentForMiles", cash);
        response.add("passengers", passengers);
        return response;
    }

    /** Pays what the miles left can of an amount: the miles spent, the cash they stand for and what is left to pay. */
    private static JsonObject spendMiles(BigDecimal amount, int[] milesLeft, BigDecimal rate, int precision) {
        BigDecimal affordable = rate.multiply(BigDecimal.valueOf(milesLeft[0]));
        BigDecimal paid = affordable.min(amount).setScale(precision, java.math.RoundingMode.DOWN);
        int miles = paid.divide(rate, 0, java.math.RoundingMode.UP).min(BigDecimal.valueOf(milesLeft[0])).intValue();
        milesLeft[0] -= miles;
        JsonObject detail = new JsonObject();
        detail.addProperty("allocatedMiles", miles);
        detail.addProperty("remainingAmount", amount.subtract(paid));
        detail.addProperty("cash", paid);
        return detail;
    }

    /**
     * Makes the booking's PNR from the passengers entered. Each passenger needs a title and a last
     * name, and, but for an adult, a date of birth; the lead passenger, of whom there is one, needs
     * an e-mail address and a phone number. The passengers get their traveller ids in the order
     * entered, and an infant the id after its adult's.
     */
    private JsonElement bookingPassengers(Request request) {
        JsonObject body = request.json();
        JsonArray passengers = array(body, "passengers");
        JsonArray travellers = new JsonArray();
        int leads = 0;
        int travellerId = 0;
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject passenger = passengers.get(i).getAsJsonObject();
            String type = string(passenger, "type");
            if (string(passenger, "title").isEmpty() || string(passenger, "lastName").isEmpty()
                    || (!type.equals("ADULT") && string(passenger, "dateOfBirth").isEmpty())) {
                throw new ApiError(500, "PASSENGER_DETAILS_INCOMPLETE", "Passenger details",
                        "Passenger " + (i + 1) + " has no title, last name or date of birth.");
            }
            boolean lead = passenger.has("isLeadPassenger") && passenger.get("isLeadPassenger").getAsBoolean();
            if (lead) {
                leads++;
                JsonObject contact = passenger.has("contactDetails") && passenger.get("contactDetails").isJsonObject()
                        ? passenger.getAsJsonObject("contactDetails") : new JsonObject();
                if (string(passenger, "emailAddress").isEmpty() || string(contact, "phoneNumber").isEmpty()) {
                    throw new ApiError(500, "LEAD_CONTACT_MISSING", "Contact details", "The lead passenger has no e-mail address or phone number.");
                }
            }
            JsonObject traveller = new JsonObject();
            traveller.addProperty("type", type);
            traveller.addProperty("travellerID", String.valueOf(++travellerId));
            traveller.add("title", passenger.get("title"));
            traveller.add("firstName", passenger.get("firstName"));
            traveller.add("lastName", passenger.get("lastName"));
            traveller.addProperty("isLeadPassenger", lead);
            if (passenger.has("infantDetails") && passenger.get("infantDetails").isJsonObject()) {
                JsonObject infant = passenger.getAsJsonObject("infantDetails").deepCopy();
                infant.addProperty("type", "INFANT");
                infant.addProperty("travellerID", String.valueOf(++travellerId));
                traveller.add("infantDetails", infant);
            }
            travellers.add(traveller);
        }
        if (leads != 1) {
            throw new ApiError(500, "LEAD_PASSENGER_MISSING", "Passenger details", "A booking has one lead passenger; " + leads + " were given.");
        }
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder pnr = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            pnr.append(letters.charAt(random.nextInt(letters.length())));
        }
        keepBooking(pnr.toString(), body, passengers, travellers);
        JsonObject response = new JsonObject();
        response.addProperty("pnrNumber", pnr.toString());
        response.add("cslSession", body.get("cslSession"));
        response.add("travellerDetails", travellers);
        return response;
    }

    /**
     * Keeps a booking made in a session whose flights a trip summary priced among the bookings, with
     * those flights, so that its seats can be chosen before payment. Its seated passengers have
     * their traveller ids (an infant, on its adult's lap, holds no seat: it is kept with its adult).
     */
    private void keepBooking(String pnr, JsonObject body, JsonArray entered, JsonArray travellers) {
        JsonObject cslSession = body.has("cslSession") && body.get("cslSession").isJsonObject() ? body.getAsJsonObject("cslSession") : new JsonObject();
        JsonArray itinerary = sessionItineraries.get(string(cslSession, "sessionId"));
        if (itinerary == null) {
            return;
        }
        JsonArray passengers = new JsonArray();
        for (int i = 0; i < travellers.size(); i++) {
            JsonObject traveller = travellers.get(i).getAsJsonObject();
            JsonObject passenger = new JsonObject();
            passenger.add("passengerId", traveller.get("travellerID"));
            passenger.add("title", traveller.get("title"));
            passenger.add("firstName", traveller.get("firstName"));
            passenger.add("lastName", traveller.get("lastName"));
            passenger.addProperty("passengerType", "CHILD".equals(string(traveller, "type")) ? "CHD" : "ADT");
            passenger.add("gender", entered.get(i).getAsJsonObject().get("gender"));
            if (traveller.has("infantDetails")) {
                JsonObject infantDetails = traveller.getAsJsonObject("infantDetails");
                JsonObject infant = new JsonObject();
                infant.addProperty("passengerId", infantDetails.get("travellerID").getAsInt());
                for (String name : new String[] {"title", "firstName", "lastName"}) {
                    infant.add(name, infantDetails.get(name));
                }
                passenger.add("infant", infant);
            }
            passengers.add(passenger);
        }
        JsonArray segments = new JsonArray();
        for (JsonElement element : itinerary) {
            JsonObject segment = element.getAsJsonObject().deepCopy();
            segment.addProperty("segmentId", String.valueOf(segments.size() + 1));
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("open", false);
            checkIn.add("checkedIn", new JsonArray());
            checkIn.add("seats", new JsonObject());
            segment.add("checkIn", checkIn);
            segments.add(segment);
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("bookingReference", pnr);
        booking.add("membershipNumber", JsonNull.INSTANCE);
        booking.add("passengers", passengers);
        booking.add("segments", segments);
        synchronized (data) {
            data.getAsJsonArray("bookings").add(booking);
        }
    }


    /**
     * The card authorisation of a booking: a card of the data file that is not expired is accepted
     * for the fares asked (or, if it is enrolled in 3-D Secure, sent to its bank's page first:
     * ACCEPT_3DS_REQUIRED with the page); any other card is refused (CARD_DECLINED), an expired one
     * too (CARD_EXPIRED).
     */
    private JsonElement authorizeCard(Request request) {
        JsonObject body = request.json();
        JsonObject cardDetails = body.has("cardDetails") && body.get("cardDetails").isJsonObject() ? body.getAsJsonObject("cardDetails") : new JsonObject();
        String number = string(cardDetails, "cardNumber").replace(" ", "");
        JsonObject card = null;
        for (JsonElement element : data.getAsJsonArray("cards")) {
            if (element.getAsJsonObject().get("cardNumber").getAsString().equals(number)) {
                card = element.getAsJsonObject();
            }
        }
        if (card == null) {
            throw new ApiError(500, "CARD_DECLINED", "Payment declined", "The card was declined.");
        }
        if (!card.get("expiryDate").getAsString().equals(string(cardDetails, "expiryDate"))) {
            throw new ApiError(500, "CARD_EXPIRED", "Payment declined", "The expiry date does not match the card.");
        }
        JsonObject fare = body.has("fareDetails") && body.get("fareDetails").isJsonObject() ? body.getAsJsonObject("fareDetails") : new JsonObject();
        BigDecimal amount = fare.has("totalBaseFareAmount") ? fare.get("totalBaseFareAmount").getAsBigDecimal() : BigDecimal.ZERO;
        for (JsonElement seat : array(fare, "seatAmount")) {
            amount = amount.add(seat.getAsBigDecimal());
        }
        String orderInfo = "ORD-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        JsonObject details = new JsonObject();
        details.addProperty("authorizedAmount", amount);
        details.addProperty("approvalCode", String.format("%06d", Math.abs(number.hashCode() % 1000000)));
        details.addProperty("responseStatusCode", "00");
        details.addProperty("orderInfo", orderInfo);
        JsonObject order = new JsonObject();
        order.add("pnr", body.get("pnr"));
        order.addProperty("amount", amount);
        if (card.get("threeDSecure").getAsBoolean()) {
            // the bank's page posts its result (PaRes) to the redirect address, which the app watches for
            String redirectUrl = getBaseUrl() + "3ds/verify?order=" + orderInfo;
            String paRes = sha256(orderInfo + number).substring(0, 24);
            JsonObject pending = new JsonObject();
            pending.add("order", order);
            pending.add("details", details);
            pending.addProperty("paRes", paRes);
            threeDsOrders.put(orderInfo, pending);
            ApiError redirect = new ApiError(500, "ACCEPT_3DS_REQUIRED", "Verify the payment", "The card's bank asks to verify the payment.");
            JsonObject page = new JsonObject();
            page.addProperty("orderInfo", orderInfo);
            page.addProperty("htmlContent", "<html><body><form method=\"post\" action=\"" + redirectUrl
                    + "\"><input type=\"hidden\" name=\"PaRes\" value=\"" + paRes + "\"></form></body></html>");
            page.addProperty("redirectUrl", redirectUrl);
            redirect.body.add("data", page);
            throw redirect;
        }
        authorisedOrders.put(orderInfo, order);
        JsonObject response = new JsonObject();
        response.add("pnr", body.get("pnr"));
        response.add("details", details);
        return response;
    }

    /**
     * The 3-D Secure check of a card payment sent to its bank's page: the page's result (PaRes) for
     * the booking's order authorises the payment as authorizeCard does; any other result, or an
     * order not sent to the page, is refused (3DS_FAILED).
     */
    private JsonElement validateThreeDsCard(Request request) {
        JsonObject body = request.json();
        JsonObject pending = threeDsOrders.get(string(body, "orderInfo"));
        if (pending == null || !string(pending.getAsJsonObject("order"), "pnr").equals(string(body, "pnr"))
                || !string(pending, "paRes").equals(string(body, "paResponse"))) {
            throw new ApiError(500, "3DS_FAILED", "Payment not verified", "The card's bank did not verify the payment.");
        }
        threeDsOrders.remove(string(body, "orderInfo"));
        authorisedOrders.put(string(body, "orderInfo"), pending.getAsJsonObject("order"));
        JsonObject response = new JsonObject();
        response.add("pnr", body.get("pnr"));
        response.add("details", pending.get("details"));
        return response;
    }

    /**
     * Tickets a booking paid by card: the payment must be an order this server authorised for the
     * booking's PNR and not yet ticketed. When the total to confirm is not the amount authorised,
     * the payment stands but no ticket is issued (TICKETING_FAILURE). Miles that pay part of it
     * are spent from the signed-in member's balance, which must hold them (INSUFFICIENT_MILES).
     */
    private JsonElement confirmCard(Request request) {
        JsonObject body = request.json();
        JsonObject payment = body.has("paymentDetails") && body.get("paymentDetails").isJsonObject() ? body.getAsJsonObject("paymentDetails") : new JsonObject();
        String orderInfo = string(payment, "orderInfo");
        JsonObject order = authorisedOrders.get(orderInfo);
        if (order == null || !string(order, "pnr").equals(string(body, "pnr"))) {
            throw new ApiError(500, "PAYMENT_NOT_FOUND", "Payment not found", "No authorised payment " + orderInfo + " for this booking.");
        }
        JsonObject totalFare = body.has("totalFare") && body.get("totalFare").isJsonObject() ? body.getAsJsonObject("totalFare") : new JsonObject();
        BigDecimal amount = totalFare.has("amount") ? totalFare.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
        if (amount.compareTo(order.get("amount").getAsBigDecimal()) != 0) {
            throw new ApiError(500, "TICKETING_FAILURE", "Ticketing failed", "The total to ticket is not the amount authorised.");
        }
        JsonObject milesPaid = body.has("payWithMilesDetails") && body.get("payWithMilesDetails").isJsonObject()
                ? body.getAsJsonObject("payWithMilesDetails") : new JsonObject();
        int miles = integer(milesPaid, "totalMiles");
        if (miles > 0) {
            JsonObject member = signedIn(request).member;
            synchronized (data) {
                if (member.get("miles").getAsInt() < miles) {
                    throw new ApiError(500, "INSUFFICIENT_MILES", "Pay with miles", "The member holds fewer miles than the booking spends.");
                }
                member.addProperty("miles", member.get("miles").getAsInt() - miles);
            }
        }
        authorisedOrders.remove(orderInfo);
        JsonObject response = new JsonObject();
        response.add("pnr", body.get("pnr"));
        response.addProperty("issuer", string(payment, "issuer"));
        response.add("totalFare", totalFare);
        response.addProperty("isCcvRequired", false);
        response.addProperty("isIssueEmdSuccess", true);
        return response;
    }

    /** The rates from one currency to the others of the data file that it converts to. */
    private JsonElement exchangeRates(Request request) {
        String base = request.query.getOrDefault("baseCurrencyCode", "");
        JsonObject rates = data.getAsJsonObject("exchangeRates").getAsJsonObject(base);
        if (rates == null) {
            throw new ApiError(500, "INVALID_CURRENCY", "Invalid currency", "No exchange rates from " + base + ".");
        }
        JsonArray exchangeRates = new JsonArray();
        for (Map.Entry<String, JsonElement> rate : rates.entrySet()) {
            JsonObject currency = rate.getValue().getAsJsonObject();
            JsonObject exchangeRate = new JsonObject();
            exchangeRate.add("exchangeRate", currency.get("rate"));
            exchangeRate.addProperty("toCurrencyCode", rate.getKey());
            exchangeRate.add("toCurrencyName", currency.get("name"));
            exchangeRate.add("decimalPrecision", currency.get("precision"));
            exchangeRates.add(exchangeRate);
        }
        JsonObject response = new JsonObject();
        response.add("exchangeRates", exchangeRates);
        return response;
    }

    /**
     * The ways to pay a booking that starts in a country of the data file: its card types, and
     * whether Google Pay, Alipay and paying in another currency are offered there.
     */
    private JsonElement paymentTypes(Request request) {
        String country = request.query.getOrDefault("countryCode", "");
        JsonObject types = data.getAsJsonObject("paymentTypes").getAsJsonObject(country);
        if (types == null) {
            throw new ApiError(404, "PAYMENT_TYPES_NOT_FOUND", "Payment types not found", "No payment types for " + country + ".");
        }
        JsonObject response = new JsonObject();
        response.add("cardTypes", types.get("cardTypes"));
        response.add("isGooglePayEnabled", types.get("googlePay"));
        response.add("isAliPayEnabled", types.get("aliPay"));
        response.add("isMultiCurrencyEnabled", types.get("multiCurrency"));
        return response;
    }

    /**
     * The Alipay order of a booking: the order string the Alipay app is handed (trade number,
     * amount, currency, subject) and the transaction it belongs to. A booking without a PNR or an
     * amount gets none.
     */
    private JsonElement aliPayOrder(Request request) {
        JsonObject body = request.json();
        String pnr = string(body, "bookingReference");
        BigDecimal amount = body.has("amount") ? body.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
        if (pnr.isEmpty() || amount.signum() <= 0) {
            throw new ApiError(500, "ALIPAY_ORDER_FAILURE", "Alipay unavailable", "There is no booking to pay with Alipay.");
        }
        String transactionId = "ALI" + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
        JsonObject response = new JsonObject();
        response.addProperty("orderString", "out_trade_no=" + transactionId + "&total_amount=" + amount.toPlainString()
                + "&currency=" + string(body, "currencyCode") + "&subject=" + pnr + "&origin=" + string(body, "originAirportCode"));
        response.addProperty("alipayTransactionId", transactionId);
        return response;
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    // ---- settings ----

    /**
     * The device's settings: the airport must be one of the data file's, in the country given, and
     * the locale a language and country ("en_UK"). The accepted settings are answered back.
     */
    private JsonElement preference(Request request) {
        JsonObject body = request.json();
        String countryCode = body.has("countryCode") ? body.get("countryCode").getAsString() : "";
        String airportCode = body.has("airportCode") ? body.get("airportCode").getAsString() : "";
        String locale = body.has("locale") ? body.get("locale").getAsString() : "";
        JsonObject airport = null;
        for (JsonElement element : data.getAsJsonArray("airports")) {
            if (element.getAsJsonObject().get("airportCode").getAsString().equals(airportCode)) {
                airport = element.getAsJsonObject();
            }
        }
        if (airport == null || !airport.get("countryCode").getAsString().equals(countryCode)) {
            throw new ApiError(500, "PREFERENCE_INVALID_AIRPORT", "Unknown airport", "No airport " + airportCode + " in " + countryCode + ".");
        }
        if (!locale.matches("[a-z]{2}_[A-Z]{2}")) {
            throw new ApiError(500, "PREFERENCE_INVALID_LOCALE", "Unknown language", "No locale " + locale + ".");
        }
        JsonObject accepted = new JsonObject();
        accepted.addProperty("countryCode", countryCode);
        accepted.addProperty("airportCode", airportCode);
        accepted.addProperty("locale", locale);
        return accepted;
    }

    // ---- inbox ----

    /** The member's inbox of the data file ("inbox": notifications and messages), with the read marks given since. */
    private JsonElement inboxList(Request request) {
        JsonObject inbox = inboxOf(signedIn(request).member);
        JsonObject list = new JsonObject();
        list.add("notifications", withReadMarks(inbox.getAsJsonArray("notifications")));
        list.add("messages", inbox.getAsJsonArray("messages").deepCopy());
        return list;
    }

    /** How many of the member's notifications and messages are still unread (read = 0). */
    private JsonElement inboxUnreadCount(Request request) {
        JsonObject inbox = inboxOf(signedIn(request).member);
        JsonObject count = new JsonObject();
        count.addProperty("unreadNotificationsCount", unread(withReadMarks(inbox.getAsJsonArray("notifications"))));
        count.addProperty("unreadMessagesCount", unread(inbox.getAsJsonArray("messages")));
        return count;
    }

    /** One of the member's messages, with the membership number it was sent to. */
    private JsonElement inboxMessage(Request request) {
        JsonObject member = signedIn(request).member;
        String id = request.path.group(1);
        for (JsonElement element : inboxOf(member).getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("id").getAsString().equals(id)) {
                JsonObject detail = new JsonObject();
                detail.add("id", message.get("id"));
                detail.add("title", message.get("title"));
                detail.add("date", message.get("date"));
                detail.add("kfNumber", member.get("membershipNumber"));
                detail.add("body", message.get("body"));
                return detail;
            }
        }
        throw new ApiError(500, "INBOX_MESSAGE_NOT_FOUND", "Not found", "No message " + id + " in this inbox.");
    }

    /** Marks a notification read; the call carries no token, so the id alone names it. */
    private JsonElement markNotificationRead(Request request) {
        String id = request.path.group(1);
        for (JsonElement element : data.getAsJsonArray("members")) {
            for (JsonElement notification : inboxOf(element.getAsJsonObject()).getAsJsonArray("notifications")) {
                if (notification.getAsJsonObject().get("id").getAsString().equals(id)) {
                    readNotifications.put(id, true);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("read", true);
                    answer.addProperty("notificationId", Long.parseLong(id));
                    return answer;
                }
            }
        }
        throw new ApiError(500, "INBOX_NOTIFICATION_NOT_FOUND", "Not found", "No notification " + id + ".");
    }

    private static JsonObject inboxOf(JsonObject member) {
        JsonObject inbox = member.getAsJsonObject("inbox");
        if (inbox == null) {
            inbox = new JsonObject();
        }
        JsonObject filled = new JsonObject();
        filled.add("notifications", inbox.has("notifications") ? inbox.getAsJsonArray("notifications") : new JsonArray());
        filled.add("messages", inbox.has("messages") ? inbox.getAsJsonArray("messages") : new JsonArray());
        return filled;
    }

    private JsonArray withReadMarks(JsonArray notifications) {
        JsonArray marked = notifications.deepCopy();
        for (JsonElement element : marked) {
            JsonObject notification = element.getAsJsonObject();
            if (readNotifications.containsKey(notification.get("id").getAsString())) {
                notification.addProperty("read", 1);
            }
        }
        return marked;
    }

    private static int unread(JsonArray entries) {
        int count = 0;
        for (JsonElement element : entries) {
            if (element.getAsJsonObject().get("read").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }

    // ---- trips ----

    /** A new device id, which the app keeps and sends with its trip calls. */
    private JsonElement uid(Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", UUID.randomUUID().toString());
        return answer;
    }

    /**
     * Keeps the device's push token (a newer one replaces it): the device is named by its
     * X-MSL-UID, the token must not be empty and the device type is android or ios. Answers HTTP 204.
     */
    private JsonElement registerPush(Request request) {
        JsonObject body = request.json();
        String uid = request.header("X-MSL-UID");
        String token = string(body, "deviceToken");
        String deviceType = string(body, "deviceType");
        if (uid == null || uid.isEmpty()) {
            throw new ApiError(400, "UID_MISSING", "Device unknown", "No X-MSL-UID header.");
        }
        if (token.isEmpty() || !(deviceType.equals("android") || deviceType.equals("ios"))) {
            throw new ApiError(400, "INVALID_DEVICE_TOKEN", "Invalid device token", "A device token and a device type of android or ios are needed.");
        }
        devicePushTokens.put(uid, token);
        return NO_CONTENT;
    }

    /**
     * Keeps the device's choice of notifications (a newer one replaces it): the device is named by
     * its X-MSL-UID, and the subscribe object holds flightAlerts, marketing and reminders, each true
     * or false. Answers HTTP 204.
     */
    private JsonElement subscribePush(Request request) {
        String uid = request.header("X-MSL-UID");
        if (uid == null || uid.isEmpty()) {
            throw new ApiError(400, "UID_MISSING", "Device unknown", "No X-MSL-UID header.");
        }
        JsonElement subscribe = request.json().get("subscribe");
        JsonObject choice = new JsonObject();
        for (String topic : new String[] {"flightAlerts", "marketing", "reminders"}) {
            JsonElement value = subscribe != null && subscribe.isJsonObject() ? subscribe.getAsJsonObject().get(topic) : null;
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                throw invalid("The subscription needs " + topic + " as true or false.");
            }
            choice.add(topic, value);
        }
        devicePushSubscriptions.put(uid, choice);
        return NO_CONTENT;
    }

    /**
     * Clears the trips the server keeps for the device (command TRIPSCLEAN; this server keeps none
     * between calls): an empty answer. Another command is refused.
     */
    private JsonElement cleanTrips(Request request) {
        String command = string(request.json(), "commands");
        if (!"TRIPSCLEAN".equals(command)) {
            throw new ApiError(500, "INVALID_COMMAND", "Invalid command", "Unknown command: " + command + ".");
        }
        return new JsonObject();
    }

    /**
     * Adds a booking to the device's trips: its reference and the last name of one of its passengers
     * must match, and a group booking is refused (GROUP_BOOKING_FAILURE).
     */
    private JsonElement addTrip(Request request) {
        JsonObject body = request.json();
        String reference = string(body, "bookingReference");
        String lastName = string(body, "lastName");
        JsonObject booking = booking(reference, lastName);
        if (booking == null) {
            throw new ApiError(500, "TRIP_NOT_FOUND", "Trip not found", "No booking " + reference + " with a passenger named " + lastName + ".");
        }
        if (booking.has("group") && booking.get("group").getAsBoolean()) {
            throw new ApiError(500, "GROUP_BOOKING_FAILURE", "Group booking", "Booking " + reference + " is a group booking.");
        }
        String uid = request.header("X-MSL-UID");
        if (uid != null) {
            deviceTrips.computeIfAbsent(uid, key -> new ConcurrentHashMap<>()).put(booking.get("bookingReference").getAsString(), lastName);
        }
        JsonObject answer = new JsonObject();
        answer.add("bookingReference", booking.get("bookingReference"));
        return answer;
    }

    /**
     * The booking of the reference (any case) with a passenger of the last name (any case), or of
     * the ticket number (13 to 20 digits, which the add-trip form takes in place of a reference) of
     * the passenger of that last name; null when none.
     */
    private JsonObject booking(String reference, String lastName) {
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            boolean byReference = booking.get("bookingReference").getAsString().equalsIgnoreCase(reference);
            for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
                if ((byReference || !reference.isEmpty() && string(passenger.getAsJsonObject(), "ticketNumber").equals(reference))
                        && passenger.getAsJsonObject().get("lastName").getAsString().equalsIgnoreCase(lastName)) {
                    return booking;
                }
            }
        }
        return null;
    }

    /**
     * The trips of the device (X-MSL-UID) and, with a member's token, the member's own bookings that
     * have a flight today or later, soonest first: each with its first departure date and the cities
     * of the journey (to the last flight's city, or where a return trip turns back).
     */
    private JsonElement upcomingTrips(Request request) {
        String uid = request.header("X-MSL-UID");
        if (uid == null) {
            throw invalid("No device id.");
        }
        Map<String, String> trips = new LinkedHashMap<>(deviceTrips.getOrDefault(uid, Map.of()));
        String authorization = request.header("Authorization");
        Session session = authorization != null && authorization.startsWith("Bearer ") ? accessTokens.get(authorization.substring(7).trim()) : null;
        if (session != null && session.expiresAt >= System.currentTimeMillis()) {
            for (JsonElement element : data.getAsJsonArray("bookings")) {
                JsonObject booking = element.getAsJsonObject();
                if (string(booking, "membershipNumber").equals(string(session.member, "membershipNumber"))) {
                    trips.putIfAbsent(string(booking, "bookingReference"), string(session.member, "lastName"));
                }
            }
        }
        List<JsonObject> upcoming = new ArrayList<>();
        for (Map.Entry<String, String> trip : trips.entrySet()) {
            JsonObject booking = booking(trip.getKey(), trip.getValue());
            JsonArray segments = booking.getAsJsonArray("segments");
            JsonObject first = segments.get(0).getAsJsonObject();
            JsonObject last = segments.get(segments.size() - 1).getAsJsonObject();
            if (LocalDate.parse(string(last, "date")).isBefore(LocalDate.now())) {
                continue;
            }
            String origin = scheduledFlight(string(first, "flightNumber")).get("origin").getAsString();
            String destination = scheduledFlight(string(last, "flightNumber")).get("destination").getAsString();
            if (destination.equals(origin)) {
                destination = scheduledFlight(string(first, "flightNumber")).get("destination").getAsString();
            }
            JsonObject summary = new JsonObject();
            summary.add("origin", airport(origin).get("cityName"));
            summary.add("destination", airport(destination).get("cityName"));
            summary.add("tripStartsDate", first.get("date"));
            // the booking's date as the app sends it back to remove the trip: the data keeps none apart from its first flight's
            summary.add("pnrDate", first.get("date"));
            summary.add("bookingReference", booking.get("bookingReference"));
            summary.addProperty("lastName", trip.getValue());
            upcoming.add(summary);
        }
        upcoming.sort((a, b) -> string(a, "tripStartsDate").compareTo(string(b, "tripStartsDate")));
        JsonArray list = new JsonArray();
        upcoming.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", uid);
        answer.add("trips", list);
        return answer;
    }

    /**
     * A booking's flights as the trip details show them, found by reference and the last name of one
     * of its passengers: times and status as the flight status gives them, the check-in window
     * (open, closed once the flight has left, else not open) and whether someone is checked in, each
     * passenger's seat and bag tags, and where the booking is managed on the web.
     */
    private JsonElement tripDetails(Request request) {
        String reference = request.query.getOrDefault("bookingReference", "");
        String lastName = request.query.getOrDefault("lastName", "");
        JsonObject booking = booking(reference, lastName);
        if (booking == null) {
            throw new ApiError(500, "TRIP_NOT_FOUND", "Trip not found", "No booking " + reference + " with a passenger named " + lastName + ".");
        }
        JsonArray segments = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("segments")) {
            JsonObject segment = tripSegment(booking, element.getAsJsonObject());
            // a flight that leaves from where the one before it landed, within a day, is a connection (the trip offers the airport map)
            segment.addProperty("transit", segments.size() > 0 && connects(segments.get(segments.size() - 1).getAsJsonObject(), segment));
            segments.add(segment);
        }
        JsonObject manageBooking = new JsonObject();
        manageBooking.addProperty("webUrl", "http://" + request.header("Host") + "/managebooking");
        manageBooking.addProperty("params", "bookingReference=" + string(booking, "bookingReference") + "&lastName=" + lastName);
        manageBooking.addProperty("cookieType", "MB");
        JsonObject answer = new JsonObject();
        answer.add("bookingReference", booking.get("bookingReference"));
        answer.addProperty("ccvError", false);
        answer.add("manageBooking", manageBooking);
        answer.add("segments", segments);
        return answer;
    }

    private JsonObject tripSegment(JsonObject booking, JsonObject booked) {
        JsonObject flight = scheduledFlight(string(booked, "flightNumber"));
        LocalDate date = LocalDate.parse(string(booked, "date"));
        JsonObject status = statusFlight(flight, date, date).getAsJsonArray("segments").get(0).getAsJsonObject();
        JsonObject state = flightState(string(flight, "flightNumber"), date);
        JsonObject checkIn = booked.getAsJsonObject("checkIn");
        JsonArray checkedIn = checkIn.getAsJsonArray("checkedIn");
        boolean departed = state.has("departed") && state.get("departed").getAsBoolean();
        String airlineCode = string(flight, "airlineCode");
        String number = string(flight, "flightNumber").substring(airlineCode.length());
        int minutes = flight.get("durationMinutes").getAsInt();

        JsonObject segment = new JsonObject();
        segment.addProperty("bookingStatus", "Confirmed");
        segment.addProperty("airlineCode", airlineCode);
        segment.addProperty("operatingAirlineCode", airlineCode);
        segment.addProperty("flightNumber", number);
        segment.addProperty("operatingFlightNumber", number);
        segment.add("operatedBy", flight.get("airlineName"));
        segment.add("aircraft", flight.get("aircraftName"));
        segment.addProperty("duration", minutes / 60 + "h " + minutes % 60 + "m");
        segment.addProperty("cabinClass", CABIN_NAMES.getOrDefault(string(booked, "cabinClassCode"), string(booked, "cabinClassCode")));
        segment.addProperty("flightStatus", string(status, "flightStatus").toUpperCase(Locale.ROOT));
        segment.addProperty("checkInWindowStatus", checkIn.get("open").getAsBoolean() ? "OPEN" : departed ? "CLOSE" : "NOTOPEN");
        segment.addProperty("checkInStatus", checkedIn.size() > 0 ? "CKINBP" : "CKIN");
        for (String end : new String[] {"origin", "destination"}) {
            JsonObject od = status.getAsJsonObject(end);
            od.remove("dateOffset");
            int offset = airport(string(od, "airportCode")).get("utcOffsetMinutes").getAsInt();
            od.addProperty("timeZoneName", java.time.ZoneOffset.ofTotalSeconds(offset * 60).getId());
            segment.add(end, od);
        }
        // the banner of the destination (the trip details page shows it above the flight)
        segment.addProperty("imageUrl", imageUrl("destinations/" + string(status.getAsJsonObject("destination"), "airportCode").toLowerCase(Locale.ROOT) + ".jpg"));
        JsonObject bagTags = checkIn.getAsJsonObject("bagTags");
        JsonArray passengers = new JsonArray();
        JsonArray checkedInPassengers = new JsonArray();
        for (JsonObject passenger : travellers(booking)) {
            String passengerId = string(passenger, "passengerId");
            JsonObject traveller = new JsonObject();
            traveller.addProperty("name", string(passenger, "firstName") + " " + string(passenger, "lastName"));
            traveller.addProperty("seatNumber", string(checkIn.getAsJsonObject("seats"), passengerId));
            traveller.add("ticketNumber", passenger.get("ticketNumber"));
            traveller.add("bagTags", bagTags != null && bagTags.has(passengerId) ? bagTags.get(passengerId) : new JsonArray());
            passengers.add(traveller);
            if (contains(checkedIn, passengerId)) {
                JsonObject checked = new JsonObject();
                checked.addProperty("passengerId", passengerId);
                checked.addProperty("flightId", checkInFlightId(booking, booked, passengerId));
                checkedInPassengers.add(checked);
            }
        }
        segment.add("passengers", passengers);
        segment.add("checkedInPassengers", checkedInPassengers);
        segment.addProperty("shouldShowBaggageLink", bagTags != null && bagTags.size() > 0);
        segment.add("notifications", new JsonArray());
        segment.addProperty("showELibrary", false);
        segment.addProperty("ifeEnabled", false);
        return segment;
    }

    /** Whether the flight leaves the airport the flight before it landed at, less than a day after it landed. */
    private static boolean connects(JsonObject landing, JsonObject leaving) {
        JsonObject arrival = landing.getAsJsonObject("destination");
        JsonObject departure = leaving.getAsJsonObject("origin");
        if (!string(arrival, "airportCode").equals(string(departure, "airportCode"))) {
            return false;
        }
        long minutes = java.time.Duration.between(scheduledInstant(arrival), scheduledInstant(departure)).toMinutes();
        return minutes > 0 && minutes < 24 * 60;
    }

    private static java.time.Instant scheduledInstant(JsonObject end) {
        return java.time.LocalDateTime.parse(string(end, "scheduledTime"), DATE_TIME_MINUTES)
                .toInstant(java.time.ZoneOffset.of(string(end, "timeZoneName")));
    }

    /** Takes a trip off the device's trips (204); one the device does not hold is a 404. */
    private JsonElement deleteTrip(Request request) {
        JsonObject body = request.json();
        Map<String, String> trips = deviceTrips.getOrDefault(String.valueOf(request.header("X-MSL-UID")), Map.of());
        String reference = string(body, "bookingReference").toUpperCase(Locale.ROOT);
        if (trips.remove(reference) == null) {
            throw new ApiError(404, "TRIP_NOT_FOUND", "Trip not found", "This device holds no trip " + reference + ".");
        }
        return NO_CONTENT;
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

    // ---- important notices of searched flights ----

    /**
     * The notices of "notices" in the data file whose country is that of an origin or destination of
     * the flights asked, each once, in the data's order; a link's url that starts with "/" is a page
     * on this server.
     */
    private JsonElement flightsOdMessages(Request request) {
        List<String> countries = new ArrayList<>();
        for (JsonElement element : request.json().getAsJsonArray("flights")) {
            for (String code : new String[] {string(element.getAsJsonObject(), "originAirportCode"),
                    string(element.getAsJsonObject(), "destinationAirportCode")}) {
                JsonObject airport = airport(code);
                if (airport != null) {
                    countries.add(string(airport, "countryCode"));
                }
            }
        }
        JsonArray messages = new JsonArray();
        for (JsonObject notice : noticesOf(countries)) {
            JsonObject message = new JsonObject();
            message.add("title", notice.get("title"));
            message.add("description", notice.get("description"));
            JsonArray redirections = new JsonArray();
            for (JsonElement link : notice.has("redirections") ? notice.getAsJsonArray("redirections") : new JsonArray()) {
                JsonObject redirection = link.getAsJsonObject().deepCopy();
                redirection.addProperty("url", address(request, string(redirection, "url")));
                redirections.add(redirection);
            }
            message.add("redirections", redirections);
            messages.add(message);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", messages);
        return answer;
    }

    /** The notices of "notices" in the data file whose country is one of those given, in the data's order. */
    private List<JsonObject> noticesOf(List<String> countries) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("notices")) {
            if (countries.contains(string(element.getAsJsonObject(), "countryCode"))) {
                notices.add(element.getAsJsonObject());
            }
        }
        return notices;
    }

    /** A link's address: one that starts with "/" is a page on this server. */
    private static String address(Request request, String url) {
        return url.startsWith("/") ? "http://" + request.header("Host") + url : url;
    }

    /**
     * Check-in's notices: each page asked (the check-in summary's tabs) with the notices of "notices"
     * whose country is that of an origin or destination of the trip's od items, each once, in the
     * data's order; a notice's description is the message and its links are opened in the web view
     * or the browser by their type.
     */
    private JsonElement checkInOdMessages(Request request) {
        JsonObject body = request.json();
        List<String> countries = new ArrayList<>();
        for (JsonElement element : body.has("odItems") ? body.getAsJsonArray("odItems") : new JsonArray()) {
            for (String code : new String[] {string(element.getAsJsonObject(), "origin"), string(element.getAsJsonObject(), "destination")}) {
                JsonObject airport = airport(code);
                if (airport == null) {
                    throw new ApiError(500, "INVALID_AIRPORT", "Invalid airport", "No airport " + code + ".");
                }
                countries.add(string(airport, "countryCode"));
            }
        }
        JsonArray messages = new JsonArray();
        for (JsonObject notice : noticesOf(countries)) {
            JsonArray urls = new JsonArray();
            for (JsonElement link : notice.has("redirections") ? notice.getAsJsonArray("redirections") : new JsonArray()) {
                JsonObject url = new JsonObject();
                url.addProperty("url", address(request, string(link.getAsJsonObject(), "url")));
                url.addProperty("text", string(link.getAsJsonObject(), "underlineText"));
                url.addProperty("open", string(link.getAsJsonObject(), "type").equals("WEB_VIEW") ? "WEBVIEW" : "BROWSER");
                urls.add(url);
            }
            JsonObject message = new JsonObject();
            message.add("message", notice.get("description"));
            message.add("urls", urls);
            messages.add(message);
        }
        JsonArray pages = new JsonArray();
        for (JsonElement page : body.has("pages") ? body.getAsJsonArray("pages") : new JsonArray()) {
            JsonObject answer = new JsonObject();
            answer.add("page", page);
            answer.add("messages", messages);
            pages.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("pages", pages);
        return answer;
    }

    // ---- live chat ----

    private static final DateTimeFormatter CHAT_TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'");
    private static final String AGENT_ID = "agent";
    private static final int CHAT_IV_LENGTH = 12;
    private static final int CHAT_SALT_LENGTH = 16;
    private static final int CHAT_TAG_BITS = 128;

    /** A conversation: its token, the key its message texts are encrypted with, and its last watermark. */
    private static final class Chat {
        final String conversationId = UUID.randomUUID().toString();
        final String token = UUID.randomUUID().toString();
        final String messageKey;
        int watermark;

        Chat(String messageKey) {
            this.messageKey = messageKey;
        }
    }

    /** A new conversation and its token; the token lasts the seconds of liveChat.tokenSeconds. */
    private JsonElement liveChatToken(Request request) {
        byte[] key = new byte[24];
        random.nextBytes(key);
        Chat chat = new Chat(Base64.getEncoder().encodeToString(key));
        chatsByToken.put(chat.token, chat);
        chatsById.put(chat.conversationId, chat);
        JsonObject answer = new JsonObject();
        answer.addProperty("conversationId", chat.conversationId);
        answer.addProperty("token", chat.token);
        answer.addProperty("expiresIn", data.getAsJsonObject("liveChat").get("tokenSeconds").getAsInt());
        answer.addProperty("messageKey", chat.messageKey);
        return answer;
    }

    /** Opens the conversation of the token: the address of its stream. */
    private JsonElement createConversation(Request request) {
        return streamOf(chatOfToken(request));
    }

    private JsonElement reconnectConversation(Request request) {
        Chat chat = chatOfToken(request);
        if (!chat.conversationId.equals(request.path.group(1))) {
            throw new ApiError(404, "CONVERSATION_NOT_FOUND", "Not found", "No conversation " + request.path.group(1) + ".");
        }
        return streamOf(chat);
    }

    private JsonElement streamOf(Chat chat) {
        JsonObject answer = new JsonObject();
        answer.addProperty("conversationId", chat.conversationId);
        answer.addProperty("streamUrl", liveChatStream.urlOf(chat.conversationId));
        return answer;
    }

    /**
     * The start event is answered with the greeting, a customer's message with the answer of the
     * first entry whose keyword the message holds (any case), else the fallback; a "bye" entry's
     * answer comes with the survey's rating choices.
     */
    private JsonElement conversationActivity(Request request) {
        Chat chat = chatOfToken(request);
        if (!chat.conversationId.equals(request.path.group(1))) {
            throw new ApiError(404, "CONVERSATION_NOT_FOUND", "Not found", "No conversation " + request.path.group(1) + ".");
        }
        JsonObject body = request.json();
        JsonObject liveChat = data.getAsJsonObject("liveChat");
        String type = string(body, "type");
        if ("event".equals(type)) {
            if ("startLiveChat".equals(string(body, "name"))) {
                sendAgentActivity(chat, liveChat.get("greeting").getAsString(), null);
            }
        } else if ("message".equals(type)) {
            String text = decryptChatText(string(body, "text"), chat.messageKey).toLowerCase(Locale.ROOT);
            JsonObject answer = null;
            for (JsonElement element : liveChat.getAsJsonArray("answers")) {
                for (JsonElement keyword : element.getAsJsonObject().getAsJsonArray("keywords")) {
                    if (answer == null && text.contains(keyword.getAsString().toLowerCase(Locale.ROOT))) {
                        answer = element.getAsJsonObject();
                    }
                }
            }
            if (answer == null) {
                sendAgentActivity(chat, liveChat.get("fallback").getAsString(), null);
            } else {
                sendAgentActivity(chat, answer.get("answer").getAsString(), answer.getAsJsonArray("actions"));
            }
        } else {
            throw new ApiError(400, "INVALID_ACTIVITY", "Invalid activity", "No activity type " + type + ".");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", chat.conversationId + "|" + chat.watermark);
        return answer;
    }

    private Chat chatOfToken(Request request) {
        String token = request.header("OAUTH_HEADER_MARKER");
        String authorization = request.header("Authorization");
        if (token == null && authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring("Bearer ".length());
        }
        Chat chat = token == null ? null : chatsByToken.get(token);
        if (chat == null) {
            throw new ApiError(401, "UNAUTHORIZED", "Unauthorized", "No live chat token.");
        }
        return chat;
    }

    /** One agent activity on the conversation's stream, its text (and actions) encrypted with the message key. */
    private void sendAgentActivity(Chat chat, String text, JsonArray actions) {
        JsonObject activity = new JsonObject();
        activity.addProperty("type", "message");
        synchronized (chat) {
            chat.watermark++;
            activity.addProperty("id", chat.conversationId + "|" + chat.watermark);
            activity.addProperty("timestamp", LocalDateTime.now(java.time.ZoneOffset.UTC).format(CHAT_TIMESTAMP));
            JsonObject from = new JsonObject();
            from.addProperty("id", AGENT_ID);
            from.addProperty("name", data.getAsJsonObject("liveChat").get("agentName").getAsString());
            activity.add("from", from);
            activity.addProperty("text", encryptChatText(text, chat.messageKey));
            if (actions != null) {
                JsonArray encrypted = new JsonArray();
                for (JsonElement element : actions) {
                    JsonObject action = new JsonObject();
                    action.addProperty("title", encryptChatText(element.getAsJsonObject().get("title").getAsString(), chat.messageKey));
                    action.addProperty("value", encryptChatText(element.getAsJsonObject().get("value").getAsString(), chat.messageKey));
                    encrypted.add(action);
                }
                JsonObject suggested = new JsonObject();
                suggested.add("actions", encrypted);
                activity.add("suggestedActions", suggested);
            }
            JsonArray activities = new JsonArray();
            activities.add(activity);
            JsonObject response = new JsonObject();
            response.add("activities", activities);
            response.addProperty("watermark", String.valueOf(chat.watermark));
            liveChatStream.send(chat.conversationId, gson.toJson(response));
        }
    }

    /** The app's message format: base64 of a 12-byte IV, a 16-character salt and the AES-GCM text, keyed by PBKDF2 of the message key. */
    private String encryptChatText(String text, String messageKey) {
        try {
            byte[] iv = new byte[CHAT_IV_LENGTH];
            random.nextBytes(iv);
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            StringBuilder salt = new StringBuilder();
            for (int i = 0; i < CHAT_SALT_LENGTH; i++) {
                salt.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            byte[] saltBytes = salt.toString().getBytes(StandardCharsets.UTF_8);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, chatKey(messageKey, saltBytes), new javax.crypto.spec.GCMParameterSpec(CHAT_TAG_BITS, iv));
            byte[] cipherText = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(iv.length + saltBytes.length + cipherText.length);
            out.put(iv).put(saltBytes).put(cipherText);
            return Base64.getEncoder().encodeToString(out.array());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decryptChatText(String input, String messageKey) {
        try {
            java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(Base64.getMimeDecoder().decode(input));
            byte[] iv = new byte[CHAT_IV_LENGTH];
            byte[] salt = new byte[CHAT_SALT_LENGTH];
            in.get(iv).get(salt);
            byte[] cipherText = new byte[in.remaining()];
            in.get(cipherText);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, chatKey(messageKey, salt), new javax.crypto.spec.GCMParameterSpec(CHAT_TAG_BITS, iv));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            throw new ApiError(400, "INVALID_MESSAGE", "Invalid message", "The message text is not encrypted with the conversation's key.");
        }
    }

    private static javax.crypto.SecretKey chatKey(String messageKey, byte[] salt) throws java.security.GeneralSecurityException {
        javax.crypto.SecretKeyFactory factory = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        byte[] key = factory.generateSecret(new javax.crypto.spec.PBEKeySpec(messageKey.toCharArray(), salt, 65536, 256)).getEncoded();
        return new javax.crypto.spec.SecretKeySpec(key, "AES");
    }

    // ---- in-flight menu ----

    /**
     * The menu of the flight and cabin, for a date the flight flies. Its id is the one the app
     * keys its stored copy by: airline, flight number padded to four digits, date and cabin
     * ("SQ_0322_2030-03-03_J").
     */
    private JsonElement digitalMenu(Request request) {
        JsonObject body = request.json();
        String airline = string(body, "airlineCode");
        String number = string(body, "flightNumber");
        String cabin = string(body, "cabinClass");
        String date = string(body, "departureDate");
        boolean flies = false;
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonObject flight = element.getAsJsonObject();
            if (flight.get("flightNumber").getAsString().equals(airline + number)) {
                for (JsonElement day : flight.getAsJsonArray("dates")) {
                    flies |= day.getAsString().equals(date);
                }
            }
        }
        if (!flies) {
            throw new ApiError(500, "FLIGHT_NOT_FOUND", "Flight not found", "No flight " + airline + number + " on " + date + ".");
        }
        for (JsonElement element : data.getAsJsonArray("digitalMenus")) {
            JsonObject menu = element.getAsJsonObject();
            if (menu.get("flightNumber").getAsString().equals(airline + number) && menu.get("cabinClass").getAsString().equals(cabin)) {
                JsonObject answer = menu.deepCopy();
                answer.remove("flightNumber");
                answer.remove("cabinClass");
                answer.addProperty("menuId", airline + "_" + "0".repeat(Math.max(0, 4 - number.length())) + number + "_" + date + "_" + cabin);
                return answer;
            }
        }
        throw new ApiError(500, "MENU_NOT_AVAILABLE", "Menu not available", "No menu for " + airline + number + " in cabin " + cabin + ".");
    }

    // ---- meals ----

    /** The meal catalogues of the booked flight in its cabin; an error when the booking does not hold the flight. */
    private JsonArray mealCatalogs(JsonObject body) {
        String flightNumber = string(body, "airlineCode") + string(body, "flightNumber");
        boolean booked = false;
        for (JsonElement segment : booking(string(body, "bookingReference")).getAsJsonArray("segments")) {
            booked |= string(segment.getAsJsonObject(), "flightNumber").equals(flightNumber);
        }
        if (booked) {
            for (JsonElement element : data.getAsJsonArray("mealCatalogs")) {
                JsonObject catalogs = element.getAsJsonObject();
                if (string(catalogs, "flightNumber").equals(flightNumber) && string(catalogs, "cabinClass").equals(string(body, "cabinClass"))) {
                    return catalogs.getAsJsonArray("catalogs");
                }
            }
        }
        throw new ApiError(500, "MEALS_NOT_AVAILABLE", "Meals not available", "No meal selection for " + flightNumber + " in this booking.");
    }

    private JsonElement meals(Request request) {
        JsonObject body = request.json();
        String reference = string(body, "bookingReference");
        String flightId = string(body, "airlineCode") + string(body, "flightNumber");
        JsonArray catalogs = mealCatalogs(body);
        JsonArray passengers = new JsonArray();
        for (JsonElement element : booking(reference).getAsJsonArray("passengers")) {
            JsonObject passenger = element.getAsJsonObject();
            JsonArray details = new JsonArray();
            for (JsonElement catalog : catalogs) {
                String mealCode = string(catalog.getAsJsonObject(), "mealCode");
                JsonObject chosen = chosenMeals.get(reference + "|" + flightId + "|" + string(passenger, "passengerId") + "|" + mealCode);
                JsonObject detail = new JsonObject();
                detail.addProperty("serviceType", string(catalog.getAsJsonObject(), "serviceType"));
                detail.addProperty("category", chosen == null ? "" : categoryName(catalogs, mealCode, string(chosen, "categoryCode")));
                detail.addProperty("name", chosen == null ? null : string(chosen, "mealName"));
                detail.addProperty("mealCode", mealCode);
                detail.addProperty("categoryCode", chosen == null ? null : string(chosen, "categoryCode"));
                detail.addProperty("mealServiceCode", mealCode);
                detail.addProperty("mealTypeCode", chosen == null ? null : string(chosen, "mealTypeCode"));
                details.add(detail);
            }
            JsonObject meal = new JsonObject();
            meal.add("mealDetails", details);
            meal.addProperty("originAirportCode", string(body, "originAirportCode"));
            meal.addProperty("destinationAirportCode", string(body, "destinationAirportCode"));
            JsonArray meals = new JsonArray();
            meals.add(meal);
            JsonObject answer = new JsonObject();
            answer.addProperty("name", string(passenger, "firstName") + " " + string(passenger, "lastName"));
            answer.addProperty("infant", "INF".equals(string(passenger, "passengerType")));
            answer.addProperty("reset", false);
            answer.add("meals", meals);
            answer.addProperty("passengerID", string(passenger, "passengerId"));
            answer.addProperty("passengerType", string(passenger, "passengerType"));
            passengers.add(answer);
        }
        JsonArray answerCatalogs = new JsonArray();
        for (JsonElement element : catalogs) {
            JsonObject catalog = element.getAsJsonObject().deepCopy();
            catalog.remove("serviceType");
            for (JsonElement category : catalog.getAsJsonArray("mealCategories")) {
                category.getAsJsonObject().remove("subcategories");
            }
            answerCatalogs.add(catalog);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("bookingReference", reference);
        answer.addProperty("airlineCode", string(body, "airlineCode"));
        answer.addProperty("flightNumber", string(body, "flightNumber"));
        answer.add("passengers", passengers);
        answer.add("catalogs", answerCatalogs);
        return answer;
    }

    private static JsonObject mealCategory(JsonArray catalogs, String mealCode, String categoryCode) {
        for (JsonElement catalog : catalogs) {
            if (string(catalog.getAsJsonObject(), "mealCode").equals(mealCode)) {
                for (JsonElement category : catalog.getAsJsonObject().getAsJsonArray("mealCategories")) {
                    if (string(category.getAsJsonObject(), "code").equals(categoryCode)) {
                        return category.getAsJsonObject();
                    }
                }
            }
        }
        throw new ApiError(500, "CATEGORY_NOT_FOUND", "Meal category not found", "No meal category " + categoryCode + " for " + mealCode + ".");
    }

    private static String categoryName(JsonArray catalogs, String mealCode, String categoryCode) {
        return string(mealCategory(catalogs, mealCode, categoryCode), "name");
    }

    private JsonElement dishList(Request request) {
        JsonObject body = request.json();
        JsonObject category = mealCategory(mealCatalogs(body), string(body, "mealCode"), string(body, "categoryCode"));
        JsonObject answer = new JsonObject();
        answer.addProperty("bookingReference", string(body, "bookingReference"));
        answer.addProperty("categoryName", string(category, "name"));
        answer.addProperty("mealServiceCode", string(body, "mealCode"));
        answer.add("subcategories", category.get("subcategories").deepCopy());
        return answer;
    }

    private JsonElement updateMeal(Request request) {
        JsonObject body = request.json();
        JsonObject selected = body.getAsJsonObject("selectedMeal");
        if (string(selected, "mealName").isEmpty()) {
            throw new ApiError(500, "INVALID_MEAL", "Invalid meal", "No meal chosen.");
        }
        chosenMeals.put(string(body, "bookingReference") + "|" + string(body, "flightId") + "|" + string(body, "passengerId") + "|"
                + string(selected, "mealServiceCode"), selected);
        return new JsonObject();
    }

    private JsonElement resetMeal(Request request) {
        JsonObject body = request.json();
        chosenMeals.keySet().removeIf(key -> key.startsWith(string(body, "bookingReference") + "|" + string(body, "flightId") + "|"
                + string(body, "passengerId") + "|"));
        return new JsonObject();
    }

    // ---- capture and discover ----

    private static final double NEAR_KM = 50;

    /**
     * The places and events of the city named by the query: a landmark of the city (any case),
     * coordinates within 50 km of it, a web search term that holds its name or a landmark's, or its
     * name. The app adds the fare deals; this server has none to offer.
     */
    private JsonElement places(Request request) {
        String origin = request.path.group(1);
        JsonObject city = null;
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonObject candidate = element.getAsJsonObject();
            if (city == null && placeMatches(candidate, request.query)) {
                city = candidate;
            }
        }
        if (city == null) {
            throw new ApiError(500, "PLACE_NOT_FOUND", "Place not found", "No city matches the search.");
        }
        JsonObject answer = new JsonObject();
        String landmark = request.query.get("landmark");
        answer.addProperty("landmark", landmark != null ? landmark : city.getAsJsonArray("landmarks").get(0).getAsString());
        answer.add("destinationCity", city.get("city"));
        answer.add("country", city.get("country"));
        answer.add("address", city.get("address"));
        JsonObject deals = new JsonObject();
        deals.add("fareDealGroups", new JsonArray());
        deals.add("destinations", new JsonArray());
        answer.add("dealsResponses", deals);
        JsonObject places = new JsonObject();
        places.add("results", city.get("places"));
        answer.add("places", places);
        JsonObject events = new JsonObject();
        events.add("results", city.get("events"));
        answer.add("events", events);
        answer.add("fareDealVMs", new JsonArray());
        answer.addProperty("originAirportCode", origin);
        answer.addProperty("originCityName", cityOfAirport(origin));
        return answer;
    }

    private static boolean placeMatches(JsonObject city, Map<String, String> query) {
        String name = city.get("city").getAsString();
        if (query.containsKey("landmark") || query.containsKey("webSearch")) {
            String term = query.getOrDefault("landmark", query.get("webSearch")).toLowerCase(Locale.ROOT);
            boolean exact = query.containsKey("landmark");
            for (JsonElement landmark : city.getAsJsonArray("landmarks")) {
                String known = landmark.getAsString().toLowerCase(Locale.ROOT);
                if (exact ? known.equals(term) : term.contains(known)) {
                    return true;
                }
            }
            return !exact && term.contains(name.toLowerCase(Locale.ROOT));
        }
        if (query.containsKey("latitude") && query.containsKey("longitude")) {
            double lat1 = Math.toRadians(Double.parseDouble(query.get("latitude")));
            double lon1 = Math.toRadians(Double.parseDouble(query.get("longitude")));
            double lat2 = Math.toRadians(city.get("latitude").getAsDouble());
            double lon2 = Math.toRadians(city.get("longitude").getAsDouble());
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(a)) <= NEAR_KM;
        }
        return name.equalsIgnoreCase(query.getOrDefault("city", ""));
    }

    private String cityOfAirport(String airportCode) {
        for (JsonElement element : data.getAsJsonArray("airports")) {
            JsonObject airport = element.getAsJsonObject();
            if (airport.get("airportCode").getAsString().equals(airportCode)) {
                return airport.get("cityName").getAsString();
            }
        }
        return airportCode;
    }

    /**
     * The destinations of the first recommendation whose keyword the question holds (any case),
     * each with the lowest economy fare of the flights from the origin to it; a question no
     * keyword matches gets the introduction that asks again, and no destinations.
     */
    private JsonElement recommendation(Request request) {
        String origin = request.path.group(1);
        String question = request.query.getOrDefault("question", "").toLowerCase(Locale.ROOT);
        JsonObject recommendations = data.getAsJsonObject("recommendations");
        for (JsonElement element : recommendations.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            boolean matches = false;
            for (JsonElement keyword : answer.getAsJsonArray("keywords")) {
                matches |= question.contains(keyword.getAsString().toLowerCase(Locale.ROOT));
            }
            if (!matches) {
                continue;
            }
            JsonArray destinations = new JsonArray();
            for (JsonElement code : answer.getAsJsonArray("airports")) {
                BigDecimal lowest = null;
                for (JsonElement flight : data.getAsJsonArray("flights")) {
                    JsonObject f = flight.getAsJsonObject();
                    if (!f.get("origin").getAsString().equals(origin) || !f.get("destination").getAsString().equals(code.getAsString())) {
                        continue;
                    }
                    for (JsonElement fare : f.getAsJsonArray("fares")) {
                        JsonObject fo = fare.getAsJsonObject();
                        if (fo.get("cabinClassCode").getAsString().equals("Y")
                                && (lowest == null || fo.get("adultFare").getAsBigDecimal().compareTo(lowest) < 0)) {
                            lowest = fo.get("adultFare").getAsBigDecimal();
                        }
                    }
                }
                if (lowest == null) {
                    continue;
                }
                JsonObject destination = new JsonObject();
                destination.addProperty("cityName", cityOfAirport(code.getAsString()));
                destination.add("currency", data.getAsJsonObject("currency").get("code"));
                destination.addProperty("price", lowest.setScale(0, java.math.RoundingMode.CEILING).longValue());
                destination.addProperty("originCityName", cityOfAirport(origin));
                destination.addProperty("imageUrl", "https://images.airline.example/destinations/" + code.getAsString().toLowerCase(Locale.ROOT) + ".jpg");
                destinations.add(destination);
            }
            JsonObject result = new JsonObject();
            result.add("introduction", answer.get("introduction"));
            result.add("destinations", destinations);
            return result;
        }
        JsonObject result = new JsonObject();
        result.add("introduction", recommendations.get("notUnderstood"));
        result.add("destinations", new JsonArray());
        return result;
    }

    // ---- translation and speech (plain stand-ins) ----

    /** Word by word from the dictionary of the source and target language; a word it lacks stays as it is. */
    private JsonElement translate(Request request) {
        JsonObject body = request.json();
        String source = string(body, "source");
        String target = string(body, "target");
        JsonObject dictionary = data.getAsJsonObject("translator").getAsJsonObject("dictionary");
        JsonObject words = dictionary.has(source + "-" + target) ? dictionary.getAsJsonObject(source + "-" + target) : new JsonObject();
        StringBuilder translated = new StringBuilder();
        for (String word : string(body, "q").trim().split("\\s+")) {
            String key = word.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}']", "");
            if (translated.length() > 0) {
                translated.append(' ');
            }
            translated.append(words.has(key) ? words.get(key).getAsString() : word);
        }
        JsonObject translation = new JsonObject();
        translation.addProperty("translatedText", translated.toString());
        JsonArray translations = new JsonArray();
        translations.add(translation);
        JsonObject inner = new JsonObject();
        inner.add("translations", translations);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return answer;
    }

    /** The languages offered, each named in the language asked for (English where it has no name), in the order of their names. */
    private JsonElement translationLanguages(Request request) {
        String target = string(request.json(), "target");
        List<JsonObject> languages = new ArrayList<>();
        for (JsonElement element : data.getAsJsonObject("translator").getAsJsonArray("languages")) {
            JsonObject known = element.getAsJsonObject();
            JsonObject names = known.getAsJsonObject("names");
            JsonObject language = new JsonObject();
            language.add("language", known.get("language"));
            language.add("name", names.has(target) ? names.get(target) : names.get("en"));
            languages.add(language);
        }
        languages.sort(Comparator.comparing(language -> language.get("name").getAsString(), Collator.getInstance(Locale.forLanguageTag(target))));
        JsonArray named = new JsonArray();
        languages.forEach(named::add);
        JsonObject inner = new JsonObject();
        inner.add("languages", named);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return answer;
    }

    /** A WAV of silence, a third of a second per word at the sample rate asked for (8000 by default). */
    private JsonElement synthesizeSpeech(Request request) {
        JsonObject body = request.json();
        String text = string(body.getAsJsonObject("input"), "text").trim();
        int words = text.isEmpty() ? 0 : text.split("\\s+").length;
        int rate = body.has("audioConfig") ? Integer.parseInt(string(body.getAsJsonObject("audioConfig"), "sampleRateHertz")) : 8000;
        int samples = rate * words / 3;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        JsonObject answer = new JsonObject();
        answer.addProperty("audioContent", Base64.getEncoder().encodeToString(wav.array()));
        return answer;
    }

    // ---- image annotation (plain stand-in) ----

    /**
     * One answer per picture asked about: a picture that decodes is rated safe and has no landmark,
     * place or web guess; one that does not decode gets an error.
     */
    private JsonElement annotateImages(Request request) {
        JsonArray responses = new JsonArray();
        for (JsonElement asked : request.json().getAsJsonArray("requests")) {
            JsonObject answer = new JsonObject();
            java.awt.image.BufferedImage picture;
            try {
                byte[] bytes = Base64.getDecoder().decode(string(asked.getAsJsonObject().getAsJsonObject("image"), "content"));
                picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            } catch (IOException | IllegalArgumentException e) {
                picture = null;
            }
            if (picture == null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 3);
                error.addProperty("message", "Bad image data.");
                answer.add("error", error);
            } else {
                JsonObject safeSearch = new JsonObject();
                for (String rating : new String[]{"adult", "spoof", "medical", "violence", "racy"}) {
                    safeSearch.addProperty(rating, "VERY_UNLIKELY");
                }
                answer.add("safeSearchAnnotation", safeSearch);
            }
            responses.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("responses", responses);
        return answer;
    }
}

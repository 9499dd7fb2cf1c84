/*
 * Holds media-type strings as public constants, one per named request type. Every value has the
 * form application/vnd.msl.vN+json, where only N varies, from 1 to 7 in this class. These fields
 * are compile-time constant strings, so the Java compiler copies their values into any class that
 * reads them. Editing a value here therefore takes effect only after those reading classes are
 * recompiled.
 */
package com.quavalor.msl.versionconfig;

/**
 * The class declares only constants, and many names carry the identical v1 string. Changing one
 * constant never changes another, so each name must be updated on its own.
 */
public class MslVersionConfig {
    /**
     * Every entry from here through HOME_DETAILS_VERSION and TRIP_DETAILS_VERSION holds v1.
     */
    public static final String KRISWORLD_V1_VERSION = "application/vnd.msl.v1+json";
    public static final String UPCOMING_TRIPS_VERSION = "application/vnd.msl.v1+json";
    public static final String PROMO_DETAILS_VERSION_V1 = "application/vnd.msl.v1+json";
    public static final String DELETE_TRIP_VERSION = "application/vnd.msl.v1+json";
    public static final String CLEAN_TRIPS_VERSION = "application/vnd.msl.v1+json";
    public static final String ADD_TRIP_VERSION = "application/vnd.msl.v1+json";
    public static final String BAGGAGE_DETAILS_VERSION = "application/vnd.msl.v1+json";
    public static final String HOME_DETAILS_VERSION = "application/vnd.msl.v1+json";
    public static final String TRIP_DETAILS_VERSION = "application/vnd.msl.v1+json";
    /**
     * TRIP_DETAILS has one constant for each version from v1 to v7. V2 through V7 each hold the
     * number named in their suffix, and the unsuffixed TRIP_DETAILS_VERSION above is the v1 entry.
     */
    public static final String TRIP_DETAILS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String TRIP_DETAILS_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String TRIP_DETAILS_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String TRIP_DETAILS_V5_VERSION = "application/vnd.msl.v5+json";
    public static final String TRIP_DETAILS_V6_VERSION = "application/vnd.msl.v6+json";
    public static final String TRIP_DETAILS_V7_VERSION = "application/vnd.msl.v7+json";
    /**
     * In the check-in group, the unsuffixed names hold v1 and each V-suffixed name holds its
     * matching number. CHECKIN_CONFIRM appears at v1, v2, v4 and v5.
     */
    public static final String CHECKIN_WINDOW_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_BOARDING_PASS_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_BOARDING_PASS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_CANCEL_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_PASSENGERS_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_PASSENGERS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_CONFIRM_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_CONFIRM_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_CONFIRM_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String CHECKIN_CONFIRM_V5_VERSION = "application/vnd.msl.v5+json";
    public static final String CHECKIN_SEGMENTS_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_SEGMENTS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_SAVE_BOARDING_PASS_TO_GOOGLE_WALLET_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_SEAT_MAP_VERSION = "application/vnd.msl.v1+json";
    /**
     * SEAT_MAP has constants at both v3 and v4. UPDATE_SEAT uses v4, and SEAT_STATUS and
     * SEAT_CANCEL use v1.
     */
    public static final String FLIGHT_SUMMARY_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String SEAT_MAP_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String UPDATE_SEAT_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String SEAT_MAP_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String SEAT_STATUS_V1_VERSION = "application/vnd.msl.v1+json";
    public static final String SEAT_CANCEL_V1_VERSION = "application/vnd.msl.v1+json";
    /**
     * Flight status by number and by route each have a v1 and a v2 constant, declared in matching
     * pairs.
     */
    public static final String FLIGHT_STATUS_NUMBER_VERSION = "application/vnd.msl.v1+json";
    public static final String FLIGHT_STATUS_ROUTE_VERSION = "application/vnd.msl.v1+json";
    public static final String FLIGHT_STATUS_NUMBER_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String FLIGHT_STATUS_ROUTE_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String COUNTRIES_VERSION = "application/vnd.msl.v1+json";
    /**
     * PREFERENCES breaks the _VERSION naming pattern but holds the same v1 string as its
     * neighbours.
     */
    public static final String PREFERENCES = "application/vnd.msl.v1+json";
    public static final String FOLLOW_FLIGHT_V1_VERSION = "application/vnd.msl.v1+json";
    public static final String FARE_CONDITIONS_VERSION = "application/vnd.msl.v1+json";
    /**
     * FULL_FARE_CONDITIONS_VERSION holds v2 although its name has no V suffix, while
     * FULL_FARE_CONDITIONS_VERSION_3 holds v3 and FARE_CONDITIONS_VERSION stays at v1. Read the
     * string itself rather than inferring the version from the name.
     */
    public static final String FULL_FARE_CONDITIONS_VERSION = "application/vnd.msl.v2+json";
    public static final String FULL_FARE_CONDITIONS_VERSION_3 = "application/vnd.msl.v3+json";
    public static final String FARE_DEALS_VERSION = "application/vnd.msl.v1+json";
    public static final String FARE_DEAL_DETAILS_VERSION = "application/vnd.msl.v1+json";
    public static final String NATIONALITIES_VERSION = "application/vnd.msl.v1+json";
    public static final String INBOX_VERSION = "application/vnd.msl.v1+json";
    /**
     * The push registration and push subscription entries both hold v1.
     */
    public static final String PUSH_REGISTER_VERSION = "application/vnd.msl.v1+json";
    public static final String PUSH_SUBSCRIBE_VERSION = "application/vnd.msl.v1+json";
    public static final String CONTACT_US_VERSION = "application/vnd.msl.v1+json";
    public static final String FAQ_VERSION = "application/vnd.msl.v1+json";
    public static final String FORCED_UPGRADE_VERSION = "application/vnd.msl.v1+json";
    public static final String UID_VERSION = "application/vnd.msl.v1+json";
    /**
     * KF_ECARD exists at v2 and v3 only, and KF_PROFILE at v1 and v2. The remaining KF names hold
     * v1.
     */
    public static final String KF_ECARD_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String KF_ECARD_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String KF_PROFILE_VERSION = "application/vnd.msl.v1+json";
    public static final String KF_PROFILE_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String KF_DASHBOARD_VERSION = "application/vnd.msl.v1+json";
    public static final String KF_DYNAMIC_STATEMENT_VERSION = "application/vnd.msl.v1+json";
    public static final String KF_PERSONAL_DETAIL_V1_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_LOCALIZATION_TYPES_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_DETAILS_VERSION = "application/vnd.msl.v1+json";
    /**
     * The two FDS authorize entries, card and token, both hold v2, matching the _V2 suffix on
     * their names.
     */
    public static final String PAYMENT_FDS_AUTHORIZE_CARD_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String PAYMENT_FDS_AUTHORIZE_TOKEN_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String BOOKING_TERMS_VERSION = "application/vnd.msl.v1+json";
    /**
     * BOOKING_FLIGHT_SEGMENTS and BOOKING_MULTI_CURRENCY have no _VERSION suffix and hold v1.
     */
    public static final String BOOKING_FLIGHT_SEGMENTS = "application/vnd.msl.v1+json";
    public static final String BOOKING_MULTI_CURRENCY = "application/vnd.msl.v1+json";
    public static final String BOOKING_GET_FARE_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String BOOKING_GET_PNR_VERSION_V2 = "application/vnd.msl.v2+json";
    /**
     * The confirm-PNR constants come in card and token pairs, at v3 and again at v4. Each pair
     * shares one value.
     */
    public static final String BOOKING_CONFIRM_PNR_CARD_VERSION_V3 = "application/vnd.msl.v3+json";
    public static final String BOOKING_CONFIRM_PNR_TOKEN_VERSION_V3 = "application/vnd.msl.v3+json";
    public static final String BOOKING_CONFIRM_PNR_CARD_VERSION_V4 = "application/vnd.msl.v4+json";
    public static final String BOOKING_CONFIRM_PNR_TOKEN_VERSION_V4 = "application/vnd.msl.v4+json";
    /**
     * AIRPORTS_V2_VERSION holds v2, and the authorize and surcharge card and token entries that
     * follow also hold v2.
     */
    public static final String AIRPORTS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String BOOKING_AUTHORIZE_CARD_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String BOOKING_AUTHORIZE_TOKEN_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String BOOKING_SURCHARGE_CARD_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String BOOKING_SURCHARGE_TOKEN_VERSION_V2 = "application/vnd.msl.v2+json";
    /**
     * BOOKING_PASSENGERS_V4_VERSION holds v4, while the onboarding and create-password entries
     * after it hold v1.
     */
    public static final String BOOKING_PASSENGERS_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String ONBOARDING_VERSION_V1 = "application/vnd.msl.v1+json";
    public static final String CREATE_PASSWORD_VERSION_V1 = "application/vnd.msl.v1+json";
    public static final String BOOKING_ALIPAY_GET_ORDER_STRING = "application/vnd.msl.v1+json";
    public static final String BOOKING_CONFIRM_PNR_ALIPAY_V1_VERSION = "application/vnd.msl.v1+json";
    /**
     * This confirm-PNR entry holds v2, unlike the v1 confirm-PNR entry just above it.
     */
    public static final String BOOKING_CONFIRM_PNR_GOOGLE_PAY_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String BOOKING_AUTHORIZE_GOOGLE_PAY_VERSION = "application/vnd.msl.v1+json";
    /**
     * FLIGHT_SEARCH_V4_VERSION holds v4, and ORB_FLIGH_SEARCH_V1_VERSION on the next line holds
     * v1.
     */
    public static final String FLIGHT_SEARCH_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String ORB_FLIGH_SEARCH_V1_VERSION = "application/vnd.msl.v1+json";
    /**
     * The payment validation, token save, pay-with-miles and extend-session entries all hold v1.
     */
    public static final String PAYMENT_3DS_VALIDATE_AUTHORIZE_CARD_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_TOKEN_SAVE_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_3DS_VALIDATE_AUTHORIZE_TOKEN_VERSION = "application/vnd.msl.v1+json";
    public static final String PAY_WITH_MILES_ELIGIBILITY_DETAILS = "application/vnd.msl.v1+json";
    public static final String PAY_WITH_MILES_ALLOCATE = "application/vnd.msl.v1+json";
    public static final String BOOKING_EXTEND_SESSION = "application/vnd.msl.v1+json";
    /**
     * FLEXIBLE_DATES has a v1 and a v2 constant, and the last two entries in the class hold v1.
     */
    public static final String FLEXIBLE_DATES_V1_VERSION = "application/vnd.msl.v1+json";
    public static final String FLEXIBLE_DATES_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String OD_MESSAGES_VERSION = "application/vnd.msl.v1+json";
    public static final String KF_MILES_STATEMENT_V1_VERSION = "application/vnd.msl.v1+json";
}

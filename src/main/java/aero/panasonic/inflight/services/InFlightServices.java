/*
 * Lists the platform services as enum constants, each holding the string name that getServiceName
 * returns. Many strings follow the constant name with a version suffix, but several do not, so
 * code must use getServiceName rather than derive the string from name().
 */
package aero.panasonic.inflight.services;

/**
 * Holds service names mapping with service object
 */

public enum InFlightServices {

    //Enum field name                       Enum service name
    MEDIA_PLAYER_V1_SERVICE("MediaPlayerV1"),
    SYSTEM_V1_SERVICE("SystemV1"),
    SHELL_APP_V1_SERVICE("ShellAppV1"),
    METADATA_V1_SERVICE("MetadataV1"),
    GND_METADATA_V1_SERVICE("GroundMetadataV1"),
    FLIGHTDATA_V1_SERVICE("FlightdataV1"),
    BROADCAST_MAP_V1_SERVICE("BroadcastMapV1"),
    AIRPORT_INFO_V1_SERVICE("AirportInfoV1"),
    PARENTAL_CONTROL_V1_SERVICE("ParentalControlV1"),
    SYSTEM_SERVICE_INFO_V1_SERVICE("SystemServiceInfoV1"),
    SEATPAIRING_V1_SERVICE("SeatPairingV1"),
    SHOPPING_V1_SERVICE("ShoppingV1"),
    HOSPITALITY_V1_SERVICE("HospitalityV1"),
    SERVICE_DISCOVERY_V1_SERVICE("ServiceDiscoveryV1"),
    ANALYTICS_V1_SERVICE("AnalyticsV1"),
    APP_LOG_SERVICE("AppLog"),
    CREW_SESSION_V1_SERVICE("CrewSessionV1"),
    CREW_SHOPPING_CATALOG_INVENTORY_V1_SERVICE("CrewShoppingCatalogInventoryV1"),
    CREW_HOSPITALITY_CATALOG_INVENTORY_V1_SERVICE("CrewHospitalityCatalogInventoryV1"),
    CREW_COMPONENT_MANAGER_V1_SERVICE("CrewComponentManagerV1"),
    LIVE_TEXT_NEWS("LiveTextNews"),
    /**
     * Unlike most entries, this service string is all upper case. Matching on it is presumably
     * case-sensitive, so it must stay exactly as written.
     */
    WEATHER("WEATHER"),
    EXTV_METADATA_V1_SERVICE("ExtvMetadataV1"),
    ADVERTISING_V1_SERVICE("AdvertisingV1"),
    PAY_PER_VIEW_V1_SERVICE("PayPerViewV1"),
    SERVICE_LIGHTS_V1("ServiceLightsV1"),
    CATALOG_MANAGEMENT_V1("CatalogManagementV1"),
    /**
     * The string "CrewOrder" has no version suffix and does not follow the constant name
     * ORDER_MANAGEMENT_V1.
     */
    ORDER_MANAGEMENT_V1_SERVICE("CrewOrder"),
    CONNECTING_GATE_V1_SERVICE("ConnectingGate"),
    SETTINGS_V1("SettingsV1"),
    EXTV_PROGRAM_GUIDE_V1_SERVICE("ElectronicProgrammingGuideV1"),
    AIRLINE_ROUTES_INFO_V1_SERVICE("AirlineRoutesInfo"),
    EX_CONNECT("ExConnect"),
    SEAT_CONTROL_V1("SeatControlV1"),
    METADATA_V2_SERVICE("MetadataV2"),
    FLIGHTDATA_V2_SERVICE("FlightdataV2"),
    IMAGE_FETCHER_SERVICE("ImageFetcher"),
    /**
     * The string here uses underscores and upper case ("PASSENGER_DATA_V1"), unlike the mixed-case
     * names used by most constants.
     */
    PASSENGER_DATA_V1_SERVICE("PASSENGER_DATA_V1"),
    FAVORITES_LIST_V1_SERVICE("FavoritesListV1"),
    PAYMENT_CLIENT_V1_SERVICE("PaymentClientV1"),
    GLOBAL_CART_V1("GlobalCartV1"),
    SURVEYS_SERVICE("Surveys"),
    SEAT_INFO("SeatInfo"),
    CONTENT_DISCOVERY("ContentDiscovery"),
    RECOMMENDATION_V1_SERVICE("Recommendation"),
    PAIRING_V1_SERVICE("PairingV1"),
    /**
     * The constant is named INTERNAL, but its service string is "RemoteSyncService".
     */
    INTERNAL("RemoteSyncService"),
    CREW_CART_V1_SERVICE("CrewCart"),
    USER_SEAT_LOGIN_V2("UserSeatLoginV2"),
    BOOKMARK_V2_SERVICE("BookmarkV2"),
    ADDITIONAL_V2_SERVICE("AdditionalV2"),
    PLAYLIST_V2_SERVICE("PlaylistV2"),
    PREFERENCES_V2_SERVICE("PreferencesV2"),
    CUSTOM_V2_SERVICE("CustomV2"),
    GENERIC_V2_SERVICE("GenericV2"),
    INFO_V2_SERVICE("InfoV2"),
    /**
     * This is the last constant; the semicolon ends the constant list before the fields and
     * constructors.
     */
    PROFILE_V2_SERVICE("ProfileV2");

    /**
     * Set only by the one-argument constructor. It stays null for any constant built with the
     * no-argument constructor.
     */
    private String mServiceName;

    /**
     * None of the constants listed here uses this constructor. A constant added without an
     * argument would return null from getServiceName.
     */
    InFlightServices() {}

    /**
     * @param aName Service name
     */
    InFlightServices(String aName) {
        // The string is stored exactly as given; it is neither checked for uniqueness nor
        // normalized.
        mServiceName = aName;
    }

    /**
     * Gets the service name.
     *
     * @return the service name
     */
    public final String getServiceName() {
        // Declared final, so a constant-specific class body cannot override it and each constant
        // always reports its stored string.
        return mServiceName;
    }
}

package aero.panasonic.inflight.services.utils;

/**
 * The kinds of request a client hands to the data service. The id that travels with a request
 * parcelable is the ordinal, so the order of the constants is part of the service contract.
 */
public enum RequestType {
    // metadata
    REQUEST_CATEGORY,
    REQUEST_CATEGORY_MEDIA,
    REQUEST_GROUP_CATEGORY_MEDIA,
    REQUEST_MEDIA_AGGREGATE,
    REQUEST_MEDIA_METADATA,
    REQUEST_MEDIA_METADATA_LIST,
    REQUEST_MEDIA_META_IMAGE,
    REQUEST_MEDIA_META_IMAGE_V2,
    REQUEST_MEDIA_SEARCH,
    REQUEST_MEDIA_SEARCH_BY_FIELD,
    // seat pairing and remote control
    REQUEST_INITIATE_PAIRING,
    REQUEST_INITIATE_PAIRING_WITH_PASSCODE,
    REQUEST_PED_PAIR_STATUS,
    REQUEST_SWITCH_PAIR_MODE,
    REQUEST_UNPAIR,
    REQUEST_REMOTE_MESSAGE_ASYNC,
    REQUEST_REMOTE_MESSAGE_SYNC,
    REQUEST_GET_SEATSERVICE_CAPABILITY,
    // system services
    REQUEST_AVAILABLE_SYSTEM_SERVICES,
    REQUEST_SEAT_SERVICES_LIST,
    // airport and route information
    REQUEST_AIRPORT_INFO_BY_ICAOS,
    REQUEST_ROUTES_INFO,
    // extv metadata
    REQUEST_EXTV_METADATA_AVAILABLE_STATIONS,
    REQUEST_EXTV_METADATA_COMMISSIONING_STATUS,
    REQUEST_EXTV_METADATA_POSTER_IMAGE,
    REQUEST_EXTV_METADATA_STATION_STATUS,
    REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE,
    // recommendation
    REQUEST_RECOMMENDATIONS,
    REQUEST_SIMILAR_MEDIA,
    REQUEST_TRENDING_MEDIA,
    REQUEST_ENSEMBLE_MEDIA,
    // images and other services
    REQUEST_FLIGHT_MAP_IMAGE,
    REQUEST_EPG_GET_IMAGES,
    REQUEST_LTN_IMAGE,
    REQUEST_SHOPPING_CATEGORY_IMAGE,
    REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM,
    REQUEST_LOG_IMPRESSION;

    /**
     * @return the id sent to the data service for this type: its ordinal.
     */
    public final int getRequestTypeId() {
        return ordinal();
    }
}

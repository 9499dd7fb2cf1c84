package aero.panasonic.inflight.services.ifeservice;

/**
 * The family an event of the aircraft's event bus belongs to; SystemEventProxy routes each
 * received event by it and records subscriptions under it.
 */
enum EventType {
    SYSTEM,
    FLIGHT_DATA,
    SEAT_PAIRING,
    BROADCAST_MAPS,
    SYSTEM_SERVICE,
    PAC_INTERNAL,
    INVT_ADJST,
    SERVICE_DISCOVERY,
    CMNT_ACTIVATION,
    LTN_UPDATE,
    STN_LISTING_CHANGED,
    CG_UPDATE,
    SHOPPING_AVAILABILITY,
    EX_CONNECT,
    SURVEYS,
    CREW_ORDER,
    EPG
}

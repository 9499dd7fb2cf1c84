package aero.panasonic.inflight.services.advertisementlogger.v1;

/**
 * What happened to a logged advertisement; the logger sends the ordinal.
 */
public enum AdEventType {
    START
}

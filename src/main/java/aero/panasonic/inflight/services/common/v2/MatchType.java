package aero.panasonic.inflight.services.common.v2;

/**
 * How search text is compared with the catalogue. The search filters send the ordinal.
 */
public enum MatchType {
    EXACT_MATCH,
    PARTIAL_MATCH
}

package aero.panasonic.inflight.services.surveys;

/**
 * Survey events a client can subscribe to; the ordinal is the event id exchanged with the IFE
 * service.
 */
public enum SurveyEvents {
    SHOW
}

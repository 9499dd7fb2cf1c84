package aero.panasonic.inflight.services.metadata;

/**
 * Kind of media a text or field search is limited to. The search filters send each constant
 * under its own wire name ("movie", "tv", "album").
 */
public enum MediaType {
    MOVIE,
    TV_EPISODE,
    ALBUM
}

package aero.panasonic.inflight.services.extvmetadata;

/**
 * The image kind which is either Poster or Synopsis.
 */
enum ImageKind {
    /**
     * Distinguishes the poster image from the synopsis image.
     */
    POSTER_IMAGE,
    SYNOPSIS_IMAGE;

    private ImageKind() {
    }
}

package aero.panasonic.inflight.services.metadata;

/**
 * Pairs a media URI with its parent media URI. The no-argument constructor leaves both null.
 */
public final class MediaRequestItem {
    private String mediaUri;
    private String parentMediaUri;

    public MediaRequestItem() {

    }

    public MediaRequestItem(final String mediaUri, final String parentMediaUri) {
        this.mediaUri = mediaUri;
        this.parentMediaUri = parentMediaUri;
    }

    /**
     * @return the mediaUri
     */
    public final String getMediaUri() {
        return mediaUri;
    }

    /**
     * @param mediaUri the mediaUri to set
     */
    public final void setMediaUri(final String mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * @return the parentMediaUri
     */
    public final String getParentMediaUri() {
        return parentMediaUri;
    }

    /**
     * @param parentMediaUri the parentMediaUri to set
     */
    public final void setParentMediaUri(final String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }
}

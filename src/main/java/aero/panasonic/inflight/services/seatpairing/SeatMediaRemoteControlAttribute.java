/*
 * Mutable holder of options for a seat media remote-control request: start offset, soundtrack,
 * subtitle and category id, all with public accessors. Its media type can be read and written only
 * from this package or from subclasses.
 */
package aero.panasonic.inflight.services.seatpairing;

public class SeatMediaRemoteControlAttribute {

    /**
     * Starts at -1 until setStartOffset is called; no range is checked on set.
     */
    private float startOffset = -1;
    private String soundTrack;
    private String subtitle;
    private String mCategoryId;
    private SeatRemoteControlV1.MediaType mediaType;

    public float getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(float startOffset) {
        this.startOffset = startOffset;
    }

    public String getSoundTrack() {
        return soundTrack;
    }

    public void setSoundTrack(String soundTrack) {
        this.soundTrack = soundTrack;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    protected SeatRemoteControlV1.MediaType getMediaType() {
        return mediaType;
    }

    protected void setMediaType(SeatRemoteControlV1.MediaType mediaType) {
        this.mediaType = mediaType;
    }

}

/*
 * FilterMediaMetaImage builds a filter for one media uri that carries only the flight identifier,
 * the uri and the tier.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaMetaImage extends FilterBase {
    private String mMediaUri;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        // Seat class and paging are not copied here, even when they are set.
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setMediaUri(mMediaUri);
        parcelable.setFrequentFlierTier(mFrequentFlierTier);

        return parcelable;
    }

    public final String getMediaUri() {
        return mMediaUri;
    }

    public final void setMediaUri(String mediaUri) {
        this.mMediaUri = mediaUri;
    }

    /**
     * Resets only the uri to "".
     */
    public final void clear() {
        this.mMediaUri = "";
    }
}

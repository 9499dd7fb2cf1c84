/*
 * FilterMediaMetadata builds a filter for one media uri. It copies the flight identifier, uri,
 * seat class and tier, and adds an offset and page size when a paging option is set.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaMetadata extends FilterBase {
    private String mMediaUri;

    @Override
    public final MetadataFilterParcelable toParcelable() {

        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setMediaUri(mMediaUri);
        parcelable.setSeatClass(mSeatClass);
        parcelable.setFrequentFlierTier(mFrequentFlierTier);

        // Without a paging option, the parcelable keeps its own offset and page size.
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        return parcelable;
    }

    public final String getMediaUri() {
        return mMediaUri;
    }

    public final void setMediaUri(String mediaUri) {
        this.mMediaUri = mediaUri;
    }


    /**
     * Resets only the uri to "", leaving the other filter fields as they were.
     */
    public final void clear() {
        this.mMediaUri = "";
    }
}

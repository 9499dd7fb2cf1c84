/*
 * FilterMediaAggregate builds a filter for one media uri. It copies the flight identifier, seat
 * class, uri and tier, plus paging when a paging option is set.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaAggregate extends FilterBase {
    private String mMediaUri;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(mSeatClass);
        // The uri is passed as stored, which is null if setMediaUri was never called.
        parcelable.setMediaUri(mMediaUri);
        parcelable.setFrequentFlierTier(mFrequentFlierTier);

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
     * Resets only the uri to ""; seat class, tier, paging and flight identifier keep their values.
     */
    public final void clear() {
        this.mMediaUri = "";
    }
}

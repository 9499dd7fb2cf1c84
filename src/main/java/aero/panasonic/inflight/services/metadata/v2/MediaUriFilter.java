/*
 * Builds the parcelable filter that names one media URI, adding start offset and page size when a
 * paging option is set; clear resets the URI to an empty string.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

/**
 * Metadata filter for a single media URI.
 */
final class MediaUriFilter extends FilterBase {

    private String mMediaUri;

    /** {@inheritDoc} */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();

        parcelable.setMediaUri(mMediaUri);

        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        return parcelable;
    }

    /**
     * Sets the media URI.
     *
     * @param mediaUri media uri
     */
    public final void setMediaUri(String mediaUri) {
        mMediaUri = mediaUri;
    }

    /** {@inheritDoc} */
    @Override
    public final void clear() {
    	// Only the URI is reset here, because this method does not call super.clear.
    	mMediaUri = "";
    }

}

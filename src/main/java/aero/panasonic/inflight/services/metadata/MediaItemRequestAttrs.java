package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

import java.util.Set;

/**
 * Paging, field selection and seat class for a media item request. Paging and selected fields stay
 * null until set.
 */
public final class MediaItemRequestAttrs {
    private PagingOption mPagingOption;

    private Set<String> selectedFields;

    /**
     * The seat class is package-private and has no getter, so only same-package code reads it.
     */
    String mSeatClass;

    public MediaItemRequestAttrs() {
        mPagingOption = null;
    }

    /**
     * @return the mPagingOption
     */
    public final PagingOption getPagingOption() {
        return mPagingOption;
    }

    /**
     * Set the page size and start offset. Use this information to retrieve a
     * subset of the data.
     *
     * @param paging PagingOption
     */
    public final void setPagingOption(final PagingOption paging) {
        mPagingOption = paging;
    }

    /**
     * Retrieves the selected fields defined.
     *
     * @return Set of field names.
     */
    public final Set<String> getSelectedFields() {
        return selectedFields;
    }

    /**
     * Set selected fields for the metadata service to return.
     *
     * @param selectedFields Keys to request data fields.
     */
    public final void setSelectedFields(final Set<String> selectedFields) {
        this.selectedFields = selectedFields;
    }

    /**
     * @param seatClass the seatClass to set
     */
    public final void setSeatClass(final String seatClass) {
        this.mSeatClass = seatClass;
    }

}

package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

/**
 * Metadata filter for root category requests.
 */
final class RootCategoryFilter extends FilterBase {

    private String seatClass;
    private String rootCategory;
    private String format;

    /** {@inheritDoc} */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        // Starts from the base parcelable and then sets this filter's own fields on top.
        MetadataFilterParcelable parcelable = super.toParcelable();
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(seatClass);
        parcelable.setRootCategory(rootCategory);
        parcelable.setFormat(format);
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());


        // Paging values are written only when a paging option is set.
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        return parcelable;
    }

    /**
     * Sets the seat class.
     * @param seatClass the seat class
     */
    @Override
    public final void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    /**
     * Sets the root category.
     * @param rootCategory root category id
     */
    protected final void setRootCategory (String rootCategory) {
        this.rootCategory = rootCategory;
    }

    /** {@inheritDoc} */
    @Override
    protected final void clear() {
        // Resets to "" rather than null and does not call super.clear(), so only these three
        // fields are reset.
        seatClass = "";
        rootCategory = "";
        format = "";
    }

    /**
     * Sets the response format;
     *
     * @param format response format
     */
    public final void setFormat(String format) {
        this.format = format;
    }
}

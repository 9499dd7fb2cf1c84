/*
 * Builds the parcelable filter for fetching categories by a list of IDs. The IDs are joined into
 * one comma-separated category ID and sent with the seat class, the frequent flier tier and
 * optional paging.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata filter to get category list from list of category IDs
 */
final class CategoryIdListFilter extends FilterBase {

    private String mSeatClass;
    private List<String> categoryIds = new ArrayList<>();

    /** {@inheritDoc} */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();
        parcelable.setSeatClass(mSeatClass);

        // A null or empty list leaves the category ID unset on the parcelable.
        if (categoryIds != null && categoryIds.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : categoryIds) {
                sb.append(sb.length() > 0 ? "," : "").append(s);
            }
            parcelable.setCategoryId(sb.toString());
        }

        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());

        // Start offset and page size are sent only when a paging option was given.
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
        mSeatClass = seatClass;
    }

    /**
     * Sets the category Ids.
     * @param categoryIds category Ids
     */
    public final void setCategoryIds(List<String> categoryIds) {
        // The list is kept by reference, so later changes by the caller, and clear below, act on
        // that same list.
        this.categoryIds = categoryIds;
    }

    /** {@inheritDoc} */
    @Override
    protected final void clear() {
        super.clear();
        mSeatClass = "";
        categoryIds.clear();
    }

}

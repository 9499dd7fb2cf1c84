/*
 * Builds the parcelable filter for a category request from a seat class, a single category ID or a
 * list of IDs, the frequent flier tier and optional paging. The setters only store values, and
 * toParcelable copies them onto the parcelable that FilterBase starts. clear resets the two
 * strings to empty.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata filter to get category list
 */
final class CategoryFilter extends FilterBase {

    private String mSeatClass;
    private String categoryId;
    private List<String> categoryIds = new ArrayList<>();

    /** {@inheritDoc} */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();
        parcelable.setSeatClass(mSeatClass);

        // A non-empty single ID wins, and the list is joined only when categoryId is null or
        // empty.
        if (categoryId != null && !categoryId.isEmpty()) {
            parcelable.setCategoryId(categoryId);
        } else {
            if (categoryIds != null && categoryIds.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (String s : categoryIds) {
                    // A comma is added only once the builder already holds text, so ["a","b"]
                    // gives "a,b".
                    sb.append(sb.length() > 0 ? "," : "").append(s);
                }
                parcelable.setCategoryId(sb.toString());
            }
        }

        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());

        // Offset and page size are copied only when a paging option is set; otherwise they stay as
        // the base parcelable left them.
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
     * Sets the category Id.
     * @param categoryId category Ids
     */
    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /** {@inheritDoc} */
    @Override
    protected final void clear() {
        super.clear();
        mSeatClass = "";
        categoryId = "";
    }

}

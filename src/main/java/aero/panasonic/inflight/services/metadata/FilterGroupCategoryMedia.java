/*
 * FilterGroupCategoryMedia builds a filter for the media in a list of categories, which are joined
 * into one comma-separated category id. It keeps its own seat class field, which its overridden
 * getter and setter use in place of the base one.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Group category media filter
 */
public final class FilterGroupCategoryMedia extends FilterBase {
    /**
     * This field hides FilterBase.mSeatClass, so the base class field is not the one that
     * toParcelable reads.
     */
    private String mSeatClass;
    private List<String> categoryIds = new ArrayList<>();
    private String lang;

    FilterGroupCategoryMedia() {}

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        // No flight identifier is set on the parcelable in this method.
        parcelable.setSeatClass(mSeatClass);
        // An empty or null list leaves the parcelable's category id untouched.
        if (categoryIds != null && categoryIds.size() > 0) {
            parcelable.setCategoryId(joinCategoryIds());
        }
        // Reads the tier through the base getter, which returns the same field as
        // mFrequentFlierTier.
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());
        if (lang != null && !lang.isEmpty()) {
            parcelable.setLang(lang);
        }

        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        return parcelable;
    }

    private String joinCategoryIds() {
        StringBuilder ids =  new StringBuilder();
        for (String id : categoryIds) {
            // For ["a","b"] this gives "a,b", with a comma added only after the first non-empty
            // content.
            ids.append(ids.length() > 0 ? "," : "");
            ids.append(id);
        }
        return ids.toString();
    }

    @Override
    public final String getSeatClass() {
        return mSeatClass;
    }

    /**
     * Overrides the base setter so that the value lands in this class's own field.
     */
    @Override
    public final void setSeatClass(final String seatClass) {
        this.mSeatClass = seatClass;
    }

    public final List<String> getCategoryIds() {
        return categoryIds;
    }

    public final void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }
}

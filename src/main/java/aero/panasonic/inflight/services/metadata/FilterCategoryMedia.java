/*
 * FilterCategoryMedia builds a request filter for the media in one or more categories.
 * toParcelable copies the shared flight identifier, seat class and tier, then picks a category id,
 * and sets the language and paging only when they are present.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Category media filter
 */
public final class FilterCategoryMedia extends FilterBase {
    private String categoryId;
    private String lang;
    private List<String> categoryIds = new ArrayList<>();

    /**
     * Package-private, so only code in this package can create the filter.
     */
    FilterCategoryMedia() {}

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(mSeatClass);
        // A non-empty single categoryId always wins; the list is used only when categoryId is null
        // or "".
        if (categoryId != null && !categoryId.isEmpty()) {
            parcelable.setCategoryId(categoryId);
        } else if (categoryIds != null && categoryIds.size() > 0) {
            parcelable.setCategoryId(joinCategoryIds());
        }
        parcelable.setFrequentFlierTier(mFrequentFlierTier);
        if (lang != null && !lang.isEmpty()) {
            parcelable.setLang(lang);
        }

        // Offset and page size are set only when a paging option exists; otherwise the parcelable
        // keeps its own values.
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        return parcelable;
    }

    private String joinCategoryIds() {
        StringBuilder ids = new StringBuilder();
        for (String id : categoryIds) {
            // A comma goes in only after the builder has content, so ["1","2","3"] gives "1,2,3",
            // and ["", "5"] gives "5" because the empty first id adds nothing.
            ids.append(ids.length() > 0 ? "," : "");
            ids.append(id);
        }
        return ids.toString();
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public final List<String> getCategoryIds() {
        return categoryIds;
    }
}

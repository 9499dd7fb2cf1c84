package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

/**
 * Category filter
 */
public final class FilterCategory extends FilterBase {
    private String rootCategory;
    private String lang;

    /**
     * Copies flight identifier, seat class, root category, language (when set) and tier. Start
     * offset and page size are set only when a paging option exists; otherwise the parcelable
     * keeps its own values.
     */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(mSeatClass);
        parcelable.setRootCategory(rootCategory);
        if (lang != null && !lang.isEmpty()) {
            parcelable.setLang(lang);
        }
        parcelable.setFrequentFlierTier(mFrequentFlierTier);

        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        return parcelable;
    }

    protected final String getRootCategory() {
        return rootCategory;
    }

    protected final void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    protected final void setLang(String lang) {
        this.lang = lang;
    }
}

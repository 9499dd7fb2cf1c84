package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a metadata filter that selects items by media URI and parent media URI. The list fields
 * stay null until set, and toParcelable() copes with that.
 */
public final class FilterMediaMetadataList extends FilterBase {
    private List<String> parentMediaUris;
    private List<String> mediaUris;
    private String lang;

    public FilterMediaMetadataList() {
        lang = "";
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        final MetadataFilterParcelable filter = new MetadataFilterParcelable();
        filter.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        // Each URI list is sent twice, as a comma-joined string and as the list itself. A null or
        // empty list becomes "" in the joined form.
        filter.setMediaUri(toCommaList(mediaUris));
        filter.setMediaUriList(mediaUris);
        filter.setParentMediaUriList(parentMediaUris);
        filter.setParentMediaUri(toCommaList(parentMediaUris));
        filter.setSeatClass(mSeatClass);
        filter.setFrequentFlierTier(mFrequentFlierTier);

        // An empty lang leaves the parcelable's language unset rather than sending "".
        if (!lang.isEmpty()) {
            filter.setLang(lang);
        }

        // Without a paging option, the offset and page size are left at the parcelable's defaults.
        if (mPagingOption != null) {
            filter.setStartOffset(mPagingOption.getStartOffset());
            filter.setPageSize(mPagingOption.getPageSize());
        }

        // Requested Fields
        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            filter.setRequestedFields(join(mRequestedFields, ","));
        }

        return filter;
    }

    public final String getLang() {
        return lang;
    }

    public final void setLang(final String lang) {
        this.lang = lang;
    }

    /**
     * Convert input to comma separated string.
     *
     * @param input list of input strings
     * @return comma separated strings from input or empty string if list is null or empty.
     */
    private static String toCommaList(final List<String> input) {
        String s = "";
        if (input != null && !input.isEmpty()) {
            boolean isFirst = true;
            for (String item : input) {
                if (!isFirst) {
                    s += ",";
                } else {
                    isFirst = false;
                }

                s += item;
            }
        }
        return s;
    }

    /**
     * Set the list of media URIs to filter.
     *
     * @param mediaUris
     */
    public final void setMediaUris(final List<String> mediaUris) {
        this.mediaUris = mediaUris;
    }

    /**
     * Set the list of parent media URIs...
     *
     * @param parentMediaUris
     */
    public final void setParentMediaUris(final List<String> parentMediaUris) {
        this.parentMediaUris = parentMediaUris;
    }

    /**
     * Clear the media URIs of the FilterMediaMetadataList instance.
     */
    public final void clear() {
        mediaUris = new ArrayList<String>();
    }

    final List<String> getMediaUris() {
        return mediaUris;
    }
}

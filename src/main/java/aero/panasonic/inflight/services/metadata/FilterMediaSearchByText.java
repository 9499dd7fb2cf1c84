/*
 * Holds the attributes of a free-text media search and builds a MetadataFilterParcelable from them
 * in toParcelable. Callers set the search text and options, then call toParcelable, which adds the
 * flight identifier attributes, paging option, frequent flier tier and requested fields kept by
 * FilterBase. There is no content type override, so the media type string comes only from the
 * mediaType mapping. clear resets the text fields and also drops paging and the match type, but
 * leaves mediaType as it is.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaSearchByText extends FilterBase {
    private String lang;
    /**
     * Only ever assigned non-null values, by the constructor, setMatch and clear, so unboxing it
     * in toParcelable and getMatch is always defined.
     */
    private Boolean match;
    private MediaType mediaType;
    private String seatClass;
    private String searchText;
    private MatchType matchType;
    private String subtitleLanguage;
    private String soundtrackLanguage;

    public FilterMediaSearchByText() {
        lang = "";
        match = Boolean.FALSE;
        seatClass = "";
        searchText = "";
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        final MetadataFilterParcelable filter = new MetadataFilterParcelable();
        filter.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        filter.setLang(getLang());
        if (matchType != null) {
            // The ordinal is sent, so reordering the MatchType constants changes the value the
            // service receives.
            filter.setMatchType(matchType.ordinal());
        }
        if (match) {
            filter.setExactMatch(1);
        } else {
            filter.setExactMatch(0);
        }
        if (mediaType != null) {
            final String s;
            // MOVIE, TV_EPISODE and ALBUM map to "movie", "tv" and "album". Any other constant, or
            // no media type at all, sends an empty string.
            switch (mediaType) {
                case MOVIE:
                    s = "movie";
                    break;
                case TV_EPISODE:
                    s = "tv";
                    break;
                case ALBUM:
                    s = "album";
                    break;
                default:
                    s = "";
                    break;
            }
            filter.setMediaType(s);
        } else {
            filter.setMediaType("");
        }
        filter.setSeatClass(seatClass);
        // Sent even when empty; an unset search text goes out as the constructor's empty string.
        filter.setSearchText(searchText);

        if (mPagingOption != null) {
            filter.setStartOffset(mPagingOption.getStartOffset());
            filter.setPageSize(mPagingOption.getPageSize());
        }
        // Null until a setter runs, because the constructor leaves them unset; after clear they
        // are sent as empty strings instead.
        filter.setSubtitleLanguage(subtitleLanguage);
        filter.setSoundtrackLanguage(soundtrackLanguage);
        filter.setFrequentFlierTier(mFrequentFlierTier);
        // Requested Fields
        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            filter.setRequestedFields(join(mRequestedFields, ","));
        }
        return filter;
    }

    public final String getLang() {
        return lang;
    }

    public final void setLang(final String l) {
        this.lang = l;
    }

    public final boolean getMatch() {
        return match;
    }

    public final void setMatch(final boolean match) {
        this.match = match;
    }

    public final MediaType getMediaType() {
        return mediaType;
    }

    public final void setMediaType(final MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public final String getSeatClass() {
        return seatClass;
    }

    /**
     * The value is kept in this class's own seatClass field, which is the one toParcelable sends.
     */
    @Override
    public final void setSeatClass(final String seatClass) {
        this.seatClass = seatClass;
    }

    public final String getSearchText() {
        return searchText;
    }

    public final void setSearchText(final String searchText) {
        this.searchText = searchText;
    }

    public final MatchType getMatchType() {
        return matchType;
    }

    public final void setMatchType(final MatchType matchType) {
        this.matchType = matchType;
    }

    public final String getSubtitleLanguage() {
        return subtitleLanguage;
    }
    
    public final void setSubtilteLanguage(final String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    public final String getSoundtrackLanguage() {
        return soundtrackLanguage;
    }
    
    public final void setSoundtrackLanguage(final String soundtrackLanguage) {
        this.soundtrackLanguage = soundtrackLanguage;
    }

    /**
     * Clear the FilterMediaSearchByText instance by resetting the search fields,
     * the paging option and the match type.
     */
    public final void clear() {
        lang = "";
        match = Boolean.FALSE;
        seatClass = "";
        searchText = "";
        subtitleLanguage = "";
        soundtrackLanguage = "";
        // With paging nulled, the next toParcelable writes neither start offset nor page size.
        mPagingOption = null;
        matchType = null;
    }
}

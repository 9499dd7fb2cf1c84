package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

/**
 * Metadata filter for text searches.
 */
final class SearchTextFilter extends FilterBase {

    private String lang;
    private MediaType mediaType;
    private Boolean exactMatch;
    private MatchType matchType;
    private String subtitleLanguage;
    private String soundtrackLanguage;
    private String seatClass;
    private String searchText;

    /**
     * Constructor
     *
     */
    SearchTextFilter() {
        // exactMatch is a Boolean unboxed in toParcelable, so it must start non-null.
        lang = "";
        exactMatch = false;
        seatClass = "";
        searchText = "";
    }

    /** {@inheritDoc} */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        // Unlike VideoMetadataFilter, this starts from the base parcelable and adds the text
        // search fields.
        MetadataFilterParcelable parcelable = super.toParcelable();
        parcelable.setLang(lang);

        // Sent as the enum ordinal, so reordering MatchType constants changes the value sent; when
        // unset, no match type is written.
        if (matchType != null) {
            parcelable.setMatchType(matchType.ordinal());
        }

        // The flag is sent as an int: true gives 1, false gives 0.
        if (exactMatch) {
            parcelable.setExactMatch(1);
        } else {
            parcelable.setExactMatch(0);
        }

        // ALBUM, MOVIE and TV_EPISODE map to "album", "movie" and "tv"; any other type, or none,
        // gives "".
        if (mediaType != null) {
            switch (mediaType) {
            case ALBUM:
                parcelable.setMediaType("album");
                break;
            case MOVIE:
                parcelable.setMediaType("movie");
                break;
            case TV_EPISODE:
                parcelable.setMediaType("tv");
                break;
            default:
                parcelable.setMediaType("");
                break;
            }
        } else {
            parcelable.setMediaType("");
        }

        parcelable.setSeatClass(seatClass);
        parcelable.setSearchText(searchText);

        // Paging values are written only when a paging option is set.
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        parcelable.setSubtitleLanguage(subtitleLanguage);
        parcelable.setSoundtrackLanguage(soundtrackLanguage);
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());

        // Requested fields are sent comma-joined, and only when at least one is present.
        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            parcelable.setRequestedFields(join(mRequestedFields, ","));
        }

        return parcelable;
    }

    /**
     * Sets the language.
     *
     * @param lang language code
     */
    public final void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Sets the exact match option.
     *
     * @param exactMatch exact match
     */
    public final void setMatch(boolean exactMatch) {
        this.exactMatch = exactMatch;
    }

    /**
     * Sets the Media Type
     *
     * @param mediaType the media type
     */
    public final void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Sets the seat class.
     *
     * @param seatClass the seat class
     */
    @Override
    public final void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    /**
     * Sets the search text.
     *
     * @param searchText the search text
     */
    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Sets the match type.
     *
     * @param matchType the match type
     */
    public final void setMatchType(MatchType matchType) {
        this.matchType = matchType;
    }

    /**
     * Sets the subtitle language.
     *
     * @param language the  subtitle language
     */
    public final void setSubtilteLanguage(String language) {
        subtitleLanguage = language;
    }

    /**
     * Sets the soundtrack language.
     *
     * @param language the soundtrack language
     */
    public final void setSoundtrackLanguage(String language) {
        soundtrackLanguage = language;
    }

    /** {@inheritDoc} */
    @Override
    public final void clear() {
        // mediaType is reset; clearing matchType means no match type is sent afterwards.
        lang = "";
        mediaType = null;
        exactMatch = false;
        seatClass = "";
        searchText = "";
        mPagingOption = null;
        matchType = null;
        subtitleLanguage = "";
        soundtrackLanguage = "";
    }
}

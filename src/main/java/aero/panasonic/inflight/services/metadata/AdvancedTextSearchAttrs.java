/*
 * AdvancedTextSearchAttrs is a mutable holder for the options of a text search: language, match
 * type, media type, seat class, search text, paging, and subtitle and soundtrack languages. Each
 * field is set and read through a plain final getter and setter pair, with no validation or
 * defaults. Every field stays null until its setter is called.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * A wrapper class holding the attributes of a textual search request to the
 * metadata service.
 **/
public final class AdvancedTextSearchAttrs {

    private String lang;

    private MatchType match;

    private MediaType mediaType;

    private String seatClass;

    private String searchText;

    /**
     * Stays null unless setPagingOption is called.
     */
    private PagingOption mPagingOption;

    private String subtitleLanguage;

    private String soundtrackLanguage;

    public final String getLang() {
        return lang;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final MatchType getMatch() {
        return match;
    }

    public final void setMatch(MatchType match) {
        this.match = match;
    }

    public final MediaType getMediaType() {
        return mediaType;
    }

    public final void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public final String getSeatClass() {
        return seatClass;
    }

    public final void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public final String getSearchText() {
        return searchText;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public final PagingOption getPagingOption() {
        return mPagingOption;
    }

    public final void setPagingOption(PagingOption option) {
        this.mPagingOption = option;
    }

    public final String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    /**
     * Writes the same field that getSubtitleLanguage reads.
     */
    public final void setSubtilteLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    public final String getSoundtrackLanguage() {
        return soundtrackLanguage;

    }

    public final void setSoundtrackLanguage(String soundtrackLanguage) {
        this.soundtrackLanguage = soundtrackLanguage;
    }

}

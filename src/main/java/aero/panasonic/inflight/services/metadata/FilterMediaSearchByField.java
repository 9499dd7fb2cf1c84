/*
 * Holds the attributes of a field-based media search and turns them into a
 * MetadataFilterParcelable in toParcelable. Callers fill the filter through the setters and then
 * call toParcelable. That method copies the search fields and adds the flight identifier
 * attributes, paging option, frequent flier tier and requested fields kept by FilterBase. Text
 * fields start as empty strings and the match flag as false. mediaType, matchType and the two
 * language fields start as null. clear restores most constructor defaults but leaves contentType,
 * mediaType, matchType, the language fields and paging as they are.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaSearchByField extends FilterBase {
    private String seatClass;
    private String lang;
    /**
     * Boxed, but the constructor, setMatch and clear only ever assign non-null values, so the
     * unboxing in toParcelable and getMatch cannot meet null.
     */
    private Boolean match;
    private String contentType;
    private MediaType mediaType;
    private String title;
    private String genre;
    private String year;
    private String cast;
    private String director;
    private String actor;
    private String rating;
    private MatchType matchType;
    private String subtitleLanguage;
    private String soundtrackLanguage;

    public FilterMediaSearchByField() {
        lang = "";
        match = Boolean.FALSE;
        contentType = "";
        seatClass = "";
        title = "";
        actor = "";
        genre = "";
        rating = "";
        director = "";
        year = "";
        cast = "";
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        final MetadataFilterParcelable filter = new MetadataFilterParcelable();
        filter.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        filter.setLang(getLang());
        // The enum's ordinal is sent, so the value the service gets depends on the declaration
        // order of the MatchType constants. When no match type is set, nothing is written.
        if (matchType != null) {
            filter.setMatchType(matchType.ordinal());
        }
        if (match) {
            filter.setExactMatch(1);
        } else {
            filter.setExactMatch(0);
        }

        // Maps the enum to the service's type string: MOVIE gives "movie", TV_EPISODE gives "tv"
        // and ALBUM gives "album". Any other constant, and a null mediaType, send an empty string.
        if (mediaType != null) {
            final String s;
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

        // A non-empty content type replaces the media type written above; otherwise the mapped
        // media type is kept.
        if (contentType != null && !contentType.isEmpty()) {
            filter.setMediaType(contentType);
        }
        // These eight fields are sent unconditionally. A field that was never set goes out as the
        // constructor's empty string rather than being left out, unless a setter stored null.
        filter.setSeatClass(seatClass);
        filter.setActor(actor);
        filter.setCast(cast);
        filter.setDirector(director);
        filter.setGenre(genre);
        filter.setRating(rating);
        filter.setTitle(title);
        filter.setYear(year);
        // Offset and page size are written only when a PagingOption is present; otherwise the
        // parcelable gets neither.
        if (mPagingOption != null) {
            filter.setStartOffset(mPagingOption.getStartOffset());
            filter.setPageSize(mPagingOption.getPageSize());
        }
        // These have no constructor default and clear does not touch them, so they are sent as
        // null until setSubtilteLanguage or setSoundtrackLanguage is called.
        filter.setSubtitleLanguage(subtitleLanguage);
        filter.setSoundtrackLanguage(soundtrackLanguage);
        filter.setFrequentFlierTier(mFrequentFlierTier);
        // Requested Fields
        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            // Requested fields are joined with a comma and written only when the collection exists
            // and is non-empty.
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

    public final void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public final String getContentType() {
        return contentType;
    }

    public final void setMediaType(final MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public final String getSeatClass() {
        return seatClass;
    }

    /**
     * Overrides the base accessors so the seat class lands in this class's own seatClass field,
     * which is the one toParcelable sends.
     */
    @Override
    public final void setSeatClass(final String seatClass) {
        this.seatClass = seatClass;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final String getGenre() {
        return genre;
    }

    public final void setGenre(final String genre) {
        this.genre = genre;
    }

    public final String getYear() {
        return year;
    }

    public final void setYear(final String year) {
        this.year = year;
    }

    public final String getCast() {
        return cast;
    }

    public final void setCast(final String cast) {
        this.cast = cast;
    }

    public final String getDirector() {
        return director;
    }

    public final void setDirector(final String director) {
        this.director = director;
    }

    public final String getActor() {
        return actor;
    }

    public final void setActor(final String actor) {
        this.actor = actor;
    }

    public final String getRating() {
        return rating;
    }

    public final void setRating(final String rating) {
        this.rating = rating;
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
     * Clear the FilterMediaSearchByField instance by setting fields to their
     * default values. This does not modify paging fields.
     */
    public final void clear() {
        // After clear, a non-empty contentType still replaces the mapped media type on the next
        // toParcelable, because contentType is not reset here.
        lang = "";
        match = Boolean.FALSE;
        cast = "";
        actor = "";
        director = "";
        seatClass = "";
        title = "";
        genre = "";
        rating = "";
        year = "";
    }
}

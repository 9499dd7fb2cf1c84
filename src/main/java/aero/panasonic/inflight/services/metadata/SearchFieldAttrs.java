/*
 * Holds the criteria for a field-based media search as mutable properties: media and content type,
 * seat class, descriptive fields such as title, genre, year, cast, director, actor and rating, the
 * language filters, paging and match mode. No setter validates its argument; each stores what it
 * is given. The boolean match accessors are a view over matchType, so setMatch and setMatchType
 * write the same field and whichever runs last decides the value.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;

public final class SearchFieldAttrs {
	
	private MediaType mediaType;
	private String contentType;

    private String seatClass;

    private String title;
    private String genre;
    private String year;
    private String cast;
    private String director;
    /**
     * actor alone starts as an empty string; every other field starts as null until it is set.
     */
    private String actor = "";
    private String rating;
    private String lang;
    private PagingOption mPagingOption;
    /**
     * Shared by the boolean match accessors and the MatchType accessors, so the two pairs of
     * methods always agree.
     */
    private MatchType matchType; 
    private String subtitleLanguage;
    private String soundtrackLanguage;
    
    public final String getLang() {
        return lang;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Returns false both for PARTIAL_MATCH and while matchType is still null, so an unset match
     * reads as not exact.
     */
    public final boolean getMatch() {
        return matchType == MatchType.EXACT_MATCH;
    }

    // true selects an exact match, false a partial match
    public final void setMatch(boolean match) {
        // For example, setMatch(false) stores PARTIAL_MATCH, and getMatchType then returns that
        // value rather than null.
        matchType = match ? MatchType.EXACT_MATCH : MatchType.PARTIAL_MATCH;
    }

    public final MediaType getMediaType() {
        return mediaType;
    }

    public final String getContentType() {
        return contentType;
    }

    public final void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final String getSeatClass() {
        return seatClass;
    }

    public final void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getGenre() {
        return genre;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final String getYear() {
        return year;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final String getCast() {
        return cast;
    }

    public final void setCast(String cast) {
        this.cast = cast;
    }

    public final String getDirector() {
        return director;
    }

    public final void setDirector(String director) {
        this.director = director;
    }

    public final String getActor() {
        return actor;
    }

    public final void setActor(String actor) {
        this.actor = actor;
    }

    public final String getRating() {
        return rating;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }
    
    public final PagingOption getPagingOption(){
    	return mPagingOption;
    }
    
    public final void setPagingOption(PagingOption paging){
    	mPagingOption = paging;
    }
    
    /**
     * Returns null until setMatch or setMatchType has been called, unlike getMatch, which folds
     * null into false.
     */
    public final MatchType getMatchType() {
    	return this.matchType;
    }
    
    public final void setMatchType(MatchType matchType) {
    	this.matchType = matchType;
    }
    
    public final String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    public final void setSubtilteLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }
    
    public final String getSoundtrackLanguage() {
        return soundtrackLanguage;
    }

    public final void setSoundtrackLanguage(String soundtrackLanguage) {
        this.soundtrackLanguage = soundtrackLanguage;
    }
    
	@Override
	public final String toString() {
		// Only mediaType, contentType and year appear in the text, and unset values print as
		// "null"; for example, an empty instance gives "mediaType=null; contentType=null;
		// year=null".
		return "mediaType=" + mediaType + "; contentType=" + contentType + "; year=" + year;
	}
}

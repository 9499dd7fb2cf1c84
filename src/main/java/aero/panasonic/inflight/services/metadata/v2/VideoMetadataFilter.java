package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

/**
 * Metadata filter for video metadata attributes.
 */
final class VideoMetadataFilter extends FilterBase {

    private String lang;
    private String contentType;
    private String seatClass;
    private MediaType mediaType;
    private Boolean exactMatch;
    private MatchType matchType;
    private String subtitleLanguage;
    private String soundtrackLanguage;
    private String title;
    private String actor;
    private String genre;
    private String rating;
    private String director;
    private String year;
    private String cast;

    /**
     * Constructor
     *
     */
    VideoMetadataFilter() {
        // exactMatch is a Boolean and is unboxed in toParcelable, so it must start non-null;
        // subtitleLanguage and soundtrackLanguage stay null until set or cleared.
        lang = "";
        exactMatch = false;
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

    /** {@inheritDoc} */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        // Builds a new parcelable instead of calling super.toParcelable(), so only the fields
        // written here reach the service.
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        parcelable.setLang(lang);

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

        // A non-empty contentType replaces the media type written above; otherwise the mapped
        // media type is kept.
        if (contentType != null && !contentType.isEmpty()) {
            parcelable.setMediaType(contentType); // contentType
        }
        parcelable.setSeatClass(seatClass);
        parcelable.setActor(actor);
        parcelable.setCast(cast);
        parcelable.setDirector(director);
        parcelable.setGenre(genre);
        parcelable.setRating(rating);
        parcelable.setTitle(title);
        parcelable.setYear(year);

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
     * Sets the content type.
     *
     * @param contentType the type of the content
     */
    public final void setContentType(String contentType) {
        this.contentType = contentType;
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
     * Sets the title.
     *
     * @param title the title
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the genre.
     *
     * @param genre the genre
     */
    public final void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * Sets the year.
     *
     * @param year the year
     */
    public final void setYear(String year) {
        this.year = year;
    }

    /**
     * Sets the cast.
     *
     * @param cast the cast
     */
    public final void setCast(String cast) {
        this.cast = cast;
    }

    /**
     * Sets the director.
     *
     * @param director the director
     */
    public final void setDirector(String director) {
        this.director = director;
    }

    /**
     * Sets the actor.
     *
     * @param actor the actor
     */
    public final void setActor(String actor) {
        this.actor = actor;
    }

    /**
     * Sets the rating.
     *
     * @param rating the rating
     */
    public final void setRating(String rating) {
        this.rating = rating;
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
        // mediaType and contentType keep their values; paging is dropped and both language fields
        // become "" instead of null.
        lang = "";
        exactMatch = false;
        cast = "";
        actor = "";
        director = "";
        seatClass = "";
        title = "";
        genre = "";
        rating = "";
        year = "";
        mPagingOption = null;
        matchType = null;
        subtitleLanguage = "";
        soundtrackLanguage = "";
    }
}

/*
 * Carries a metadata query's criteria across a Binder call as one Parcelable. Callers fill it
 * through the setters and setFlightIdentifierAttrs, writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds an equal object through the private Parcel constructor. The read and
 * write sequences must name the same fields, in the same order, with matching read/write pairs.
 * Adding, removing or reordering a field on one side only shifts every later value on the
 * receiving side.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The filter of a metadata request as the data service reads it: what is asked for (media,
 * categories, a search), in which language and for which seat class and frequent flier tier,
 * which page of the result, and the flight the request is for.
 */
public class MetadataFilterParcelable implements Parcelable {
    /**
     * String fields start as "", so an object built with the no-arg constructor writes empty
     * strings rather than nulls; a setter given null, or a Parcel carrying null, still leaves null
     * here.
     */
    private String mediaType = "";
    private String mediaUri = "";
    /**
     * The two lists default to null. writeStringList writes a null list as a marker that
     * createStringArrayList turns back into null, so receivers must allow null as well as an empty
     * list.
     */
    private List<String> mediaUriList;
    private String parentMediaUri = "";
    private List<String> parentMediaUriList;
    private String categoryId = "";
    private String rootCategory = "";
    private String lang = "";
    private String seatClass = "";
    private String frequentFlierTier = "";
    private String requestedFields = "";
    private String format = "";
    /**
     * The int fields default to 0 and travel as plain ints; nothing here checks startOffset or
     * pageSize for range or sign.
     */
    private int startOffset;
    private int pageSize;
    private int exactMatch;
    private int matchType;
    private String searchText = "";
    private String title = "";
    private String actor = "";
    private String cast = "";
    private String director = "";
    private String genre = "";
    private String rating = "";
    private String year = "";
    private String soundtrackLanguage = "";
    private String subtitleLanguage = "";
    /**
     * The grd fields hold the flight identity and are set as a group only through
     * setFlightIdentifierAttrs.
     */
    private String grdTravelDate = "";
    private String grdOrigin = "";
    private String grdDestination = "";
    private String grdTailNumber = "";
    private String grdFlightNumber = "";
    private String grdAircraftType = "";

    public MetadataFilterParcelable() {
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public List<String> getMediaUriList() {
        return mediaUriList;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public List<String> getParentMediaUriList() {
        return parentMediaUriList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getRootCategory() {
        return rootCategory;
    }

    public String getLang() {
        return lang;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public String getFrequentFlierTier() {
        return frequentFlierTier;
    }

    public String getRequestedFields() {
        return requestedFields;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getGrdTravelDate() {
        return grdTravelDate;
    }

    public String getGrdOrigin() {
        return grdOrigin;
    }

    public String getGrdDestination() {
        return grdDestination;
    }

    public String getGrdTailNumber() {
        return grdTailNumber;
    }

    public String getGrdFlightNumber() {
        return grdFlightNumber;
    }

    public String getGrdAircraftType() {
        return grdAircraftType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes made to that list before
     * writeToParcel show up in the parcel.
     */
    public void setMediaUriList(List<String> mediaUriList) {
        this.mediaUriList = mediaUriList;
    }

    public void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }

    public void setParentMediaUriList(List<String> parentMediaUriList) {
        this.parentMediaUriList = parentMediaUriList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setFrequentFlierTier(String frequentFlierTier) {
        this.frequentFlierTier = frequentFlierTier;
    }

    public void setRequestedFields(String requestedFields) {
        this.requestedFields = requestedFields;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setExactMatch(int exactMatch) {
        this.exactMatch = exactMatch;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setSoundtrackLanguage(String soundtrackLanguage) {
        this.soundtrackLanguage = soundtrackLanguage;
    }

    public void setSubtitleLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    /**
     * Takes the flight a ground request is for; null leaves the flight fields as they are.
     */
    public void setFlightIdentifierAttrs(FlightIdentifierAttrs attrs) {
        if (attrs == null) {
            return;
        }
        // A non-null attrs overwrites all six fields with whatever its getters return, so a getter
        // that returns null puts null here.
        grdTravelDate = attrs.getTravelDate();
        grdOrigin = attrs.getOrigin();
        grdDestination = attrs.getDestination();
        grdTailNumber = attrs.getAircraftTailNumber();
        grdFlightNumber = attrs.getAircraftFlightNumber();
        grdAircraftType = attrs.getAircraftFlightType();
    }

    /**
     * Reads in exactly the order writeToParcel writes: twelve strings and lists, four ints, then
     * sixteen strings. The field defaults are replaced by whatever was read, including null.
     */
    private MetadataFilterParcelable(Parcel in) {
        mediaType = in.readString();
        mediaUri = in.readString();
        mediaUriList = in.createStringArrayList();
        parentMediaUri = in.readString();
        parentMediaUriList = in.createStringArrayList();
        categoryId = in.readString();
        rootCategory = in.readString();
        lang = in.readString();
        seatClass = in.readString();
        frequentFlierTier = in.readString();
        requestedFields = in.readString();
        format = in.readString();
        // The four ints sit between string groups; swapping a readInt with a readString here would
        // desynchronise every value after it.
        startOffset = in.readInt();
        pageSize = in.readInt();
        exactMatch = in.readInt();
        matchType = in.readInt();
        searchText = in.readString();
        title = in.readString();
        actor = in.readString();
        cast = in.readString();
        director = in.readString();
        genre = in.readString();
        rating = in.readString();
        year = in.readString();
        soundtrackLanguage = in.readString();
        subtitleLanguage = in.readString();
        grdTravelDate = in.readString();
        grdOrigin = in.readString();
        grdDestination = in.readString();
        grdTailNumber = in.readString();
        grdFlightNumber = in.readString();
        grdAircraftType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format shared with the Parcel constructor; no field is itself a
        // Parcelable, so flags is not passed on.
        dest.writeString(mediaType);
        dest.writeString(mediaUri);
        dest.writeStringList(mediaUriList);
        dest.writeString(parentMediaUri);
        dest.writeStringList(parentMediaUriList);
        dest.writeString(categoryId);
        dest.writeString(rootCategory);
        dest.writeString(lang);
        dest.writeString(seatClass);
        dest.writeString(frequentFlierTier);
        dest.writeString(requestedFields);
        dest.writeString(format);
        dest.writeInt(startOffset);
        dest.writeInt(pageSize);
        dest.writeInt(exactMatch);
        dest.writeInt(matchType);
        dest.writeString(searchText);
        dest.writeString(title);
        dest.writeString(actor);
        dest.writeString(cast);
        dest.writeString(director);
        dest.writeString(genre);
        dest.writeString(rating);
        dest.writeString(year);
        dest.writeString(soundtrackLanguage);
        dest.writeString(subtitleLanguage);
        dest.writeString(grdTravelDate);
        dest.writeString(grdOrigin);
        dest.writeString(grdDestination);
        dest.writeString(grdTailNumber);
        dest.writeString(grdFlightNumber);
        dest.writeString(grdAircraftType);
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<MetadataFilterParcelable> CREATOR = new Creator<MetadataFilterParcelable>() {
        @Override
        public MetadataFilterParcelable createFromParcel(Parcel in) {
            return new MetadataFilterParcelable(in);
        }

        @Override
        public MetadataFilterParcelable[] newArray(int size) {
            // Returns an array of nulls for Parcel to fill when it reads typed arrays.
            return new MetadataFilterParcelable[size];
        }
    };
}

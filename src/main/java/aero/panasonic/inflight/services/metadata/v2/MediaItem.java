/*
 * Turns one metadata JSON object into a media item. The package-private constructor reads each
 * known key once and stores the result in a field, which the overriding getter then returns
 * unchanged. Localized fields go through CategoryRequestRunnable.optStringFromObject with the
 * caller's language. Images come first from an "images" object via parseImages; for any kind it
 * leaves unfilled, they come from the "poster_url" or "synopsis_url" map via addImagesOfType, and
 * both write the same two list fields. The raw object is kept, so getFieldbyName and getJsonObject
 * still reach keys the constructor never reads.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents a media item parsed from a metadata JSON object. The
 * raw JSON object is retained to expose all attributes.
 */
public final class MediaItem extends MediaItemBase {

    /**
     * Log tag, also passed to CategoryRequestRunnable.toStringMap and to the soundtrack and
     * subtitle parsers.
     */
    private static final String TAG = MediaItem.class.getSimpleName();

    public static final String FIELD_TYPE = "type";

    /**
     * Key read only when media_uri is missing or empty, as the fallback source of the media URI.
     */
    public static final String FIELD_MID = "mid";

    public static final String FIELD_MEDIA_URI = "media_uri";
    public static final String FIELD_PARENT_MEDIA_URI = "parent_media_uri";

    public static final String FIELD_CONTENT_TYPE = "content_type";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_YEAR = "year";
    public static final String FIELD_GENRE = "genre";
    public static final String FIELD_SHORT_TITLE = "short_title";
    public static final String FIELD_SHORT_DESCRIPTION = "short_description";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_CRITIC_SCORE = "critic_score";
    public static final String FIELD_DIRECTOR = "director";
    public static final String FIELD_CAST = "cast";
    public static final String FIELD_REVIEW = "review";
    public static final String FIELD_COUNTRYORIGIN = "countryorigin";
    public static final String FIELD_PEOPLESCORE = "peoplescore";

    public static final String FIELD_TRAILER_MEDIA_URI = "trailer_media_uri";

    public static final String FIELD_ARTIST = "artist";
    public static final String FIELD_COPYRIGHT = "copyright";
    public static final String FIELD_ATTRIBUTES = "attributes";
    public static final String FIELD_POSTER_URL = "poster_url";
    public static final String FIELD_SYNOPSIS_URL = "synopsis_url";
    public static final String FIELD_RATING = "rating";
    public static final String FIELD_RATING_DESCRIPTION = "rating_description";
    public static final String FIELD_DURATION = "duration";
    public static final String FIELD_CHILD_MEDIA_COUNT = "child_media_count";
    public static final String FIELD_FREQUENT_FLYER_TIER = "frequent_flyer_tier";

    public static final String FIELD_PRICE = "price";
    public static final String FIELD_SOUNDTRACKS = "soundtracks";
    public static final String FIELD_BUNDLES = "bundles";
    public static final String FIELD_NUMBER_OF_PLAYERS = "number_of_players";
    public static final String FIELD_SUBTITLES = "subtitles";
    public static final String FIELD_ASPECTRATIO = "aspect";

    /**
     * The constructor's argument kept by reference, not copied, so later changes the caller makes
     * to that object show through getFieldbyName and getJsonObject.
     */
    private final JSONObject jsonObject;

    private String mMediaUri;
    private String mParentMediaUri;
    private String contentType;
    private String title2;
    /**
     * Boxed so that null can mean the year was absent, not a JSON object, or not parseable as an
     * integer.
     */
    private Integer year2;
    private String genre;
    private String shortTitle2;
    private String shortDescription2;
    private String description2;
    private String criticScore2;
    private String director;
    private String cast;
    private String review2;
    private String countryOrigin2;
    private String peopleScore2;
    private String trailerMediaUri2;
    private String artist2;
    private String copyright2;
    /**
     * Built by CategoryRequestRunnable.toStringMap from the "attributes" object; getAttributes
     * hands out this instance's own map.
     */
    private HashMap<String, String> attributes2;
    /**
     * Both image lists are non-null once the constructor returns, because any list parseImages
     * leaves null is created just after it.
     */
    private List<ImageInfo> posterImages2;
    private List<ImageInfo> synopsisImages2;
    private String rating;
    private String ratingDescription2;
    private String duration2;
    /**
     * 0 when the key is missing or its value is not a number, since it comes from optInt.
     */
    private int childMediaCount2;
    private String mediaType;
    private HashMap<String, String> price2;
    private List<Soundtrack> soundtracks2;
    private List<Subtitle> subtitles2;
    /**
     * Unlike soundtracks2 and subtitles2, this stays null when "bundles" is absent or not an
     * array.
     */
    private List<String> bundles2;

    private String aspectRatio2;
    private String globalUri;
    private String keyType;

    /**
     * Constructor from a JSON object. Values will be extracting from the JSON
     * object.
     *
     * @param obj
     *            JSON response object.
     * @param language
     *            JsonMedia language
     */
    MediaItem(JSONObject obj, String language) {
        this.jsonObject = obj;
        // JSONObject.names() returns null for an object with no keys, so an empty array is used in
        // its place and the loop below has a valid length.
        JSONArray jsonNames = null;
        if (obj.names() == null) {
            jsonNames = new JSONArray();
        } else {
            jsonNames = obj.names();
        }
        List<String> jsonNodes = new ArrayList<String>();
        if (jsonNames.length() > 0) {
            for (int i = 0; i < jsonNames.length(); i++) { // populate
                                                            // jsonNodes
                try {
                    jsonNodes.add(jsonNames.getString(i));
                } catch (JSONException e) {
                    Log.exception(e);
                }
            }
        }

        // Plain string fields use optString, so a missing key yields "" rather than an exception
        // or null.
        this.mMediaUri = obj.optString(FIELD_MEDIA_URI);
        // Example: {"mid":"m1"} gives getMediaUri() == "m1", while a non-empty media_uri always
        // wins over mid.
        if(mMediaUri.isEmpty()) mMediaUri = obj.optString(FIELD_MID);
        jsonNodes.remove(FIELD_MEDIA_URI);
        this.mParentMediaUri = obj.optString(FIELD_PARENT_MEDIA_URI);
        jsonNodes.remove(FIELD_PARENT_MEDIA_URI);

        this.contentType = obj.optString(FIELD_CONTENT_TYPE);
        jsonNodes.remove(FIELD_CONTENT_TYPE);
        JSONObject json_title = obj.optJSONObject(FIELD_TITLE);
        if (json_title != null) {
            this.title2 = CategoryRequestRunnable.optStringFromObject(json_title, language);
        }
        jsonNodes.remove(FIELD_TITLE);

        JSONObject json_year = obj.optJSONObject(FIELD_YEAR);
        if (json_year != null) {
            // The year is resolved like text and then parsed: "2019" becomes 2019, while "" or
            // "n/a" leaves year2 null, and getInteger logs only the second case.
            this.year2 = getInteger(
                    CategoryRequestRunnable.optStringFromObject(json_year, language));
        }
        jsonNodes.remove(FIELD_YEAR);
        JSONObject json_genre = obj.optJSONObject(FIELD_GENRE);
        if (json_genre != null) {
            this.genre = CategoryRequestRunnable.optStringFromObject(json_genre, language);
        }
        jsonNodes.remove(FIELD_GENRE);
        JSONObject json_shortTitle = obj.optJSONObject(FIELD_SHORT_TITLE);
        if (json_shortTitle != null) {
            this.shortTitle2 = CategoryRequestRunnable.optStringFromObject(json_shortTitle, language);
        }
        jsonNodes.remove(FIELD_SHORT_TITLE);
        JSONObject json_shortDescription = obj.optJSONObject(FIELD_SHORT_DESCRIPTION);
        if (json_shortDescription != null) {
            this.shortDescription2 = CategoryRequestRunnable.optStringFromObject(json_shortDescription, language);
        }
        jsonNodes.remove(FIELD_SHORT_DESCRIPTION);
        JSONObject json_description = obj.optJSONObject(FIELD_DESCRIPTION);
        if (json_description != null) {
            this.description2 = CategoryRequestRunnable.optStringFromObject(json_description, language);
        }
        jsonNodes.remove(FIELD_DESCRIPTION);
        JSONObject json_criticscore = obj.optJSONObject(FIELD_CRITIC_SCORE);
        if (json_criticscore != null) {
            this.criticScore2 = CategoryRequestRunnable.optStringFromObject(json_criticscore, language);
        }
        jsonNodes.remove(FIELD_CRITIC_SCORE);
        JSONObject json_director = obj.optJSONObject(FIELD_DIRECTOR);
        if (json_director != null) {
            this.director = CategoryRequestRunnable.optStringFromObject(json_director, language);
        }
        jsonNodes.remove(FIELD_DIRECTOR);
        JSONObject json_cast = obj.optJSONObject(FIELD_CAST);
        if (json_cast != null) {
            this.cast = CategoryRequestRunnable.optStringFromObject(json_cast, language);
        }
        jsonNodes.remove(FIELD_CAST);
        JSONObject json_review = obj.optJSONObject(FIELD_REVIEW);
        if (json_review != null) {
            this.review2 = CategoryRequestRunnable.optStringFromObject(json_review, language);
        }
        jsonNodes.remove(FIELD_REVIEW);
        JSONObject json_countryorigin = obj.optJSONObject(FIELD_COUNTRYORIGIN);
        if (json_countryorigin != null) {
            this.countryOrigin2 = CategoryRequestRunnable.optStringFromObject(json_countryorigin, language);
        }
        jsonNodes.remove(FIELD_COUNTRYORIGIN);
        JSONObject json_peoplescore = obj.optJSONObject(FIELD_PEOPLESCORE);
        if (json_peoplescore != null) {
            this.peopleScore2 = CategoryRequestRunnable.optStringFromObject(json_peoplescore, language);
        }
        jsonNodes.remove(FIELD_PEOPLESCORE);

        JSONObject json_trailerMediaUri = obj.optJSONObject(FIELD_TRAILER_MEDIA_URI);
        if (json_trailerMediaUri != null) {
            this.trailerMediaUri2 = CategoryRequestRunnable.optStringFromObject(json_trailerMediaUri, language);
        }
        jsonNodes.remove(FIELD_TRAILER_MEDIA_URI);

        JSONObject json_artist = obj.optJSONObject(FIELD_ARTIST);
        if (json_artist != null) {
            this.artist2 = CategoryRequestRunnable.optStringFromObject(json_artist, language);
        }
        jsonNodes.remove(FIELD_ARTIST);
        JSONObject json_copyright = obj.optJSONObject(FIELD_COPYRIGHT);
        if (json_copyright != null) {
            this.copyright2 = CategoryRequestRunnable.optStringFromObject(json_copyright, language);
        }
        jsonNodes.remove(FIELD_COPYRIGHT);
        this.attributes2 = CategoryRequestRunnable.toStringMap(obj.optJSONObject(FIELD_ATTRIBUTES),TAG);
        jsonNodes.remove(FIELD_ATTRIBUTES);

        // parseImages must run first, because its null lists decide which fallbacks apply. For
        // example, if "images" holds only "2" and "2_small", both go into posterImages2 and
        // poster_url is ignored. Synopsis images then come from synopsis_url. The codes 2 and 1
        // match the key prefixes parseImages reads.
        parseImages(obj);
        // image type 2: poster, 1: synopsis
        if(posterImages2 == null){
            posterImages2 = new ArrayList<ImageInfo>();
            addImagesOfType(obj, FIELD_POSTER_URL, 2);
        }
        if(synopsisImages2 == null){
            synopsisImages2 = new ArrayList<ImageInfo>();
            addImagesOfType(obj, FIELD_SYNOPSIS_URL, 1);
        }
        jsonNodes.remove(FIELD_POSTER_URL);
        jsonNodes.remove(FIELD_SYNOPSIS_URL);

        // Each of these strings is "" when its key is missing.
        this.rating = obj.optString(FIELD_RATING);
        jsonNodes.remove(FIELD_RATING);
        this.ratingDescription2 = obj.optString(FIELD_RATING_DESCRIPTION);
        jsonNodes.remove(FIELD_RATING_DESCRIPTION);
        this.duration2 = obj.optString(FIELD_DURATION);
        jsonNodes.remove(FIELD_DURATION);
        this.childMediaCount2 = obj.optInt(FIELD_CHILD_MEDIA_COUNT);
        jsonNodes.remove(FIELD_CHILD_MEDIA_COUNT);
        this.mediaType = obj.optString(FIELD_TYPE);
        jsonNodes.remove(FIELD_TYPE);
        this.globalUri = obj.optString("global_uri");
        jsonNodes.remove("global_uri");
        // frequentFlyerTier is a final field declared beside its getter, so Java requires this
        // constructor to assign it exactly once on every path.
        this.frequentFlyerTier = obj.optString(FIELD_FREQUENT_FLYER_TIER);
        jsonNodes.remove(FIELD_FREQUENT_FLYER_TIER);
        this.keyType = obj.optString("key_type");
        jsonNodes.remove("key_type");

        this.price2 = CategoryRequestRunnable.toStringMap(obj.optJSONObject(FIELD_PRICE),TAG);
        jsonNodes.remove(FIELD_PRICE);
        // Both parsers return an empty list, never null, when the array is missing, and they skip
        // entries that are not JSON objects.
        this.soundtracks2 = parseSoundtracks(obj.optJSONArray(FIELD_SOUNDTRACKS), TAG);
        jsonNodes.remove(FIELD_SOUNDTRACKS);
        this.subtitles2 = parseSubtitles(obj.optJSONArray(FIELD_SUBTITLES), TAG);
        jsonNodes.remove(FIELD_SUBTITLES);

        JSONArray arr_bundles = obj.optJSONArray(FIELD_BUNDLES);
        // Empty ids are dropped, so ["b1","","b2"] yields [b1, b2].
        if(arr_bundles != null){
            this.bundles2 = new ArrayList<String>();
            String id;
            for (int i = 0; i < arr_bundles.length(); i++) {
                id = arr_bundles.optString(i);
                if(!id.isEmpty()){
                    bundles2.add(id);
                }
            }
        }
        this.aspectRatio2 = obj.optString(FIELD_ASPECTRATIO);
        jsonNodes.remove(FIELD_ASPECTRATIO);
    }

    /**
     * Returns null for null or empty input, and also for text Integer.valueOf rejects, logging
     * only that last case. For example, "42" gives 42, while " 42" gives null because surrounding
     * spaces are not accepted.
     */
    private static Integer getInteger(final String s){
        Integer value = null;
        if (s != null && !s.isEmpty()) {
            try {
                value = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                Log.exception(e);
            }
        }
        return value;
    }

    /**
     * Getters return the values fixed at construction; nothing in this class changes them
     * afterwards.
     */
    @Override
    public final String getMediaUri() {
        return mMediaUri;
    }

    @Override
    public final String getParentMediaUri() {
        return mParentMediaUri;
    }

    @Override
    public final String getContentType() {
        return contentType;
    }

    @Override
    public final String getTitle() {
        return title2;
    }

    @Override
    public final Integer getYear() {
        return year2;
    }

    @Override
    public final String getGenre() {
        return genre;
    }

    @Override
    public final String getShortTitle() {
        return shortTitle2;
    }

    @Override
    public final String getShortDescription() {
        return shortDescription2;
    }

    @Override
    public final String getDescription() {
        return description2;
    }

    @Override
    public final String getCriticScore() {
        return criticScore2;
    }

    @Override
    public final String getDirector() {
        return director;
    }

    @Override
    public final String getCast() {
        return cast;
    }

    @Override
    public final String getReview() {
        return review2;
    }

    @Override
    public final String getCountryOrigin() {
        return countryOrigin2;
    }

    @Override
    public final String getPeopleScore() {
        return peopleScore2;
    }


    @Override
    public final String getTrailerMediaUri() {
        return trailerMediaUri2;
    }

    @Override
    public final String getArtist() {
        return artist2;
    }

    @Override
    public final String getCopyright() {
        return copyright2;
    }

    @Override
    public final Map<String, String> getAttributes() {
        return attributes2;
    }

    @Override
    public final String getRating() {
        return rating;
    }

    @Override
    public final String getRatingDescription() {
        return ratingDescription2;
    }

    /**
     * Declared final here and assigned in the constructor, which reads it as a plain string (""
     * when absent).
     */
    private final String frequentFlyerTier;
    public final String getFrequentFlyerTier() { return frequentFlyerTier; }

    @Override
    public final String getDuration() {
        return duration2;
    }

    @Override
    public final int getChildMediaCount() {
        return childMediaCount2;
    }

    @Override
    public final String getMediaType() {
        return mediaType;
    }

    /**
     * Makes one ImageInfo per value of the map under the given key, carrying only the URL and the
     * kind; the map's keys are ignored. Order follows HashMap iteration, not the JSON order. The
     * matching list must already exist, which the constructor ensures before each call. A kind
     * other than 2 or 1 builds objects that are not kept.
     */
    private void addImagesOfType(JSONObject obj, String type, int imgType) {
        HashMap<String, String> posterMap = CategoryRequestRunnable.toStringMap(
                obj.optJSONObject(type),TAG);
        for ( String key : posterMap.keySet() ) {
            String posterURL = posterMap.get(key);
            ImageInfo info = new ImageInfo(posterURL, null, null, imgType);
            if(imgType == 2){
                posterImages2.add(info);
            }
            else if(imgType == 1){
                synopsisImages2.add(info);
            }

        }
    }

    /*
     * populate the poster images list and synopsis images list,
     * the key could be "1", "2_small", "2_middle", "2"...
     * "1": synopsis, "2": poster
     */
    private void parseImages(JSONObject obj) {
        if(obj == null){
            return;
        }
        // Without an "images" object both lists stay null, so the constructor falls back to the
        // URL maps for both kinds.
        JSONObject imgs = obj.optJSONObject("images");
        if(imgs == null){
            return;
        }

        String imgKey;
        ImageInfo imgInfo;
        JSONObject imgObj;
        int imgKind, size;
        // names() is null for an empty "images" object, which leaves both lists null as well.
        JSONArray names = imgs.names();
        if (names != null) {
            size = imgs.length();
            for (int i = 0; i < size; ++i) {
                try {
                    imgKey = names.getString(i);
                    if (imgKey == null){
                        continue;
                    }
                    try{
                        // The kind is the integer before the first underscore: "2_small" gives 2
                        // and "1" gives 1. If the prefix is not an integer, or the value is not a
                        // JSON object, the key is skipped by the inner catch without logging.
                        // Kinds other than 1 and 2 are parsed but dropped.
                        imgKind = Integer.parseInt(imgKey.split("_")[0]);
                        imgObj = imgs.getJSONObject(imgKey);
                        imgInfo = new ImageInfo(imgObj);
                        imgInfo.setType(imgKind);
                        if(imgKind == 2){
                            // Lists are created only on a first match, so a null list tells the
                            // constructor that no image of that kind was found here.
                            if(posterImages2 == null){
                                posterImages2 = new ArrayList<ImageInfo>();
                            }
                            posterImages2.add(imgInfo);
                        }
                        else if(imgKind == 1){
                            if(synopsisImages2 == null){
                                synopsisImages2 = new ArrayList<ImageInfo>();
                            }
                            synopsisImages2.add(imgInfo);
                        }
                    }
                    catch(Exception e){}
                } catch (JSONException e) {
                    Log.d(TAG, "wrong formate in JSON key " + e.getMessage());
                }
            }
        }
    }

    @Override
    public final List<ImageInfo> getPosterImages(){
        return posterImages2;
    }

    @Override
    public final List<ImageInfo> getSynopsisImages(){
        return synopsisImages2;
    }

    @Override
    public final List<Soundtrack> getSoundtracks(){
        return soundtracks2;
    }

    @Override
    public final List<Subtitle> getSubtitles(){
        return subtitles2;
    }

    @Override
    public final Map<String, String> getPrice() {
        return price2;
    }

    @Override
    public final List<String> getBundles() {
        return bundles2;
    }

    @Override
    public final String getAspectRatio() {
        return aspectRatio2;
    }

    /**
     * Reads any key straight from the raw object, including keys the constructor never parses;
     * returns "" when the key is missing.
     */
    public final String getFieldbyName(final String name) {
        return this.jsonObject.optString(name);
    }

    public final JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * Entries that are not JSON objects throw from getJSONObject and are logged at debug level and
     * left out, so the result can be shorter than the array.
     */
    private static List<Soundtrack> parseSoundtracks(JSONArray arr, String tag) {
        List<Soundtrack> ret_val = new ArrayList<Soundtrack>();
        if(arr == null){
            return ret_val;
        }
        JSONObject soundtrackObject;
        for (int i = 0; i < arr.length(); i++) {
            try {
                soundtrackObject = arr.getJSONObject(i);
                Log.d(tag, "subcategory: " + soundtrackObject.toString());
                ret_val.add(new Soundtrack(soundtrackObject));
            } catch (JSONException e) {
                Log.d(tag, "wrong format in JSONArray " + e.getMessage());
            }

        }

        return ret_val;
    }

    /**
     * Same handling as parseSoundtracks, except that failures are logged at error level.
     */
    private static List<Subtitle> parseSubtitles(JSONArray arr, String tag) {
        List<Subtitle> ret_val = new ArrayList<Subtitle>();
        if(arr == null){
            return ret_val;
        }
        JSONObject subtitleObject;
        for (int i = 0; i < arr.length(); i++) {
            try {
                subtitleObject = arr.getJSONObject(i);
                Log.d(tag, "subcategory: " + subtitleObject.toString());
                ret_val.add(new Subtitle(subtitleObject));
            } catch (JSONException e) {
                Log.e(tag, "wrong format in JSONArray " + e.getMessage());
            }

        }

        return ret_val;
    }

    @Override
    public final String toString() {
        // Shows only the media URI, which may have come from "mid".
        return "MediaItems: mid =" + mMediaUri;
    }

}

/*
 * MediaItemBase holds the metadata of one media item (title, year, ratings, images, soundtracks,
 * subtitles and so on) and hands it out through getters, with only the category id settable after
 * construction. Every String field starts as "" and every list or map starts empty, so an item
 * made with the default constructor returns empty values rather than null. The static jsonToMap
 * helper turns a nested JSON object into a String map; the deprecated inner SoundTrack and
 * SubTitle classes use it to read their "language_name" entry from JSON.
 */
package aero.panasonic.inflight.services.media;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MediaItemBase. This class wraps meta data related to a MediaUri such as its
 * title, description, categoryId, etc.
 */
public class MediaItemBase {
    /**
     * Passed as the log tag when the inner SoundTrack and SubTitle classes call jsonToMap.
     */
    private static final String TAG = MediaItemBase.class.getSimpleName();

    /**
     * Defaults to "", but the two-argument constructor stores whatever it is given, null included.
     */
    private String mMediaUri = "";
    private String mParentMediaUri = "";
    private String mContentType = "";

    private String title = "";
    /**
     * -1 marks a year that was never set; getYear boxes it, so callers get Integer -1 rather than
     * null.
     */
    private int year = -1;
    private String mGenre = "";
    private String shortTitle = "";
    private String shortDescription = "";
    private String description = "";
    private String criticScore = "";
    private String mDirector = "";
    private String mCast = "";
    private String review = "";
    private String countryOrigin = "";
    private String peopleScore = "";
    private String trailerMediaUri = "";
    private String artist = "";
    private String copyright = "";

    private String mRating = "";
    private String ratingDescription = "";
    private String duration = "";
    /**
     * -1 marks a count that was never set, in the same way as year.
     */
    private int childMediaCount = -1;
    private String mMediaType = "";

    /**
     * Each getter below returns this same list or map instance, not a copy, so a caller that
     * changes it also changes this item.
     */
    private List<ImageInfo> posterImages = new ArrayList<>();
    private List<ImageInfo> synopsisImages = new ArrayList<>();
    private List<Soundtrack> soundtracks = new ArrayList<>();
    private List<Subtitle> subtitles = new ArrayList<>();
    private String mCategoryId = "";
    private HashMap<String, String> extras = new HashMap<>();

    private HashMap<String, String> price = new HashMap<String, String>();
    private String aspectRatio = "";
    private List<String> bundles = new ArrayList<>();
    private HashMap<String, String> attributes = new HashMap<>();

    private String tag = "";
    private String sortKey = "";

    /**
     * default constructor. Creates an empty instance
     */
    public MediaItemBase() {
    }

    /**
     * MediaItemBase alternate constructor, sets the MediaUri and categoryId.
     * 
     * @param mediaUri The media uri of the item.
     * @param categoryId The categoryId the MediaUri belongs to.
     */
    public MediaItemBase(String mediaUri, String categoryId) {
        // Neither argument is checked, so a null here replaces the "" default.
        mMediaUri = mediaUri;
        mCategoryId = categoryId;
    }

    /**
     * Copies the entries of a JSONObject into a map. Values that are not
     * strings are stored as their JSON text.
     */
    static HashMap<String, String> jsonToMap(JSONObject jsonObj, String logTag) {

        // A fresh map is always returned, so each caller gets its own map even when the input is
        // missing.
        HashMap<String, String> hashMap = new HashMap<String, String>();

        // A null input gives an empty map, which lets callers pass optJSONObject results directly
        // when the key is absent or not an object.
        if (jsonObj == null) {
            return hashMap;
        }

        // org.json returns null from names() for an object with no keys, and the check below turns
        // that case into an empty map.
        JSONArray names = jsonObj.names();

        if (names != null) {

            // The loop runs once per key; for example, an object with keys "en" and "fr" gives two
            // passes, with names.getString(0) and names.getString(1).
            for (int i = 0; i < jsonObj.length(); ++i) {

                String key = null;

                try {

                    key = names.getString(i);

                    if (key == null) {
                        continue;
                    }

                } catch (JSONException e) {
                    // A key that cannot be read is logged and skipped, and the loop goes on with
                    // the next index.
                    Log.d(logTag, "wrong formate in JSON key " + e.getMessage());
                    continue;
                }

                try {
                    // A successful getString stores the value as text; a later duplicate key would
                    // overwrite an earlier one in the map.
                    hashMap.put(key, jsonObj.getString(key));
                } catch (JSONException e) {
                    // If getString fails, the value is retried as a nested object and stored as
                    // its JSON text; if that also fails, the key is left out of the map.
                    try {
                        hashMap.put(key, jsonObj.getJSONObject(key).toString());
                    } catch (JSONException e1) {
                        Log.d(logTag, "wrong formate in JSONObject " + e1.getMessage());
                    }
                    // This log line runs whenever getString failed, even when the nested-object
                    // retry above stored a value.
                    Log.d(logTag, "wrong formate in JSON JSONObject " + e.getMessage());
                }
            }
        }

        return hashMap;
    }



    /*
     * The following are access methods to various fields in the class.
     */

    public String getMediaUri() {
        return mMediaUri;
    }

    public String getParentMediaUri() {
        return mParentMediaUri;
    }

    public String getContentType() {
        return mContentType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Autoboxes the int field, so this never returns null and gives -1 when the year was never
     * set.
     */
    public Integer getYear() {
        return year;
    }

    public String getGenre() {
        return mGenre;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getCriticScore() {
        return criticScore;
    }

    public String getDirector() {
        return mDirector;
    }

    public String getCast() {
        return mCast;
    }

    public String getReview() {
        return review;
    }

    public String getCountryOrigin() {
        return countryOrigin;
    }

    public String getPeopleScore() {
        return peopleScore;
    }

    public String getTrailerMediaUri() {
        return trailerMediaUri;
    }

    public String getArtist() {
        return artist;
    }

    public String getCopyright() {
        return copyright;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public String getRating() {
        return mRating;
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Returns -1 when no count was set.
     */
    public int getChildMediaCount() {
        return childMediaCount;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public List<ImageInfo> getPosterImages() {
        return posterImages;
    }

    public List<ImageInfo> getSynopsisImages() {
        return synopsisImages;
    }

    public List<Soundtrack> getSoundtracks() {
        return soundtracks;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * The new id also shows up in toString.
     */
    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public Map<String, String> getPrice() {
        return price;
    }

    public List<String> getBundles() {
        return bundles;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    /*
     * Misc. utility methods
     */

    /**
     * Overrides default toString() method and returns the MediaUri and
     * categoryId.
     */
    @Override
    public String toString() {
        // For media uri "m1" and category "c2" this gives "MediaItems: mid =m1, categoryId: c2".
        return "MediaItems: mid =" + mMediaUri + ", categoryId: " + mCategoryId;
    }

    /**
     * @deprecated
     * @see Soundtrack
     */
    @Deprecated
    public class SoundTrack {
        /**
         * As a non-static inner class, SoundTrack needs an enclosing MediaItemBase (created as
         * item.new SoundTrack(json)), and this field holds that item.
         */
        private MediaItemBase parent = MediaItemBase.this;

        private HashMap<String, String> languageName;
        private String languageIso;
        private Integer languageCode;

        public SoundTrack(JSONObject json) {
            // optInt gives 0 and optString gives "" when the key is missing, so a sparse JSON
            // object still builds without an exception.
            languageCode = json.optInt("language_code");
            languageIso = json.optString("language_iso");
            // The map is empty when "language_name" is absent or not an object, because jsonToMap
            // treats null as empty.
            languageName = jsonToMap(json.optJSONObject("language_name"), TAG);
        }

        public Integer getLanguageCode() {
            return languageCode;
        }

        public String getLanguageISO() {
            return languageIso;
        }

        public Map<String, String> getLanguageName() {
            return languageName;
        }
    }

    /**
     * @deprecated
     * @see Subtitle
     */
    @Deprecated
    public class SubTitle {
        /**
         * Holds the enclosing MediaItemBase, which this inner class needs in order to be
         * constructed.
         */
        private MediaItemBase parent = MediaItemBase.this;

        private HashMap<String, String> languageName;
        private String languageIso;
        private Integer languageCode;
        private Boolean selectable;

        public SubTitle(JSONObject json) {
            languageCode = json.optInt("language_code");
            languageIso = json.optString("language_iso");
            // optBoolean gives false when "selectable" is missing.
            selectable = json.optBoolean("selectable");
            languageName = jsonToMap(json.optJSONObject("language_name"), TAG);
        }

        public Integer getLanguageCode() {
            return languageCode;
        }

        public Boolean getSelectable() {
            return selectable;
        }

        public String getLanguageISO() {
            return languageIso;
        }

        public Map<String, String> getLanguageName() {
            return languageName;
        }
    }
}

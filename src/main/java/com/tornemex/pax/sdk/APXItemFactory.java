/*
 * Turns one item JSON object into a typed item. createItem reads and removes "item_type" and picks
 * one of five inner factories: trailer, press PDF, DRM video, audio or web. If the application
 * lists that factory's item class as supported, createItem hands the rest of the JSON to it. Each
 * inner factory pulls fields one by one and removes each consumed key, then converts what is left
 * with JSONHelper into the item's original dictionary. A missing required field goes through
 * triggerMissingField, which throws and so aborts the item; a missing optional field is only
 * logged and replaced by a default. The inner factories share the outer itemUuid field, which is
 * set from "uuid" before any other field is read, so messages name the item being parsed and items
 * must be built one at a time.
 */
package com.tornemex.pax.sdk;

import com.tornemex.json.JSONHelper;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.exceptions.APXKeyNotExistException;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class APXItemFactory extends ItemFactory {

    /**
     * Item classes the application can read. createItem refuses a known type whose factory's item
     * class is not in this list, so the list must be filled before the first call.
     */
    List<Class> supportedItemClasses;
    private final AcesLog log = AcesLog.Singleton.get();
    /**
     * One instance per item type, created with this factory and reused for every item; createItem
     * chooses among them. Being inner classes, they read and write this factory's itemUuid and
     * call triggerMissingField.
     */
    private final DownloadableItemFactory trailerItemFactory = new TrailerItemItemFactory();
    private final DownloadableItemFactory videoDrmItemFactory = new VideoDRMItemItemFactory();
    private final DownloadableItemFactory audioItemFactory = new AudioItemItemFactory();
    private final DownloadableItemFactory pressItemFactory = new PressItemItemFactory();
    private final ItemFactory<APXWebItem> webItemFactory = new WebItemItemFactory();
    /**
     * UUID of the item being built. Each inner factory writes it right after reading "uuid", and
     * triggerMissingField and the debug messages read it. All inner factories share this one
     * field, so items must be built one at a time for a message to name the right item.
     */
    private String itemUuid;
    
    /**
     * Eagerly created shared instance, reached through get(). Its body adds nothing beyond that
     * access point.
     */
    final static class Singleton extends APXItemFactory {
        private final static APXItemFactory.Singleton instance = new APXItemFactory.Singleton();
        final static APXItemFactory.Singleton get() {
            return instance;
        }
    }

    public APXItemFactory() {
        super(APXItem.class);
    }
    
    @Override
    public final APXItem createItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, JSONException, APXException {
        // Throws JSONException when "item_type" is absent and ClassCastException when it is not a
        // string, before any dispatch happens.
        final String s = (String) itemJson.get("item_type");
        // Removed so the key does not reach the inner factory or its leftover dictionary.
        itemJson.remove("item_type");
        
        ItemFactory factory = null;
        int i = - 1;
        // Maps the wire type name to an index, which the next switch turns into a factory. For
        // example "PressePdf" gives 1 and so pressItemFactory. A name not listed here leaves i at
        // -1.
        switch (s) {
            case "TrailerItem": i = 0; break;
            case "PressePdf": i = 1; break;
            case "VideoDRMItem": i = 2; break;
            case "AudioItem": i = 3; break;
            case "PresseWeb": i = 4; break;
        }
        // The default branch covers i == -1, so an unknown name ends with factory null.
        switch (i) {
            case 0: factory = trailerItemFactory; break;
            case 1: factory = pressItemFactory; break;
            case 2: factory = videoDrmItemFactory; break;
            case 3: factory = audioItemFactory; break;
            case 4: factory = webItemFactory; break;
            default: factory = null;
        }
        // Reached for any name not listed above; the message carries the raw type string and the
        // cause UNKNOWN_ITEM_TYPE.
        if (factory == null) {
            throw new APXException("Unknown item type " + s + ", item would be ignored.", APXException.APXCause.UNKNOWN_ITEM_TYPE);
        }
        
        // A known type can still be refused here: its factory exists, but the factory's itemClass,
        // such as APXAudioItem for "AudioItem", is missing from supportedItemClasses.
        if (!supportedItemClasses.contains(factory.itemClass)) {
            throw new APXException("Your application does not include the reader for item with type " + s + ", item would be ignored.", APXException.APXCause.UNMANAGED_ITEM_TYPE);
        }
        
        // The inner factory gets the same JSONObject, now without "item_type", and removes more
        // keys from it, so the caller's object is changed in place.
        return (APXItem) factory.createItem(itemJson);
    }
    
    /**
     * Single handler for absent fields. When critical, it throws APXException with cause
     * ITEM_FORMAT_ISSUE and names elementId and key, so a critical call never returns normally.
     * Otherwise it only writes a debug line, which names itemUuid rather than elementId, and the
     * caller falls back to a default.
     */
    private void triggerMissingField(String elementId, String key, boolean critical) throws APXException, JSONException {
        if (critical) {
            final String errorMessage = String.format("Required field not found : \"%s\" doesn't have the key : \"%s\". Item would be ignored", elementId, key);
            throw new APXException(errorMessage, APXException.APXCause.ITEM_FORMAT_ISSUE);
        }
        
        log.debug(APXItemFactory.class, "The item mUuid : %1$s doesn't have the optionnal field : %2$s", itemUuid, key);
    }

    /**
     * Title is required: a missing key throws through triggerMissingField before get runs. The
     * cast needs a JSON string, and the key is removed so it stays out of the leftover dictionary.
     */
    final String extractTitle(JSONObject itemJson) throws APXException, JSONException {
        if (!itemJson.has("title")) {
            triggerMissingField(itemUuid, "title", true);
        }
        String title = (String) itemJson.get("title");
        itemJson.remove("title");
        return title;
    }

    /**
     * Base shared by the audio, video DRM, press and trailer factories. It declares hooks for the
     * release date, cover and media, and provides two readers for optional fields. Those readers
     * name the outer itemUuid, so the subclass must set it before calling them.
     */
    private abstract class DownloadableItemFactory<T extends APXDownloadableItem> extends ItemFactory<T> {
        
        DownloadableItemFactory(Class itemClass) {
            super(itemClass);
        }
        
        /**
         * Each subclass picks its own date source. Audio and video read timestamp_created in
         * seconds, trailers read timestamp_modified, and press items read separate day, month and
         * year fields.
         */
        protected abstract Date extractReleaseDate(JSONObject itemJson) throws ParseException, APXException, JSONException ;
        protected abstract APXMedia extractCover(JSONObject itemJson) throws Exception, JSONException ;
        protected abstract APXMedia extractMedia(JSONObject itemJson, long mediaSize) throws MalformedURLException, APXException, JSONException ;

        /**
         * Optional flag. An absent key is logged at debug level, the result defaults to false, and
         * the key is removed whether or not it was there.
         */
        final boolean extractIsLimitReached(JSONObject itemJson) throws APXException, JSONException {
            if (!itemJson.has("limit_reached")) {
                triggerMissingField(itemUuid, "limit_reached", false);
            }
            boolean isLimitReached = itemJson.optBoolean("limit_reached", false);
            itemJson.remove("limit_reached");
            return isLimitReached;
        }
        
        /**
         * Optional size: an absent or unreadable value gives 0. The press and trailer factories
         * then pass the result to extractMedia as the file size.
         */
        final long extractMediaSize(JSONObject itemJson) throws APXException, JSONException {
            if (!itemJson.has("media_size")) {
                triggerMissingField(itemUuid, "media_size", false);
            }
            long mediaSize = itemJson.optLong("media_size", 0);
            itemJson.remove("media_size");
            return mediaSize;
        }
        
    }

    /**
     * Builds APXAudioItem values; album, author, track number and length are all required fields
     * here.
     */
    private final class AudioItemItemFactory extends DownloadableItemFactory  {
        @Override
        public final APXItem createItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            return createAudioItem(itemJson);
        }

        AudioItemItemFactory() {
            super(APXAudioItem.class);
        }

        /**
         * Reads fields in a fixed order, starting with uuid so later messages carry it, and
         * removes each consumed key. Whatever remains, including unknown keys, becomes
         * originalDictionary. An APXKeyNotExistException while reading medias leaves medias null
         * instead of aborting the item.
         */
        private APXAudioItem createAudioItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            // UUID
            String uuid = (String) itemJson.get("uuid");
            itemJson.remove("uuid");
            // get already throws when uuid is absent, so this check catches the empty string.
            // elementId is empty because no UUID is known yet.
            if ((uuid == null) || uuid.equals("")) {
                triggerMissingField("", "uuid", true);
            }
            // Must be set before any other extraction, because every later missing-field message
            // uses it.
            itemUuid = uuid;

            // Title
            String title = APXItemFactory.this.extractTitle(itemJson);

            // Categories
            if (!itemJson.has("category")) {
                triggerMissingField(itemUuid, "category", true);
            }
            final EnumMap<APXItem.CATEGORY_LEVEL, String> categories = new EnumMap<>(APXItem.CATEGORY_LEVEL.class);
            // The category array needs at least two entries: JSONArray.get throws for an index
            // past the end, so a one-element array fails at index 1. Position 0 becomes PRIMARY
            // and position 1 becomes SECONDARY.
            JSONArray categoriesArray = (JSONArray) itemJson.get("category");
            itemJson.remove("category");
            String category = (String) categoriesArray.get(0);
            if (category != null) {
                categories.put(APXItem.CATEGORY_LEVEL.PRIMARY, category);
            }
            category = (String) categoriesArray.get(1);
            if (categoriesArray.get(1) != null) {
                categories.put(APXItem.CATEGORY_LEVEL.SECONDARY, category);
            }
            
            // Languages
            Set<String> languages = new TreeSet<>();
            if (!itemJson.has("language")) {
                triggerMissingField(itemUuid, "language", true);
            }
            // A single language string is stored, so the set holds just that one value.
            languages.add((String) itemJson.get("language"));
            itemJson.remove("language");
            
            if (!itemJson.has("is_public")) {
                triggerMissingField(itemUuid, "is_public", false);
            }
            // A missing is_public is only logged and treated as not public. That value later
            // decides the log level for media problems.
            boolean isPublic = itemJson.optBoolean("is_public", false);
            itemJson.remove("is_public");

            boolean isLimitReached = this.extractIsLimitReached(itemJson);
            // Uses this class's override, which reads timestamp_created in seconds and throws when
            // the key is missing.
            Date releaseDate = extractReleaseDate(itemJson);
            // Album, artist (read from "author"), track number and length are all required.
            // extractString and extractInt throw through triggerMissingField when any of them is
            // absent.
            String album = extractString(itemJson, "album");
            String artist = extractString(itemJson, "author");
            int orderInAlbum = extractInt(itemJson, "track_number");
            int lengthInSeconds = extractInt(itemJson, "length_in_seconds");

            HashMap<String, APXMedia> medias = null;
            try {
                if (!itemJson.has("medias")) {
                    triggerMissingField(itemUuid, "medias", true);
                }
                JSONObject mediasJson = (JSONObject) itemJson.get("medias");
                medias = new HashMap<>();
                for (Iterator<String> iterator = mediasJson.keys(); iterator.hasNext();) {
                    String s = iterator.next();
                    // Each entry's key names its map entry and also yields, through
                    // getMediaTypeForJsonMediaKey, the media type passed on to build the APXMedia.
                    medias.put(s, extractMedia((JSONObject) mediasJson.get(s), APXMedia.getMediaTypeForJsonMediaKey(s)));
                }
                // Only reached when every entry was read. If the catch below runs, medias stays in
                // itemJson and so also ends up in originalDictionary.
                itemJson.remove("medias");
            } catch (APXKeyNotExistException ex) {
                // Media that cannot be read is logged at debug level for a public item and at
                // error level otherwise; either way the item is built with null medias.
                if (isPublic) {
                    log.debug(APXItemFactory.class, ex.getMessage());
                } else {
                    log.error(APXItemFactory.class, ex.getMessage());
                }
                medias = null;
            }

            // Prices are optional, and each key maps to an APXPrice built from its nested object.
            // The prices key is not removed, so it is also kept in originalDictionary.
            Map<String, APXPrice> prices = new HashMap<>();
            if (itemJson.has("prices")) {
                JSONObject pricesJson = (JSONObject) itemJson.get("prices");
                for (Iterator<String> iterator = pricesJson.keys(); iterator.hasNext();) {
                    String s = iterator.next();
                    prices.put(s, new APXPrice((JSONObject) pricesJson.get(s)));
                }
            }
            // Dropped without being read so these keys do not end up in originalDictionary.
            itemJson.remove("encrypted");
            itemJson.remove("filename");
            itemJson.remove("mediasize");
            itemJson.remove("media_size");
            
            Map<String, Integer> dimensions = new HashMap<>();
            // Stands for an unknown width or height.
            final Integer unknownPropertyValue = -1;
            
            JSONObject coverDimensions = itemJson.has("cover_dimensions") ? (JSONObject) itemJson.remove("cover_dimensions") : null;
            // Width and height count only as a pair. For example {"w": 300} without "h" logs the
            // field as missing and stores -1 for both, so the 300 is lost. The line above has
            // already removed the key either way.
            if (coverDimensions == null || (!coverDimensions.has("h") || !coverDimensions.has("w"))) {
                triggerMissingField(itemUuid, "cover_dimensions", false);
                dimensions.put("w", unknownPropertyValue);
                dimensions.put("h", unknownPropertyValue);
            } else {
                dimensions.put("h", coverDimensions.getInt("h"));
                dimensions.put("w", coverDimensions.getInt("w"));
            }
            
            // Runs after every consumed key has been removed, so the dictionary holds only fields
            // this method did not take, plus prices, which is read but left in place.
            Map<String, Object> originalDictionary = JSONHelper.convert(itemJson);

            // Width and height are unboxed from the map; they are either both -1 or both taken
            // from cover_dimensions.
            return new APXAudioItem(itemUuid, title, album, artist, orderInAlbum, lengthInSeconds, categories, languages, medias, originalDictionary, dimensions.get("w"), dimensions.get("h"), isPublic, releaseDate, prices, isLimitReached);
        }
        
        /**
         * Required integer field. A missing key throws through triggerMissingField, a non-numeric
         * value throws JSONException from getInt, and the key is removed once read.
         */
        private int extractInt(JSONObject itemJson, String key) throws APXKeyNotExistException, APXException, JSONException {
            if (!itemJson.has(key)) {
                triggerMissingField(itemUuid, key, true);
            }
            int value = itemJson.getInt(key);
            itemJson.remove(key);
            return value;
        }

        /**
         * Required string field, read like extractInt; the cast fails for a value that is not a
         * string, such as a number.
         */
        private String extractString(JSONObject itemJson, String key) throws APXKeyNotExistException, APXException, JSONException {
            if (!itemJson.has(key)) {
                triggerMissingField(itemUuid, key, true);
            }
            String value = (String) itemJson.get(key);
            itemJson.remove(key);
            return value;
        }

        @Override
        protected final Date extractReleaseDate(JSONObject itemJson) throws ParseException, APXException, JSONException {
            if (!itemJson.has("timestamp_created")) {
                triggerMissingField(itemUuid, "timestamp_created", true);
            }
            // Seconds become milliseconds for Date; for example 60 becomes 60000, one minute after
            // the epoch.
            Long mTimestamp = (Long) itemJson.getLong("timestamp_created") * 1000;
            itemJson.remove("timestamp_created");
            return new Date(mTimestamp);
        }

        @Override
        protected final APXMedia extractCover(JSONObject itemJson) throws MalformedURLException, APXKeyNotExistException, JSONException {
            return null;
        }

        @Override
        protected final APXMedia extractMedia(JSONObject itemJson, long mediaSize) throws MalformedURLException, JSONException {
            return null;
        }

        /**
         * Builds one APXMedia from a media entry. "encrypted" and "mediaId" are copied out,
         * "drm_uuid" is ignored, and every other key is read as a component object with a url and
         * a size. A component is dropped without logging if its value is not an object or its size
         * is missing. It is also dropped if its url is missing, because "" is then used and new
         * URL rejects it.
         */
        private static APXMedia extractMedia(JSONObject mediaJSON, String type) throws MalformedURLException, JSONException {
            Map<String, APXMediaComponent> components = new HashMap<>();
            String id = null;
            String encrypted = null;
            for (Iterator<String> iterator = mediaJSON.keys(); iterator.hasNext();) {
                String key = iterator.next();
                if (key.equals("encrypted")) {
                    encrypted = mediaJSON.getString(key);
                } else if (key.equals("mediaId")) {
                    id = mediaJSON.getString(key);
                } else if (!key.equals("drm_uuid")) {
                    try{
                        final JSONObject j = mediaJSON.getJSONObject(key);
                        final String s = j.has("url") ? (String) j.get("url") : "";
                        final Long size = j.getLong("size");
                        components.put(key, new APXMediaComponent(key, new URL(s), size));
                    } catch(Exception e) {
                        // Components that cannot be read are skipped
                    }
                }
            }
            // The constructor that takes an id is used only when "mediaId" was present; otherwise
            // the one without an id is called.
            if (id != null) {
                return new APXMedia(id, APXMedia.APXMediaTypes.getTypeForString(type), components, encrypted);
            }
            return new APXMedia(APXMedia.APXMediaTypes.getTypeForString(type), components, encrypted);
        }
        
    }

    /**
     * Builds APXVideoItem values. Compared with audio, it adds the titles, synopsis, ratings and
     * genres maps and the audio and subtitle language lists.
     */
    private final class VideoDRMItemItemFactory extends DownloadableItemFactory {
        @Override
        public final APXItem createItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            return createVideoItem(itemJson);
        }

        VideoDRMItemItemFactory() {
            super(APXVideoItem.class);
            // Assigned after super, as a final field must be. createVideoItem uses the key both
            // for reading and in its missing-field message.
            lengthKey = "length_in_seconds";
        }

        private final String lengthKey;

        private APXVideoItem createVideoItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            // UUID
            String uuid = (String) itemJson.get("uuid");
            itemJson.remove("uuid");
            if ((uuid == null) || uuid.equals("")) {
                triggerMissingField("", "uuid", true);
            }
            itemUuid = uuid;

            // Cloud UUID is optional and its value is not used
            try {
                // get throws when cloud_uuid is absent and the empty catch swallows that, so the
                // key is removed only when it exists.
                String cloudUuid = (String) itemJson.get("cloud_uuid");
                itemJson.remove("cloud_uuid");
            } catch (Exception e) {
            }

            // Title
            String title = APXItemFactory.this.extractTitle(itemJson);

            // Categories
            if (!itemJson.has("category")) {
                triggerMissingField(itemUuid, "category", true);
            }
            final EnumMap<APXItem.CATEGORY_LEVEL, String> categories = new EnumMap<>(APXItem.CATEGORY_LEVEL.class);
            JSONArray categoriesArray = (JSONArray) itemJson.get("category");
            itemJson.remove("category");
            // Same two-entry rule as the audio factory: a one-element array throws at index 1.
            String category = (String) categoriesArray.get(0);
            if (category != null) {
                categories.put(APXItem.CATEGORY_LEVEL.PRIMARY, category);
            }
            category = (String) categoriesArray.get(1);
            if (categoriesArray.get(1) != null) {
                categories.put(APXItem.CATEGORY_LEVEL.SECONDARY, category);
            }
            
            // Languages
            Set<String> languages = new TreeSet<>();
            if (!itemJson.has("language")) {
               triggerMissingField(itemUuid, "language", true);
            }
            languages.add((String) itemJson.get("language"));
            itemJson.remove("language");
            
            if (!itemJson.has("is_public")) {
                triggerMissingField(itemUuid, "is_public", false);
            }
            boolean isPublic = itemJson.optBoolean("is_public", false);
            itemJson.remove("is_public");

            // The limit flag and the creation timestamp are read before medias, in the same order
            // as in the audio factory.
            boolean isLimitReached = this.extractIsLimitReached(itemJson);
            Date releaseDate = extractReleaseDate(itemJson);
            
            HashMap<String, APXMedia> medias = null;
            try {
                if (!itemJson.has("medias")) {
                    triggerMissingField(itemUuid, "medias", true);
                }
                JSONObject mediasJson = (JSONObject) itemJson.get("medias");
                medias = new HashMap<>();
                for (Iterator<String> iterator = mediasJson.keys(); iterator.hasNext();) {
                    String s = iterator.next();
                    medias.put(s, extractMedia((JSONObject) mediasJson.get(s), APXMedia.getMediaTypeForJsonMediaKey(s)));
                }
                itemJson.remove("medias");
            } catch (APXKeyNotExistException ex) {
                if (isPublic) {
                    log.debug(APXItemFactory.class, ex.getMessage());
                } else {
                    log.error(APXItemFactory.class, ex.getMessage());
                }
                medias = null;
            }

            // Prices stay in itemJson after reading, so they also reach originalDictionary.
            Map<String, APXPrice> prices = new HashMap<>();
            if (itemJson.has("prices")) {
                JSONObject pricesJson = (JSONObject) itemJson.get("prices");
                for (Iterator<String> iterator = pricesJson.keys(); iterator.hasNext();) {
                    String s = iterator.next();
                    prices.put(s, new APXPrice((JSONObject) pricesJson.get(s)));
                }
            }
            HashMap<String, String> titles = new HashMap<>();
            try {
                // If anything fails here (the key is absent, not an object, or getStringMap
                // throws), the empty map is kept and titles is logged as missing. The remove runs
                // only on success, so a titles object that cannot be read stays in
                // originalDictionary.
                titles = getStringMap(itemJson.getJSONObject("titles"));
                itemJson.remove("titles");
            } catch (Exception e) {
                triggerMissingField(itemUuid, "titles", false);
            }
            
            HashMap<String, String> synopsis = new HashMap<>();
            try {
                // Synopsis and ratings follow the same pattern as titles: an empty map and a debug
                // log on any failure.
                synopsis = getStringMap(itemJson.getJSONObject("synopsis"));
                itemJson.remove("synopsis");
            } catch (Exception e) {
                triggerMissingField(itemUuid, "synopsis", false);
            }
                
            HashMap<String, String> ratings = new HashMap<>();
            try {
                ratings = getStringMap(itemJson.getJSONObject("ratings"));
                itemJson.remove("ratings");
            } catch (Exception e) {
                triggerMissingField(itemUuid, "ratings", false);
            }
                
            List<HashMap<String, String>> genres = new ArrayList<>();
            try {
                // Genres is an array of objects, and getTagArray turns each one into a string map.
                // On failure the list stays empty.
                genres = getTagArray(itemJson.getJSONArray("genres"));
                itemJson.remove("genres");
            } catch (Exception e) {
                triggerMissingField(itemUuid, "genres", false);
            }
                
            try {
                String description = itemJson.getString("description");
                itemJson.remove("description");
            } catch (Exception e) {
                triggerMissingField(itemUuid, "description", false);
            }
            // -1 marks an unknown length when lengthKey is absent or not an integer.
            int lengthInSeconds = -1;
            try {
                lengthInSeconds = itemJson.getInt(lengthKey);
                itemJson.remove(lengthKey);
            } catch (Exception e) {
                triggerMissingField(itemUuid, lengthKey, false);
            }

            // Unlike the optional video fields above, these two arrays are effectively required:
            // getJSONArray throws JSONException when either one is absent, without going through
            // triggerMissingField.
            ArrayList<String> audioLanguages = getStringList(itemJson.getJSONArray("audio_languages"));
            ArrayList<String> subsLanguages = getStringList(itemJson.getJSONArray("subs_languages"));
            itemJson.remove("audio_languages");
            itemJson.remove("subs_languages");
            // encrypted is dropped without being read so it stays out of originalDictionary.
            itemJson.remove("encrypted");

            Map<String, Integer> dimensions = new HashMap<>();
            final Integer unknownPropertyValue = -1;

            // Removed before the conversion below, so cover_dimensions does not appear in
            // originalDictionary.
            JSONObject coverDimensions = itemJson.has("cover_dimensions") ? (JSONObject) itemJson.remove("cover_dimensions") : null;
            if (coverDimensions == null || (!coverDimensions.has("h") || !coverDimensions.has("w"))) {
                triggerMissingField(itemUuid, "cover_dimensions", false);
                dimensions.put("w", unknownPropertyValue);
                dimensions.put("h", unknownPropertyValue);
            } else {
                dimensions.put("h", coverDimensions.getInt("h"));
                dimensions.put("w", coverDimensions.getInt("w"));
            }

            Map<String, Object> originalDictionary = JSONHelper.convert(itemJson);

            // Two constructor arguments are passed as empty strings. lengthInSeconds may be -1,
            // and titles, synopsis, ratings and genres may be empty.
            return new APXVideoItem(itemUuid, "", title, categories, languages, medias, originalDictionary, dimensions.get("w"), dimensions.get("h"), isPublic, releaseDate, prices, audioLanguages, subsLanguages, synopsis, titles, ratings, genres, "", lengthInSeconds, isLimitReached);
        }
        
        /**
         * Copies each key of the object with getString. An empty object gives an empty map, and
         * any JSONException from getString reaches the caller.
         */
        private static HashMap<String, String> getStringMap(JSONObject jsonObject) throws JSONException {
            final Iterator<String> iterator = jsonObject.keys();
            final HashMap<String, String> map = new HashMap<>();
            while (iterator.hasNext()) {
                final String s = iterator.next();
                map.put(s, jsonObject.getString(s));
            }
            return map;
        }
        
        /**
         * Reads the array in index order and keeps duplicates; an empty array gives an empty list.
         */
        private static ArrayList<String> getStringList(JSONArray jsonArray) throws JSONException {
            final ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                final String s = jsonArray.getString(i);
                list.add(s);
            }
            return list;
        }

        /**
         * Each element must be an object, because getJSONObject throws otherwise; the genres
         * caller turns that into a logged missing field.
         */
        private static List<HashMap<String, String>> getTagArray(JSONArray jsonArray) throws JSONException {
            final ArrayList<HashMap<String, String>> tags = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                tags.add(VideoDRMItemItemFactory.getStringMap(jsonObject));
            }
            return tags;
        }

        @Override
        protected final Date extractReleaseDate(JSONObject itemJson) throws ParseException, APXException, JSONException {
            if (!itemJson.has("timestamp_created")) {
                triggerMissingField(itemUuid, "timestamp_created", true);
            }

            Long mTimestamp = (Long) itemJson.getLong("timestamp_created") * 1000;
            itemJson.remove("timestamp_created");
            return new Date(mTimestamp);
        }

        @Override
        protected final APXMedia extractCover(JSONObject itemJson) throws MalformedURLException, APXKeyNotExistException, JSONException {
            return null;
        }

        @Override
        protected final APXMedia extractMedia(JSONObject itemJson, long mediaSize) throws MalformedURLException, JSONException {
            return null;
        }

        /**
         * Same component rules as the audio version, except that "encrypted" and "mediaId" are
         * read with optString. A value that is not a string is therefore converted instead of
         * thrown on, with "" as the fallback.
         */
        private static APXMedia extractMedia(JSONObject mediaJSON, String type) throws MalformedURLException, JSONException {
            Map<String, APXMediaComponent> components = new HashMap<>();
            String id = null;
            String encrypted = null;
            for (Iterator<String> iterator = mediaJSON.keys(); iterator.hasNext();) {
                String key = iterator.next();
                if (key.equals("encrypted")) {
                    encrypted = mediaJSON.optString(key, "");
                } else if (key.equals("mediaId")) {
                    id = mediaJSON.optString(key, "");
                } else if (!key.equals("drm_uuid")) {
                    try {
                        final JSONObject j = mediaJSON.getJSONObject(key);
                        final String s = j.has("url") ? (String) j.get("url") : "";
                        final Long size = j.getLong("size");
                        components.put(key, new APXMediaComponent(key, new URL(s), size));
                    } catch(Exception e) {
                        // Components that cannot be read are skipped
                    }
                }
            }
            if (id != null) {
                return new APXMedia(id, APXMedia.APXMediaTypes.getTypeForString(type), components, encrypted);
            }
            return new APXMedia(APXMedia.APXMediaTypes.getTypeForString(type), components, encrypted);
        }
        
    }

    /**
     * Builds APXPressItem values: a PDF with an optional articles component, a cover from
     * "covers", and a date built from separate day, month and year fields.
     */
    private final class PressItemItemFactory extends DownloadableItemFactory {
        @Override
        public final APXItem createItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            return createPressItem(itemJson);
        }

        PressItemItemFactory() {
            super(APXPressItem.class);
        }

        /**
         * Same uuid, title, category and language steps as the other factories. mediaSize is read
         * before extractMedia because it becomes the size of the PDF component.
         */
        private APXPressItem createPressItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            // UUID
            String uuid = (String) itemJson.get("uuid");
            itemJson.remove("uuid");
            if ((uuid == null) || uuid.equals("")) {
                triggerMissingField("", "uuid", true);
            }
            itemUuid = uuid;

            // Title
            String title = APXItemFactory.this.extractTitle(itemJson);

            // Categories
            if (!itemJson.has("category")) {
                triggerMissingField(itemUuid, "category", true);
            }
            final EnumMap<APXItem.CATEGORY_LEVEL, String> categories = new EnumMap<>(APXItem.CATEGORY_LEVEL.class);
            JSONArray categoriesArray = (JSONArray) itemJson.get("category");
            itemJson.remove("category");
            String category = (String) categoriesArray.get(0);
            if (category != null) {
                categories.put(APXItem.CATEGORY_LEVEL.PRIMARY, category);
            }
            category = (String) categoriesArray.get(1);
            if (categoriesArray.get(1) != null) {
                categories.put(APXItem.CATEGORY_LEVEL.SECONDARY, category);
            }
            
            // Languages
            Set<String> languages = new TreeSet<>();
            if (!itemJson.has("language")) {
               triggerMissingField(itemUuid, "language", true);
            }
            languages.add((String) itemJson.get("language"));
            itemJson.remove("language");
            
            // Cover
            APXMedia cover = this.extractCover(itemJson);
            
            // is Public
            if (!itemJson.has("is_public")) {
                triggerMissingField(itemUuid, "is_public", false);
            }
            boolean isPublic = itemJson.optBoolean("is_public", false);
            itemJson.remove("is_public");

            // Optional media_size, 0 when absent; extractMedia uses it as the PDF size.
            long mediaSize = this.extractMediaSize(itemJson);

            // Optional, 0 when absent, and not logged as missing.
            long lEx_Delay = itemJson.optLong("expiration_delay", 0);
            itemJson.remove("expiration_delay");

            // Media encrypted
            if (!itemJson.has("encrypted")) {
                triggerMissingField(itemUuid, "encrypted", false);
            }
            // Optional flag, false when absent. It is passed to the item separately from the
            // "crypted_pdf" label that extractMedia attaches.
            boolean fileEncrypted = itemJson.optBoolean("encrypted", false);
            itemJson.remove("encrypted");
            
            boolean isLimitReached = this.extractIsLimitReached(itemJson);

            // Parses dayofmonth, month and year; all three are required, and a missing one throws
            // before parsing starts.
            Date releaseDate = this.extractReleaseDate(itemJson);

            APXMedia media = null;
            // Only APXException is caught, so a media problem raised as one, including a missing
            // pdf key, leaves media null instead of aborting the item. MalformedURLException and
            // JSONException still propagate.
            try {
                media = this.extractMedia(itemJson, mediaSize);
            } catch (APXException ex) {
                // Logged at debug level when no token is held and the item is not public, and at
                // error level in every other case.
                if (((TokenManager.Singleton.get().token == null) && !isPublic)) {
                    log.debug(APXItemFactory.class, ex.getMessage());
                } else {
                    log.error(APXItemFactory.class, ex.getMessage());
                }
            }
            Map<String, APXPrice> prices = new HashMap<>();
            if (itemJson.has("prices")) {
                JSONObject pricesJson = (JSONObject) itemJson.get("prices");
                for (Iterator<String> iterator = pricesJson.keys(); iterator.hasNext();) {
                    String s = iterator.next();
                    prices.put(s, new APXPrice((JSONObject) pricesJson.get(s)));
                }
            }
            Map<String, Integer> dimensions = new HashMap<>();

            // Converted while cover_dimensions is still in itemJson, unlike the audio and video
            // factories, which remove it first.
            final Map<String, Object> originalDictionary = JSONHelper.convert(itemJson);
            final Integer unknownPropertyValue = -1;
            
            // Same pair rule as elsewhere: width and height are kept only when both are present,
            // otherwise both become -1.
            JSONObject coverDimensions = itemJson.has("cover_dimensions") ? (JSONObject) itemJson.remove("cover_dimensions") : null;
            if (coverDimensions == null || (!coverDimensions.has("h") || !coverDimensions.has("w"))) {
                triggerMissingField(itemUuid, "cover_dimensions", false);
                dimensions.put("w", unknownPropertyValue);
                dimensions.put("h", unknownPropertyValue);
            } else {
                dimensions.put("h", coverDimensions.getInt("h"));
                dimensions.put("w", coverDimensions.getInt("w"));
            }
            
            return new APXPressItem(itemUuid, title, categories, languages, cover, originalDictionary,
                    dimensions.get("w"),
                    dimensions.get("h"), isPublic, releaseDate, mediaSize, lEx_Delay,
                    media, fileEncrypted,
                    prices, isLimitReached);
        }

        /**
         * Builds a pattern and an input string side by side. Each part read appends " value" to
         * the input and the matching " d", " MMM" or " yyyy" to the pattern, so both start with a
         * space and line up token for token.
         */
        @Override
        protected final Date extractReleaseDate(JSONObject itemJson) throws ParseException, APXException, JSONException {
            if (!itemJson.has("dayofmonth")) {
                triggerMissingField(itemUuid, "dayofmonth", true);
            }
            if (!itemJson.has("month")) {
                triggerMissingField(itemUuid, "month", true);
            }
            if (!itemJson.has("year")) {
                triggerMissingField(itemUuid, "year", true);
            }
            StringBuilder stringsBuilder = new StringBuilder();
            StringBuilder dateStringBuilder = new StringBuilder();
            // dayofmonth and month must be JSON strings because of the casts, while year is read
            // with getLong, so a number works there.
            try {
                String day = (String) itemJson.get("dayofmonth");
                itemJson.remove("dayofmonth");
                dateStringBuilder.append(" ");
                dateStringBuilder.append(day);
                stringsBuilder.append(" d");
            } catch (APXKeyNotExistException ex) {
                log.warn(APXItemFactory.class, "\t" + ex.getMessage());
            }
            try {
                String month = (String) itemJson.get("month");
                itemJson.remove("month");
                dateStringBuilder.append(" ");
                dateStringBuilder.append(month);
                stringsBuilder.append(" MMM");
            } catch (APXKeyNotExistException ex) {
                log.warn(APXItemFactory.class, "\t" + ex.getMessage());
            }
            try {
                Long year = itemJson.getLong("year");
                itemJson.remove("year");
                dateStringBuilder.append(" ");
                dateStringBuilder.append(year);
                stringsBuilder.append(" yyyy");
            } catch (APXKeyNotExistException ex) {
                log.warn(APXItemFactory.class, "\t" + ex.getMessage());
            }

            // Locale.ENGLISH makes MMM accept English month names and abbreviations whatever the
            // device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringsBuilder.toString(), Locale.ENGLISH);
            // With UTC, the result is midnight UTC of that day rather than midnight in the
            // device's time zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse throws ParseException when the text does not fit the pattern, for example a
            // month name in another language.
            return simpleDateFormat.parse(dateStringBuilder.toString());
        }

        /**
         * covers is required and read as an object. Its entry under key "532" must be a string
         * URL, and a missing entry makes get throw JSONException.
         */
        @Override
        protected final APXMedia extractCover(JSONObject itemJson) throws MalformedURLException, APXKeyNotExistException, APXException, JSONException {
            if (!itemJson.has("covers")) {
                triggerMissingField(itemUuid, "covers", true);
            }
            JSONObject coversJson = (JSONObject) itemJson.get("covers");
            itemJson.remove("covers");
            URL coverUrl = new URL((String) coversJson.get("532"));
            return new APXMedia.Cover(coverUrl);
        }

        /**
         * pdf is required; article_active and article_zip are optional and only logged when
         * absent, and article_size defaults to 0. Only pdf and article_zip are removed, so
         * article_active and article_size stay in itemJson.
         */
        @Override
        protected final APXMedia extractMedia(JSONObject itemJson, final long mediaSize) throws MalformedURLException, APXKeyNotExistException, APXException, JSONException {
            if (!itemJson.has("pdf")) {
                triggerMissingField(itemUuid, "pdf", true);
            }
            if (!itemJson.has("article_active")) {
                triggerMissingField(itemUuid, "article_active", false);
            }
            if (!itemJson.has("article_zip")) {
                triggerMissingField(itemUuid, "article_zip", false);
            }
            String urlPdf = (String) itemJson.get("pdf");
            Boolean bArticleActive = itemJson.optBoolean("article_active", false);
            Long lArticleSize = itemJson.optLong("article_size", 0);
            String urlArticle = itemJson.optString("article_zip", null);
            itemJson.remove("pdf");
            itemJson.remove("article_zip");

            final URL fileURL0 = new URL(urlPdf);
            // The article URL is built only when articles are active and a URL was given, so it is
            // null in the active branch when article_zip is absent.
            final URL articleURL = (bArticleActive && (urlArticle != null)) ? new URL(urlArticle) : null;

            // With articles active, the media has two components and takes itemUuid as its id. The
            // PDF is stored under the PDF type name with mediaSize, and "articles" is stored with
            // article_size. Otherwise a single-file Media is returned.
            if (bArticleActive) {
                Map<String, APXMediaComponent> components = new HashMap<>();
                components.put(APXMedia.APXMediaTypes.PDF.toString(), new APXMediaComponent(APXMedia.APXMediaTypes.PDF.toString(), fileURL0, mediaSize));
                components.put("articles", new APXMediaComponent("articles", articleURL, lArticleSize));
                return new APXMedia(itemUuid, APXMedia.APXMediaTypes.PDF, components, "crypted_pdf");
            }
            return new APXMedia.Media(APXMedia.APXMediaTypes.PDF.toString(), fileURL0, "crypted_pdf", mediaSize);
        }
        
    }

    /**
     * Builds APXTrailerItem values. The cover and video come from the first entries of image_urls
     * and video_urls, and the date comes from timestamp_modified.
     */
    private final class TrailerItemItemFactory extends DownloadableItemFactory {
        @Override
        public final APXItem createItem(JSONObject itemJson) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            return createTrailerItem(itemJson);
        }

        TrailerItemItemFactory() {
            super(APXTrailerItem.class);
        }

        private APXTrailerItem createTrailerItem(JSONObject itemJson) throws MalformedURLException, APXException, JSONException {
            // UUID
            String uuid = (String) itemJson.get("uuid");
            itemJson.remove("uuid");
            if ((uuid == null) || uuid.equals("")) {
                triggerMissingField("", "uuid", true);
            }
            itemUuid = uuid;

            // Title
            String title = APXItemFactory.this.extractTitle(itemJson);

            // Categories
            if (!itemJson.has("category")) {
                triggerMissingField(itemUuid, "category", true);
            }
            final EnumMap<APXItem.CATEGORY_LEVEL, String> categories = new EnumMap<>(APXItem.CATEGORY_LEVEL.class);
            JSONArray categoriesArray = (JSONArray) itemJson.get("category");
            itemJson.remove("category");
            String category = (String) categoriesArray.get(0);
            if (category != null) {
                categories.put(APXItem.CATEGORY_LEVEL.PRIMARY, category);
            }
            category = (String) categoriesArray.get(1);
            if (categoriesArray.get(1) != null) {
                categories.put(APXItem.CATEGORY_LEVEL.SECONDARY, category);
            }
            
            // Languages
            Set<String> languages = new TreeSet<>();
            if (!itemJson.has("language")) {
               triggerMissingField(itemUuid, "language", true);
            }
            languages.add((String) itemJson.get("language"));
            itemJson.remove("language");
            
            // Cover
            APXMedia cover = this.extractCover(itemJson);
            
            // is Public
            if (!itemJson.has("is_public")) {
                triggerMissingField(itemUuid, "is_public", false);
            }
            boolean isPublic = itemJson.optBoolean("is_public", false);
            itemJson.remove("is_public");

            // Read before extractMedia so the single video media gets this size.
            long mediaSize = this.extractMediaSize(itemJson);

            long lEx_Delay = itemJson.optLong("expiration_delay", 0);
            itemJson.remove("expiration_delay");

            // Media encrypted
            if (!itemJson.has("encrypted")) {
                triggerMissingField(itemUuid, "encrypted", false);
            }
            boolean fileEncrypted = itemJson.optBoolean("encrypted", false);
            itemJson.remove("encrypted");

            boolean isLimitReached = this.extractIsLimitReached(itemJson);

            Date releaseDate = this.extractReleaseDate(itemJson);

            APXMedia media = null;
            try {
                // An APXKeyNotExistException leaves media null; it is logged at debug level for
                // public items and at error level otherwise.
                media = this.extractMedia(itemJson, mediaSize);
            } catch (APXKeyNotExistException ex) {
                if (isPublic) {
                    log.debug(APXItemFactory.class, ex.getMessage());
                } else {
                    log.error(APXItemFactory.class, ex.getMessage());
                }
            }

            Map<String, APXPrice> prices = new HashMap<>();
            if (itemJson.has("prices")) {
                JSONObject pricesJson = (JSONObject) itemJson.get("prices");
                for (Iterator<String> iterator = pricesJson.keys(); iterator.hasNext();) {
                    String s = iterator.next();
                    prices.put(s, new APXPrice((JSONObject) pricesJson.get(s)));
                }
            }
            Map<String, Integer> dimensions = new HashMap<>();
            // Converted before cover_dimensions is removed, as in the press factory.
            final Map<String, Object> dictionary = JSONHelper.convert(itemJson);
            final Integer unknownPropertyValue = -1;
            
            JSONObject coverDimensions = itemJson.has("cover_dimensions") ? (JSONObject) itemJson.remove("cover_dimensions") : null;
            if (coverDimensions == null || (!coverDimensions.has("h") || !coverDimensions.has("w"))) {
                triggerMissingField(itemUuid, "cover_dimensions", false);
                dimensions.put("w", unknownPropertyValue);
                dimensions.put("h", unknownPropertyValue);
            } else {
                dimensions.put("h", coverDimensions.getInt("h"));
                dimensions.put("w", coverDimensions.getInt("w"));
            }
            return new APXTrailerItem(itemUuid, title, categories, languages, cover, dictionary, dimensions.get("w"), dimensions.get("h"), isPublic, releaseDate, mediaSize, lEx_Delay,
                    media, fileEncrypted,
                    prices, isLimitReached);
        }

        /**
         * image_urls is required and must be an array whose first entry is a URL string; an empty
         * array makes get(0) throw JSONException.
         */
        @Override
        protected final APXMedia extractCover(JSONObject itemJson) throws MalformedURLException, APXException, JSONException {
            if (!itemJson.has("image_urls")) {
                triggerMissingField(itemUuid, "image_urls", true);
            }
            JSONArray imageURLs = (JSONArray) itemJson.get("image_urls");
            itemJson.remove("image_urls");
            URL coverURL = new URL((String) imageURLs.get(0));
            return new APXMedia.Cover(coverURL);
        }

        /**
         * Uses timestamp_modified rather than timestamp_created, in seconds, multiplied by 1000
         * for Date.
         */
        @Override
        protected final Date extractReleaseDate(JSONObject itemJson) throws APXException, JSONException {
            if (!itemJson.has("timestamp_modified")) {
                triggerMissingField(itemUuid, "timestamp_modified", true);
            }

            Long mTimestamp = (Long) itemJson.getLong("timestamp_modified") * 1000;
            itemJson.remove("timestamp_modified");
            return new Date(mTimestamp);
        }

        @Override
        protected final APXMedia extractMedia(JSONObject itemJson, final long mediaSize) throws MalformedURLException, APXException, JSONException {
            if (!itemJson.has("video_urls")) {
                triggerMissingField(itemUuid, "video_urls", true);
            }

            JSONArray array = (JSONArray) itemJson.get("video_urls");
            itemJson.remove("video_urls");
            // Only the first video URL is used. toString passes a non-string entry on to URL
            // parsing instead of failing a cast.
            URL videoURL = new URL(array.get(0).toString());

            // A single VIDEO-type media with an empty encryption label, sized by the optional
            // media_size.
            return new APXMedia.Media(APXMedia.APXMediaTypes.VIDEO.toString(), videoURL, "", mediaSize);
        }
        
    }

    /**
     * Builds APXWebItem values. It extends ItemFactory directly and reads the cover and date
     * inline instead of through the downloadable hooks.
     */
    private final class WebItemItemFactory extends ItemFactory {
        
        public WebItemItemFactory() {
            super(APXWebItem.class);
        }
        
        /**
         * Same uuid, title, category and language steps as the other factories. These are followed
         * by a required covers entry, a required timestamp_created, and a press_url that becomes a
         * WEBSITE media of size 0.
         */
        private APXWebItem createWebItem(JSONObject itemJson)
                throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            // UUID
            String uuid = (String) itemJson.get("uuid");
            itemJson.remove("uuid");
            if ((uuid == null) || uuid.equals("")) {
                triggerMissingField("", "uuid", true);
            }
            itemUuid = uuid;

            // Title
            String title = APXItemFactory.this.extractTitle(itemJson);

            // Categories
            if (!itemJson.has("category")) {
                triggerMissingField(itemUuid, "category", true);
            }
            final EnumMap<APXItem.CATEGORY_LEVEL, String> categories = new EnumMap<>(APXItem.CATEGORY_LEVEL.class);
            JSONArray categoriesArray = (JSONArray) itemJson.get("category");
            itemJson.remove("category");
            String category = (String) categoriesArray.get(0);
            if (category != null) {
                categories.put(APXItem.CATEGORY_LEVEL.PRIMARY, category);
            }
            category = (String) categoriesArray.get(1);
            if (categoriesArray.get(1) != null) {
                categories.put(APXItem.CATEGORY_LEVEL.SECONDARY, category);
            }
            
            // Languages
            Set<String> languages = new TreeSet<>();
            if (!itemJson.has("language")) {
               triggerMissingField(itemUuid, "language", true);
            }
            languages.add((String) itemJson.get("language"));
            itemJson.remove("language");
            
            // Cover
            if (!itemJson.has("covers")) {
                triggerMissingField(itemUuid, "covers", true);
            }
            JSONObject coversJson = (JSONObject) itemJson.get("covers");
            itemJson.remove("covers");
            // Same "532" cover entry as press items, and it must be a string URL.
            URL url = new URL((String) coversJson.get("532"));
            APXMedia.Cover cover = new APXMedia.Cover(url);
            
            // is Public
            if (!itemJson.has("is_public")) {
                triggerMissingField(itemUuid, "is_public", false);
            }
            boolean isPublic = itemJson.optBoolean("is_public", false);
            itemJson.remove("is_public");
            
            if (!itemJson.has("timestamp_created")) {
                triggerMissingField(itemUuid, "timestamp_created", true);
            }
            // Seconds to milliseconds, as in the audio and video factories.
            Long mTimestamp = (Long) itemJson.getLong("timestamp_created") * 1000;
            itemJson.remove("timestamp_created");
            Date releaseDate = new Date(mTimestamp);
            
            APXMedia media = null;
            try {
                if (!itemJson.has("press_url")) {
                    triggerMissingField(itemUuid, "press_url", true);
                }
                // press_url is required. A value that is not a valid URL throws
                // MalformedURLException, which the catch below does not handle.
                final String urlString = itemJson.getString("press_url");
                itemJson.remove("press_url");
                final URL url2 = new URL(urlString);
                media = new APXMedia(APXMedia.APXMediaTypes.WEBSITE.toString(), url2, "", 0L);
            } catch (APXKeyNotExistException ex) {
                // If an APXKeyNotExistException is raised, the item is still built with null
                // media; it is logged at debug level for public items and at error level
                // otherwise.
                if (isPublic) {
                    log.debug(APXItemFactory.class, ex.getMessage());
                } else {
                    log.error(APXItemFactory.class, ex.getMessage());
                }
            }
            
            Map<String, Integer> dimensions = new HashMap<>();
            // Taken before cover_dimensions is removed, as in the press and trailer factories;
            // is_public and the other consumed keys are already gone.
            final Map<String, Object> dictionary = JSONHelper.convert(itemJson);
            final Integer unknownPropertyValue = -1;
            
            JSONObject coverDimensions = itemJson.has("cover_dimensions") ? (JSONObject) itemJson.remove("cover_dimensions") : null;
            if (coverDimensions == null || (!coverDimensions.has("h") || !coverDimensions.has("w"))) {
                triggerMissingField(itemUuid, "cover_dimensions", false);
                dimensions.put("w", unknownPropertyValue);
                dimensions.put("h", unknownPropertyValue);
            } else {
                dimensions.put("h", coverDimensions.getInt("h"));
                dimensions.put("w", coverDimensions.getInt("w"));
            }
            
            return new APXWebItem(itemUuid, title, isPublic, categories, languages, cover, dictionary, releaseDate, media, dimensions.get("w"), dimensions.get("h"));
        }
        
        /**
         * Entry point reached from the outer createItem; all parsing happens in createWebItem.
         */
        @Override
        final APXItem createItem(JSONObject json) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException {
            return (APXWebItem) createWebItem(json);
        }
        
    }

}

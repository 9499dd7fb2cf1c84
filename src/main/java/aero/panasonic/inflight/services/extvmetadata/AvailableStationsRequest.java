/*
 * Fetches the list of available stations from the in-flight data service and hands it to an
 * AvailableStationInfoListener. The request carries only its type; the JSON reply arrives in a
 * Bundle in onExtvMetadataReceived, where parseStations turns each array element into a
 * StationInfo. The listener is then called through post. While parsing, parseStations also
 * registers each station's single poster or synopsis URL in the shared ImageUrlCache singleton.
 * PosterImageRequest and SynopsisImageRequest later read that cache, so a station list must be
 * parsed before its images can be requested by URL.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command object to request list of available stations.
 */
final class AvailableStationsRequest extends RequestBase {
    /**
     * Log tag used by every Log call in this class.
     */
    private static final String TAG = "\u02bb";

    /**
     * Kept in its own listener type so the typed callback onAvailableStationInfoReceived can be
     * called; the same object is also handed to RequestBase.
     */
    ExtvMetadataV1.AvailableStationInfoListener listener = null;

    /***
     * Parses the Json string into the list of stations.
     * @param jsonData The string parameter
     * @return The list of ExtvMetadataV1.StationInfo
     */
    @Override
    protected Object parsingJson(String jsonData) {
        // Uses the same parser as the Bundle path, so malformed JSON gives an empty or partial
        // list rather than an exception.
        return parseStations(jsonData);
    }

    public AvailableStationsRequest(ExtvMetadataController controller,
                                    ExtvMetadataV1.AvailableStationInfoListener listener) {
        // The request type given to RequestBase matches the one sent in
        // toExtvMetadataRequestParcelable.
        super(controller, RequestType.REQUEST_EXTV_METADATA_AVAILABLE_STATIONS, listener);
        this.listener = listener;
    }

    /**
     * This method is used to request the information of available stations.
     * @return The parcelable object for sending request to the IFEDS.
     */
    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable()
    {
        // No station id or other parameter is sent; the request is identified by its type alone.
        return new ExtvMetadataRequestParcelable(RequestType.
                REQUEST_EXTV_METADATA_AVAILABLE_STATIONS);
    }

    /**
     * Callback method when the request data is ready and fetched from the IFEDS.
     * @param bundle The bundle parameter store the response string data in key value pair.
     */
    @Override
    public void onExtvMetadataReceived(Bundle bundle) {

        Log.v(TAG, "onExtvMetadataReceived for Available stations: " + bundle);

        // If the key is absent or its value is null, nothing is posted and no error callback is
        // raised, so the listener is never called for this reply.
        if ( bundle.containsKey("data_response")) {
            final String jsonResponse = bundle.getString("data_response");
            if (jsonResponse != null) {
                // Parsing, including the ImageUrlCache writes, runs on the thread that delivered
                // the Bundle; only the listener call is posted.
                final ArrayList<ExtvMetadataV1.StationInfo> list = parseStations(jsonResponse);

                // The list is final so the Runnable can capture it; RequestBase.post decides where
                // the callback runs.
                super.post(new Runnable() {
                    public void run() {
                        listener.onAvailableStationInfoReceived(list);
                    }
                });
            }
        }
    }

    /**
     * Parsing the Json string and populate ExtvMetadataV1.StationInfo
     * list objects.
     * @param jsonData The String parameter.
     * @return The list of ExtvMetadataV1.StationInfo
     */
    private static ArrayList<ExtvMetadataV1.StationInfo> parseStations(String jsonData) {

        // Returned in every case, possibly empty or holding only the stations parsed before an
        // error.
        ArrayList<ExtvMetadataV1.StationInfo> list = new ArrayList<ExtvMetadataV1.StationInfo>();

        // These starting values are overwritten for each array element below, so no station
        // inherits a field from the previous one.
        int id      = -1;
        String mid = "";
        String callSign = "";
        boolean isDynamic = false;
        String mediaUri = null;
        ArrayList<String> audioLangs = null;

        HashMap<String, String> titleMap = null;
        HashMap<String, String> descriptionMap = null;
        Map<String, String> posterMap=null;
        Map<String, String> synopsisMap = null;

        ExtvMetadataV1.StationType stationType = ExtvMetadataV1.StationType.AUDIO_VIDEO;

        try {
            String key;
            JSONObject jsonObject, jsonTitle, jsonDescription, jsonPoster, jsonSynopsis;
            JSONArray jsonArray, jsonAudioLangsArray;

            // The reply must be a top-level JSON array; "[]" yields an empty list, and an object
            // or malformed text throws JSONException, caught below.
            jsonArray = new JSONArray(jsonData);

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {

                    // Initializing default values.
                    id = -1;
                    mid = "";
                    callSign = "";
                    isDynamic = false;
                    // Inside the loop an absent media_uri becomes the empty string, not null.
                    mediaUri = "";
                    audioLangs = new ArrayList<String>();
                    titleMap = new HashMap<String, String>();
                    descriptionMap = new HashMap<String, String>();
                    stationType = ExtvMetadataV1.StationType.AUDIO_VIDEO;
                    ArrayList<String> posterLangList = new ArrayList<String>();
                    ArrayList<String> synopsisLangList = new ArrayList<String>();
                    posterMap = new HashMap<String, String>();
                    synopsisMap = new HashMap<String, String>();

                    if (jsonObject.has("id")) {
                        // The id is read as a string and parsed, so both "42" and 42 give 42. A
                        // non-numeric id throws NumberFormatException, which the JSONException
                        // handler does not catch. An absent id stays -1, and -1 is then also used
                        // as the image cache key below.
                        id = Integer.parseInt(jsonObject.getString("id"));
                    }

                    if (jsonObject.has("audio_langs")) {

                        audioLangs = new ArrayList<String>();

                        jsonAudioLangsArray = jsonObject.getJSONArray("audio_langs");
                        if (jsonAudioLangsArray != null && jsonAudioLangsArray.length() > 0) {
                            for (int k = 0; k < jsonAudioLangsArray.length(); k++) {
                                Log.v(TAG, ": " + jsonAudioLangsArray.get(k));
                                // Each element is cast to String, so a numeric or object entry
                                // throws ClassCastException.
                                audioLangs.add((String) jsonAudioLangsArray.get(k));
                            }
                        }
                    }

                    if (jsonObject.has("call_sign")) {
                        callSign = jsonObject.getString("call_sign");
                    }

                    if (jsonObject.has("is_dynamic")) {
                        // Android's JSONObject.getBoolean also accepts the strings "true" and
                        // "false" in any case.
                        isDynamic = jsonObject.getBoolean("is_dynamic");
                    }

                    if (jsonObject.has("media_uri")) {
                        mediaUri = jsonObject.getString("media_uri");
                    }

                    if (jsonObject.has("mid")) {
                        mid = jsonObject.getString("mid");
                    }

                    if (jsonObject.has("title")) {
                        jsonTitle = jsonObject.getJSONObject("title");
                        if (jsonTitle != null) {
                            Iterator<String> titleKeys = jsonTitle.keys();
                            while (titleKeys.hasNext()) {
                                key = titleKeys.next();
                                // Keys are copied verbatim, e.g. {"en":"News"} gives titleMap en
                                // -> News; a non-object title throws JSONException.
                                titleMap.put(key, jsonTitle.getString(key));
                            }
                        }
                    }

                    if (jsonObject.has("type")) {
                        String stationTypeValue = jsonObject.getString("type");
                        // Matching is case-insensitive against each enum's getStationType value;
                        // an unknown or missing type leaves AUDIO_VIDEO.
                        if (stationTypeValue.equalsIgnoreCase(ExtvMetadataV1.StationType.AUDIO_VIDEO.getStationType())) {
                            stationType = ExtvMetadataV1.StationType.AUDIO_VIDEO;
                        } else if (stationTypeValue.equalsIgnoreCase(ExtvMetadataV1.StationType.AUDIO.getStationType())) {
                            stationType = ExtvMetadataV1.StationType.AUDIO;
                        } else if (stationTypeValue.equalsIgnoreCase(ExtvMetadataV1.StationType.VIDEO.getStationType())) {
                            stationType = ExtvMetadataV1.StationType.VIDEO;
                        } else {
                            stationType = ExtvMetadataV1.StationType.AUDIO_VIDEO;
                        }
                    }

                    if (jsonObject.has("description")) {
                        jsonDescription = jsonObject.getJSONObject("description");
                        if (jsonDescription != null) {
                            Iterator<String> descriptionKeys = jsonDescription.keys();
                            while (descriptionKeys.hasNext()) {
                                key = descriptionKeys.next();
                                descriptionMap.put(key, jsonDescription.getString(key));
                            }
                        }
                    }

                    if (jsonObject.has("poster_url")) {
                        jsonPoster = jsonObject.getJSONObject("poster_url");
                        if ( jsonPoster != null ) {
                            // With the extv_dynamic key, the object is treated as one URL: it is
                            // cached and stored under "default", and posterLangList stays empty.
                            if ( jsonPoster.has("extv_dynamic") ) {
                                String imageUrl = jsonPoster.getString("extv_dynamic");
                                if ( imageUrl != null && !imageUrl.isEmpty() ) {
                                    // The id parsed above is the cache key. For
                                    // {"id":"7","poster_url":{"extv_dynamic":"u"}}, the entry (7,
                                    // POSTER_IMAGE, default ImageDimension) maps to "u", which a
                                    // poster request for station 7 with no dimension set later
                                    // looks up.
                                    ImageUrlCache.getInstance().addImageUrl(id, ImageKind.POSTER_IMAGE, new ImageDimension(), imageUrl);
                                    posterMap.put("default", imageUrl);
                                }
                            }
                            else {
                                // Otherwise every key goes into both posterLangList and posterMap;
                                // e.g. {"en":"a","fr":"b"} gives two list entries and two map
                                // entries, none of which are cached.
                                if (jsonPoster.length() > 0) {
                                    Iterator<String> posterKeys = jsonPoster.keys();
                                    while (posterKeys.hasNext()) {
                                        key = posterKeys.next();
                                        posterLangList.add(key);
                                        posterMap.put(key, jsonPoster.getString(key));
                                    }
                                }
                            }
                        }
                    }

                    if (jsonObject.has("synopsis_url")) {
                        jsonSynopsis = jsonObject.getJSONObject("synopsis_url");
                        if ( jsonSynopsis != null ) {
                            // Mirrors the poster branch, but the marker key is extv_static and the
                            // URL is cached as SYNOPSIS_IMAGE.
                            if ( jsonSynopsis.has("extv_static") ) {
                                String imageUrl = jsonSynopsis.getString("extv_static");
                                if ( imageUrl != null && !imageUrl.isEmpty() ) {
                                    ImageUrlCache.getInstance().addImageUrl(id, ImageKind.SYNOPSIS_IMAGE, new ImageDimension(), imageUrl);
                                    synopsisMap.put("default", imageUrl);
                                }
                            }
                            else {
                                if (jsonSynopsis.length() > 0) {
                                    Iterator<String> synopsisKeys = jsonSynopsis.keys();
                                    while (synopsisKeys.hasNext()) {
                                        key = synopsisKeys.next();
                                        synopsisLangList.add(key);
                                        synopsisMap.put(key, jsonSynopsis.getString(key));
                                    }
                                }
                            }
                        }
                    }

                    // One StationInfo is added per array element, with defaults for any key the
                    // element lacks.
                    list.add(new ExtvMetadataV1.StationInfo(id, callSign, isDynamic, mediaUri,
                            audioLangs, titleMap, descriptionMap, stationType, mid, posterLangList, synopsisLangList, posterMap, synopsisMap));
                }
            }

        } catch (JSONException ex) {
            // Parsing stops at the first JSONException; if the third element is malformed, the
            // first two stations are still returned.
            ex.printStackTrace();
            Log.e(TAG,"parsing json error, which is not with a legal json object format");
            Log.e(TAG,"json string: " + jsonData);
        }

        return list;
    }

    @Override
    public void post(Runnable r){
        // Forwards to RequestBase.post; the listener callback in onExtvMetadataReceived is posted
        // through the base class.
        super.post(r);
    }
}

package com.solrania.commonapps.pedlib.android.controls;

import android.util.Log;

import com.google.common.base.Enums;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;
import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audio Player API to monitor and control audio content.
 */
public class PedAudioPlayer {

    // JSON keys used to filter and send the audio metadata
    static final String PLAYLIST_NAME_KEY = "playlistName";
    /**
     * Keys removed from every track object by removeExcludedKeys before metadata reaches callers.
     */
    static final String FILENAME_KEY = "filename";
    static final String CMS_ID_KEY = "cms_id";
    static final String IN_PLAYLIST_KEY = "in_playlist";
    static final String POSTER_LARGE_KEY = "poster_large";
    static final String POSTER_SMALL_KEY = "poster_small";

    private static final String TPMU_POSTER_LARGE_KEY = "tpmu_poster_large";
    private static final String TPMU_POSTER_SMALL_KEY = "tpmu_poster_small";
    private static final String TRACK_LENGTH_KEY = "track_length";
    private static final String TAG = "PED_SDK_" + PedAudioPlayer.class.getSimpleName();
    /**
     * Static and shared by all instances, because the bridge calls the static event methods below.
     */
    private static List<IPedEventListener> listeners = Lists.newArrayList();
    /**
     * Static, so the most recently constructed player's bridge serves all instances and all static
     * helpers.
     */
    private static PedJsBridge jsBridge;

    /**
     * Constructor to create PedAudioPlayer.
     * 
     * @param jsBridge
     *            Js bridge to communicate with
     *            system.
     */
    public PedAudioPlayer(PedJsBridge jsBridge) {
        // Overwrites the shared bridge for every existing instance too.
        PedAudioPlayer.jsBridge = jsBridge;
        // eventNames is declared below, but Java runs field initializers before the constructor
        // body, so the list is already filled here.
        PedAudioPlayer.jsBridge.registerFunctions(eventNames, PedAudioPlayer.class);
    }

    /**
     * Each entry names a public static method of this class. Keep both in step when renaming.
     */
    private final List<String> eventNames = Lists.newArrayList("audioDurationChanged", "audioElapsedTimeChanged",
        "trackNameChanged", "albumInfoChanged", "trackIdChanged", "audioPlayStatusChanged", "repeatModeChanged",
        "shuffleChanged", "audioMetaDataChanged");

    /**
     * Adds the interested listener to audio status events.
     * 
     * @param listener
     *            to listen to audio events.
     */
    public void addListener(IPedEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes the listener.
     * 
     * @param listener
     *            removes listener.
     */
    public void removeListener(IPedEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Gets called when Audio duration is changed.
     * 
     * @param value
     *            duration with which audio
     *            changed.
     */
    public static void audioDurationChanged(String value) {
        double duration;
        try {
            // On a parse failure the error is logged and no listener is notified.
            duration = PedActivityUtil.parseDouble(value);
            for (IPedEventListener listener : listeners) {
                listener.onAudioDurationChanged(duration);
            }
        } catch (InvalidJsObjectException e) {
            Log.e(TAG, "Error while parsing duration time", e);
        }
    }

    /**
     * gets called when elapsed
     * time changes.
     * 
     * @param value
     *            duration.
     */
    public static void audioElapsedTimeChanged(String value) {
        double elapsedTime;
        try {
            elapsedTime = PedActivityUtil.parseDouble(value);
            for (IPedEventListener listener : listeners) {
                listener.onAudioElapsedTimeChanged(elapsedTime);
            }
        } catch (InvalidJsObjectException e) {
            // The message says duration although this parses elapsed time.
            Log.e(TAG, "Error while parsing duration time", e);
        }
    }

    /**
     * Track Name changed.
     * 
     * @param value
     *            Name to change.
     */
    public static void trackNameChanged(String value) {
        Log.d(TAG, "PedAudioPlayer trackNameChanged:" + value);
        for (IPedEventListener listener : listeners) {
            listener.onAudioTrackChanged(value);
        }
    }

    /**
     * Track Id.
     * 
     * @param value
     *            to change.
     */
    public static void trackIdChanged(int value) {
        // Adds one before notifying, e.g. 0 becomes 1. Ids passed on are one-based, matching
        // filterAudioMetaDataForTrack, which subtracts one to index the tracks array.
        int trackId = value + 1;
        Log.d(TAG, "PedAudioPlayer trackIdChanged:" + trackId);
        for (IPedEventListener listener : listeners) {
            listener.onAudioTrackIdChanged(trackId);
        }
    }

    /**
     * play status changed.
     * 
     * @param value
     *            status
     */
    public static void audioPlayStatusChanged(String value) {
        Log.d(TAG, "PedAudioPlayer playStatusChanged:" + value);
        // Guava's getIfPresent needs an exact, case-sensitive constant name and rejects null,
        // hence nullToEmpty. An unknown name gives null.
        PedEnums.AudioPlayStatus playStatus = Enums.getIfPresent(PedEnums.AudioPlayStatus.class,
            Strings.nullToEmpty(value)).orNull();
        if (playStatus == null) {
            Log.e(TAG, "Invalid audio play status received : " + value + ". Not communicating to listeners");
        } else {
            for (IPedEventListener listener : listeners) {
                listener.onAudioPlayStatusChanged(playStatus);
            }
        }
    }

    /**
     * album Info changed.
     * 
     * @param value
     *            audio information
     */
    public static void albumInfoChanged(String value) {
        Log.d(TAG, "PedAudioPlayer albumInfoChanged:" + value);
        for (IPedEventListener listener : listeners) {
            listener.onAlbumInfoChanged(value);
        }
    }

    /**
     * Gets called when the Repeat mode of audio is changed.
     * 
     * @param value
     *            audio changes.
     */
    public static void repeatModeChanged(String value) {
        Log.d(TAG, "PedAudioPlayer repeatModeChanged:" + value);
        try {
            // A non-numeric value throws NumberFormatException, caught below.
            int index = Integer.parseInt(value);
            // A null result means the index has no mode; it is logged and dropped.
            PedEnums.RepeatMode repeatMode = PedEnums.RepeatMode.valueOf(index);
            if (repeatMode == null) {
                Log.e(TAG, "Invalid repeat Mode index received : " + value + ". Not communicating to listeners");
            } else {
                for (IPedEventListener listener : listeners) {
                    listener.onRepeatModeChanged(repeatMode);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Invalid repeat Mode index received : " + value + ". Not communicating to listeners");

        }
    }

    /**
     * MetaData changed.
     * 
     * @param value
     *            MetaData.
     */
    public static void audioMetaDataChanged(String value) {
        
        Log.d(TAG, "Audio MetaData Changed:" + value);
        // Filters all tracks first. A null or empty result stops here, before the track id is
        // queried.
        String allTracksMetaData = filterAudioMetaData(value);
        if(Strings.isNullOrEmpty(allTracksMetaData)){
            Log.w(TAG, "Metadata received is null or empty. Not communicating to listeners");
            return;
        }
        
        try {
            // Asks the bridge for the current one-based track id. On failure neither listener
            // overload is called.
            int currentTrackId = queryTrackId();
            // Parses the raw value again, independently of the filtered copy above. The result may
            // be null, e.g. when the id is outside the tracks array.
            String currentTrackMetaData = filterAudioMetaDataForTrack(value, currentTrackId);
            for (IPedEventListener listener : listeners) {
                // Each listener gets the single-track overload first, then the pair.
                listener.onAudioMetaDataChanged(currentTrackMetaData);
                listener.onAudioMetaDataChanged(currentTrackMetaData, allTracksMetaData);
            }            
        } catch (PedException e) {
            Log.e(TAG, "Exception occurred while computing audio meta data", e);
        }
    }

    /**
     * if shuffle changed.
     * 
     * @param value
     *            boolean value.
     */
    public static void shuffleChanged(String value) {
        Log.d(TAG, "PedAudioPlayer shuffleChanged:" + value);
        try {
            // parseBoolean already ignores case. After trimming, only "true" gives true; anything
            // else gives false without throwing. The catch mainly covers listener exceptions.
            boolean shuffleMode = Boolean.parseBoolean(Strings.nullToEmpty(value).trim().toLowerCase());
            for (IPedEventListener listener : listeners) {
                listener.onShuffleChanged(shuffleMode);
            }
        } catch (Exception e) {
            Log.e(TAG, "Invalid shuffleMode received : " + value + ". Not communicating to listeners");
        }
    }

    /**
     * Seek to.
     * 
     * @param timeInSeconds
     *            Audio play time.
     */
    public void seekTo(double timeInSeconds) {
        // Double.toString gives "12.5" for 12.5, but "1.0E7" for 10,000,000.
        String value = Double.toString(timeInSeconds);
        jsBridge.executeAudioPlayer("trackSeekTo", value);
    }

    /**
     * Sets the shuffle value to on or off based on parameter passed.
     * 
     * @param shuffle
     *            <code>true</code> to turn shuffle on
     */
    public void setShuffle(boolean shuffle) {
        String value = Boolean.toString(shuffle);
        jsBridge.executeAudioPlayer("setShuffle", value);
    }

    /**
     * Method to set repeat mode.
     * 
     * @param repeatMode
     *            Repeat mode index.
     * 
     */
    public void setRepeat(int repeatMode) {
        String value = Integer.toString(repeatMode);
        jsBridge.executeAudioPlayer("setRepeat", value);
    }

    /**
     * Seek forward.
     * 
     * @param duration
     *            the duration.
     */
    public void seekForward(int duration) {
        String value = Integer.toString(duration);
        jsBridge.executeAudioPlayer("seekForward", value);
    }

    /**
     * Seek backward.
     * 
     * @param duration
     *            the duration
     */
    public void seekBackward(int duration) {
        String value = Integer.toString(duration);
        jsBridge.executeAudioPlayer("seekBackward", value);
    }

    /**
     * Play audio.
     * 
     * @param albumName
     *            the album name
     * @param index
     *            the index
     */
    public void playAudio(String albumName, int index) {
        // The arguments are built as script text: album "Rock's" with index 2 becomes 'Rock\'s',2.
        // A null name becomes 'null'.
        jsBridge.executeAudioPlayer("playAudio", "'" + escapeJsString(albumName) + "'," + index);
    }

    /**
     * Play audio playlist.
     * 
     * @param playlistName
     *            the playlist name.
     * @param index
     *            the index.
     * @param position
     *            the position.
     */
    public void playAudioPlaylist(String playlistName, int index, int position) {
        // Same quoting as playAudio, e.g. list "Mix", 1, 30 becomes 'Mix',1,30.
        jsBridge.executeAudioPlayer("playAudioPlaylist",
            "'" + escapeJsString(playlistName) + "'," + index + "," + position);
    }

    // Escapes a value placed inside a single quoted script string argument.
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so the backslash added before a quote is not doubled
        // again. Reversed, it's would become it\\'s, which ends the string early.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Gets the track duration.
     * 
     * @return Audio duration in seconds.
     * @throws InvalidJsObjectException
     *             the invalid js object exception
     */
    public double getTrackDuration() throws InvalidJsObjectException {
        Object value = jsBridge.executeAudioPlayer("getTrackDuration");
        return PedActivityUtil.parseDouble(value);
    }

    /**
     * Get elapsed Time.
     * 
     * @return elapsedTime Interval
     * @throws InvalidJsObjectException
     *             The invalid JavaScript object exception.
     */
    public double getTrackElapsedTime() throws InvalidJsObjectException {
        Object value = jsBridge.executeAudioPlayer("getTrackElapsedTime");
        return PedActivityUtil.parseDouble(value);
    }

    /**
     * Method to check track is in current playlist.
     * 
     * @return boolean value.
     */
    public boolean isCurrent() {
        Object value = jsBridge.executeAudioPlayer("isCurrent");
        // A null result becomes "null", which parses to false.
        return Boolean.parseBoolean(String.valueOf(value));
    }

    /**
     * Indicates the current playing audio shuffle status.
     * 
     * @return <code>true</code> if shuffle is on else <code>false</code>
     * @throws PedException
     *             on json conversion error
     */
    public boolean isShuffle() throws PedException {
        try {
            return PedActivityUtil.parseBoolean(jsBridge.executeAudioPlayer("getShuffle"));
        } catch (PedException e) {
            Log.e(TAG, "Error occuured in while getting shuffle status", e);
            // The cause is logged here but not chained into the new exception.
            throw new PedException("Technical Failure");
        }
    }

    /**
     * Indicates if an Audio from a particular album is currently in playlist.
     * 
     * @return True if an Audio is currently in playlist and False otherwise.
     */
    public boolean isFromPlaylist() {
        return queryFromPlaylist();
    }
    
    /**
     * Static so the static filter methods can use it. Any parse error from the bridge yields
     * false.
     */
    private static boolean queryFromPlaylist() {
        try {
            return PedActivityUtil.parseBoolean(jsBridge.executeAudioPlayer("isFromPlaylist"));
        } catch (PedException e) {
            Log.e(TAG, "Error while getting the isPlaylist status. Defaulted to false.", e);
            return false;
        }
    }

    /**
     * Method to get repeat mode.
     * 
     * @return enum value of repeat mode.
     * @throws PedException
     *             on invalid repeat index.
     */
    public PedEnums.RepeatMode getRepeatMode() throws PedException {
        String valueString = String.valueOf(jsBridge.executeAudioPlayer("getRepeat"));
        try {
            int repeatIndex = Integer.parseInt(valueString);
            // Valid indexes run from 0 to values().length - 1. The mapping is by ordinal, so
            // reordering RepeatMode constants changes the meaning of every index.
            if (repeatIndex < 0 || repeatIndex >= PedEnums.RepeatMode.values().length) {
                Log.e(TAG, "Error in getRepeatMode, invalid index obtained : " + repeatIndex);
            } else {
                return PedEnums.RepeatMode.values()[repeatIndex];
            }
        } catch (NumberFormatException ex) {
            Log.e(TAG, "Error in getRepeatMode while parsing the value : " + valueString);
        }
        // Reached both for an out-of-range index and for a non-numeric value.
        throw new PedException("Technical Failure");
    }

    /**
     * Gets current playing audio track name.
     * 
     * @return Audio track name.
     */
    public String getTrackName() {
        Object value = jsBridge.executeAudioPlayer("getTrackName");
        // A null result becomes the text "null".
        return String.valueOf(value);
    }

    /**
     * Gets current playing audio track Id.
     * 
     * @return Audio track Id.
     * @throws PedException The exception
     *             while converting to json.
     */
    public int getTrackId() throws PedException {
        return queryTrackId();
    }
    
    private static int queryTrackId() throws PedException {
        Object value = jsBridge.executeAudioPlayer("getTrackId");
        try {
            // Parsed as float and truncated, so "3.0" gives 3 and "2.9" gives 2. A null result
            // becomes "null" and throws NumberFormatException.
            float trackId = Float.valueOf(String.valueOf(value));
            Log.d(TAG, "Audio Track Id:" + (int) trackId);
            return (int) trackId;
        } catch (NumberFormatException e) {
            Log.e(TAG, "Error while getting track id", e);
            throw new PedException("Technical Failure");
        }
    }    

    /**
     * Gets the album info.
     * 
     * @return Audio information.
     */
    public String getAlbumInfo() {
        Object value = jsBridge.executeAudioPlayer("getAlbumInfo");
        return String.valueOf(value);
    }

    /**
     * Gets the album name of the currently playing audio.
     * 
     * @return String albumName
     */
    public String getAlbumName() {
        Object value = jsBridge.executeAudioPlayer("getAlbumName");
        return String.valueOf(value);
    }

    /**
     * Current audio play status.
     * 
     * @return Audio play status.
     * @throws PedException
     *             on invalid response.
     */
    public PedEnums.AudioPlayStatus getPlayStatus() throws PedException {
        String value = String.valueOf(jsBridge.executeAudioPlayer("getPlayStatus"));
        try {
            // Needs an exact, case-sensitive constant name. Unknown names and "null" throw
            // IllegalArgumentException, caught below.
            return PedEnums.AudioPlayStatus.valueOf(value);
        } catch (RuntimeException e) {
            Log.e(TAG, "Invalid audio play status obtained : " + value, e);
            throw new PedException("Technical Failure");
        }
    }

    /**
     * Gets the meta data of the currently playing audio track, without the filename, cms_id, in_playlist,
     * poster and track_length keys.
     * 
     * @return the Current Track Meta Data
     */
    public String getCurrentTrackMetaData() {
        // Returns null when the id query fails or the filter finds nothing.
        try {
            int currentTrackId = queryTrackId();
            return filterAudioMetaDataForTrack(jsBridge.executeAudioPlayer("getAudioMetaData"), currentTrackId);
        } catch (PedException e) {
            Log.e(TAG, "Error while computing audio meta data", e);
        }
        return null;
    }
    
    /**
     * Gets the meta data of all the tracks of the currently playing audio, without the filename, cms_id,
     * in_playlist, poster and track_length keys.
     * 
     * @return the meta data of all tracks
     */
    public String getAudioMetaData() {
        return filterAudioMetaData(jsBridge.executeAudioPlayer("getAudioMetaData"));
    }

    private static String filterAudioMetaData(Object value) {
        if (value == null) {
            Log.e(TAG, "Null object obtained in filterAudioMetadata");
            return null;
        }
        String jsonString = String.valueOf(value);
        // The text "undefined", in any case and anywhere, including inside a title, rejects the
        // whole payload.
        if (Strings.isNullOrEmpty(jsonString) || StringUtils.containsIgnoreCase(jsonString, "undefined")) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray filteredArray = new JSONArray();
            // A missing "tracks" array throws JSONException, and the method returns null.
            JSONArray tracksArray = jsonObject.getJSONArray("tracks");
            for (int i = 0; i < tracksArray.length(); i++) {
                JSONObject tempJsonObject = tracksArray.getJSONObject(i);
                // Edits the freshly parsed object in place. The raw value passed in is untouched.
                removeExcludedKeys(tempJsonObject);
                filteredArray.put(tempJsonObject);                
            }
            // Replaces the tracks array and keeps every other top-level key.
            jsonObject.put("tracks", filteredArray);
            if (queryFromPlaylist()) {
                Log.d(TAG, "Audio is played from Playlist, adding PlaylistName");
                // Here the playlist name goes at the top level; for a single track it goes on the
                // track object.
                jsonObject.put(PLAYLIST_NAME_KEY, "remote_media_queue");
            }
            jsonString = jsonObject.toString();
            Log.d(TAG, "Audio meta data : " + jsonString);      
            return jsonString;
        } catch (JSONException e) {
            Log.e(TAG, "Error while filtering audio meta data", e);
        }
        return null;
    }
    
    private static String filterAudioMetaDataForTrack(Object value, int trackId) {
        if (value == null) {
            Log.e(TAG, "Null object obtained in filterAudioMetadata");
            return null;
        }
        String jsonString = String.valueOf(value);
        if (Strings.isNullOrEmpty(jsonString) || StringUtils.containsIgnoreCase(jsonString, "undefined")) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray tracksArray = jsonObject.getJSONArray("tracks");
            // The id is one-based: 1 reads index 0. An id of 0 or past the end throws
            // JSONException, so null is returned.
            JSONObject metaDataObj = tracksArray.getJSONObject(trackId - 1);
            removeExcludedKeys(metaDataObj);            
            if (queryFromPlaylist()) {
                Log.d(TAG, "Audio is played from Playlist, adding PlaylistName");
                metaDataObj.put(PLAYLIST_NAME_KEY, "remote_media_queue");
            }
            jsonString = metaDataObj.toString();
            Log.d(TAG, "Audio meta data : " + jsonString);            
            return jsonString;
        } catch (JSONException e) {
            Log.e(TAG, "Error while filtering audio meta data", e);
        }
        return null;
    }

	/**
	 * JSONObject.remove on an absent key does nothing, so tracks missing some of these keys are
	 * fine.
	 */
	private static void removeExcludedKeys(JSONObject jsonObject) {
		jsonObject.remove(FILENAME_KEY);
		jsonObject.remove(CMS_ID_KEY);
		jsonObject.remove(IN_PLAYLIST_KEY);
		jsonObject.remove(POSTER_LARGE_KEY);
		jsonObject.remove(POSTER_SMALL_KEY);
		jsonObject.remove(TPMU_POSTER_LARGE_KEY);
		jsonObject.remove(TPMU_POSTER_SMALL_KEY);
		jsonObject.remove(TRACK_LENGTH_KEY);		
	}
}

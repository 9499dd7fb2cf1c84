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
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This class in Video based control
 * 
 */
public class PedVideoControls {

	/**
	 * The three keys removed by filterVideoMetaData are dropped before listeners or
	 * getVideoMetaData callers see the metadata, and this one decides whether playlistName is
	 * added.
	 */
	private static final String playlistVodKey = "isPlaylistVod";

	private static final String aspectRatioButtonKey = "showAspectRatioButton";

	private static final String previousEnabledKey = "previousEnabled";

	private static final String nextEnabledKey = "nextEnabled";

	private static final String playlistNameKey = "playlistName";

	private static final String logTag = "PED_SDK_" + PedVideoControls.class.getSimpleName();

	private PedJsBridge jsBridge;

	/**
	 * Static, so one list is shared by every instance. A listener added through any instance gets
	 * the events of all of them, and it stays until it is removed.
	 */
	private static List<IPedEventListener> listeners = new CopyOnWriteArrayList<IPedEventListener>();

	/**
	 * Each name must match a public static method of this class that takes one String. The bridge
	 * is given these names together with PedVideoControls.class.
	 */
	private final List<String> eventNames = Lists.newArrayList("titleChanged", "durationChanged", "elapsedTimeChanged", "videoPlayStatusChanged", "videoMetaDataChanged");

	/**
	 * 
	 * Constructor
	 * 
	 * @param jsBridge
	 *            jsBridge object
	 */
	public PedVideoControls(final PedJsBridge jsBridge) {
		this.jsBridge = jsBridge;

		// Registration happens on each construction, not once per process.
		this.jsBridge.registerFunctions(this.eventNames, PedVideoControls.class);

	}

	/**
	 * 
	 * Method for adding events on listeners
	 * 
	 * @param listener
	 *            listener object
	 */
	public void addListener(final IPedEventListener listener) {
		listeners.add(listener);
	}

	/**
	 * 
	 * method for removing listener
	 * 
	 * @param listener
	 *            listener object
	 */
	public void removeListener(final IPedEventListener listener) {
		listeners.remove(listener);
	}

	/**
	 * TitleChanged event
	 * 
	 * @param obj
	 *            title string
	 */
	public static void titleChanged(final String obj) {

		// Listeners are called in the order they were added, on whatever thread the bridge uses to
		// call this method.
		for (final IPedEventListener listener : listeners) {
			listener.onVideoTitleChanged(obj);
		}
	}

	/**
	 * DurationChanged event
	 * 
	 * @param obj
	 *            duration in seconds
	 */
	public static void durationChanged(final String obj) {
		try {
			// If the value does not parse, it is only logged and no listener is called.
			final double duration = PedActivityUtil.parseDouble(obj);
			for (final IPedEventListener listener : listeners) {
				listener.onVideoDurationChanged(duration);
			}
		} catch (final InvalidJsObjectException e) {

			Log.e(logTag, "Error while parsing duration time", e);
		}
	}

	/**
	 * 
	 * ElapsedTimechanged event
	 * 
	 * @param obj
	 *            duration in seconds
	 */
	public static void elapsedTimeChanged(final String obj) {
		try {
			final double duration = PedActivityUtil.parseDouble(obj);
			for (final IPedEventListener listener : listeners) {
				listener.onVideoElapsedTimeChanged(duration);
			}
		} catch (final InvalidJsObjectException e) {

			Log.e(logTag, "Error while parsing duration time", e);
		}
	}

	/**
	 * 
	 * VideoPlayStatus Changed
	 * 
	 * @param obj
	 *            video play status string enum
	 */
	public static void videoPlayStatusChanged(final String obj) {

		Log.d(logTag, "Video playStatusChanged:" + obj);

		// Guava's getIfPresent rejects a null name, so null becomes "". The match is by exact
		// constant name, so an unknown or differently cased status gives null.
		final PedEnums.VideoPlayStatus status = Enums.getIfPresent(PedEnums.VideoPlayStatus.class, Strings.nullToEmpty(obj)).orNull();
		if (status == null) {
			Log.e(logTag, "Invalid video play status received : " + obj + ". Not communicating to listeners");
		} else {
			for (final IPedEventListener listener : listeners) {
				listener.onVideoPlayStatusChanged(status);
			}
		}
	}

	/**
	 * 
	 * videoMetaDataChanged
	 * 
	 * @param obj
	 *            video meta data
	 */
	public static void videoMetaDataChanged(final String obj) {

		Log.d(logTag, "Video Meta Data Changed:" + obj);

		// Gives null for empty input, for input containing "undefined" and for input that is not a
		// JSON object.
		final String metaData = filterVideoMetaData(obj);

		if (Strings.isNullOrEmpty(metaData)) {
			Log.w(logTag, "Not communicating to listeners as the video meta data is not valid");
		} else {
			Log.d(logTag, "Filtered Video Meta Data:" + metaData);
			for (final IPedEventListener listener : listeners) {
				listener.onVideoMetaDataChanged(metaData);
			}
		}
	}

	/**
	 * 
	 * Change the current track elapsed time to the parametrised
	 * 
	 * @param trackElapsedTime
	 *            in seconds
	 */
	public void seekTo(final double trackElapsedTime) {
		// Sent as decimal text, for example 90.5 becomes "90.5".
		final String params = Double.toString(trackElapsedTime);
		this.jsBridge.executeVideoControls("trackSeekTo", params);
	}

	/**
	 * 
	 * @return aggregated media info.
	 * 
	 */
	public String getVideoMetaData() {
		return filterVideoMetaData(this.jsBridge.executeVideoControls("getVideoMetaData"));
	}

	/**
	 * 
	 * @return current video title
	 */
	public String getVideoTitle() {
		// A null reply from the bridge comes back as the text "null", not as null.
		return String.valueOf(this.jsBridge.executeVideoControls("getVideoTitle"));
	}

	/**
	 * 
	 * @return current video duration
	 * @throws InvalidJsObjectException
	 *             exception
	 */
	public double getTrackDuration() throws InvalidJsObjectException {
		return PedActivityUtil.parseDouble(this.jsBridge.executeVideoControls("getTrackDuration"));
	}

	/**
	 * 
	 * @return current video elapsed time
	 * @throws InvalidJsObjectException
	 *             InvalidJsObjectException
	 */
	public double getTrackElapsedTime() throws InvalidJsObjectException {
		return PedActivityUtil.parseDouble(this.jsBridge.executeVideoControls("getTrackElapsedTime"));
	}

	/**
	 * 
	 * @return True if video is current video
	 */
	public boolean isCurrent() {
		// Only a reply whose text is "true", in any case, gives true. Null and anything else give
		// false.
		return Boolean.parseBoolean(String.valueOf(this.jsBridge.executeVideoControls("isCurrent")));
	}

	/**
	 * 
	 * @return available audio tracks
	 */
	public String getAllAudioTracks() {
		return String.valueOf(this.jsBridge.executeVideoControls("getAllAudioTracks"));
	}

	/**
	 * 
	 * @return Subtile tracks list.
	 */
	public String getAllSubtitles() {
		return String.valueOf(this.jsBridge.executeVideoControls("getAllSubtitles"));
	}

	/**
	 * 
	 * @param offset
	 *            offset
	 */
	public void seekForward(final int offset) {
		final String param = Integer.toString(offset);
		this.jsBridge.executeVideoControls("seekForward", param);
	}

	/**
	 * 
	 * @param offset
	 *            offset
	 */
	public void seekBackward(final int offset) {
		final String param = Integer.toString(offset);
		this.jsBridge.executeVideoControls("seekBackward", param);
	}

	/**
	 * 
	 * @param trackId
	 *            set audio tracks
	 */
	public void setAudioTrack(final int trackId) {
		final String param = Integer.toString(trackId);
		this.jsBridge.executeVideoControls("setAudioTrack", param);
	}

	/**
	 * 
	 * @param trackId
	 *            set subtitle
	 */
	public void setSubtitle(final int trackId) {
		final String param = Integer.toString(trackId);
		this.jsBridge.executeVideoControls("setSubtitle", param);

	}

	/**
	 * 
	 * @param index
	 *            Sets the index of the aspect ratio.
	 */
	public void setAspectRatio(final int index) {
		final String param = Integer.toString(index);
		this.jsBridge.executeVideoControls("setAspectRatio", param);
	}

	/**
	 * 
	 * @param track3D
	 *            Sets the mode 3D audio.
	 */
	public void set3DAudio(final int track3D) {
		final String param = Integer.toString(track3D);
		this.jsBridge.executeVideoControls("set3DAudio", param);
	}

	/**
	 * 
	 * @param movieId
	 *            movie id
	 * @param seekBackward
	 *            seek backward
	 * @param seekForward
	 *            seek forward
	 */
	public void playMovie(final String movieId, final int seekBackward, final int seekForward) {
		// The argument list is the quoted id followed by the two offsets. For example ("m1", 10,
		// 30) becomes "m1",10,30.
		this.jsBridge.executeVideoControls("playMovie", toJsString(movieId) + "," + seekBackward + "," + seekForward);

	}

	/**
	 * 
	 * @param playlistId
	 *            playlist id
	 * @param seekBackward
	 *            seek backward
	 * @param seekForward
	 *            seek forward
	 * @param playFrom
	 *            Play from
	 */
	public void playMoviePlaylist(final String playlistId, final int seekBackward, final int seekForward,
			final int playFrom) {
		// playFrom goes first here, unlike the parameter order. For example ("p1", 10, 30, 2)
		// becomes 2,"p1",10,30.
		this.jsBridge.executeVideoControls("playMoviePlaylist",
				"" + playFrom + "," + toJsString(playlistId) + "," + seekBackward + "," + seekForward);
	}

	/**
	 * 
	 * @param channelId
	 *            channel id
	 * @param seekBackward
	 *            seek backward
	 * @param seekForward
	 *            seek forward
	 */
	public void playTv(final String channelId, final int seekBackward, final int seekForward) {
		this.jsBridge.executeVideoControls("playTv", toJsString(channelId) + "," + seekBackward + "," + seekForward);
	}

	/**
	 * 
	 * @param playlistId
	 *            playlist id
	 * @param seekBackward
	 *            seek backward
	 * @param seekForward
	 *            seek forward
	 * @param playFrom
	 *            Play from
	 */
	public void playTvPlaylist(final String playlistId, final int seekBackward, final int seekForward,
			final int playFrom) {
		this.jsBridge.executeVideoControls("playTvPlaylist",
				"" + playFrom + "," + toJsString(playlistId) + "," + seekBackward + "," + seekForward);
	}

	/**
	 * 
	 * @param value
	 *            string argument
	 * @return the value as a quoted JavaScript string literal
	 */
	private static String toJsString(final String value) {
		// Quotes and escapes the value so that ids with quotes or backslashes stay one argument. A
		// null value becomes the quoted text "null".
		return JSONObject.quote(String.valueOf(value));
	}

	/**
	 * 
	 * @return Gets the aspect ratio index.
	 * @throws PedException
	 *             PedException
	 */
	public PedEnums.AspectRatio getSelectedAspectRatio() throws PedException {
		final String aspectRatioJsonString = String.valueOf(this.jsBridge.executeVideoControls("getSelectedAspectRatio"));
		try {

			// A non-number ends in the catch below, and an index that does not map ends in the
			// else. Both paths reach the throw after the try.
			final PedEnums.AspectRatio aspectRatio = PedEnums.AspectRatio.valueOf(Integer.parseInt(aspectRatioJsonString));
			if (aspectRatio != null) {
				return aspectRatio;
			} else {
				Log.e(logTag, "Invalid aspect ratio index received. Index : " + Integer.parseInt(aspectRatioJsonString));
			}
		} catch (final NumberFormatException e) {
			Log.e(logTag, "Error while getting aspect ratio while parsing the js object : " + aspectRatioJsonString, e);

		}
		// Reached only when the reply could not be turned into an aspect ratio.
		throw new PedException("Technical Failure");
	}

	/**
	 * 
	 * @return Get the current selected 3D audio mode.
	 * @throws PedException
	 *             PedException
	 */
	public PedEnums.V3DAudioMode getSelected3DAudio() throws PedException {
		final String selected3DAudio = String.valueOf(this.jsBridge.executeVideoControls("getSelected3DAudio"));
		try {
			final PedEnums.V3DAudioMode selected3DAudioMode = PedEnums.V3DAudioMode.valueOf(Integer.parseInt(selected3DAudio));
			if (selected3DAudioMode != null) {
				return selected3DAudioMode;
			} else {
				Log.e(logTag, "Invalid 3D Audio mode index received. Index : " + Integer.parseInt(selected3DAudio));
			}
		} catch (final NumberFormatException e) {
			Log.e(logTag, "Error while getting selected 3D Audio while parsing the js object : " + selected3DAudio, e);
		}
		// Reached only when the reply could not be turned into a 3D audio mode.
		throw new PedException("Technical Failure");
	}

	/**
	 * 
	 * @return current selected subtitle track
	 * @throws PedException
	 *             exception
	 */
	public int getSelectedSubtitleTrack() throws PedException {
		final String selectedSubTitle = String.valueOf(this.jsBridge.executeVideoControls("getSelectedSubtitleTrack"));
		try {
			return Integer.parseInt(selectedSubTitle);
		} catch (final NumberFormatException e) {
			Log.e(logTag, "Error while getting selected subtitle track while parsing the js object : " + selectedSubTitle,
					e);
			throw new PedException("Technical Failure");
		}

	}

	/**
	 * 
	 * @return current selected audio track
	 * @throws PedException
	 *             exception
	 */
	public int getSelectedAudioTrack() throws PedException {
		final String selectedAudioTrack = String.valueOf(this.jsBridge.executeVideoControls("getSelectedAudioTrack"));
		try {
			return Integer.parseInt(selectedAudioTrack);
		} catch (final NumberFormatException e) {
			Log.e(logTag, "Error while getting selected audio track while parsing the js object : " + selectedAudioTrack, e);
			throw new PedException("Technical Failure");
		}
	}

	/**
	 * 
	 * @return current play status of video
	 * @throws PedException
	 *             exception
	 */
	public PedEnums.VideoPlayStatus getPlayStatus() throws PedException {
		final String playstatus = String.valueOf(this.jsBridge.executeVideoControls("getPlayStatus"));
		try {
			// Enum.valueOf needs the exact constant name. An unknown name, including "null" from a
			// null reply, throws and becomes PedException.
			return PedEnums.VideoPlayStatus.valueOf(playstatus);
		} catch (final RuntimeException e) {
			Log.e(logTag, "Invalid video play status obtained : " + playstatus, e);
			throw new PedException("Technical Failure");
		}
	}

	/**
	 * 
	 * @return current track type
	 */
	public String getTrackType() {
		return String.valueOf(this.jsBridge.executeVideoControls("getTrackType"));
	}

	/**
	 * 
	 * filter Video meta data
	 * 
	 * @param jsObject
	 *            jsObject
	 * @return filtered meta data JSON, or null if it is not valid
	 */
	private static String filterVideoMetaData(final Object jsObject) {

		// String.valueOf never returns null here, so the null check below only ever catches an
		// empty string.
		final String sJsonObject = String.valueOf(jsObject);
		// "undefined" anywhere in the text, in any case and even inside a value, rejects the whole
		// payload.
		if (Strings.isNullOrEmpty(sJsonObject) || StringUtils.containsIgnoreCase(sJsonObject, "undefined")) {
			return null;
		} else {
			try {
				final JSONObject jsonObject = new JSONObject(sJsonObject);
				// Removing a key that is not present does nothing, so these keys are optional in
				// the input.
				jsonObject.remove(aspectRatioButtonKey);
				jsonObject.remove(previousEnabledKey);
				jsonObject.remove(nextEnabledKey);
				// optBoolean also takes the string "true", so both true and "true" add the
				// playlist name.
				if (jsonObject.has(playlistVodKey) && jsonObject.optBoolean(playlistVodKey, false)) {
					// we need to add playlistName if the video is played from
					// Playlist.
					Log.d(logTag, "Video is played from Playlist, adding PlaylistName");
					// This overwrites any playlistName the payload already carried.
					jsonObject.put(playlistNameKey, "remote_media_queue");
				}
				return jsonObject.toString();
			} catch (JSONException e) {
				Log.e(logTag, "Error while filterting video meta data", e);
			}
		}
		// Reached when parsing failed, for example for a JSON array or plain text.
		return null;
	}

}

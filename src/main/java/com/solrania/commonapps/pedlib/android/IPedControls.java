package com.solrania.commonapps.pedlib.android;

import com.solrania.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

/**
 * This class lists the API functions that can be used by an 
 * Android APP to control the Seat Video Player.
 * <p>Please remember, Seat APPs must be connected to their 
 * Seat Video Player to function properly.</p>
 * <p>For example, the Seat Android Mobile APP must be connected to
 * the Seat Video/Entertainment Player, running 
 * the Seat Web APP, and the Seat Web Server in order to 
 * use any of the APIs listed here.</p>
 *
 */
public interface IPedControls {

    /**
	 * This function checks the current status of the background music 
	 * (playing or not playing). 
	 * @return {@code true} if the background music is playing, 
	 * {@code false} otherwise.
	 */
	public boolean isAudioPlaying();

    /**
     * Checks the current status of the video (playing or not playing).
     * @return {@code true} if the video is playing,
     * {@code false} otherwise.
     */
	public boolean isVideoPlaying();

    /**
     * Commands the Seat Video/Entertainment Player to play or pause
     * the current media.
     * If the media is not playing, then this function will
     * start playing it. If the media is already playing,
     * then this function will pause it.
     */
	public void mediaPlayPause();

    /**
     * Commands the Seat Video/Entertainment Player to stop
     * the current media.
     */
	public void mediaStop();

    /**
     * Commands the Seat Video/Entertainment Player to move
     * the current media forward.
     */
	public void mediaForward();

    /**
     * Commands the Seat Video/Entertainment Player to move
     * the current media backward.
     */
	public void mediaRewind();

    /**
     * Retrieves the current volume level, where the minimum is 0.0 and the
     * maximum is 1.0.
     */
	public float volumeLevel() throws InvalidJsObjectException;

    /**
     * Retrieves the current brightness level, where the minimum is 0.0 and the
     * maximum is 1.0.
     */
	public float brightness() throws InvalidJsObjectException;

    /**
     * Increase display brightness.
     */
    public void increaseBrightness();

    /**
     * Decrease display brightness.
     */
    public void decreaseBrightness();

    /**
     * Checks if audio is muted or unmuted.
     * @return boolean value ({@code true} if audio is muted,
     * {@code false} if audio is not muted).
     */
	public boolean isMuted();

    /**
     * Mute the audio.
     * @param mute {@link Boolean}
     * value where {@code true} will mute audio, {@code false} will un-mute audio.
     */
	public void setMuted(boolean mute);

    /**
     * Sets the volume level, where the minimum is 0.0 and the
     * maximum is 1.0.
     * @param volume {@link Double}
     */
	public void setVolumeLevel(double volume);

    
    /**
     * Sets the brightness level.
     * @param brightness {@link Double}
     * where 0.0 is the minimum brightness and 1.0 is the maximum brightness.
     */
    public void setBrightness(double brightness);

	/**
	 * Increases the volume level by 1 bar.
	 */
	public void increaseVolume();

	/**
	 * Decreases the volume level by 1 bar.
	 */
	public void decreaseVolume();

    /**
     * This method allows an application to command the seat's video player to
     * play a specific VOD video.
     *
     * @param videoID {@link String} video ID
     * @param audioTrackIndex {@link Integer} audio track index
     * @param subtitleIndex {@link Integer} subtitle index
     */
    public void playMovie(String videoID, int audioTrackIndex, int subtitleIndex);
    /**
     * This method commands the seat's video player to play a specific ODA album.
     *
     * @param album {@link String} album id
     * @param audiotrackIndex {@link Integer} audio track index
     */

    public void playAudio(String album, int audiotrackIndex);
    /**
     * This method commands the seat's video player to play a specific TV channel video.
     *
     * @param tvChannelId {@link String} TV channel id
     * @param audioTrackIndex {@link Integer} audio track index
     * @param subtitleIndex {@link Integer} subtitle index
     */

    public void playTv(String tvChannelId, int audioTrackIndex, int subtitleIndex);

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go up.
     */
	public void navUp();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go down.
     */
	public void navDown();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go left.
     */
	public void navLeft();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go right.
     */
	public void navRight();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to hit the select button
     */
	public void navSelect();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go up-left.
     */
	public void navUpperLeft();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go up-right.
     */
	public void navUpperRight();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go lower-left.
     */
	public void navLowerLeft();

    /**
     * This command allows an application to command the Seat Video/Entertainment player screen to go lower-right.
     */
	public void navLowerRight();

    /**
     * Emulates the joystick select button.
     */
    public void joystickSelect(boolean interrupt);

    /**
     * Emulates the joystick up button.
     */
    public void joystickUp(boolean interrupt);

    /**
     * Emulates the joystick down button.
     */
    public void joystickDown(boolean interrupt);

    /**
     * Emulates the joystick left button.
     */
    public void joystickLeft(boolean interrupt);

    /**
     * Emulates the joystick right button.
     */
    public void joystickRight(boolean interrupt);

    /**
     * Emulates the joystick side fire left button.
     */
    public void joystickLeftFire(boolean interrupt);


    /**
     * Emulates the joystick side fire right button.
     */
    public void joystickRightFire(boolean interrupt);

    /**
     * start button used for games
     */
    public void joystickStart(boolean interrupt);

    /**
     * emulated button used for games A
     */
    public void joystickA(boolean interrupt);

    /**
     * emulated button used for games B
     */
    public void joystickB(boolean interrupt);

    /**
     * emulated button used for games X
     */
    public void joystickX(boolean interrupt);

    /**
     * emulated button used for games Y
     */
    public void joystickY(boolean interrupt);

    /**
     * This function sets the backlight screen on or off.
     * @param on boolean true - backlight on, false - backlight off
     */
    public void setBacklightOn(boolean on);

    /**
     * Checks the current status of the backlight.
     * @return boolean True if the backlight is on, false if the
     * backlight is off.
     */
	public boolean isBacklightOn();

    /**
     * This function jumps the playing video forward by a defined interval in seconds.
     * @param intervalInSeconds {@link Integer} number of seconds to seek forward
     */
    public void seekForwardVideo(int intervalInSeconds);

    /**
     * This function jumps the playing video backward by a defined interval in seconds.
     * @param intervalInSeconds {@link Integer} number of seconds to seek backward
     */
    public void seekBackwardVideo(int intervalInSeconds);

    /**
     * This function jumps the playing audio forward by a defined interval in seconds.
     * @param intervalInSeconds {@link Integer} number of seconds to seek forward
     */
    public void seekForwardAudio(int intervalInSeconds);

    /**
     * This function jumps the playing audio backward by a defined interval in seconds.
     * @param intervalInSeconds {@link Integer} number of seconds to seek backward
     */
    public void seekBackwardAudio(int intervalInSeconds);

    /**
     * This function sets the audio track
     * for the movie currently playing on the movie player.
     * @param audioTrackId {@link Integer} audio track id
     * @see #getAllMediaAudioTracks()
     */
    public void setAudioTrack(int audioTrackId);

    /**
     * This function returns a JSON-formatted string array that holds all available audio tracks
     * @return {@link String} audio tracks in JSON formatted array
     */
    public String getAllMediaAudioTracks();

    /**
     * Gets selected audio track index.
     * @return {@link Integer} index id
     */
    public int getSelectedAudioTrackIndex() throws PedException;


    /**
     * This function returns the information about the current audio track that is
     * playing.
     * @return {@link String} audio metadata on the current track
     */
	public String getAudioMetaData();

    /**
     * This function returns complete metadata information about
     * the current audio track that is playing.
     * @return {@link String} audio metadata on the current track
     */
    public String getCompleteAudioMetaData();

    /**
     * This function returns the information about the current video track that is
     * playing.
     * @return {@link String} video metadata on the current track
     */
	public String getVideoMetaData();

// =============================================
//  Application-specific callback for PED Lib
// =============================================
    /**
     * Retrieves the application info.
     * @return {@link String} application info
     */
    public String getApplicationInfo();

// ================================================
//  Application-specific callback for Android APP
// ================================================

    /**
     * This function returns the name of the audio track being played.
     * To return the track position, use getAudioTrackId()
     * @return {@link String} current audio track information
     */
    public String getAudioTrackName();

    /**
     * This command allows an application to retrieve the audio track being played.
     * @return {@link Integer} audio track id
     */
    public int getAudioTrackId() throws PedException;
    /**
     * This method commands the seat video player to
     * start playing the audio track at the provided offset.
     *
     * @param percentage offset of the audio track
     */
    public void audioTrackSeekTo(double percentage);

    /**
     * Retrieves the total audio track duration.
     * @return {@link Double} Audio track duration
     */
    public double getAudioTrackDuration() throws InvalidJsObjectException;


    /**
     * Retrieves the audio track time elapsed so far.
     * @return {@link Double} Audio track time elapsed
     */
    public double getAudioTrackElapsedTime() throws InvalidJsObjectException;

    /**
     * This function returns the title of the video being played.
     * @return {@link String} current video track information
     */
    public String getVideoTitle();

    /**
     * This method commands the seat video player to
     * start playing the video track at the provided offset.
     *
     * @param percentage offset of the video track
     */
    public void videoTrackSeekTo(double percentage);

    /**
     * Retrieves the total video track/movie duration.
     * @return {@link Double} Video track duration
     */
    public double getTrackDuration() throws InvalidJsObjectException;

    /**
     * Retrieves the video track/movie time elapsed so far.
     * @return {@link Double} Video track time elapsed
     */
    public double getTrackElapsedTime() throws InvalidJsObjectException;

    /**
     * This function returns the information about the currently selected album.
     * @return {@link String} album information
     */
    public String getAlbumInfo();

    /**
     * This function returns the name of the currently selected album.
     * @return {@link String} album name
     */
    public String getAlbumName();

    /**
     * Returns the current video play status.
     */
    public PedEnums.VideoPlayStatus getVideoPlayStatus() throws PedException;

    /**
     * Returns the current audio play status.
     */
    public PedEnums.AudioPlayStatus getAudioPlayStatus() throws PedException;

    /**
     * This function will return the type of the media currently playing.
     */
    public PedEnums.PlayingMediaType getPlayingMediaType() throws PedException;

    /**
     * Gets supported media subtitles in JSON formatted string
     */
    public String getAllMediaSubtitles();

    /**
     * Gets selected subtitle track index
     * @return subtitle track index ID
     */
    public int getSelectedSubtitleTrackIndex() throws PedException;

    /**
     * This function is to turn on the subtitle track for the movie currently playing on the movie/media player.
     * In order to check if subtitles are available, use getAllMediaSubtitles
     * @param subtitleTrackId subtitle_id or language ID
     */
    public void setSubtitle(int subtitleTrackId);

    /**
     * Returns the current 3D Audio Mode
     * @return {@link PedEnums.V3DAudioMode} 3D audio mode
     */
    public PedEnums.V3DAudioMode get3DAudio() throws PedException;

    /**
     * This function is used to set the 3D Audio mode.
     * @param mode {@link Integer}
     * @deprecated use set3DAudio(V3DAudioMode)
     */
    @Deprecated
    public void set3DAudio(int mode);
    /**
     * This function is used to set the 3D Audio mode.
     * @param mode {@link PedEnums.V3DAudioMode}
     */
    public void set3DAudio(PedEnums.V3DAudioMode mode);


    /**
     * This function returns Aspect Ratio
     * @return {@link PedEnums.AspectRatio} aspect ratio
     */
    public PedEnums.AspectRatio getAspectRatio() throws PedException;

    /**
     * This function is used to set the aspect ratio.
     * @param mode {@link Integer}
     * @deprecated use setAspectRatio(AspectRatio)
     */
    @Deprecated
    public void setAspectRatio(int mode);

    /**
     * This function is used to set the aspect ratio.
     * @param mode {@link PedEnums.AspectRatio}
     */
    public void setAspectRatio(PedEnums.AspectRatio mode);

    /**
     * This function is used to set the repeat mode
     * @param repeatMode REPEAT MODE {@link Integer}
     * @deprecated use setRepeat({@link PedEnums.RepeatMode})
     */
    @Deprecated
    public void setRepeat(int repeatMode);

    /**
     * This function is used to set the repeat mode
     * @param repeatMode repeat mode
     */
    public void setRepeat(PedEnums.RepeatMode repeatMode);

    /**
     * This function returns Repeat Mode
     * @return Repeat Mode
     */
    public PedEnums.RepeatMode getRepeatMode() throws PedException;

    /**
     * This function is used to toggle the shuffle mode ON and OFF.
     * @param shuffle {@link Boolean} - true for shuffle ON, false for shuffle OFF
     */
    public void setShuffle(boolean shuffle);

    /**
     * This function returns Shuffle Mode
     * @return boolean Shuffle mode
     */
    public boolean isShuffled() throws PedException;

    /**
     * Returns the shuffle mode.
     */
    public boolean isShuffled(boolean bool);

    /**
     * This method checks if on-demand selection is allowed or not.
     * @return boolean true if on-demand is enabled.
     */
	public boolean isOnDemandEnabled();

    /**
     * This method checks if audio on-demand selection is allowed or not.
     * @return boolean true if on-demand audio is enabled.
     */
    public boolean isAodEnabled();

    /**
     * This method checks if video on-demand selection is allowed or not.
     * @return boolean true if video on-demand is enabled.
     */
	public boolean isVodEnabled();

    /**
     * This method checks if surveys are allowed or not.
     * @return boolean true if survey is enabled.
     */
	public boolean isSurveyEnabled();

    /**
     * This method checks if games selection is allowed or not.
     * @return boolean true if games are enabled.
     */
	public boolean isGameEnabled();

    /**
     * This method checks if Hospitality selection is allowed or not.
     * @return boolean true if Hospitality is enabled.
     */
	public boolean isHospitalityEnabled();

    /**
     * This method checks if seat camera feature is allowed or not.
     * @return boolean true if camera is enabled.
     */
	public boolean isCameraEnabled();

    /**
     * This method checks if Flight Connect selection is allowed or not.
     * @return boolean true if FCS is enabled.
     */
	public boolean isFlightConnectEnabled();

    /**
     * This method checks if Moving Map is allowed or not.
     * @return boolean if {@code true} then Moving Map is enabled, false otherwise.
     */
	public boolean isMapEnabled();

    /**
     * This method checks if Shopping/Duty Free selection is allowed or not.
     * @return boolean true if Shopping is enabled.
     */
	public boolean isShoppingEnabled();


// =============================================
//  Voice Announcement (VA)
// =============================================
    /**
     * This method returns the voice announcement (VA) status.
     * @return {@link PedEnums.AnnouncementStatus} VA status
     */
    public PedEnums.AnnouncementStatus getVaStatus() throws PedException;

// =============================================
//  Voice in Ear (VIE)
// =============================================
    /**
     * This method returns the Voice in Ear announcement status.
     * @return {@link PedEnums.AnnouncementStatus} Voice in Ear status
     */
    public PedEnums.AnnouncementStatus getVoeStatus() throws PedException;

// =============================================
//  Voice over Right (VOR)
// =============================================
    /**
     * This method returns the Voice over Right announcement status.
     * @return {@link PedEnums.AnnouncementStatus} Voice over Right status
     */
    public PedEnums.AnnouncementStatus getVorStatus() throws PedException;

// =============================================
//  Public Announcement (PA)
// =============================================
    /**
     * This function returns the Public Announcement (PA) status.
     * @return {@link PedEnums.AnnouncementStatus} PA Status (playing or not playing)
     */
    public PedEnums.AnnouncementStatus getPaStatus() throws PedException;

}

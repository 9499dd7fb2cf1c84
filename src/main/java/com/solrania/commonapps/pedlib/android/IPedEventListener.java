package com.solrania.commonapps.pedlib.android;

import com.solrania.commonapps.pedlib.android.util.PedEnums;

/**
 * This interface is used by PED Library apps that are programmed on Java
 * for interfacing updates on events (callbacks) to the IFE PED API.
 */
public interface IPedEventListener {

    /**
     * {@link com.solrania.commonapps.pedlib.android.IPedControls#setBrightness(double)} callback.
     * <p>
     * This methods allows the service provider to consume
     * the IFE screen or backlight brightness level.
     * </p>
     *
     * @param brightness The brightness value of the display
     * <p>Valid values: {@code 0.0 <= x <= 1.0}</p>
     */
    public void brightnessChanged(double brightness);

    /**
     * {@link com.solrania.commonapps.pedlib.android.IPedControls#setVolumeLevel(double)} callback.
     * <p>
     * This methods allows the service provider to consume the
     * audio volume value from the IFE API.
     * </p>
     *
     * @param volumeLevel The current audio volume value
     * <p>Valid values: {@code 0.0 <= x <= 1.0}</p>
     */
    public void volumeLevelChanged(double volumeLevel);

    /**
     * {@link com.solrania.commonapps.pedlib.android.IPedControls#setMuted(boolean)} callback.
     *
     * @param muted boolean value to get the current audio state,
     */
    public void mutedChanged(boolean muted);

    /**
     * Listener to get the state of the selected background music.
     *
     * @param isPlaying {@link PedEnums.AudioPlayStatus} value to get the state of the
     * music playing.
     */
    public void onAudioPlayStatusChanged(
        PedEnums.AudioPlayStatus isPlaying
    );

    /**
     * Listener to get the state of the movie being played.
     *
     * @param isPlaying {@link PedEnums.VideoPlayStatus} value to get the state of
     * the movie playing.
     */
    public void onVideoPlayStatusChanged(
        PedEnums.VideoPlayStatus isPlaying
    );

    /**
     * Returns metadata of the current album being played.
     *
     * @param albumMetaData {@link String} value to get
     * the album metadata.
     * @see IPedControls#getAudioMetaData()
     */
    public void onAudioMetaDataChanged(
        String albumMetaData
    );

    /**
     * Returns metadata of the current album being played.
     *
     * @param albumMetaData {@link String} value to get
     * the album metadata.
     * @param errorLog {@link String} error log value (empty if no errors).
     * @see IPedControls#getAudioMetaData()
     */
    public void onAudioMetaDataChanged(
        String albumMetaData,
        String errorLog
    );

    /**
     * Notifies the application that the audio track has changed.
     *
     * @param audioTrack {@link String} current audio track information
     */
    public void onAudioTrackChanged(
        String audioTrack
    );

    /**
     * Notifies the application that the audio track id has changed.
     *
     * @param audioTrackId current audio track id
     */
    public void onAudioTrackIdChanged(
        int audioTrackId
    );

    /**
     * Returns metadata of the current movie being played.
     *
     * @param movieMetaData {@link String} value to get
     * the movie metadata.
     * @see IPedControls#getVideoMetaData()
     */
    public void onVideoMetaDataChanged(
        String movieMetaData
    );

    /**
     * Returns the information about the selected album.
     *
     * @param albumInfo album information on the current selection
     * @see IPedControls#getAlbumInfo()
     */
    public void onAlbumInfoChanged(
        String albumInfo
    );

    /**
     * Returns the title of the selected video.
     *
     * @param videoTitle video title on the current movie
     * @see IPedControls#getVideoTitle()
     */
    public void onVideoTitleChanged(
        String videoTitle
    );

    /**
     * Returns the state of the announcement from the flight crew.
     *
     * @param paStatus {@link String} value to get
     * PA status.
     */
    public void onPaStatusChanged(
        String paStatus
    );

    /**
     * Returns the state of the announcement from the flight crew.
     *
     * @param status {@link PedEnums.AnnouncementStatus} value to get
     * PA status: playing or not playing
     */
    public void onPaStatusChanged(
        PedEnums.AnnouncementStatus status
    );
    
    /**
     * Returns the state of the Voice Announcement (VA) from the flight crew.
     *
     * @param vaStatus {@link String} value to get VA status.
     */
    public void onVaStatusChanged(
        String vaStatus
    );

    /**
     * Returns the state of the Voice Announcement (VA) from the flight crew.
     *
     * @param status {@link PedEnums.AnnouncementStatus} value to get VA status: playing or not playing
     */
    public void onVaStatusChanged(
        PedEnums.AnnouncementStatus status
    );

    /**
     * Returns the state of the Voice in Ear (VIE) from the flight crew.
     *
     * @param voeStatus {@link String} value to get VIE status.
     */
    public void onVoeStatusChanged(
        String voeStatus
    );

    /**
     * Returns the state of the Voice in Ear (VIE) from the flight crew.
     *
     * @param status {@link PedEnums.AnnouncementStatus} value to get VIE status: playing or not playing
     */
    public void onVoeStatusChanged(
        PedEnums.AnnouncementStatus status
    );

    /**
     * Returns the state of the Voice over Right (VOR) from the flight crew.
     *
     * @param vorStatus {@link String} value to get VOR status.
     */
    public void onVorStatusChanged(
        String vorStatus
    );

    /**
     * Returns the state of the Voice over Right (VOR) from the flight crew.
     *
     * @param status {@link PedEnums.AnnouncementStatus} value to get VOR status: playing or not playing
     */
    public void onVorStatusChanged(
        PedEnums.AnnouncementStatus status
    );

    /**
     * Notifies the application that the backlight state has changed.
     *
     * @param isBacklightOn Backlight On status.
     */
    public void backlightOnChanged(
        boolean isBacklightOn
    );

    /**
     * Notifies the application that the audio on-demand enabled
     * state has changed.
     *
     * @param isAodEnabled this value checks if AOD is enabled or not.
     */
    public void aodEnabledChanged(
        boolean isAodEnabled
    );

    /**
     * Notifies the application that the on-demand enabled
     * state has changed.
     *
     * @param isAodEnabled this value checks if on-demand is
     * enabled or not.
     */
    public void onDemandEnabledChanged(
        boolean isAodEnabled
    );

    /**
     * Notifies the application that the vod enabled
     * state has changed.
     *
     * @param isVodEnabled this value checks a VOD is enabled or not.
     */
    public void vodEnabledChanged(
        boolean isVodEnabled
    );

    /**
     * Notifies the application that the Surveys enabled
     * state has changed.
     *
     * @param isSurveyEnabled this value checks a SURVEY is enabled or not.
     */
    public void surveyEnabledChanged(
        boolean isSurveyEnabled
    );


    /**
     * Notifies the application that the Game enabled
     * state has changed.
     *
     * @param isGameEnabled this value checks if the Game is enabled or not.
     */
    public void gameEnabledChanged(
        boolean isGameEnabled
    );

    /**
     * Notifies the application that the Hospitality enabled
     * state has changed.
     *
     * @param isHospitalityEnabled this value checks if the Hospitality is enabled or not.
     */
    public void hospitalityEnabledChanged(
        boolean isHospitalityEnabled
    );

    /**
     * Notifies the application that the Camera enabled
     * state has changed.
     *
     * @param isCameraEnabled this value checks if the Camera is enabled or not.
     */
    public void cameraEnabledChanged(
        boolean isCameraEnabled
    );

    /**
     * Notifies the application that the Flight Connect enabled state has changed.
     *
     * @param isFcsEnabled this value checks if the FCS is enabled or not.
     */
    public void flightConnectEnabledChanged(
        boolean isFcsEnabled
    );

    /**
     * Notifies the application that the Map enabled
     * state has changed.
     *
     * @param isMapEnabled this value checks if the Map is enabled or not.
     */
    public void mapEnabledChanged(
        boolean isMapEnabled
    );

    /**
     * Notifies the application that the Shopping enabled
     * state has changed.
     *
     * @param isShoppingEnabled this value checks if the Shopping is enabled or not.
     */
    public void shoppingEnabledChanged(
        boolean isShoppingEnabled
    );

    /**
     * Notifies the application that the application info
     * value has changed.
     *
     * @param appInfoJson JSON value with info
     */
    public void applicationInfoChanged(
        String appInfoJson
    );

    /**
     * Retrieves the event when the entertainment player side
     * reports a "keepAlive" status.
     */
    public void keepAlive();

// =============================================
//  Callbacks on PED messages received via TSS
// =============================================

    /**
     * Notifies the application that the WebSocket connection failed.
     *
     * @param message {@link String} WebSocket error information
     */
    public void onWebSocketConnectFailure(
        String message
    );

    /**
     * Received from the PED server (TSS) if
     * the PED lib has previously registered for the event.
     *
     * @param message String - information sent to PED
     */
    public void onPedPromptRequest(
        String message
    );

    /**
     * Event received from the PED server (TSS) if
     * the PED Android lib has previously registered for the event.
     *
     * @param pairingStatus {@link String} value which contains the pairing status.
     */
    public void onPairedStateChanged(String pairingStatus);

    /**
     * Event received from the PED server (TSS).
     * If the PED Android lib has previously registered for the event.
     *
     * @param message {@link String} value which contains the error message.
     * @param pjs {@link Object} PJS object including data, status and error text.
     * @param errorText {@link String} error information.
     */
    public void onPairedNotConnected(String message, Object pjs, String errorText);

    /**
     * Event received from the PED server if
     * the PED lib has previously registered for the event.
     *
     * @param message message received on pairing
     * @param pjs {@link Object} pjs object
     */
    public void onPairedWithSeat(String message, Object pjs);

    /**
     * Event received from the PED server (TSS) if
     * the PED Library app has previously registered for the event.
     *
     * @param message String - information received from TSS
     */
    public void onSendPersDataComplete(String message);

    /**
     * Event received from the PED server (TSS) if
     * the PED Library app has previously registered for the event.
     *
     * @param logged boolean - informs the PED Library app
     * if the passenger is logged in.
     */
    public void onPersLoginStatusReceived(boolean logged);

    /**
     * Event received from the PED server (TSS) if
     * the PED Library app has previously registered for the event.
     *
     * @param info {@link String} - result
     * @param errorText {@link String} - error string on error
     */
    public void onGetPrefDataComplete(String info, String errorText);

// ==================================
//  Audio position callbacks
// ==================================
    /**
     * Listener to get the audio elapsed time when the time of the audio
     * position has been changed.
     *
     * @param milliseconds the current audio elapsed time
     */
    public void onAudioElapsedTimeChanged(
        double milliseconds
    );

    /**
     * Will occur when the user requests the player to jump to a specific audio position. 
     * @param milliseconds - double value
     */
    public void audioTrackSeeked(
        double milliseconds
    );

    /**
     * This event listener is to get the audio duration.
     * @param milliseconds the current audio length
     */
    public void onAudioDurationChanged(
        double milliseconds
    );




// ==========================
//  Video
// ==========================
    /**
     * This event listener is to get the video duration.
     * @param milliseconds the current video length
     */
    public void onVideoDurationChanged(
        double milliseconds
    );

    /**
     * Will occur when the user requests the player to jump to a specific video position.
     * @param milliseconds - double value
     */
    public void videoTrackSeeked(
        double milliseconds
    );

    /**
     * Listener to get the video elapsed time when the time of the movie
     * position has been changed.
     *
     * @param milliseconds the current video elapsed time
     */
    public void onVideoElapsedTimeChanged(
        double milliseconds
    );



// =================================
//  Seat info
// =================================

    /**
     * Notifies the application that the seat information has been received.
     *
     * @param machineId machine id of the seat
     * @param row seat row
     * @param col seat column
     */

    public void onSeatInfoReceived(String machineId, int row, int col);
    /**
    * This callback is fired when the UTC date and time changes.
    * @param utcDateAndTime {@link String} UTC date and time.
    */
    public void onUtcDateAndTimeChanged(String utcDateAndTime);

    /**
    * This callback is fired when the repeat mode has changed. 
    * @param repeatMode Repeat Mode  
    */
    public void onRepeatModeChanged(PedEnums.RepeatMode repeatMode);
    
    /**
    * This callback is fired when the shuffle status has changed. 
    * @param shuffle Shuffle Mode  
    */    
    public void onShuffleChanged(boolean shuffle);

}

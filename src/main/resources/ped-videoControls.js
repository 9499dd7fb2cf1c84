/* The seat's video player: the host object "videoControls". Metadata and track lists are JSON text. */
function PedVideoControls(pedService) {
    PedServiceUtils.attach(this, pedService, "videoControls");
}

PedServiceUtils.define(PedVideoControls, {
    getters: ["getVideoMetaData", "getVideoTitle", "getTrackDuration", "getTrackElapsedTime", "isCurrent",
        "getAllAudioTracks", "getAllSubtitles", "getSelectedAspectRatio", "getSelected3DAudio",
        "getSelectedSubtitleTrack", "getSelectedAudioTrack", "getPlayStatus", "getTrackType"],
    commands: ["trackSeekTo", "seekForward", "seekBackward", "setAudioTrack", "setSubtitle", "setAspectRatio",
        "set3DAudio", "playMovie", "playMoviePlaylist", "playTv", "playTvPlaylist"],
    signals: {
        registerTitleChanged: "videoTitleChanged",
        registerTrackDurationChanged: "trackDurationChanged",
        registerTrackElapsedTimeChanged: "trackElapsedTimeChanged",
        registerPlayStatusChanged: "playStatusChanged",
        registerVideoMetaDataChanged: "videoMetaDataChanged"
    }
});

/* The seat's audio player: the host object "audioPlayer". Metadata is JSON text; track ids count from 0. */
function PedAudioPlayer(pedService) {
    PedServiceUtils.attach(this, pedService, "audioPlayer");
}

PedServiceUtils.define(PedAudioPlayer, {
    getters: ["getTrackDuration", "getTrackElapsedTime", "isCurrent", "getShuffle", "isFromPlaylist", "getRepeat",
        "getTrackName", "getTrackId", "getAlbumInfo", "getAlbumName", "getPlayStatus", "getAudioMetaData"],
    commands: ["trackSeekTo", "setShuffle", "setRepeat", "seekForward", "seekBackward", "playAudio",
        "playAudioPlaylist"],
    signals: {
        registerTrackDurationChanged: "trackDurationChanged",
        registerTrackElapsedTimeChanged: "trackElapsedTimeChanged",
        registerTrackNameChanged: "trackNameChanged",
        registerTrackIdChanged: "trackIdChanged",
        registerPlayStatusChanged: "playStatusChanged",
        registerRepeatModeChanged: "repeatChanged",
        registerShuffleChanged: "shuffleChanged",
        registerAudioMetaDataChanged: "audioMetaDataChanged"
    }
});

/*
 * Audio playback abstraction: prepare from a URL with a callback, then start, pause, reset or
 * release the player.
 */
package com.quavalor.krisflyerregistration.nudetect

interface NuDetectAudioManager {
    fun prepareAudio(audioUrl: String, mediaPlayerCallback: NuDetectAudioManagerImpl.MediaPlayerCallback)
    fun startAudio()
    fun pauseAudio()
    fun resetAudio()
    fun releaseMediaPlayer()
}

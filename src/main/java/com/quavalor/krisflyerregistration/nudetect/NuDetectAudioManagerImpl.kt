/*
 * Wraps at most one MediaPlayer that streams audio from a URL and reports readiness and completion
 * through a callback. prepareAudio must come first, because it builds the player and starts
 * asynchronous preparation. The other methods act on that player and do nothing while none exists.
 */
package com.quavalor.krisflyerregistration.nudetect

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import java.io.IOException
import javax.inject.Inject

class NuDetectAudioManagerImpl @Inject constructor(): NuDetectAudioManager {

    private var mediaPlayer: MediaPlayer? = null
    private var mediaPlayerCallback: MediaPlayerCallback? = null

    override fun prepareAudio(audioUrl: String, mediaPlayerCallback: MediaPlayerCallback) {
        this.mediaPlayerCallback = mediaPlayerCallback

        // Releasing first means a repeat call never leaves the earlier player holding its
        // resources.
        releaseMediaPlayer()

        mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build())

        try {
            mediaPlayer?.setDataSource(audioUrl)
            mediaPlayer?.prepareAsync()

            mediaPlayer?.setOnPreparedListener {
                mediaPlayerCallback.onPrepared()
            }

            mediaPlayer?.setOnCompletionListener {
                mediaPlayerCallback.onCompleted()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun startAudio() {
        mediaPlayer?.start()
    }

    override fun pauseAudio() {
        mediaPlayer?.pause()
    }

    override fun resetAudio() {
        mediaPlayer?.reset()
    }

    override fun releaseMediaPlayer() {
        // Nulling the player after release turns later start, pause or reset calls into no-ops
        // until the next prepareAudio.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    interface MediaPlayerCallback {
        fun onPrepared()
        fun onCompleted()
    }
}

/*
 * Connects to the radio media browser service as soon as it is constructed, and exposes the
 * session to the UI as LiveData: connection status, playback state, now-playing metadata,
 * duration, progress and flags raised by session events. Once connected, it builds a
 * MediaControllerCompat from the session token and registers a callback that replays the current
 * metadata and state at once. While playback is in the playing state, the callback re-estimates
 * the position every second on the main looper and posts it as progress in seconds. clear()
 * disconnects and stops playback, and subscribe and unsubscribe pass straight through to the
 * browser.
 */
package com.evsanor.pressreader.android.radio.v2.service

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MutableLiveData

import kotlin.math.roundToInt

class RadioServiceConnection(context: Context, serviceComponent: ComponentName) {

    /**
     * Defaults are posted at construction so observers start from "not connected", an empty state
     * and nothing playing.
     */
    val isConnected = MutableLiveData<Boolean>().apply { postValue(false) }
    val playbackState = MutableLiveData<PlaybackStateCompat>().apply { postValue(EMPTY_PLAYBACK_STATE) }
    val nowPlaying = MutableLiveData<MediaMetadataCompat>().apply { postValue(NOTHING_PLAYING) }
    val unkownError = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * These flags have no initial value; only session events set them, always to true, and nothing
     * here resets them.
     */
    val installTts = MutableLiveData<Boolean>()
    val installTtsLanguage = MutableLiveData<Boolean>()
    /**
     * Duration is the metadata duration cast to Int; progress is whole seconds.
     */
    val playbackDuration = MutableLiveData<Int>()
    val playbackProgress = MutableLiveData<Int>()

    /**
     * Null until onConnected, so sendCommand and clear do nothing before the first connection.
     */
    var mediaController: MediaControllerCompat? = null
        private set

    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    /**
     * connect() runs during construction, so the callback field declared above must already be
     * initialised, which the declaration order guarantees.
     */
    private val mediaBrowser = MediaBrowserCompat(context, serviceComponent, mediaBrowserConnectionCallback, null).apply { connect() }

    fun clear() {
        mediaController?.unregisterCallback(mediaBrowserConnectionCallback.mediaControllerCallback)
        mediaBrowserConnectionCallback.mediaControllerCallback.stopProgressTracking()
        mediaBrowser.disconnect()
        mediaController?.transportControls?.stop()
    }

    fun sendCommand(command: String, args: Bundle) {
        mediaController?.sendCommand(command, args, null)
    }

    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }
    fun unsubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.unsubscribe(parentId, callback)
    }

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
            MediaBrowserCompat.ConnectionCallback() {
        val mediaControllerCallback = MediaControllerCallback()

        override fun onConnected() {
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).also {
                it.registerCallback(mediaControllerCallback)
                // Replaying the current values fills the LiveData at once instead of waiting for
                // the next change.
                mediaControllerCallback.onMetadataChanged(it.metadata)
                mediaControllerCallback.onPlaybackStateChanged(it.playbackState)
            }

            isConnected.postValue(true)
        }

        override fun onConnectionFailed() {
            isConnected.postValue(false)
        }

        override fun onConnectionSuspended() {
            isConnected.postValue(false)
        }
    }

    private inner class MediaControllerCallback() : MediaControllerCompat.Callback() {
        private val handler = Handler(Looper.getMainLooper())
        private var lastPlaybackState: PlaybackStateCompat? = null

        fun stopProgressTracking() {
            handler.removeCallbacksAndMessages(null)
        }

        /**
         * Example: position 5000 ms, 2500 ms since the last update, speed 1.0 gives (5000 + 2500)
         * / 1000 = 7.5, which rounds to 8 seconds.
         */
        private fun trackPlaybackProgress() {
            var position = 0
            lastPlaybackState?.let {
                if(it.state == PlaybackStateCompat.STATE_PLAYING) {
                    val timeDelta = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                    val estimatedPosition = (it.position + timeDelta.toFloat() * it.playbackSpeed) / 1000
                    position = estimatedPosition.roundToInt()
                    playbackProgress.postValue(position)
                }
            }

            when {
                // The loop reschedules itself only while playing. Buffering resets progress to 0,
                // and any other state ends the loop.
                lastPlaybackState == null -> return
                lastPlaybackState?.state == PlaybackStateCompat.STATE_PLAYING -> {
                    handler.postDelayed(
                        { trackPlaybackProgress() },
                        1000L
                    )
                }
                lastPlaybackState?.state == PlaybackStateCompat.STATE_BUFFERING -> {
                    position = 0
                    playbackProgress.postValue(position)
                }
            }
        }

        override fun onSessionDestroyed() {
            // A destroyed session is reported like a suspension: isConnected becomes false.
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {

        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            // These use setValue, so the callback must be delivered on the main thread. Unknown
            // event names are ignored.
            when(event) {
                "SESSION_CHECK_TTS_INSTALLED" -> installTts.value = true
                "SESSION_ON_LANGUAGE_INSTALLATION_REQUESTED" -> installTtsLanguage.value = true
                "SESSION_PLAYER_UNKNOWN_ERROR" -> unkownError.value = true
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            lastPlaybackState = state
            if(state?.state == PlaybackStateCompat.STATE_PLAYING) {
                trackPlaybackProgress()
            }

            // A null state is replaced by EMPTY_PLAYBACK_STATE, so observers never receive null.
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
        }

        @SuppressLint("NullSafeMutableLiveData")
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Null metadata leaves the last posted duration unchanged.
            metadata?.let {
                playbackDuration.postValue(it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt())
            }
            // Metadata without a media id is replaced by NOTHING_PLAYING, so nowPlaying never
            // carries null.
            nowPlaying.postValue(
                if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) {
                    NOTHING_PLAYING
                } else {
                    metadata
                }
            )
        }
    }
}

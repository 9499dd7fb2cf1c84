/*
 * Requests and releases music audio focus for a single caller-supplied listener. A request first
 * abandons any focus held through an earlier listener. It then registers a new system listener
 * that forwards each focus change to the caller. Abandoning clears the stored listener, so a
 * second abandon makes no system call.
 */
package com.evsanor.pressreader.android.radio.service

import android.content.Context
import android.media.AudioManager

class AudioServiceUtils {

    interface AudioServiceListener {
        fun onAudioFocusChange(focusChange: Int)
    }

    /**
     * This is non-null exactly while a request made through this instance has not yet been
     * abandoned.
     */
    private var focusChangeListener: AudioManager.OnAudioFocusChangeListener? = null

    fun requestAudioFocus(context: Context, audioServiceListener: AudioServiceListener?) {
        requestAudioFocusInternal(context, audioServiceListener)
    }

    private fun requestAudioFocus(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
    }

    private fun abandonAudioFocusInternal(context: Context) {
        if (focusChangeListener != null) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocus(focusChangeListener)
        }
        focusChangeListener = null
    }

    private fun requestAudioFocusInternal(context: Context, audioServiceListener: AudioServiceListener?) {
        if (focusChangeListener != null) {
            abandonAudioFocus(context)
        }

        // A focus listener is registered even when the caller's listener is null; focus changes
        // are then dropped.
        focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            audioServiceListener?.onAudioFocusChange(focusChange)
        }
        requestAudioFocus(context)
    }

    fun abandonAudioFocus(context: Context) {
        abandonAudioFocusInternal(context)
    }
}

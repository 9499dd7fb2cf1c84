/*
 * Holds the placeholder values that RadioServiceConnection posts when there is no state or no
 * media: a STATE_NONE state at position 0 with speed 0, and metadata with zero duration.
 */
@file:JvmName("RadioServiceConnectionKt")

package com.evsanor.pressreader.android.radio.v2.service

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
        .setState(PlaybackStateCompat.STATE_NONE, 0,0f)
        .build()

val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
        .build()

package com.evsanor.pressreader.android.radio.v2.ui

import com.evsanor.pressreader.android.radio.events.ArticleChangedEvent

/**
 * What the radio's playback shows on its screen.
 */
sealed class RadioState {
    data class PlaybackState(val isPlaying: Boolean) : RadioState()
    data class Buffering(val isBuffering: Boolean) : RadioState()

    /**
     * The length of the article being played (the progress bar's end).
     */
    data class Duration(val value: Int) : RadioState()

    /**
     * Whether the time line of the playback is shown.
     */
    data class TimelineState(val isEnabled: Boolean) : RadioState()

    /**
     * The speed, in percent of the normal one.
     */
    data class PlaybackRateChanged(val value: Int) : RadioState()

    data class ArticleChanged(val event: ArticleChangedEvent) : RadioState()
}

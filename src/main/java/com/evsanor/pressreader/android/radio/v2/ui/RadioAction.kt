package com.evsanor.pressreader.android.radio.v2.ui

/**
 * What the reader asks of the radio screen.
 */
sealed class RadioAction {
    object PlayClick : RadioAction()
    object PauseClick : RadioAction()
    object PlayNextClick : RadioAction()
    object PlayPrevClick : RadioAction()
    object PlayNextSection : RadioAction()
    object PlayPrevSection : RadioAction()
    object FastForwardClick : RadioAction()
    object RewindClick : RadioAction()
    object SwitchSpeed : RadioAction()

    /**
     * To this place of the article, in milliseconds.
     */
    data class SeekTo(val seekTo: Int) : RadioAction()

    data class GoToSection(val sectionId: Int) : RadioAction()
}

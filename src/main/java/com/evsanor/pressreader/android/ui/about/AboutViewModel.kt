/*
 * Runs the About screen. It replaces the idle initial state with the configuration and app
 * version, turns URL clicks into OpenUrl effects, and watches taps on the version text. A list
 * holding at most the last three tap times decides when a quick triple tap opens debug settings.
 */
package com.evsanor.pressreader.android.ui.about

import com.evsanor.pressreader.android.base.BaseViewModel
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GeneralInfo

import javax.inject.Inject
import kotlin.math.absoluteValue

class AboutViewModel @Inject constructor(
    generalInfo: GeneralInfo,
    appConfiguration: AppConfiguration
) : BaseViewModel<AboutContract.Action, AboutContract.State, AboutContract.Effect>() {
    override fun createInitialState(): AboutContract.State = AboutContract.State.Idle
    /**
     * Tap times in milliseconds, oldest first.
     */
    private var versionClickTimer = ArrayList<Long>()

    init {
        // Runs at construction, so Idle is replaced before any action is handled.
        setState(AboutContract.State.ConfigurationState(
            appConfiguration = appConfiguration,
            version = generalInfo.appVersion
        ))
    }

    val useBlackAndWhiteLogos = appConfiguration.oemParams.useBlackAndWhiteLogosForAbout

    override fun handleAction(event: AboutContract.Action) {
        when (event) {
            is AboutContract.Action.OnUrlItemClicked -> {
                setEffect(AboutContract.Effect.OpenUrl(url = event.url))
            }
            is AboutContract.Action.OnVersionClicked -> {
                handleVersionClickEvent()
            }
        }
    }

    private fun handleVersionClickEvent() {
        // Opens debug settings once the last three clicks span at most 2 seconds per click on average.

        versionClickTimer.add(System.currentTimeMillis())

        // Keeps only the three most recent taps.
        while (versionClickTimer.size > 3) {
            versionClickTimer.removeAt(0)
        }

        if (versionClickTimer.size >= 3) {
            val first = versionClickTimer[0]
            val last = versionClickTimer[versionClickTimer.size - 1]
            // The first tap is the oldest, so first - last is negative and needs absoluteValue.
            // The span is divided by three taps, not two gaps: taps at 1000, 3000 and 7000 give
            // 6000 / 3 = 2000, which still opens debug settings.
            val averageTime = 1f * (first - last).absoluteValue / versionClickTimer.size

            if (averageTime <= 2000f) {
                // Clearing makes the next taps start a new count; otherwise one more quick tap
                // would open debug settings again.
                versionClickTimer.clear()
                setEffect(AboutContract.Effect.OpenDebugSettings)
            }
        }
    }
}

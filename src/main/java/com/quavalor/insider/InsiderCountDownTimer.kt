/*
 * Runs one countdown whose length comes from a feature flag, and calls the registered callback
 * when it ends. startTimer always discards any running countdown before building a new one, so two
 * countdowns never overlap. A negative flag value builds no countdown at all.
 */
package com.quavalor.insider

import android.os.CountDownTimer
import com.quavalor.featureflag.home.HomeFeatureFlag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsiderCountDownTimer @Inject constructor(
        private val homeFeatureFlag: HomeFeatureFlag
) {
    private var callback: OnTimerFinishedCallback? = null

    private var countDownTimer: CountDownTimer? = null

    companion object {
        private const val DURATION_IN_MILLIS = 1000L
        private const val DELAY = 1000L
    }

    fun setOnTimerFinishedCallback(callback: OnTimerFinishedCallback?) {
        this.callback = callback
    }

    /**
     * The flag value is in seconds: 3 gives 3000 ms, 0 falls back to 5000 ms, and -2 gives -2000
     * ms, which disables the timer.
     */
    private fun getMillisSecondDelay(delay: Long): Long {
        return if (delay == 0L) 5000 else (delay * DURATION_IN_MILLIS)
    }

    private fun initCountDownTimer() {
        val millisSecondDelay = getMillisSecondDelay(homeFeatureFlag.insiderHomePageTrackingDelayTime)
        if (isDisableMarketingBanner(millisSecondDelay))
            return

        countDownTimer = object : CountDownTimer(millisSecondDelay, DELAY) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The callback is read when the countdown finishes, so one set or cleared after
                // start still applies.
                callback?.onInsiderCountDownTimerFinished()
            }
        }
    }

    private fun isDisableMarketingBanner(durationInMillis: Long): Boolean = durationInMillis < 0

    fun startTimer() {
        stopTimer()
        initCountDownTimer()
        countDownTimer?.start()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    interface OnTimerFinishedCallback {
        fun onInsiderCountDownTimerFinished()
    }
}

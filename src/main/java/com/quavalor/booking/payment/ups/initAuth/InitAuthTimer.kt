package com.quavalor.booking.payment.ups.initAuth

import android.os.CountDownTimer

/**
 * Counts down the seconds a payment provider's authentication page has to answer; the listener
 * hears of it when the time runs out before stop.
 */
class InitAuthTimer(intervalSeconds: Long) {

    private var timeoutListener: TimeoutListener? = null

    private val timer = object : CountDownTimer(intervalSeconds * 1000, intervalSeconds * 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            timeoutListener?.onTimeout()
        }
    }

    fun setTimeoutListener(listener: TimeoutListener) {
        timeoutListener = listener
    }

    fun start() {
        timer.start()
    }

    fun stop() {
        timer.cancel()
    }

    interface TimeoutListener {
        fun onTimeout()
    }
}

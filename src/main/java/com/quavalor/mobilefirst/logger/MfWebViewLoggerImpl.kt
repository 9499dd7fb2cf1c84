package com.quavalor.mobilefirst.logger

import javax.inject.Inject

/**
 * Injectable with no dependencies; every method body is empty, so calls produce no output.
 */
class MfWebViewLoggerImpl @Inject constructor() : MfWebViewLogger {

    override fun debug(message: String) {
        // Plug your logger here .. somehow
    }

    override fun error(message: String) {
        // Plug your logger here .. somehow
    }

    override fun verbose(message: String) {
        // Plug your logger here .. somehow
    }

    companion object {
        const val TAG = "MfWebView"
    }
}

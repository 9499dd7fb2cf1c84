/*
 * Logging contract accepting message strings at debug, error and verbose levels.
 */
package com.quavalor.mobilefirst.logger

interface MfWebViewLogger {
    fun debug(message: String)
    fun error(message: String)
    fun verbose(message: String)
}

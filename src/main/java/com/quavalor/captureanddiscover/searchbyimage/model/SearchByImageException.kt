/*
 * Wraps a message string in an exception, and its companion holds two fixed code strings that
 * callers can pass as that message.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

class SearchByImageException(val messages: String) : Exception(messages) {
    companion object {
        const val UN_DETECT_CITY_ERROR_MESSAGE = "UN_DETECT_CITY_ERROR_MESSAGE"
        const val UN_SAFE_SEARCH_ERROR_MESSAGE = "UN_SAFE_SEARCH_ERROR_MESSAGE"
    }
}

package com.quavalor.baseui.apihost

/**
 * The host the API calls go to (the business-continuity host when that is switched on).
 */
interface ApiHostProvider {
    fun getApiHostName(): String
}

package com.quavalor.baseui.apihost

/**
 * The base URL of the airline's API that the app talks to now.
 */
interface ApiHostProvider {
    fun getApiHostName(): String
}

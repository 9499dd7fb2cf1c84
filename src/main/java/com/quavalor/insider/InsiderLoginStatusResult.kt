/*
 * Closed set of login-check outcomes; only a login carries data, the membership number hash.
 */
package com.quavalor.insider

sealed class InsiderLoginStatusResult {
    class InsiderLoginEvent(val memberShipNumberHash: String) : InsiderLoginStatusResult()
    data object InsiderLogoutEvent : InsiderLoginStatusResult()
    data object NoAction : InsiderLoginStatusResult()
}

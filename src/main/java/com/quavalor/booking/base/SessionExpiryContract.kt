/*
 * Pairs the view callbacks a session-expiry screen must handle with the two presenter actions its
 * dialog buttons trigger.
 */
package com.quavalor.booking.base

class SessionExpiryContract {
    interface View {
        fun showFingerprintPrompt()
        fun showLoginExpired()
        fun onGuestContinued()
    }

    interface Presenter {
        fun continueAsGuest()
        fun loginWithKrisFlyer()
    }
}

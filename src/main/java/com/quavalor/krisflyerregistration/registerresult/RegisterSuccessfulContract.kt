/*
 * Defines a view with no methods and a presenter for the success screens.
 */
package com.quavalor.krisflyerregistration.registerresult

class RegisterSuccessfulContract {
    interface View

    interface Presenter {
        fun clearRegisterCache()
        fun logFirebaseEvent(isBookingFlow: Boolean)
    }
}

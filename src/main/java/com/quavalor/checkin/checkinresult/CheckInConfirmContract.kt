/*
 * Declares the view and presenter callbacks for the check-in confirmation failure screen. The
 * presenter starts reloads, and the view shows spinners, errors or a successful finish.
 */
package com.quavalor.checkin.checkinresult

class CheckInConfirmContract {
    interface CheckInConfirmView {
        fun finishWithSuccess()

        fun showGenericError()

        fun showErrorDialog(title: String?, message: String?)

        fun showLoadingSpinner()

        fun hideLoadingSpinner()
    }

    interface CheckInConfirmPresenter {
        fun attachView(view: CheckInConfirmView)

        fun updateCheckInSession()

        fun handleBackPress()
    }
}

/*
 * Declares the view operations the PIN login presenter calls on its screen.
 */
package com.quavalor.krisflyer.ui.login.pinlogin

class PinLoginContract {
    interface PinLoginView {
        fun showLogoutDialog()
        fun lockOrientation()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun closeScreen()
    }
}

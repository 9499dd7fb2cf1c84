/*
 * Declares the view callbacks the profile presenter drives: loading spinner, logout confirmation,
 * finishing, personal-details navigation and opening a web page.
 */
package com.quavalor.krisflyerdashboard.pageview.profile

import java.util.ArrayList

class ProfileContract {
    interface ProfileView {
        fun showConfirmationDialog()
        fun finish()
        fun hideLoadingSpinner()
        fun showLoadingSpinner()
        fun navigateToPersonalDetails()
        fun openWebView(title: String, link: String, queryParams: ArrayList<String>)
    }
}

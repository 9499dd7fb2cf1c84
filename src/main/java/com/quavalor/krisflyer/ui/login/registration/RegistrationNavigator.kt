/*
 * Lets registration step fragments ask their host to open a later step.
 */
package com.quavalor.krisflyer.ui.login.registration

interface RegistrationNavigator {
    fun showParentInfo()
    fun showLoginDetails()
    fun showNewsAndPromo()
}

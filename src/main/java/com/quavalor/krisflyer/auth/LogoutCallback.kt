package com.quavalor.krisflyer.auth

/**
 * Callback for tasks that must be executed upon logging out.
 */
interface LogoutCallback {

    /**
     * Called when a logout is started.
     */
    fun onLogout()
}

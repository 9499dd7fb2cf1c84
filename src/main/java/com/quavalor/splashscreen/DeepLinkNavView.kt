package com.quavalor.splashscreen

/**
 * The web-link trampoline: once the link is read, the app starts again from the splash screen.
 */
interface DeepLinkNavView {
    fun navigateToSplashScreen()
}

package com.quavalor.krisflyer.authentication

/**
 * The token as a screen needs to know it: signed in, never signed in (or signed out), or signed in
 * once with a session that can no longer be refreshed.
 */
sealed class AuthTokenResult {
    object Authenticated : AuthTokenResult()
    object LoggedOut : AuthTokenResult()
    object TokenExpired : AuthTokenResult()
}

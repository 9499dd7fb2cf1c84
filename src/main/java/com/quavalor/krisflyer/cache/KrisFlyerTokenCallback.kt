/*
 * Receives the subscription's Disposable and each token-validity value from LoginAvatarObserver.
 */
package com.quavalor.krisflyer.cache

import io.reactivex.disposables.Disposable

interface KrisFlyerTokenCallback {
    fun setDisposable(disposable: Disposable)

    fun updateLoginAvatar(isTokenValid: Boolean)
}

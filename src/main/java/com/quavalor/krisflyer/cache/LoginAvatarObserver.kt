/*
 * Forwards Boolean items from an RxJava stream to a KrisFlyerTokenCallback and hands the callback
 * the subscription's Disposable.
 */
package com.quavalor.krisflyer.cache

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoginAvatarObserver : Observer<Any> {

    private var tokenCallback: KrisFlyerTokenCallback? = null

    /**
     * setCallback must run before subscribing; otherwise the callback is still null here and the
     * Disposable is dropped.
     */
    override fun onSubscribe(disposable: Disposable) {
        tokenCallback?.setDisposable(disposable)
    }

    /**
     * Each item must be a Boolean, or the cast throws ClassCastException.
     */
    override fun onNext(isAccessTokenValid: Any) {
        onTokenValidityChanged(isAccessTokenValid as Boolean)
    }

    fun onTokenValidityChanged(kfTokenResult: Boolean) {
        tokenCallback?.updateLoginAvatar(kfTokenResult)
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

    fun setCallback(krisflyerTokenCallback: KrisFlyerTokenCallback) {
        tokenCallback = krisflyerTokenCallback
    }
}

/*
 * Process-wide stream that announces whether the access token is valid.
 */
package com.quavalor.base.login

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

@Singleton
class TokenSubject {

    companion object {

        /**
         * It lives in the companion object, so all TokenSubject instances share one subject; being
         * a PublishSubject, it replays nothing to late subscribers.
         */
        var isAccessTokenValid: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    }
}

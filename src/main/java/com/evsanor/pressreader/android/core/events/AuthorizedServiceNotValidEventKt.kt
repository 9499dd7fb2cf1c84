/*
 * Exposes the RxBus stream of AuthorizedServiceNotValidEvent. Consecutive repeats are dropped,
 * then on an io thread the service is deauthorized and authorization is rerun, and the service is
 * emitted on the main thread.
 */
@file:JvmName("AuthorizedServiceNotValidEventKt")

package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun authorizedServiceNotValidObservable(): Flowable<Service> {
    return RxBus.getDefault()
        .observerFor<AuthorizedServiceNotValidEvent>(AuthorizedServiceNotValidEvent::class.java)
        .distinctUntilChanged()
        .observeOn(Schedulers.io())
        .map {
            // Deauthorizes before authorizing, once per distinct event.
            ServiceLocator.getInstance().deviceAuthorizationManager.apply {
                deauthorize(it.service, false)
                authorize()
            }

            it.service
        }
        .observeOn(AndroidSchedulers.mainThread())
}

/*
 * Turns invalid-service events from the default bus into a stream that deauthorizes the service,
 * re-authorizes on an io thread, and emits the service on the main thread.
 */
@file:JvmName("UnauthorizedServiceNotValidEventKt")

package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Back-to-back events with the same activation number are skipped, because distinctUntilChanged
 * uses the event's equals.
 */
fun unauthorizedServiceNotValidObservable(): Flowable<Service> =
    RxBus.getDefault().observerFor(UnauthorizedServiceNotValidEvent::class.java)
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .map { event: UnauthorizedServiceNotValidEvent ->
                ServiceLocator.getInstance().deviceAuthorizationManager.deauthorize(event.service, false)
                ServiceLocator.getInstance().deviceAuthorizationManager.authorize()
                event.service
            }
            .observeOn(AndroidSchedulers.mainThread())

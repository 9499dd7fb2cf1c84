/*
 * Base presenter that collects subscriptions in one CompositeDisposable; unsubscribe clears it,
 * which disposes them but leaves the container usable for later additions.
 */
package com.evsanor.pressreader.android.view.presenter

import io.reactivex.disposables.CompositeDisposable

open class SubscribablePresenter protected constructor() : ISubscribablePresenter {
    protected var compositeDisposable = CompositeDisposable()

    override fun unsubscribe() {
        compositeDisposable.clear()
    }
}

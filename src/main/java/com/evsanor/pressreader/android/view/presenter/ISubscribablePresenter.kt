package com.evsanor.pressreader.android.view.presenter

/**
 * A presenter whose subscriptions end with its screen.
 */
interface ISubscribablePresenter {
    fun unsubscribe()
}

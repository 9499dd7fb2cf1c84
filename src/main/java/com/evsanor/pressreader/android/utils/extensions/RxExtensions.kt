package com.evsanor.pressreader.android.utils.extensions

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Runs the source for its side effects; a failure is only logged.
 */
fun Completable.subscribeEmpty(): Disposable = subscribe({}, { Timber.e(it) })

fun <T> Single<T>.subscribeEmpty(): Disposable = subscribe({}, { Timber.e(it) })

fun <T> Maybe<T>.subscribeEmpty(): Disposable = subscribe({}, { Timber.e(it) })

fun <T> Observable<T>.subscribeEmpty(): Disposable = subscribe({}, { Timber.e(it) })

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

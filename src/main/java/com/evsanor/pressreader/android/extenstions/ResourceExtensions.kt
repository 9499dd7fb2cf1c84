package com.evsanor.pressreader.android.extenstions

import android.content.Context
import com.evsanor.pressreader.android.core.ResourcesManager
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.isLoading
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException

/**
 * A failure as an error state. Connection failures may be tried again; the others may not.
 */
fun <T> Throwable.toError(context: Context): Resource<T> =
    Resource.Error(localizedMessage ?: javaClass.simpleName, this is IOException)

fun <T> Throwable.toError(resourcesManager: ResourcesManager): Resource<T> = toError(resourcesManager.context)

/**
 * Calls back once, with the first value that is neither loading nor unset.
 */
fun <T> BehaviorSubject<Resource<T>>.runOnLoadedOrError(
    subscriptions: CompositeDisposable,
    callback: (Resource<T>) -> Unit
) {
    subscriptions.add(
        filter { !it.isLoading() && it !is Resource.Uninitialized }
            .take(1)
            .subscribe { callback(it) }
    )
}

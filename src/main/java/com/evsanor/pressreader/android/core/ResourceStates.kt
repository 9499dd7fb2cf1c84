package com.evsanor.pressreader.android.core

/**
 * The state checks of [Resource] as plain functions, for callers that combine two resources.
 */
fun isLoading(resource: Resource<*>?): Boolean = resource is Resource.Loading

fun isLoaded(resource: Resource<*>?): Boolean = resource is Resource.Loaded

fun isError(resource: Resource<*>?): Boolean = resource is Resource.Error

fun isNotLoadedAndNotLoading(resource: Resource<*>?): Boolean =
    resource !is Resource.Loaded && resource !is Resource.Loading

/**
 * The message of the first of the two that failed.
 */
fun getErrorMessage(first: Resource<*>?, second: Resource<*>?): String =
    (first as? Resource.Error)?.message ?: (second as? Resource.Error)?.message ?: ""

/**
 * A retry makes sense only if every failed one allows it.
 */
fun getErrorTryAgain(first: Resource<*>?, second: Resource<*>?): Boolean =
    listOfNotNull(first as? Resource.Error, second as? Resource.Error).all { it.canTryAgain }

/**
 * Both values as a pair once both are loaded; otherwise the state that holds the pair back.
 */
fun <A, B> merge(first: Resource<A>?, second: Resource<B>?): Resource<Pair<A, B>> = when {
    isError(first) || isError(second) -> Resource.Error(getErrorMessage(first, second), getErrorTryAgain(first, second))
    isLoading(first) || isLoading(second) -> Resource.Loading()
    first is Resource.Loaded && second is Resource.Loaded -> Resource.Loaded(first.data to second.data)
    else -> Resource.Uninitialized()
}

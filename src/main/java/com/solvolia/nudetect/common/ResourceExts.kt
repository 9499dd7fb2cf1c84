/*
 * Chainable helpers for the three-state Resource. map and mapError rewrite only their matching
 * case and pass the others through. mapEmptyToError turns Empty into a Failure. Each on* call runs
 * a side effect for one case and then returns the same receiver.
 */
@file:OptIn(ExperimentalContracts::class)

package com.solvolia.nudetect.common

import com.solvolia.nudetect.common.model.Resource
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Failure keeps its exception and Empty becomes a new Empty, because both must change type from T
 * to S; transform runs only on Success.
 */
internal fun <T, S> Resource<T>.map(transform: (T) -> S): Resource<S> {
    return when (this) {
        is Resource.Success -> Resource.ofSuccess(transform(this.data))
        is Resource.Failure -> Resource.ofFailure(this.exception)
        is Resource.Empty-> Resource.ofEmpty()
    }
}

internal inline fun <T> Resource<T>.mapError(block: (Exception) -> Exception): Resource<T> {
    return when (this) {
        is Resource.Success -> this
        is Resource.Failure -> Resource.ofFailure(block(exception))
        is Resource.Empty -> this
    }
}

internal inline fun <T> Resource<T>.mapEmptyToError(block: () -> Exception): Resource<T> {
    return when (this) {
        is Resource.Success -> this
        is Resource.Failure -> this
        is Resource.Empty -> Resource.ofFailure(block())
    }
}

internal inline fun <T> Resource<T>.onFailure(block: (Exception) -> Unit): Resource<T> {
    // The contract tells the compiler block runs in place at most once, which the single if below
    // satisfies.
    contract {
        callsInPlace(block, InvocationKind.AT_MOST_ONCE)
    }
    if (this is Resource.Failure) block(exception)
    return this
}

internal inline fun <T> Resource<T>.onSuccess(block: (T) -> Unit): Resource<T> {
    contract {
        callsInPlace(block, InvocationKind.AT_MOST_ONCE)
    }
    if (this is Resource.Success) block(this.data)
    return this
}

internal inline fun <T> Resource<T>.onEmpty(block: () -> Unit): Resource<T> {
    contract {
        callsInPlace(block, InvocationKind.AT_MOST_ONCE)
    }
    if (this is Resource.Empty) block()
    return this
}

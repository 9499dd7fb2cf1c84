/*
 * Extensions launch a new coroutine that collects the flow, on a given scope or an owner's
 * lifecycleScope, and return without suspending. Each uses collectLatest, so a newer value cancels
 * an action still running for the previous one.
 */
package com.evsanor.pressreader.android.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

inline fun <T> Flow<T>.collect(scope: CoroutineScope, crossinline action: suspend (T) -> Unit) {
    scope.launch {
        collectLatest { value ->
            action(value)
        }
    }
}

/**
 * This collection stops when the owner's lifecycleScope is cancelled, which happens when its
 * lifecycle is destroyed.
 */
inline fun <T> Flow<T>.collect(owner: LifecycleOwner, crossinline action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        collectLatest { value ->
            action(value)
        }
    }
}

// Handles the first collected value, then cancels the launched coroutine.
inline fun <T> Flow<T>.collectOnce(scope: CoroutineScope, crossinline action: suspend (T) -> Unit) {
    scope.launch {
        collectLatest { value ->
            action(value)
            // This is reached only if action finishes before another value arrives; otherwise
            // collectLatest cancels that action and handles the next value instead.
            cancel("collectOnce")
        }
    }
}

// Handles the first collected value, then cancels the launched coroutine.
inline fun <T> Flow<T>.collectOnce(owner: LifecycleOwner, crossinline action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        collectLatest { value ->
            action(value)
            cancel("collectOnce")
        }
    }
}

/*
 * Lets a class expose one coroutine scope, with its context taken from that scope unless
 * overridden.
 */
package com.solvolia.nudetect.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface CoroutineScopeProvider {
    val scope: CoroutineScope
    val context: CoroutineContext
        get() = scope.coroutineContext
}

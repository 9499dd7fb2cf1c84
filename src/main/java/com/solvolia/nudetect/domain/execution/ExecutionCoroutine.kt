/*
 * Provides the CoroutineDispatcher on which callers run background work.
 */
package com.solvolia.nudetect.domain.execution

import kotlinx.coroutines.CoroutineDispatcher

interface ExecutionCoroutine {
    val backgroundDispatcher: CoroutineDispatcher
}

/*
 * Supplies the main and default coroutine dispatchers as overridable interface defaults, so an
 * implementation can replace either.
 */
package com.solvolia.nudetect

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the coroutine dispatchers.
 */
interface DispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun default(): CoroutineDispatcher = Dispatchers.Default
}

/*
 * Two string constants usable as @Named qualifier keys.
 */
package com.solvolia.nudetect.di.dagger

object NamedKeys {
    const val TASK_COROUTINE = "task_coroutine"
    const val LOCATION_COROUTINE = "location_coroutine"
}

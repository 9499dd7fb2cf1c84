/*
 * Carries a result value of type T as a successful ActionState.
 */
package com.evsanor.pressreader.android.core

data class Success<out T>(val data: T) : ActionState()

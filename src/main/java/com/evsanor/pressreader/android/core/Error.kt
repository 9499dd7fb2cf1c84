/*
 * An action state carrying an error payload of any type.
 */
package com.evsanor.pressreader.android.core

data class Error<T>(val error: T): ActionState()

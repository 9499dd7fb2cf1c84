/*
 * A labelled action with an optional callback to run.
 */
package com.evsanor.pressreader.android.core

data class ErrorAction(val name: String, val callback: Runnable?)

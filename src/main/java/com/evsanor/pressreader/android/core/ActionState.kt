/*
 * Sealed root for action results; Error is one subclass.
 */
package com.evsanor.pressreader.android.core

sealed class ActionState

/*
 * Outcome of a registration attempt, carrying no detail beyond Success or Failure.
 */
package com.quavalor.customflightnotification

sealed class LiveActivityRegisterResult {
    data object Success : LiveActivityRegisterResult()

    data object Failure : LiveActivityRegisterResult()
}

/*
 * Outcome of a check-in step: Success carries nothing, and Failure carries the error.
 */
package com.quavalor.checkin

sealed class CheckInResult {
    class Success : CheckInResult()
    class Failure(val throwable: Throwable) : CheckInResult()
}

/*
 * Turns any error from loading segments into a Failure holding that error, and the shared instance
 * is used as an onErrorReturn function.
 */
package com.quavalor.checkin

import io.reactivex.functions.Function

internal class SegmentErrorMapper : Function<Throwable, CheckInResult.Failure> {
    override fun apply(throwable: Throwable): CheckInResult.Failure = toFailure(throwable)

    fun toFailure(throwable: Throwable): CheckInResult.Failure = CheckInResult.Failure(throwable)

    companion object {
        @JvmField
        val instance = SegmentErrorMapper()
    }
}

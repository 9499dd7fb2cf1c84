/*
 * Turns any error from the segment refetch after saving visas into a Failure holding that error,
 * through the shared instance.
 */
package com.quavalor.checkin

import io.reactivex.functions.Function

internal class VisaSegmentErrorMapper : Function<Throwable, CheckInResult.Failure> {
    override fun apply(throwable: Throwable): CheckInResult.Failure = toFailure(throwable)

    fun toFailure(throwable: Throwable): CheckInResult.Failure = CheckInResult.Failure(throwable)

    companion object {
        @JvmField
        val instance = VisaSegmentErrorMapper()
    }
}

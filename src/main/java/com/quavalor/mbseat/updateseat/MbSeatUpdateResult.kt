/*
 * Names the three outcomes of a seat update; each carries the same kind of seat update data.
 */
package com.quavalor.mbseat.updateseat

sealed class MbSeatUpdateResult {

    data class Success(val mbSeatUpdateData: MbSeatUpdateData) : MbSeatUpdateResult()

    data class SessionTimeOutFailure(val mbSeatUpdateData: MbSeatUpdateData) : MbSeatUpdateResult()

    data class GenericFailure(val mbSeatUpdateData: MbSeatUpdateData) : MbSeatUpdateResult()
}

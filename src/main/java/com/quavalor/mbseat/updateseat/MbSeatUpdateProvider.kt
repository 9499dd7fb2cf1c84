/*
 * Turns the seat selection cached for the session into one update-seat call and reduces every
 * outcome to an MbSeatUpdateResult. A response whose mapped segments report any failure becomes
 * GenericFailure, and otherwise Success. Errors from the call or the response mapping are caught
 * and become SessionTimeOutFailure or GenericFailure, built from the same request.
 */
package com.quavalor.mbseat.updateseat

import com.quavalor.msl.mbseat.MbSeatService
import com.quavalor.msl.mbseat.UpdateSeatRequest
import com.quavalor.network.MslException
import io.reactivex.Observable
import javax.inject.Inject

class MbSeatUpdateProvider @Inject constructor(
    private val mbSeatService: MbSeatService,
    private val mbSeatUpdateRequestFactory: MbSeatUpdateRequestFactory,
    private val mbSeatUpdateModelMapper: MbSeatUpdateModelMapper,
    private val mbSeatUpdateResponseValidator: MbSeatUpdateResponseValidator,
    private val mbSeatUpdateGenericFailureModelMapper: MbSeatUpdateGenericFailureModelMapper
) {

    fun updateSeat(): Observable<MbSeatUpdateResult> {
        // Built before the call is made, so a missing selection throws here and is not caught; the
        // same request also feeds the error branch below.
        val updateSeatRequest = mbSeatUpdateRequestFactory.generateRequest()

        return mbSeatService.updateSeat(updateSeatRequest)
            .map { response ->
                val mbSeatUpdateData = mbSeatUpdateModelMapper.mapFrom(response)
                if (mbSeatUpdateResponseValidator.shouldShowError(mbSeatUpdateData.segments)) {
                    MbSeatUpdateResult.GenericFailure(mbSeatUpdateData)
                } else {
                    MbSeatUpdateResult.Success(mbSeatUpdateData)
                }
            }
            .onErrorReturn {
                val mbSeatUpdateData = mbSeatUpdateGenericFailureModelMapper.mapFrom(updateSeatRequest)
                // Only an MslException with exactly this code counts as a timeout; every other
                // error falls to GenericFailure.
                if (it is MslException && "SESSION_TIMEOUT_FAILURE" == it.exceptionModel.getCode()) {
                    MbSeatUpdateResult.SessionTimeOutFailure(mbSeatUpdateData)
                } else {
                    MbSeatUpdateResult.GenericFailure(mbSeatUpdateData)
                }
            }
    }
}

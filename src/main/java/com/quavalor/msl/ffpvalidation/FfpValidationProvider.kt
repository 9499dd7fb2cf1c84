package com.quavalor.msl.ffpvalidation

import com.quavalor.network.MslException
import io.reactivex.Observable
import javax.inject.Inject

class FfpValidationProvider @Inject constructor(
        private val ffpValidationService: FfpValidationService,
        private val ffpValidationRequestFactory: FfpValidationRequestFactory
) {

    /**
     * Only these two server codes get their own result. Any other code, including an unknown one,
     * becomes GenericFailure.
     */
    private fun handleError(mslException: MslException): FfpValidateResult {
        return when (mslException.exceptionModel.getCode()) {
            "KF_NAME_MISMATCH_FAILURE" -> FfpValidateResult.NameMismatchFailure
            "N0140" -> FfpValidateResult.KFNotFoundFailure
            else -> FfpValidateResult.GenericFailure
        }
    }

    private fun success(): FfpValidateResult = FfpValidateResult.Success

    /**
     * The response body is never read: any emitted response counts as Success. onErrorReturn turns
     * every error into a result, so the stream never ends in an error. Errors that are not
     * MslException become GenericFailure.
     */
    fun validateFfp(lastName: String, firstName: String?, kfNumber: String): Observable<FfpValidateResult> {
        return ffpValidationService.ffpValidation(ffpValidationRequestFactory.getRequest(lastName, firstName, kfNumber)).map { success() }
                .onErrorReturn { error -> if (error is MslException) handleError(error) else FfpValidateResult.GenericFailure }
    }

    /**
     * Same mapping as validateFfp; only the endpoint version differs.
     */
    fun validateFfpV2(lastName: String, firstName: String?, kfNumber: String): Observable<FfpValidateResult> {
        return ffpValidationService.ffpValidationV2(ffpValidationRequestFactory.getRequest(lastName, firstName, kfNumber)).map { success() }
                .onErrorReturn { error -> if (error is MslException) handleError(error) else FfpValidateResult.GenericFailure }
    }
}

package com.quavalor.msl.ffpvalidation

import com.google.gson.Gson
import com.quavalor.network.MslException
import com.quavalor.network.MslExceptionModel
import io.reactivex.Observable
import retrofit2.Response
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
     * The call answers with no body, so the app's call adapter hands on an error answer as a
     * response: a successful one is Success, an error answer whose body is the API's error model
     * is read as that MslException, any other a GenericFailure.
     */
    private fun toResult(response: Response<Void>): FfpValidateResult {
        if (response.isSuccessful) return success()
        val model = try {
            response.errorBody()?.string()?.let { Gson().fromJson(it, MslExceptionModel::class.java) }
        } catch (e: Exception) {
            null
        }
        return if (model != null) handleError(MslException(model)) else FfpValidateResult.GenericFailure
    }

    /**
     * onErrorReturn turns every error into a result, so the stream never ends in an error. Errors
     * that are not MslException become GenericFailure.
     */
    fun validateFfp(lastName: String, firstName: String?, kfNumber: String): Observable<FfpValidateResult> {
        return ffpValidationService.ffpValidation(ffpValidationRequestFactory.getRequest(lastName, firstName, kfNumber)).map { toResult(it) }
                .onErrorReturn { error -> if (error is MslException) handleError(error) else FfpValidateResult.GenericFailure }
    }

    /**
     * Same mapping as validateFfp; only the endpoint version differs.
     */
    fun validateFfpV2(lastName: String, firstName: String?, kfNumber: String): Observable<FfpValidateResult> {
        return ffpValidationService.ffpValidationV2(ffpValidationRequestFactory.getRequest(lastName, firstName, kfNumber)).map { toResult(it) }
                .onErrorReturn { error -> if (error is MslException) handleError(error) else FfpValidateResult.GenericFailure }
    }
}

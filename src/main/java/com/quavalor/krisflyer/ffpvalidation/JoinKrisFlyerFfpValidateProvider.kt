package com.quavalor.krisflyer.ffpvalidation

import com.quavalor.msl.ffpvalidation.FfpValidateResult
import com.quavalor.msl.ffpvalidation.FfpValidationProvider
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Checks the parent's membership number and name for the registration of a child: a name that
 * does not match is Mismatch, a number the programme does not know is InvalidInput.
 */
class JoinKrisFlyerFfpValidateProvider @Inject constructor(private val ffpValidationProvider: FfpValidationProvider) {

    fun validateParentInfo(lastName: String, firstName: String, kfNumber: String, hasNoFirstName: Boolean): Observable<FfpValidationResult> =
            ffpValidationProvider.validateFfpV2(lastName, if (hasNoFirstName) null else firstName, kfNumber)
                    .map {
                        when (it) {
                            FfpValidateResult.Success -> FfpValidationResult.Success
                            FfpValidateResult.NameMismatchFailure -> FfpValidationResult.Mismatch
                            FfpValidateResult.KFNotFoundFailure -> FfpValidationResult.InvalidInput
                            FfpValidateResult.GenericFailure -> FfpValidationResult.GenericError
                        }
                    }
}

/*
 * Closed set of validation outcomes; every case is a stateless singleton object.
 */
package com.quavalor.msl.ffpvalidation

sealed class FfpValidateResult {
    object Success : FfpValidateResult()
    object NameMismatchFailure : FfpValidateResult()
    object KFNotFoundFailure : FfpValidateResult()
    object GenericFailure : FfpValidateResult()
}

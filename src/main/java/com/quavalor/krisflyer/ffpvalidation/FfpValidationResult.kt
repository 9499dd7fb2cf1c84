package com.quavalor.krisflyer.ffpvalidation

/**
 * Outcome of checking a parent's or guardian's membership number against the name given.
 */
sealed class FfpValidationResult {
    object Success : FfpValidationResult()
    object Mismatch : FfpValidationResult()
    object InvalidInput : FfpValidationResult()
    object GenericError : FfpValidationResult()
}

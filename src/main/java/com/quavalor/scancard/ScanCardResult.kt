/*
 * Outcome of a scan: extracted fields, each possibly null, or a failure.
 */
package com.quavalor.scancard

sealed class ScanCardResult {

    data class Success(
        val name: String?,
        val cardNumber: String?,
        val cardExpiryDate: String?,
    ) : ScanCardResult()

    data class Failure(val error: String?) : ScanCardResult()
}

/*
 * Maps a BlinkCard result to a ScanCardResult. The card number is stripped to digits, and the
 * owner passes through unchanged. The expiry is kept only if exactly four digits remain after
 * stripping, and a null input gives Failure(null).
 */
package com.quavalor.scancard

import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer
import javax.inject.Inject

class ScanCardResultMapper @Inject constructor() {
    private fun removeNonDigitCharacters(numberString: String): String {
        // Strips everything but digits, e.g. "1234 5678" becomes "12345678".
        return numberString.trim().replace("[^0-9]".toRegex(), "")
    }

    fun convert(response: BlinkCardRecognizer.Result?): ScanCardResult {
        return response?.let {
            val sanitizedCardNumber = removeNonDigitCharacters(it.cardNumber)
            // "12/25" strips to "1225" and becomes "12/25", while "12/2025" leaves six digits and
            // yields null.
            val year = it.expiryDate.stringResult?.let { expiryDate ->
                removeNonDigitCharacters(expiryDate).let { sanitizedExpiry ->
                    if (sanitizedExpiry.isNotEmpty() && sanitizedExpiry.length == 4) {
                        val sb = StringBuilder(sanitizedExpiry)
                        sb.insert(2, '/')
                        sb.toString()
                    } else null
                }
            }
            ScanCardResult.Success(
                it.owner, sanitizedCardNumber,
                year
            )
        } ?: ScanCardResult.Failure(null)
    }
}

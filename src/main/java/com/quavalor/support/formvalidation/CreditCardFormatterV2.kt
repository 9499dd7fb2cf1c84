/*
 * Formats a typed card number into space-separated digit groups. The input is first checked to
 * hold only digits and spaces. getCardType then picks the first card pattern whose regexes or
 * numeric prefixes match the number. format removes existing spaces, cuts the digits to the
 * pattern's last listed length and writes them out block by block.
 */
package com.quavalor.support.formvalidation

import com.quavalor.support.formvalidation.creditcard.v2.CreditCardPatternV2
import javax.inject.Inject

class CreditCardFormatterV2 @Inject constructor() {

    companion object {
        private const val SEPARATOR = " "
    }

    fun formatCardNumber(cardNumber: String): String {
        // Input with any other character, for example "4111-1111", is returned unchanged. An empty
        // string passes the check.
        if (!Regex("^[0-9 ]*$").matches(cardNumber)) return cardNumber
        val cardType: CreditCardPatternV2 = getCardType(cardNumber)
        return format(cardType, cardNumber)
    }

    private fun format(type: CreditCardPatternV2, inputCardNumber: String): String {
        val formatArray: IntArray = type.block
        // Existing spaces are removed first, so text that is already formatted is regrouped from
        // scratch.
        val tCardNumber: String = inputCardNumber.replace(SEPARATOR, "")
        val finalNumberString: StringBuilder = StringBuilder()
        val cardNumber: String = getCardNumber(tCardNumber, type.lengths)
        val chars: CharArray = cardNumber.toCharArray()
        var backupOffset: Int = 0
        // With blocks [4, 4, 4, 4], "41111111" becomes "4111 1111 " followed by two more spaces,
        // and the trim at the end reduces it to "4111 1111".
        formatArray.forEach { value ->
            for (currentPosition: Int in 0 until value) {
                if (backupOffset < cardNumber.length) {
                    finalNumberString.append(chars[backupOffset])
                }
                // The offset keeps counting past the last digit, so later blocks add only their
                // separator.
                backupOffset++
            }
            finalNumberString.append(SEPARATOR)
        }

        // This strips the trailing separators left by empty or final blocks.
        return finalNumberString.toString().trim { it <= ' ' }
    }

    private fun getCardNumber(cardNumber: String, lengthList: List<Int>): String {
        // The last entry of lengths is treated as the maximum length. An empty list throws here.
        val numberLength: Int = lengthList[lengthList.size - 1]
        return if (cardNumber.length >= numberLength) cardNumber.substring(0, numberLength) else cardNumber
    }

    private fun getCardType(cardNumber: String): CreditCardPatternV2 {
        val tCardNumber: String = cardNumber.replace(SEPARATOR, "").trim { it <= ' ' }

        // Types are tried in this order, and the first match wins, so a number matching several
        // types gets the earliest one.
        return when {
            isRegexMatched(tCardNumber, CreditCardPatternV2.VISA.regexps) || isStartWith(tCardNumber, CreditCardPatternV2.VISA.startWiths) -> CreditCardPatternV2.VISA
            isRegexMatched(tCardNumber, CreditCardPatternV2.MASTER_CARD.regexps) || isStartWith(tCardNumber, CreditCardPatternV2.MASTER_CARD.startWiths) -> CreditCardPatternV2.MASTER_CARD
            isRegexMatched(tCardNumber, CreditCardPatternV2.DINERS_AND_DISCOVER_CARD.regexps) || isStartWith(tCardNumber, CreditCardPatternV2.DINERS_AND_DISCOVER_CARD.startWiths) -> CreditCardPatternV2.DINERS_AND_DISCOVER_CARD
            isRegexMatched(tCardNumber, CreditCardPatternV2.JAPANESE_CARD.regexps) || isStartWith(tCardNumber, CreditCardPatternV2.JAPANESE_CARD.startWiths) -> CreditCardPatternV2.JAPANESE_CARD
            isRegexMatched(tCardNumber, CreditCardPatternV2.AMEX_CARD.regexps) || isStartWith(tCardNumber, CreditCardPatternV2.AMEX_CARD.startWiths) -> CreditCardPatternV2.AMEX_CARD
            else -> CreditCardPatternV2.INVALID_CARD
        }
    }

    private fun isRegexMatched(cardNumber: String, regexps: Array<String>): Boolean {
        for (regex: String in regexps) {
            // The whole string must match the regex, not just part of it. Each regex is compiled
            // anew on every call.
            if (Regex(regex).matches(cardNumber)) {
                return true
            }
        }

        return false
    }

    private fun isStartWith(cardNumber: String, startWithList: List<Int>): Boolean {
        for (tStartWith: Int in startWithList) {
            // Prefixes are compared as decimal text, so 34 matches "3412" but not "3".
            if (cardNumber.startsWith("$tStartWith")) {
                return true
            }
        }

        return false
    }
}

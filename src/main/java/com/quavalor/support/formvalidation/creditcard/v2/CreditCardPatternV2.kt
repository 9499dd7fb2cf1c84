/*
 * Enumerates card brands, each with a brand code, comma-separated prefix and length specs where
 * "a-b" means an inclusive range, match regexes and digit-group sizes. The lengths and startWiths
 * getters parse those specs into integer lists on first access, through trimTrailingEmpty and then
 * addValues, and cache the result per constant. INVALID_CARD has an empty code and prefix, so its
 * startWiths list is empty.
 */
package com.quavalor.support.formvalidation.creditcard.v2

import com.quavalor.support.formvalidation.creditcard.BaseCreditCardPattern

enum class CreditCardPatternV2(override val cardType: String, override val startWith: String, override val length: String, override val regexps: Array<String>, override val block: IntArray) : BaseCreditCardPattern {

    VISA(
            cardType = "VI",
            startWith = "4",
            length = "13,16,19",
            regexps = arrayOf("^4\\d{12,15}"),
            block = intArrayOf(4, 4, 4, 4)),

    MASTER_CARD(
            cardType = "MC",
            startWith = "51,52,53,54,55,222100-272099",
            length = "16",
            regexps = arrayOf(
                    "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}\$",
                    "^(?:222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)",
                    "^(?:5[1-5])"),
            block = intArrayOf(4, 4, 4, 4)),

    DINERS_AND_DISCOVER_CARD(
            cardType = "DC",
            startWith = "300-305,309,36,38,39,6011,64,65",
            length = "14,16",
            regexps = arrayOf(
                    "(?:^3(?:0([0-5]|9)|[689]\\d?)\\d{0,11})|(?:^6(?:011|4[0-9]{1,2}|5[0-9]{1,2})[0-9]{0,12})",
                    "(?:^30[0-5]\\d{0,11}\$)|(?:^6(?:011|5))"),
            block = intArrayOf(4, 6, 6)),

    JAPANESE_CARD(
            cardType = "JC",
            startWith = "3528-3589",
            length = "16-19",
            regexps = arrayOf(
                    "^(?:2131|1800|35\\d{0,3})\\d{0,11}$",
                    "^2131|1800"),
            block = intArrayOf(4, 4, 4, 4)),

    AMEX_CARD(
            cardType = "AX",
            startWith = "34,37",
            length = "15",
            regexps = arrayOf("^3[47][0-9]{0,13}"),
            block = intArrayOf(4, 6, 5)),

    DISCOVER(
            cardType = "DI",
            startWith = "6011,64,65",
            length = "16",
            regexps = arrayOf(
                    "^6(?:011|4[0-9]{1,2}|5[0-9]{1,2})[0-9]{0,12}",
                    "^6(?:011|5)"),
            block = intArrayOf(4, 4, 4, 4)),

    UATP_CARD(
            cardType = "TP",
            startWith = "1",
            length = "15",
            regexps = arrayOf(),
            block = intArrayOf(4, 5, 6)),

    MAESTRO_CARD(
            cardType = "TO",
            startWith = "5018,5020,5038,5893,6304,6759,6761,6762,6763",
            length = "12-19",
            regexps = arrayOf(),
            block = intArrayOf()),

    INVALID_CARD(
            cardType = "",
            startWith = "",
            length = "16",
            regexps = arrayOf(""),
            block = intArrayOf(4, 4, 4, 4));

    /**
     * Caches for the parsed lists, where null means not yet parsed. Each enum constant is a single
     * instance, so every caller reuses the same cached list.
     */
    private var listLengths: List<Int>? = null
    private var listStartWiths: List<Int>? = null

    /**
     * Splits length on commas, drops trailing empty pieces, then splits each piece on a dash and
     * expands it. VISA "13,16,19" gives [13, 16, 19], and JAPANESE_CARD "16-19" gives [16, 17, 18,
     * 19].
     */
    override val lengths: List<Int>
        get() {
            if (listLengths != null) {
                return listLengths!!
            }
            val list = mutableListOf<Int>()
            val split = length.split(",")
            val trim = split.trimTrailingEmpty()
            trim.forEach { s ->
                val trimSplit = s.split("-")
                val cleanTrimSplit = trimSplit.trimTrailingEmpty().toTypedArray()
                cleanTrimSplit.addValues(list)
            }
            listLengths = list
            return list
        }

    /**
     * Parsed the same way as lengths. MASTER_CARD expands "222100-272099" into 50000 values after
     * 51 to 55, so its list holds 50005 integers. INVALID_CARD's "" splits into one empty piece,
     * which trimTrailingEmpty removes, leaving an empty list.
     */
    override val startWiths: List<Int>
        get() {
            if (listStartWiths != null) {
                return listStartWiths!!
            }

            val list = mutableListOf<Int>()
            val split = startWith.split(",")
            val trim = split.trimTrailingEmpty()
            trim.forEach { s ->
                val trimSplit = s.split("-")
                val cleanTrimSplit = trimSplit.trimTrailingEmpty().toTypedArray()
                cleanTrimSplit.addValues(list)
            }
            listStartWiths = list
            return list
        }

    /**
     * Keeps the items up to the last non-empty string, so "13,16," split into ["13", "16", ""]
     * becomes ["13", "16"]. A list of only empty strings becomes empty.
     */
    private fun List<String>.trimTrailingEmpty(): List<String> {
        if (isEmpty()) {
            return listOf()
        }
        for (i in this.indices.reversed()) {
            if (this[i].isNotEmpty()) {
                return subList(0, i + 1)
            }
        }
        return listOf()
    }

    /**
     * With two or more items, adds every integer from the first to the second inclusive and
     * ignores any later items. A reversed range such as "5-3" adds nothing. A single item is added
     * as it is. Non-numeric text makes toInt throw NumberFormatException.
     */
    private fun Array<String>.addValues(list: MutableList<Int>) {
        if (size >= 2) {
            val firstVal = get(0).toInt()
            val secondVal = get(1).toInt()
            if (firstVal <= secondVal) {
                for (i in firstVal..secondVal) {
                    list.add(i)
                }
            }
        } else {
            list.add(get(0).toInt())
        }
    }

}

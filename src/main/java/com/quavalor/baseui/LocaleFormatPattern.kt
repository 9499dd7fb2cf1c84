/*
 * Asks Android DateFormat for the best date pattern for a skeleton such as "d MMM" in the given
 * language tag, for example "ja-JP".
 */
package com.quavalor.baseui

import android.text.format.DateFormat

import java.util.Locale

import javax.inject.Inject

class LocaleFormatPattern @Inject constructor() {

    fun getPatternInLocaleFormat(locale: String, pattern: String): String {
        return DateFormat.getBestDateTimePattern(Locale.forLanguageTag(locale), pattern)
    }

}

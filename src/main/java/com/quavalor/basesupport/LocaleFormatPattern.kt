/*
 * Maps a skeleton to the locale's preferred pattern through Android DateFormat, reading locale as
 * a BCP 47 language tag.
 */
package com.quavalor.basesupport

import android.text.format.DateFormat
import java.util.Locale
import javax.inject.Inject

class LocaleFormatPattern @Inject constructor() {

    fun getPatternInLocaleFormat(locale: String, pattern: String): String {
        return DateFormat.getBestDateTimePattern(Locale.forLanguageTag(locale), pattern)
    }
}

/*
 * Small string helpers for a punctuation check, Base64 of the UTF-8 bytes and pulling one regex
 * group from the first match.
 */
package com.solvolia.nudetect.common

import android.util.Base64
import java.util.regex.Pattern

/**
 * Matches one ASCII punctuation character; underscore, letters, digits and spaces are absent, so
 * "abc_1" yields false.
 */
private val idCharsRegex = Regex("[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^`{|}~]")

internal fun String.containsNotIdChars(): Boolean {
    return idCharsRegex.containsMatchIn(this)
}

internal fun String.encodeToBase64String(flags: Int): String? {
    return Base64.encodeToString(this.encodeToByteArray(), flags)
}

internal fun String.findThePatternAndGroup(pattern: String, group: Int): String? {
    val patternCompiled = Pattern.compile(pattern)
    val matcher = patternCompiled.matcher(this)
    return if (matcher.find() && matcher.group(group) != null) matcher.group(group) else null
}

/*
 * Replaces each key with its value in map order, so later keys also match earlier replacements.
 */
package com.evsanor.pressreader.android.utils.misc

fun String.formatString(values: Map<String, String>): String {
    var result = this
    values.forEach {
        result = result.replace(it.key, it.value)
    }
    return result
}

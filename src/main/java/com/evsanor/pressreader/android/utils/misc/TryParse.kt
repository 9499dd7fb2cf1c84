package com.evsanor.pressreader.android.utils.misc

/**
 * The text as the type of the default value, or the default when it does not parse. Booleans are
 * "true"/"false" in any case, or "1"/"0".
 */
fun String.tryParse(defaultValue: Int): Int = trim().toIntOrNull() ?: defaultValue

fun String.tryParse(defaultValue: Long): Long = trim().toLongOrNull() ?: defaultValue

fun String.tryParse(defaultValue: Double): Double = trim().toDoubleOrNull() ?: defaultValue

fun String.tryParse(defaultValue: Float): Float = trim().toFloatOrNull() ?: defaultValue

fun String.tryParse(defaultValue: Boolean): Boolean = when (trim().lowercase()) {
    "true", "1" -> true
    "false", "0" -> false
    else -> defaultValue
}

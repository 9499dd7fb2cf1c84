package com.evsanor.pressreader.android.core.utils

/**
 * Whether the number is there and greater than the other.
 */
fun Int?.isGreaterThan(other: Int): Boolean = this != null && this > other

package com.evsanor.pressreader.android.utils.misc

/**
 * Four values handed on together, like Kotlin's Pair and Triple.
 */
data class Quadruplet<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)

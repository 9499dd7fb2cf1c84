/*
 * One cell: a string resource id for its header and optional value text.
 */
package com.quavalor.baseui.widgets

data class CompoundCardDataPair(
    val header: Int = -1,
    val value: String?
)

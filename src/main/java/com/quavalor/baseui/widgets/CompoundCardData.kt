/*
 * A card title, given as a resource id or as text, plus its rows.
 */
package com.quavalor.baseui.widgets

data class CompoundCardData(
    val titleId: Int = -1,
    val titleString: String = "",
    val listRow: List<CompoundCardDataDetail>
)

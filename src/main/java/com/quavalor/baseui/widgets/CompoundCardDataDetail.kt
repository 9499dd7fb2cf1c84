/*
 * One card row: a required cell and an optional second cell beside it.
 */
package com.quavalor.baseui.widgets

data class CompoundCardDataDetail(
    val vertical: CompoundCardDataPair,
    val horizontal: CompoundCardDataPair? = null
)

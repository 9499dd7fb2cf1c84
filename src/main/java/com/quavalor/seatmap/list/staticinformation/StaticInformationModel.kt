/*
 * Holds one information entry's title, message and optional image resource, where -1 means no
 * image.
 */
package com.quavalor.seatmap.list.staticinformation

data class StaticInformationModel(
    val title: String,
    val msg: String,
    val imgRes: Int = -1)

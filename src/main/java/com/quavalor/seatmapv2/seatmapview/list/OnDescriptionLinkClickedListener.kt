/*
 * Single callback that receives the link string of a description click.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface OnDescriptionLinkClickedListener {
    fun onLinkClicked(link: String)
}

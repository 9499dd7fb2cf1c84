/*
 * Holds a seat's list position, its previous and preselected positions defaulting to -1.
 */
package com.quavalor.seatmapv2.seatmapview.list

data class SelectedSeatInfo(var seatPosition: Int,
                            var lastSelectedPosition: Int = -1,
                            val isPreSelected: Boolean = false,
                            val preSelectedSeatPosition: Int = -1)

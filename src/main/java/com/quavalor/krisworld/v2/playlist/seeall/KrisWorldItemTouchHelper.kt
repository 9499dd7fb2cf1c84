/*
 * Declares callbacks for moving a list item between positions and dismissing one by position.
 */
package com.quavalor.krisworld.v2.playlist.seeall

interface KrisWorldItemTouchHelper {

    fun onItemMove(
        fromPosition: Int,
        toPosition: Int
    )

    fun onItemDismiss(position: Int)
}

/*
 * Single callback asking the host to start dragging a given RecyclerView row.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import androidx.recyclerview.widget.RecyclerView

interface KrisWorldOnStartDragListener {

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}

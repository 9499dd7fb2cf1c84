/*
 * Row holder for the windowless seat legend entry, with no binding logic.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list.legendview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LegendWindowlessSeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Holder for the static title row; it binds no data.
 */
package com.quavalor.booking.orb.comparefare.list.title

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

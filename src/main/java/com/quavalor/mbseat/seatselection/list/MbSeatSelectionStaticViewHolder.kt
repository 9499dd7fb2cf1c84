/*
 * A RecyclerView holder that only wraps a ViewBinding's root view and binds no data.
 */
package com.quavalor.mbseat.seatselection.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class MbSeatSelectionStaticViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

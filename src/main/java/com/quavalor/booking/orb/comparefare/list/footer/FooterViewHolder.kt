/*
 * Holder for the static footer row; it binds no data.
 */
package com.quavalor.booking.orb.comparefare.list.footer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

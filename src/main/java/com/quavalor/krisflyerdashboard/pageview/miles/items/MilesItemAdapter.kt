/*
 * Supplies rows for miles and profile menu items, inflating the row layout when no view is
 * recycled and binding each row through a MilesItemViewHolder that forwards clicks to a callback.
 * setData replaces every item, and the callback must be set before the first row is drawn or
 * getView throws.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quavalor.krisflyerdashboard.R
import javax.inject.Inject

class MilesItemAdapter @Inject constructor(context: Context) : ArrayAdapter<MilesItem>(context, 0) {

  private lateinit var milesItemClickedCallback: MilesItemViewHolder.ItemClickListener

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val menuItem = getItem(position)
    val itemView = convertView
        ?: LayoutInflater.from(context)
            .inflate(
                R.layout.view_miles_and_profile_tab_items,
                parent,
                false
            )
    // A fresh holder is bound on every call, so a recycled row's click reports the item now at
    // this position.
    MilesItemViewHolder(itemView, milesItemClickedCallback)
        .apply { bind(menuItem!!) }
        .also { itemView.tag = it }
    return itemView
  }

  fun setData(items: List<MilesItem>) {
    clear()
    addAll(items)
  }

  fun setMilesItemClickedCallback(callback: MilesItemViewHolder.ItemClickListener) {
    milesItemClickedCallback = callback
  }
}

/*
 * Binds one MilesItem to a row view: caption text, a left-side icon, and a click on the container
 * that reports the item's type to the listener given at construction.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.items

import android.view.View
import android.widget.TextView
import com.quavalor.krisflyerdashboard.R

class MilesItemViewHolder(
  val containerView: View,
  private val callback: ItemClickListener
) {

  private val miles_and_profile_text get() = containerView.findViewById<TextView>(R.id.miles_and_profile_text)
  private val miles_and_profile_constraintlayout get() = containerView.findViewById<View>(R.id.miles_and_profile_constraintlayout)

  interface ItemClickListener {
    fun onListItemClicked(itemType: String)
  }

  private lateinit var menuItem: MilesItem
  fun bind(item: MilesItem) {
    menuItem = item
    miles_and_profile_text.setText(menuItem.caption)
    miles_and_profile_text.setCompoundDrawablesWithIntrinsicBounds(menuItem.icon, 0, 0, 0)
    // The listener reads menuItem at click time, so rebinding the holder changes what a click
    // reports.
    miles_and_profile_constraintlayout.setOnClickListener{ callback.onListItemClicked(menuItem.itemType) }
  }
}

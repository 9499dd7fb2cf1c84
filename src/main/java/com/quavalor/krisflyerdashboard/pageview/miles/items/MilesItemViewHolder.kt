package com.quavalor.krisflyerdashboard.pageview.miles.items

import android.view.View
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_miles_and_profile_tab_items.*

class MilesItemViewHolder(
  override val containerView: View,
  private val callback: ItemClickListener
) : LayoutContainer {

  interface ItemClickListener {
    fun onListItemClicked(itemType: String)
  }

  private lateinit var menuItem: MilesItem
  // Each bind replaces the click listener, so a reused row reports the itemType it was last bound
  // to.
  fun bind(item: MilesItem) {
    menuItem = item
    miles_and_profile_text.setText(menuItem.caption)
    // The icon goes on the left, and the zeros clear the top, right and bottom drawables.
    miles_and_profile_text.setCompoundDrawablesWithIntrinsicBounds(menuItem.icon, 0, 0, 0)
    miles_and_profile_constraintlayout.setOnClickListener{ callback.onListItemClicked(menuItem.itemType) }
  }
}

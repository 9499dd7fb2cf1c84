/*
 * Forwards a row click to the listener with the parcel of the view model fixed at construction.
 */
package com.quavalor.flightstatus.following

import android.view.View

internal class ItemClickHandler(
  private val listener: FollowingFlightViewHolder.OnItemClickListener,
  private val viewModel: FollowingFlightViewModel
) : View.OnClickListener {

  override fun onClick(view: View) {
    listener.onItemClicked(viewModel.followedFlightParcel)
  }
}

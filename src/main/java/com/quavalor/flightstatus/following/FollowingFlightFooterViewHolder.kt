/*
 * Holds the footer row view; it binds no data.
 */
package com.quavalor.flightstatus.following

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FollowingFlightFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

/*
 * Holds a blank spacer row in the recent-search list and binds no data.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecentSearchListEmptySpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)

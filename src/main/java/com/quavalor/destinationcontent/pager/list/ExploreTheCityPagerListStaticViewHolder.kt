/*
 * Holds header, divider and footer rows, whose inflated layouts need no binding.
 */
package com.quavalor.destinationcontent.pager.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ExploreTheCityPagerListStaticViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bindView() {}
}

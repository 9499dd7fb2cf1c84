/*
 * Supplies ProfileItem rows to a list view. For each position, getView reuses convertView or
 * inflates a new row. It then binds a new ProfileItemViewHolder to that row, using the one shared
 * click listener. setData replaces every row. setItemClickListener must run before the first
 * getView, because getView reads the lateinit listener.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quavalor.krisflyerdashboard.DashboardResources

import javax.inject.Inject

class ProfileItemAdapter @Inject constructor(context: Context) : ArrayAdapter<ProfileItem>(context, 0) {
    private lateinit var profileItemClickedCallback: ProfileItemViewHolder.ProfileItemClickListener

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val profileItem = getItem(position)
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(DashboardResources.layout.view_miles_and_profile_tab_items, parent, false)

        val viewHolder = ProfileItemViewHolder(view, profileItemClickedCallback)
        viewHolder.bind(profileItem!!)
        view.tag = viewHolder
        return view
    }

    fun setData(items: List<ProfileItem>) {
        clear()
        addAll(items)
    }

    fun setItemClickListener(callback: ProfileItemViewHolder.ProfileItemClickListener) {
        this.profileItemClickedCallback = callback
    }
}

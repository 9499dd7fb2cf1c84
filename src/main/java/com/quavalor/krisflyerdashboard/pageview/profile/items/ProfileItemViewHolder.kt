/*
 * Binds one ProfileItem to a row view. bind stores the item, sets its caption and puts its icon at
 * the start of the text view; a 0 for the other sides means no drawable there. It also makes a
 * click on the row container report the item's itemType. The click lambda reads menuItem when the
 * click happens, so rebinding the holder to another item changes what later clicks report.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.items

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavalor.krisflyerdashboard.DashboardResources

class ProfileItemViewHolder(
    val containerView: View,
    private val profileItemClickedCallback: ProfileItemClickListener
) {
    private lateinit var menuItem: ProfileItem

    @SuppressLint("SetTextI18n")
    fun bind(item: ProfileItem) {
        menuItem = item

        val text = containerView.findViewById<AppCompatTextView>(DashboardResources.id.miles_and_profile_text)
        text.setText(menuItem.caption)

        val textRext = containerView.findViewById<AppCompatTextView>(DashboardResources.id.miles_and_profile_text)
        textRext.setCompoundDrawablesWithIntrinsicBounds(menuItem.icon, 0, 0, 0)

        containerView.findViewById<ConstraintLayout>(DashboardResources.id.miles_and_profile_constraintlayout)
            .setOnClickListener { profileItemClickedCallback.onListItemClicked(menuItem.itemType) }
    }

    interface ProfileItemClickListener {
        fun onListItemClicked(itemType: String)
    }
}

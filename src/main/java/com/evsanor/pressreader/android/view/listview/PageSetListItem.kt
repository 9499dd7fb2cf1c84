/*
 * Two-line menu row whose bookmark icon and its tint switch between a filled, primary-coloured
 * form and an outline form to show whether the item is saved.
 */
package com.evsanor.pressreader.android.view.listview

import com.evsanor.pressreader.android.R

class PageSetListItem(type: Int, icon: Int, title: String?, var subTitle: String, action: ListItemAction?) : CommonListItem(type, icon, title, action) {

    init {
        mCustomLayoutId = R.layout.menu_list_item_two_line

        setContentDescription(R.string.save_to_collection)
    }

    fun setIsSaved(saved: Boolean) {
        mIcon = if (saved) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark
        setIconTintColor(if (saved) R.color.colorPrimary else R.color.colorOnSecondary)
    }
}

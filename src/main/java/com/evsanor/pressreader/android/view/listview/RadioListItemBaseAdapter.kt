/*
 * Adapter for single-choice lists: it uses radio-style row and header layouts, and for rows of
 * type 0 it copies each item's selected flag onto a checkable title and draws dividers only where
 * a run of such rows ends.
 */
package com.evsanor.pressreader.android.view.listview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import com.evsanor.pressreader.android.R

class RadioListItemBaseAdapter(context: Context?, data: List<CommonListItem>?) :
    CommonListItemBaseAdapter(context, data, R.style.Theme_Pressreader_Base_DayNight) {

    init {
        mItemLayout = R.layout.menu_list_item_light_radio
        mHeaderLayout = R.layout.menu_list_item_header_light_line
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        val view = super.getView(position, view, viewGroup)

        when (getItem(position).mType) {
            0 -> {
                // Activation is forced off so that the checked title alone shows the selection.
                view.isActivated = false;
                val txtTitle = view.findViewById<View>(R.id.title)
                if (txtTitle is CheckedTextView) {
                    txtTitle.isChecked = getItem(position).mSelected
                }

                // hidden when the next item is of the same type
                val divider = view.findViewById<View>(R.id.divider)
                if (divider != null) {
                    // Example: with types [0, 0, 1], row 0 hides its divider because the next row
                    // is type 0, while row 1 shows it; the last row always shows it because
                    // position < count - 1 fails. INVISIBLE keeps the row height unchanged.
                    divider.visibility = if (position < count - 1 && mData[position + 1].mType == 0) View.INVISIBLE else View.VISIBLE
                }
            }
        }

        return view;
    }


}

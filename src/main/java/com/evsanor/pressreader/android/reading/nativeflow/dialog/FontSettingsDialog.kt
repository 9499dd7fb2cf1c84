/*
 * Presents a bottom sheet holding a two-row list: a header row labelled with the font-size string,
 * then a FontSettingItem row. The constructor builds the list, installs it and expands the sheet
 * at once. onCreate then sizes the window from a dimension resource, falling back to full width.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.reading.nativeflow.flows.FontSettingItem
import com.evsanor.pressreader.android.view.listview.CommonListItem
import com.evsanor.pressreader.android.view.listview.CommonListItemBaseAdapter
import java.util.ArrayList

class FontSettingsDialog(context: Context) :
        BottomSheetDialog(ContextThemeWrapper(context, R.style.Theme_Pressreader)) {

    init {
        val items = ArrayList<CommonListItem>()
        items.add(CommonListItem(1, 0, context.getString(R.string.btn_font_size), null, null))
        items.add(FontSettingItem())
        val listView = ListView(context)
        // A transparent divider keeps the header and settings rows visually joined.
        listView.setDivider(ColorDrawable(Color.TRANSPARENT))
        listView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val adapter = CommonListItemBaseAdapter(context, items)
        listView.adapter = adapter

        setContentView(listView)

        // Setting the state before showing makes the sheet open fully instead of at its peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        // A zero or negative bottom_sheet_width falls back to MATCH_PARENT: 0 gives a full-width
        // sheet, while 600 gives a sheet 600 px wide; height always fills the window.
        window?.setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

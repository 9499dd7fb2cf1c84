/*
 * Shows the navigation bar buttons held in items as a dropdown list under an anchor view.
 * showMorePopup builds a new vertical list and a focusable PopupWindow on each call, with one text
 * row per item in list order. A tapped row dismisses the window, posts NavigationBarButtonClicked
 * on RxBus, then runs the item's own listener. Only the most recent window is tracked for
 * isPopupVisible.
 */
package com.evsanor.pressreader.android.navigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.evsanor.pressreader.android.core.events.NavigationBarButtonClicked
import com.evsanor.pressreader.android.rx.RxBus

/**
 * The "more" popup of the navigation bar: the buttons that did not fit in the bar, as a list.
 */
class NavigationBarPopup(
    private val activity: Activity,
    private val analyticsMapper: NavigationBarController.AnalyticsNavigationBarButtonNameMapper
) {

    class NavigationItem(
        val name: NavigationBarController.NavigationBarButtonName,
        val nameRes: Int,
        val iconRes: Int,
        val activeIconRes: Int,
        val onClickListener: View.OnClickListener?
    ) {
        var isActive: Boolean = false
    }

    /**
     * The list is read only while showMorePopup builds rows, so later edits or isActive changes
     * show up only the next time it is called.
     */
    val items: MutableList<NavigationItem> = mutableListOf()

    private var popup: PopupWindow? = null

    val isPopupVisible: Boolean
        get() = popup?.isShowing == true

    fun showMorePopup(anchor: View) {
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        items.forEach { item ->
            list.addView(TextView(activity).apply {
                setText(item.nameRes)
                setCompoundDrawablesWithIntrinsicBounds(if (item.isActive) item.activeIconRes else item.iconRes, 0, 0, 0)
                isSelected = item.isActive
                setOnClickListener { view ->
                    window.dismiss()
                    RxBus.getDefault().postEvent(NavigationBarButtonClicked(item.name))
                    item.onClickListener?.onClick(view)
                }
            })
        }
        popup = window
        window.showAsDropDown(anchor)
    }
}

package com.evsanor.pressreader.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evsanor.pressreader.android.core.events.NavigationBarButtonClicked
import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.rx.RxBus

/**
 * A button of the navigation bar: its icon over its name (side by side in a vertical bar). The
 * active button shows its filled icon.
 */
open class NavigationBarButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    protected val icon = ImageView(context)
    protected val label = TextView(context)

    var buttonName: NavigationBarController.NavigationBarButtonName? = null
        private set

    private var iconRes = 0
    private var activeIconRes = 0

    var isActive: Boolean = false
        set(value) {
            field = value
            isSelected = value
            if (iconRes != 0) {
                icon.setImageResource(if (value && activeIconRes != 0) activeIconRes else iconRes)
            }
        }

    init {
        gravity = Gravity.CENTER
        addView(icon)
        addView(label)
    }

    /**
     * id is the button's view id; a click runs the listener and tells the bus which button it was.
     */
    open fun init(
        id: Int,
        name: NavigationBarController.NavigationBarButtonName?,
        nameRes: Int,
        iconRes: Int,
        activeIconRes: Int,
        isVertical: Boolean,
        onClickListener: View.OnClickListener?,
        analyticsMapper: NavigationBarController.AnalyticsNavigationBarButtonNameMapper
    ) {
        this.id = id
        buttonName = name
        this.iconRes = iconRes
        this.activeIconRes = activeIconRes
        orientation = if (isVertical) HORIZONTAL else VERTICAL
        if (nameRes != 0) {
            label.setText(nameRes)
            contentDescription = label.text
        }
        isActive = false
        setOnClickListener { view ->
            if (!isEnabled) return@setOnClickListener
            name?.let { RxBus.getDefault().postEvent(NavigationBarButtonClicked(it)) }
            onClickListener?.onClick(view)
        }
        layoutParams = LayoutParams(
            if (isVertical) LayoutParams.MATCH_PARENT else 0,
            LayoutParams.WRAP_CONTENT,
            if (isVertical) 0f else 1f
        )
    }
}

/**
 * The account button of a tablet's bar.
 */
class NavigationBarButtonProfile(context: Context) : NavigationBarButton(context, null)

/*
 * Shows a remove link below the last seat-segment card and forwards taps on it to an optional
 * listener. Butter Knife binds the click handler to the layout inflated in setup.
 */
package com.quavalor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import butterknife.ButterKnife
import butterknife.OnClick
import com.quavalor.R

class SeatSegmentRemoveCardWidget : FrameLayout {

    private var showWarningDialog: ShowWarningDialogListener? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        setup()
    }

    /**
     * The listener is stored after setup. The other constructors leave it null, so a tap on their
     * link does nothing.
     */
    constructor(context: Context,showWarningDialog: ShowWarningDialogListener?) : super(context) {
        setup()
        this.showWarningDialog = showWarningDialog
    }

    private fun setup() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.widget_seat_remove_section, this))
    }

    /**
     * Runs when removeLink is tapped, through the Butter Knife binding made in setup.
     */
    @OnClick(R.id.removeLink)
    fun onRemoveTextClick() {
        showWarningDialog?.onRemoveTextClicked()
    }

    interface ShowWarningDialogListener {
        fun onRemoveTextClicked()
    }
}

/*
 * A navigation panel whose show overloads have empty bodies, so show and hide requests leave it as
 * it is.
 */
package com.evsanor.pressreader.android.newspaperview

import android.content.Context
import android.util.AttributeSet

class NewspaperViewNavigationInDrawerPanel(context: Context?, attrs: AttributeSet?) :
    NewspaperViewNavigationPanel(
        context,
        attrs
    ) {
    override fun show(show: Boolean) {

    }

    override fun show(show: Boolean, duration: Int) {

    }
}

/*
 * Wraps an existing View as a NavigationMenu that is always supported and returns that same view.
 */
package com.evsanor.pressreader.android.reading.nativeflow.navigationmenu

import android.view.View

class NewspaperViewNavigationMenu(
    override val view: View,
    override val isRightToLeft: Boolean
) : NavigationMenu {
    override fun supported(): Boolean = true

    override fun createView(): View = view
}

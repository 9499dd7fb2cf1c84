package com.quavalor.moremenu.list

import androidx.annotation.StringRes

/**
 * One row of the more menu: key is handed back to the click callback, title is the visible label,
 * unreadMessageCount is shown as a badge when above 0.
 */
data class MoreMenuItem(val key: String, @StringRes val title: Int, val unreadMessageCount: Int = 0)

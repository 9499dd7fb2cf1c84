package com.evsanor.pressreader.android.util

import android.content.Context
import android.content.res.Configuration

/**
 * Whether the screen is drawn in the night (dark) theme.
 */
fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * The width of a panel that a tablet shows over its screen (a comments thread): the screen's
 * width, at most [TABLET_PANEL_WIDTH_DP].
 */
fun Context.getTabletScreenWidth(): Int {
    val metrics = resources.displayMetrics
    return Math.min(metrics.widthPixels, (TABLET_PANEL_WIDTH_DP * metrics.density).toInt())
}

private const val TABLET_PANEL_WIDTH_DP = 600

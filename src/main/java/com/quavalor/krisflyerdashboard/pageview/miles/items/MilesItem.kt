/*
 * Immutable description of one menu row: type key, caption and icon resources.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MilesItem(val itemType: String, @StringRes val caption: Int, @DrawableRes val icon: Int)

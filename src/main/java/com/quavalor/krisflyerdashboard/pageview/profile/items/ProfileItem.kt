/*
 * Profile menu entry: click type key, caption string resource, and icon drawable resource.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ProfileItem(val itemType: String, @StringRes val caption: Int, @DrawableRes val icon: Int)

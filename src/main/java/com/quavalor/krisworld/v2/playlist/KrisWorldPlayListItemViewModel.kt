/*
 * Immutable bundle of everything one playlist section needs to render: its media items, media
 * code, title, empty-list text, placeholder icon and button label.
 */
package com.quavalor.krisworld.v2.playlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavalor.krisworld.v2.KrisWorldMediaItemView

data class KrisWorldPlayListItemViewModel (
    val krisWorldMediaItemViews: List<KrisWorldMediaItemView>,
    val mediaCode: Int,
    @StringRes val titleRes: Int,
    @StringRes val noItemStringRes: Int,
    @DrawableRes val itemIconRes: Int,
    @StringRes val viewMediaTitleRes: Int
)

/*
 * Immutable data for one notice page. Header, description and image URL are non-null, while
 * navigation URL and redirection type may be null and are passed on unchanged.
 */
package com.quavalor.foundation.home.list.globalnotices.pager

data class GlobalNoticesPanelPagerItemViewModel(
    val header: String,
    val description: String,
    val navigationUrl: String?,
    val imageUrl: String,
    val urlReDirectionType: String?
)

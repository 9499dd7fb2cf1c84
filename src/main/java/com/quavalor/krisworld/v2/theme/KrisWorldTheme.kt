/*
 * Declares the resource IDs and feature switches that a KrisWorld screen reads to style itself, so
 * the light and dark variants can be swapped behind one type. Each property returns a plain Int
 * resource ID. Its getter annotation (ColorRes, DrawableRes, StyleRes or StringRes) names the
 * resource table it belongs to, so lint can flag lookups of the wrong kind. The four functions
 * return Booleans that turn parts of the UI on or off.
 */
package com.quavalor.krisworld.v2.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

interface KrisWorldTheme {
  @get:ColorRes val mediaDetailTitleTextColor: Int
  @get:ColorRes val actionBarBgColor: Int
  @get:ColorRes val actionBarTextColor: Int
  @get:ColorRes val backgroundColor: Int
  @get:DrawableRes val progressBarDrawable: Int
  @get:DrawableRes val backButtonDrawable: Int
  @get:DrawableRes val closeButtonIcon: Int
  @get:ColorRes val searchTextColor: Int
  @get:ColorRes val spinnerTextColor: Int
  @get:DrawableRes val spinnerDrawable: Int
  @get:ColorRes val detailsContentBgColor: Int
  @get:ColorRes val dialogBackgroundColor: Int
  @get:ColorRes val cardItemBackground: Int
  @get:ColorRes val itemBaseTextColor: Int
  @get:ColorRes val itemCategoryTextColor: Int
  @get:DrawableRes val dividerDrawable: Int
  @get:DrawableRes val favouriteIconDrawable: Int
  @get:DrawableRes val favouriteFilledDrawable: Int
  @get:StyleRes val tabAppearanceSelected: Int
  @get:StyleRes val tabAppearanceUnselected: Int
  @get:StyleRes val categoryAppearance: Int
  @get:ColorRes val musicSubItemTextColor: Int
  @get:ColorRes val tvSubItemTextColor: Int
  @get:ColorRes val runtimeTextColor: Int
  @get:ColorRes val detailsBgColor: Int
  @get:ColorRes val mediaTabsIndicatorColor: Int
  @get:ColorRes val loadingIndicatorBackGroundColor: Int
  @get:ColorRes val dailogCancelButtonTextColor: Int
  @get:ColorRes val dailogDeleteButtonTextColor: Int
  @get:ColorRes val dialogTextColor: Int
  @get:ColorRes val dividerColor: Int
  @get:ColorRes val playlistNoItemText: Int
  /**
   * Declared DrawableRes, so it must be resolved as a drawable, not as a colour.
   */
  @get:DrawableRes val addItemToPlaylistButtonColor: Int
  @get:ColorRes val baseTextColor: Int
  @get:ColorRes val baseScreenBgColor: Int
  @get:ColorRes val baseItemBackground: Int
  @get:ColorRes val itemDividerColor: Int
  @get:ColorRes val itemDetailsBackground: Int
  @get:ColorRes val statusBarColor: Int
  /**
   * A string ID, to be resolved with getString rather than used as text.
   */
  @get:StringRes val disclaimerText: Int
  @get:DrawableRes val movieListingPlaceholderIcon: Int
  @get:DrawableRes val tvListingPlaceholderIcon: Int
  @get:DrawableRes val musicListingPlaceholderIcon: Int
  @get:DrawableRes val seeAllCardIcon: Int
  @get:ColorRes val seeAllCardBg: Int
  @get:ColorRes val seeAllSubItemTextColor: Int
  @get:ColorRes val seeAllTextColor: Int
  @get:DrawableRes val noItemTvIcon: Int
  @get:DrawableRes val playButtonDrawable: Int
  @get:StringRes val playTextMovie: Int
  @get:StringRes val playTextTv: Int
  @get:StringRes val playTextMusic: Int
  /**
   * These are functions, not vals, so an implementation may compute the answer on each call.
   */
  fun showSpotlightTab(): Boolean
  fun isCarousalVisible(): Boolean
  fun isTrailerVisible(): Boolean
  fun isPlayButtonVisible(): Boolean
}

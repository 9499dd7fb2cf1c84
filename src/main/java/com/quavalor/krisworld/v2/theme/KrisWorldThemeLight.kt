/*
 * Supplies the light variant of KrisWorldTheme in the same form as the dark one: fixed R constants
 * from getters, Boolean literals from the functions, and a no-argument @Inject constructor.
 * Against the dark variant it shows the carousel and trailer, hides the play button and spotlight
 * tab, and uses the on-ground disclaimer. Its play labels come from watch_trailer for movie and
 * music and watch_now for TV.
 */
package com.quavalor.krisworld.v2.theme

import androidx.annotation.ColorRes
import com.quavalor.krisworld.v2.R
import javax.inject.Inject

class KrisWorldThemeLight @Inject constructor() : KrisWorldTheme {
  override val mediaDetailTitleTextColor: Int get() = R.color.sia_gold
  /**
   * Repeats the interface's ColorRes annotation on this getter; the other overrides rely on the
   * interface declaration alone.
   */
  @get:ColorRes
  override val actionBarBgColor: Int get() = R.color.krisworld_medialist_actionbar_bg_light_theme_color
  override val actionBarTextColor: Int get() = R.color.krisworld_medialist_actionbar_textcolor_light_theme_color
  override val backgroundColor: Int get() = R.color.krisworld_medialist_background_light_theme_color
  override val progressBarDrawable: Int get() = R.drawable.progress_bar_light
  override val backButtonDrawable: Int get() = R.drawable.ic_arrow_back_blue
  override val closeButtonIcon: Int get() = R.drawable.ic_close
  override val searchTextColor: Int get() = R.color.dark_grey
  override val spinnerTextColor: Int get() = R.color.text_black
  override val spinnerDrawable: Int get() = R.drawable.spinner_white_background
  override val detailsContentBgColor: Int get() = R.color.krisworld_item_details_content_bg_light
  /**
   * Dialogs get plain white here, while the dark variant reuses its details-content colour.
   */
  override val dialogBackgroundColor: Int get() = R.color.white
  override val cardItemBackground: Int get() = R.color.white
  override val itemBaseTextColor: Int get() = R.color.text_black
  override val itemCategoryTextColor: Int get() = R.color.black_two
  override val dividerDrawable: Int get() = R.drawable.item_divider
  /**
   * Both star drawables match the dark variant, so the favourite icons look the same in either
   * theme.
   */
  override val favouriteIconDrawable: Int get() = R.drawable.ic_star_unfilled
  override val favouriteFilledDrawable: Int get() = R.drawable.ic_star_filled
  override val tabAppearanceSelected: Int get() = R.style.SelectedTabTextAppearanceLight
  override val tabAppearanceUnselected: Int get() = R.style.UnselectedTabTextAppearanceLight
  /**
   * Returns 0 like the dark variant; 0 is never a resource ID, so it cannot be resolved as a
   * style.
   */
  override val categoryAppearance: Int get() = 0
  override val musicSubItemTextColor: Int get() = R.color.darkgray_text
  override val tvSubItemTextColor: Int get() = R.color.dark_grey
  override val runtimeTextColor: Int get() = R.color.darkgray_text
  override val detailsBgColor: Int get() = R.color.krisworld_item_details_scrollview_bg_light
  override val mediaTabsIndicatorColor: Int get() = R.color.sia_blue
  override val loadingIndicatorBackGroundColor: Int get() = R.color.krisworld_item_details_loading_color_light
  /**
   * Cancel and delete share the same blue here, while the dark variant makes delete gold.
   */
  override val dailogCancelButtonTextColor: Int get() = R.color.sia_blue
  override val dailogDeleteButtonTextColor: Int get() = R.color.sia_blue
  override val dialogTextColor: Int get() = R.color.black_two
  override val dividerColor: Int get() = R.color.divider_white_transparent
  override val playlistNoItemText: Int get() = R.color.text_black
  /**
   * A rounded blue drawable, resolved as a drawable per the DrawableRes annotation.
   */
  override val addItemToPlaylistButtonColor: Int get() = R.drawable.krisworld_button_rounded_corner_blue
  override val baseTextColor: Int get() = R.color.sia_blue
  /**
   * Unlike the dark variant, the screen background differs from actionBarBgColor.
   */
  override val baseScreenBgColor: Int get() = R.color.background_grey
  override val baseItemBackground: Int get() = R.color.white
  override val itemDividerColor: Int get() = R.color.divider_white_transparent
  override val itemDetailsBackground: Int get() = R.color.krisworld_item_details_scrollview_bg_light
  override val statusBarColor: Int get() = R.color.status_bar_color_white
  /**
   * Uses the on-ground disclaimer string.
   */
  override val disclaimerText: Int get() = R.string.disclaimer_on_ground
  /**
   * Spotlight tab is off in this variant.
   */
  override fun showSpotlightTab(): Boolean = false
  override val movieListingPlaceholderIcon: Int get() = R.drawable.ic_movie_light
  override val musicListingPlaceholderIcon: Int get() = R.drawable.ic_music_light
  override val tvListingPlaceholderIcon: Int get() = R.drawable.ic_tv_light
  override val seeAllCardIcon: Int get() = R.drawable.ic_see_all_light
  override val seeAllCardBg: Int get() = R.color.white
  override val seeAllSubItemTextColor: Int get() = R.color.sia_blue
  override val seeAllTextColor: Int get() = R.color.sia_blue
  override val noItemTvIcon: Int get() = R.drawable.ic_android_tv_light_dark_theme
  /**
   * The play icon differs from the dark variant's drawable, though isPlayButtonVisible below
   * returns false here.
   */
  override val playButtonDrawable: Int get() = R.drawable.ic_android_play
  /**
   * Movie and music both resolve to watch_trailer, so they show the same label; only TV uses
   * watch_now.
   */
  override val playTextMovie: Int get() = R.string.watch_trailer
  override val playTextTv: Int get() = R.string.watch_now
  override val playTextMusic: Int get() = R.string.watch_trailer

  /**
   * Carousel and trailer are on, while the play button is off; the dark variant has the opposite
   * settings.
   */
  override fun isCarousalVisible(): Boolean {
    return true
  }

  override fun isTrailerVisible(): Boolean {
    return true
  }

  override fun isPlayButtonVisible(): Boolean {
    return false
  }


}

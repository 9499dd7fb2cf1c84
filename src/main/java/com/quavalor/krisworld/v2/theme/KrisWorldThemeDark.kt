/*
 * Supplies the dark variant of KrisWorldTheme: every member returns a fixed R constant or literal,
 * so the class holds no state and each read gives the same value. The no-argument @Inject
 * constructor lets the injection graph create it with nothing to supply. Against the light variant
 * it hides the carousel and trailer, shows the play button and spotlight tab, and uses the play_*
 * strings and the in-flight disclaimer.
 */
package com.quavalor.krisworld.v2.theme

import com.quavalor.krisworld.v2.R
import javax.inject.Inject

/**
 * Getters rather than stored vals, so each read returns the R constant directly and nothing is
 * held in fields.
 */
class KrisWorldThemeDark @Inject constructor() : KrisWorldTheme {
  override val mediaDetailTitleTextColor: Int get() = R.color.white
  override val actionBarBgColor: Int get() = R.color.krisworld_medialist_actionbar_bg_dark_theme_color
  override val actionBarTextColor: Int get() = R.color.krisworld_medialist_actionbar_textcolor_dark_theme_color
  override val backgroundColor: Int get() = R.color.krisworld_medialist_background_dark_theme_color
  override val progressBarDrawable: Int get() = R.drawable.progress_bar_dark
  override val backButtonDrawable: Int get() = R.drawable.ic_arrow_back_white
  override val closeButtonIcon: Int get() = R.drawable.ic_close_white
  override val searchTextColor: Int get() = R.color.white
  override val spinnerTextColor: Int get() = R.color.white
  override val spinnerDrawable: Int get() = R.drawable.spinner_black_background
  override val detailsContentBgColor: Int get() = R.color.krisworld_item_details_content_bg_dark
  /**
   * Dialogs reuse the details-content background, so changing that colour changes both.
   */
  override val dialogBackgroundColor: Int get() = R.color.krisworld_item_details_content_bg_dark
  /**
   * A text colour resource is used here as a card background.
   */
  override val cardItemBackground: Int get() = R.color.text_black
  override val itemBaseTextColor: Int get() = R.color.white
  override val itemCategoryTextColor: Int get() = R.color.white
  override val dividerDrawable: Int get() = R.drawable.item_divider_gray
  override val favouriteIconDrawable: Int get() = R.drawable.ic_star_unfilled
  override val favouriteFilledDrawable: Int get() = R.drawable.ic_star_filled
  override val tabAppearanceSelected: Int get() = R.style.SelectedTabTextAppearanceDark
  override val tabAppearanceUnselected: Int get() = R.style.UnselectedTabTextAppearanceDark
  /**
   * Returns 0 rather than a style ID; Android never issues 0 as a resource ID, so it cannot be
   * resolved as a style.
   */
  override val categoryAppearance: Int get() = 0
  override val musicSubItemTextColor: Int get() = R.color.white
  override val tvSubItemTextColor: Int get() = R.color.white
  /**
   * Runtime text uses a translucent white, while dividers below use a translucent grey.
   */
  override val runtimeTextColor: Int get() = R.color.divider_white_transparent
  override val detailsBgColor: Int get() = R.color.krisworld_item_details_scrollview_bg_dark
  override val mediaTabsIndicatorColor: Int get() = R.color.white
  override val loadingIndicatorBackGroundColor: Int get() = R.color.krisworld_item_details_loading_color_dark
  override val dailogCancelButtonTextColor: Int get() = R.color.white
  /**
   * Delete is gold while cancel is white, so the two dialog buttons look different in this theme.
   */
  override val dailogDeleteButtonTextColor: Int get() = R.color.sia_gold_light
  override val dialogTextColor: Int get() = R.color.white
  override val dividerColor: Int get() = R.color.divider_grey_transparent
  override val playlistNoItemText: Int get() = R.color.white
  override val addItemToPlaylistButtonColor: Int get() = R.drawable.border_button_dark_theme
  override val baseTextColor: Int get() = R.color.white
  /**
   * Matches actionBarBgColor, so the screen background and the action bar share one colour.
   */
  override val baseScreenBgColor: Int get() = R.color.krisworld_medialist_actionbar_bg_dark_theme_color
  override val baseItemBackground: Int get() = R.color.dark_grey
  override val itemDividerColor: Int get() = R.color.dark_grey
  override val itemDetailsBackground: Int get() = R.color.krisworld_item_details_scrollview_bg_dark
  override val statusBarColor: Int get() = R.color.status_bar_color_dark
  /**
   * Uses the in-flight disclaimer; the light variant uses the on-ground one.
   */
  override val disclaimerText: Int get() = R.string.disclaimer_in_flight
  /**
   * Spotlight tab is on only in this variant.
   */
  override fun showSpotlightTab(): Boolean = true
  override val movieListingPlaceholderIcon: Int get() = R.drawable.ic_movie_dark
  override val tvListingPlaceholderIcon: Int get() = R.drawable.ic_tv_dark
  override val musicListingPlaceholderIcon: Int get() = R.drawable.ic_music_dark
  override val seeAllCardIcon: Int get() = R.drawable.ic_see_all_dark
  override val seeAllCardBg: Int get() = R.color.dark_grey
  override val seeAllSubItemTextColor: Int get() = R.color.text_light_gray
  override val seeAllTextColor: Int get() = R.color.white
  /**
   * Same drawable as the light variant, so the empty-TV icon does not change with the theme.
   */
  override val noItemTvIcon: Int get() = R.drawable.ic_android_tv_light_dark_theme
  override val playButtonDrawable: Int get() = R.drawable.ic_android_play_media
  /**
   * Movie, TV and music each get their own play string here, unlike the light variant, which
   * reuses one string for movie and music.
   */
  override val playTextMovie: Int get() = R.string.play_movie
  override val playTextTv: Int get() = R.string.play_tv
  override val playTextMusic: Int get() = R.string.play_music

  /**
   * Carousel and trailer are off, while the play button below is on; the light variant has the
   * opposite settings.
   */
  override fun isCarousalVisible(): Boolean {
    return false
  }

  override fun isTrailerVisible(): Boolean {
    return false
  }

  override fun isPlayButtonVisible(): Boolean {
    return true
  }


}

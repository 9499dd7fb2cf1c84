/*
 * Supplies the light variant of the theme contract: each getter returns a constant, either an
 * Android resource ID for a style, color, drawable or string, or a boolean flag, so results never
 * vary between calls. The theme manager selects this variant in its constructor and swaps to the
 * dark one on request; callers resolve the IDs against a Context. It shows the trailer and
 * carousel, hides the play button and spotlight tab, and its three play labels all point to one
 * trailer string.
 */
package com.quavalor.krisworld.common.baseui.theme;

import androidx.annotation.ColorRes;

import com.quavalor.krisworld.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope keeps one instance per component; the theme manager's constructor selects it,
 * and its setters and isDarkTheme compare against handlers by reference.
 */
@Singleton
public class KrisWorldLightThemeHandler implements KrisWorldThemeHandlerInterface {

    @Inject
    public KrisWorldLightThemeHandler()        {
    }

    /**
     * Base text and the tab indicator both use blue here, where the dark variant uses white.
     */
    @Override
    public int getBaseTextColor() {
        return R.color.blue;
    }

    @Override
    public int getBaseScreenBgColor() {
        return R.color.background_grey;
    }

    @Override
    public int getItemDetailsBackground() {
        return R.color.krisworld_item_details_scrollview_bg_light;
    }

    @ColorRes
    @Override
    public int getActionBarBgColor() {
        return R.color.krisworld_medialist_actionbar_bg_light_theme_color;
    }

    @Override
    public int getActionBarTextColor() {
        return R.color.krisworld_medialist_actionbar_textcolor_light_theme_color;
    }

    /**
     * Item and card backgrounds are white here, matching getSeeAllCardBg and
     * getDialogBackgroundColor.
     */
    @Override
    public int getBaseItemBackground() {
        return R.color.white;
    }

    @Override
    public int getCardItemBackground() {
        return R.color.white;
    }

    @Override
    public int getMediaTabsIndicatorColor() {
        return R.color.blue;
    }

    @Override
    public int getSearchTextColor() {
        return R.color.text_gray;
    }

    @Override
    public int getItemBaseTextColor() {
        return R.color.body_black;
    }

    @Override
    public int getItemCategoryTextColor() {
        return R.color.black_two;
    }

    @Override
    public int getSeeAllCardBg() {
        return R.color.white;
    }

    @Override
    public int getAddItemToPlaylistButtonColor() {
        return R.drawable.krisworld_button_rounded_corner_blue;
    }

    @Override
    public int getReorderIconColor() {
        return R.drawable.ic_android_reorder;
    }

    /**
     * Detail titles use dark beige here, while the dark variant uses white.
     */
    @Override
    public int getMediaDetailTitleTextColor() {
        return R.color.dark_beige;
    }

    /**
     * Same color resource as getItemDetailsBackground; keep the two in step.
     */
    @Override
    public int getDetailsBgColor() {
        return R.color.krisworld_item_details_scrollview_bg_light;
    }

    @Override
    public int getDetailsContentBgColor() {
        return R.color.krisworld_item_details_content_bg_light;
    }

    @Override
    public int getBackButtonDrawable() {
        return R.drawable.ic_arrow_back_blue;
    }

    @Override
    public int getFavouriteFilledIconColor() {
        return R.drawable.ic_android_blue_starfill;
    }

    @Override
    public int getFavouriteIconColor() {
        return R.drawable.ic_android_blue_star;
    }

    @Override
    public int getSeeAllTextColor() {
        return R.color.blue;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.krisworld_medialist_background_light_theme_color;
    }

    /**
     * Shares one color resource with getDividerColor; the dark variant returns this resource for
     * runtime text instead.
     */
    @Override
    public int getItemDividerColor() {
        return R.color.divider_white_transparent;
    }

    @Override
    public int getTvSubItemTextColor() {
        return R.color.text_gray;
    }

    @Override
    public int getMusicSubItemTextColor() {
        return R.color.darkgray_text;
    }

    /**
     * Uses a different blue resource from getSeeAllTextColor.
     */
    @Override
    public int getSeeallSubitemTextColor() {
        return R.color.sia_blue;
    }

    @Override
    public int getRuntimeTextColor() {
        return R.color.darkgray_text;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.status_bar_color_white;
    }

    @Override
    public int getPlaylistNoItemText() {
        return R.color.body_black;
    }

    @Override
    public int getNoItemMovieIcon() {
        return R.drawable.ic_movie_light_theme;
    }

    @Override
    public int getNoItemTvIcon() {
        return R.drawable.ic_android_tv_light_theme;
    }

    @Override
    public int getNoItemMusicIcon() {
        return R.drawable.ic_music_light_theme;
    }

    @Override
    public int getSeeAllCardIcon() {
        return R.drawable.ic_android_see_blue;
    }

    /**
     * The on-ground disclaimer here, the in-flight one in the dark variant.
     */
    @Override
    public int getDisclaimerText() {
        return R.string.disclaimer_on_ground;
    }

    @Override
    public int getCloseButtonIcon() {
        return R.drawable.ic_close;
    }

    @Override
    public int getDeleteIcon() {
        return R.drawable.ic_android_del;
    }

    /**
     * All three media types return the same trailer label, consistent with isTrailerVisible
     * returning true and isPlayButtonVisible returning false below.
     */
    @Override
    public int getPlayTextMovie() {
        return R.string.watch_trailer;
    }

    @Override
    public int getPlayTextTv() {
        return R.string.watch_trailer;
    }

    @Override
    public int getPlayTextMusic() {
        return R.string.watch_trailer;
    }

    @Override
    public int getPlayButtonDrawable() {
        return R.drawable.ic_android_play;
    }

    @Override
    public int getDividerDrawable() {
        return R.drawable.item_divider;
    }

    @Override
    public int getDividerColor() {
        return R.color.divider_white_transparent;
    }

    /**
     * Listing placeholders use the unsuffixed container drawables; the dark variant uses the blk
     * ones.
     */
    @Override
    public int getMovieListingPlaceholderIcon() {
        return R.drawable.ic_movie_with_container;
    }

    @Override
    public int getMusicListingPlaceholderIcon() {
        return R.drawable.ic_music_with_container;
    }

    @Override
    public int getTvListingPlaceholderIcon() {
        return R.drawable.ic_t_vwith_container;
    }

    @Override
    public int getLoadingIndicatorBackGroundColor() {
        return R.color.krisworld_item_details_loading_color_light;
    }

    /**
     * Playlist tile labels use view wording; the dark variant uses play wording.
     */
    @Override
    public int getPlaylistMovieTileText() {
        return R.string.view_my_movies;
    }

    @Override
    public int getPlaylistMusicTileText() {
        return R.string.view_my_music;
    }

    @Override
    public int getPlaylistTvTileText() {
        return R.string.view_my_tv_shows;
    }

    /**
     * Delete and cancel dialog buttons share one color here, so only their text tells them apart.
     */
    @Override
    public int getDailogDeleteButtonTextColor() {
        return R.color.sia_blue;
    }

    @Override
    public int getDailogCancelButtonTextColor() {
        return R.color.sia_blue;
    }

    @Override
    public int getDialogTextColor() {
        return R.color.black_two;
    }

    @Override
    public int getDialogBackgroundColor() {
        return R.color.white;
    }

    @Override
    public int getSpinnerDrawable() {
        return R.drawable.spinner_white_background;
    }

    @Override
    public int getSpinnerTextColor() {
        return R.color.text_gray;
    }

    /**
     * Tab styles sit at the end of this class but at the start of the interface; order does not
     * matter for implementation.
     */
    @Override
    public int getTabAppearanceSelected() {
        return R.style.SelectedTabTextAppearanceLight;
    }

    @Override
    public int getTabAppearanceUnselected() {
        return R.style.UnselectedTabTextAppearanceLight;
    }

    /**
     * Each flag is the opposite of the dark variant: trailer and carousel shown, play button and
     * spotlight tab hidden.
     */
    @Override
    public boolean isTrailerVisible() {
        return true;
    }

    /**
     * Returns 0, as the dark variant does.
     */
    @Override
    public int getCategoryAppearance() {
        return 0;
    }

    @Override
    public boolean isPlayButtonVisible() {
        return false;
    }

    @Override
    public boolean isCarousalVisible() {
        return true;
    }

    @Override
    public boolean showSpotlightTab() {
        return false;
    }
}

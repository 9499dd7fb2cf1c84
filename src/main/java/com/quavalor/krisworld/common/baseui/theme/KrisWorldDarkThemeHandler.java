/*
 * Supplies the dark variant of the theme contract: each getter returns a constant, either an
 * Android resource ID for a style, color, drawable or string, or a boolean flag, so results never
 * change between calls and call order does not matter. The class has no fields. The theme manager
 * holds one injected instance and switches callers between it and the light variant, and callers
 * resolve the returned IDs against a Context themselves. Compared with the light variant, it shows
 * the play button and spotlight tab, hides the trailer and carousel, and its play and playlist
 * labels say play rather than watch or view.
 */
package com.quavalor.krisworld.common.baseui.theme;

import com.quavalor.krisworld.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives every injection in the component the same instance, which the theme
 * manager compares by reference in isDarkTheme and in its setters.
 */
@Singleton
public class KrisWorldDarkThemeHandler implements KrisWorldThemeHandlerInterface {

    /**
     * Empty injectable constructor; with no fields, instances differ only by identity.
     */
    @Inject
    public KrisWorldDarkThemeHandler() {
    }

    /**
     * Style resources for selected and unselected tab labels; the light variant returns the
     * matching Light styles.
     */
    @Override
    public int getTabAppearanceSelected() {
        return R.style.SelectedTabTextAppearanceDark;
    }

    @Override
    public int getTabAppearanceUnselected() {
        return R.style.UnselectedTabTextAppearanceDark;
    }

    @Override
    public int getBaseTextColor() {
        return R.color.white;
    }

    /**
     * Same color resource as getActionBarBgColor, so the screen background and action bar share
     * one color in this theme.
     */
    @Override
    public int getBaseScreenBgColor() {
        return R.color.krisworld_medialist_actionbar_bg_dark_theme_color;
    }

    /**
     * Same color resource as getDetailsBgColor; the two getters match only because both are
     * written out here, so change both together.
     */
    @Override
    public int getItemDetailsBackground() {
        return R.color.krisworld_item_details_scrollview_bg_dark;
    }

    @Override
    public int getActionBarBgColor() {
        return R.color.krisworld_medialist_actionbar_bg_dark_theme_color;
    }

    @Override
    public int getActionBarTextColor() {
        return R.color.krisworld_medialist_actionbar_textcolor_dark_theme_color;
    }

    @Override
    public int getBaseItemBackground() {
        return R.color.dark_grey;
    }

    @Override
    public int getCardItemBackground() {
        return R.color.body_black;
    }

    @Override
    public int getMediaTabsIndicatorColor() {
        return R.color.white;
    }

    @Override
    public int getSearchTextColor() {
        return R.color.white;
    }

    @Override
    public int getItemBaseTextColor() {
        return R.color.white;
    }

    @Override
    public int getItemCategoryTextColor() {
        return R.color.white;
    }

    @Override
    public int getSeeAllCardBg() {
        return R.color.dark_grey;
    }

    @Override
    public int getAddItemToPlaylistButtonColor() {
        return R.drawable.border_button_dark_theme;
    }

    @Override
    public int getReorderIconColor() {
        return R.drawable.ic_android_reorder_wht;
    }

    @Override
    public int getMediaDetailTitleTextColor() {
        return R.color.white;
    }

    @Override
    public int getDetailsBgColor() {
        return R.color.krisworld_item_details_scrollview_bg_dark;
    }

    @Override
    public int getDetailsContentBgColor() {
        return R.color.krisworld_item_details_content_bg_dark;
    }

    @Override
    public int getBackButtonDrawable() {
        return R.drawable.ic_arrow_back_white;
    }

    @Override
    public int getFavouriteFilledIconColor() {
        return R.drawable.ic_star_white_filled;
    }

    @Override
    public int getFavouriteIconColor() {
        return R.drawable.ic_android_star;
    }

    @Override
    public int getSeeAllTextColor() {
        return R.color.white;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.krisworld_medialist_background_dark_theme_color;
    }

    @Override
    public int getItemDividerColor() {
        return R.color.text_gray;
    }

    @Override
    public int getTvSubItemTextColor() {
        return R.color.white;
    }

    @Override
    public int getMusicSubItemTextColor() {
        return R.color.white;
    }

    /**
     * Unlike most text getters here, which return white, this one returns a light gray.
     */
    @Override
    public int getSeeallSubitemTextColor() {
        return R.color.text_light_gray;
    }

    @Override
    public int getRuntimeTextColor() {
        return R.color.divider_white_transparent;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.status_bar_color_dark;
    }

    @Override
    public int getPlaylistNoItemText() {
        return R.color.white;
    }

    /**
     * The three empty-list icons return the same drawables as the light variant's getters of the
     * same names.
     */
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
        return R.drawable.ic_android_see_all_2;
    }

    /**
     * A string ID rather than a color: the in-flight disclaimer here, the on-ground one in the
     * light variant.
     */
    @Override
    public int getDisclaimerText() {
        return R.string.disclaimer_in_flight;
    }

    @Override
    public int getCloseButtonIcon() {
        return R.drawable.ic_close_white;
    }

    @Override
    public int getDeleteIcon() {
        return R.drawable.ic_android_del_wht;
    }

    /**
     * Separate play labels per media type, shown alongside the play button that
     * isPlayButtonVisible enables; the light variant returns one trailer label for all three.
     */
    @Override
    public int getPlayTextMovie() {
        return R.string.play_movie;
    }

    @Override
    public int getPlayTextTv() {
        return R.string.play_tv;
    }

    @Override
    public int getPlayTextMusic() {
        return R.string.play_music;
    }

    @Override
    public int getPlayButtonDrawable() {
        return R.drawable.ic_android_play_media;
    }

    @Override
    public int getDividerDrawable() {
        return R.drawable.item_divider_gray;
    }

    @Override
    public int getDividerColor() {
        return R.color.divider_grey_transparent;
    }

    /**
     * Listing placeholders use the container drawables with the blk suffix; the light variant uses
     * the unsuffixed ones.
     */
    @Override
    public int getMovieListingPlaceholderIcon() {
        return R.drawable.ic_movie_with_container_blk;
    }

    @Override
    public int getMusicListingPlaceholderIcon() {
        return R.drawable.ic_music_with_container_blk;
    }

    @Override
    public int getTvListingPlaceholderIcon() {
        return R.drawable.ic_t_vwith_container_blk;
    }

    @Override
    public int getLoadingIndicatorBackGroundColor() {
        return R.color.krisworld_item_details_loading_color_dark;
    }

    /**
     * Playlist tile labels use the play wording; the light variant uses view wording.
     */
    @Override
    public int getPlaylistMovieTileText() {
        return R.string.play_my_movies;
    }

    @Override
    public int getPlaylistMusicTileText() {
        return R.string.play_my_music;
    }

    @Override
    public int getPlaylistTvTileText() {
        return R.string.play_my_tv_shows;
    }

    /**
     * Delete text uses beige while cancel uses white, so the two dialog actions differ in color
     * here, unlike the light variant where both share one blue.
     */
    @Override
    public int getDailogDeleteButtonTextColor() {
        return R.color.dark_beige;
    }

    @Override
    public int getDailogCancelButtonTextColor() {
        return R.color.white;
    }

    @Override
    public int getDialogTextColor() {
        return R.color.white;
    }

    /**
     * Same color resource as getDetailsContentBgColor.
     */
    @Override
    public int getDialogBackgroundColor() {
        return R.color.krisworld_item_details_content_bg_dark;
    }

    @Override
    public int getSpinnerDrawable() {
        return R.drawable.spinner_black_background;
    }

    @Override
    public int getSpinnerTextColor() {
        return R.color.white;
    }

    /**
     * Each of the four boolean flags is the opposite of the light variant's value: trailer hidden,
     * play button shown, carousel hidden, spotlight tab shown.
     */
    @Override
    public boolean isTrailerVisible() {
        return false;
    }

    /**
     * Returns 0 rather than a style ID, as the light variant does, so category appearance does not
     * vary between themes.
     */
    @Override
    public int getCategoryAppearance() {
        return 0;
    }

    @Override
    public boolean isPlayButtonVisible() {
        return true;
    }

    @Override
    public boolean isCarousalVisible() {
        return false;
    }

    @Override
    public boolean showSpotlightTab() {
        return true;
    }
}

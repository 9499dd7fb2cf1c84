/*
 * Defines the contract both theme variants implement: getters that return Android resource IDs,
 * tagged with @StyleRes, @ColorRes, @DrawableRes or @StringRes so lint can check how callers use
 * them, plus four boolean flags that turn UI elements on or off. Callers receive IDs, not resolved
 * colors, drawables or strings, and must resolve them through a Context. The theme manager hands
 * out whichever implementation is current.
 */
package com.quavalor.krisworld.common.baseui.theme;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Adding a method here requires a value in both the light and dark handlers, since each implements
 * every member.
 */
public interface KrisWorldThemeHandlerInterface {

    @StyleRes
    int getTabAppearanceSelected();

    @StyleRes
    int getTabAppearanceUnselected();

    @ColorRes
    int getBaseTextColor();

    @ColorRes
    int getBaseScreenBgColor();

    @ColorRes
    int getItemDetailsBackground();

    @ColorRes
    int getActionBarBgColor();

    @ColorRes
    int getActionBarTextColor();

    @ColorRes
    int getBaseItemBackground();

    @ColorRes
    int getCardItemBackground();

    @ColorRes
    int getMediaTabsIndicatorColor();

    @ColorRes
    int getSearchTextColor();

    @ColorRes
    int getItemBaseTextColor();

    @ColorRes
    int getItemCategoryTextColor();

    @ColorRes
    int getSeeAllCardBg();

    @DrawableRes
    int getAddItemToPlaylistButtonColor();

    @DrawableRes
    int getReorderIconColor();

    @ColorRes
    int getMediaDetailTitleTextColor();

    @ColorRes
    int getDetailsBgColor();

    @ColorRes
    int getDetailsContentBgColor();

    @DrawableRes
    int getBackButtonDrawable();

    @DrawableRes
    int getFavouriteFilledIconColor();

    @DrawableRes
    int getFavouriteIconColor();

    @ColorRes
    int getSeeAllTextColor();

    @ColorRes
    int getBackgroundColor();

    @ColorRes
    int getItemDividerColor();

    @ColorRes
    int getTvSubItemTextColor();

    @ColorRes
    int getMusicSubItemTextColor();

    @ColorRes
    int getSeeallSubitemTextColor();

    @ColorRes
    int getRuntimeTextColor();

    @ColorRes
    int getStatusBarColor();

    @ColorRes
    int getPlaylistNoItemText();

    @DrawableRes
    int getNoItemMovieIcon();

    @DrawableRes
    int getNoItemTvIcon();

    @DrawableRes
    int getNoItemMusicIcon();

    @DrawableRes
    int getSeeAllCardIcon();

    @StringRes
    int getDisclaimerText();

    @DrawableRes
    int getCloseButtonIcon();

    @DrawableRes
    int getDeleteIcon();

    @StringRes
    int getPlayTextMovie();

    @StringRes
    int getPlayTextTv();

    @StringRes
    int getPlayTextMusic();

    @DrawableRes
    int getPlayButtonDrawable();

    @DrawableRes
    int getDividerDrawable();

    @ColorRes
    int getDividerColor();

    @DrawableRes
    int getMovieListingPlaceholderIcon();

    @DrawableRes
    int getMusicListingPlaceholderIcon();

    @DrawableRes
    int getTvListingPlaceholderIcon();

    @ColorRes
    int getLoadingIndicatorBackGroundColor();

    @StringRes
    int getPlaylistMovieTileText();

    @StringRes
    int getPlaylistMusicTileText();

    @StringRes
    int getPlaylistTvTileText();

    @ColorRes
    int getDailogDeleteButtonTextColor();

    @ColorRes
    int getDailogCancelButtonTextColor();

    @ColorRes
    int getDialogTextColor();

    @ColorRes
    int getDialogBackgroundColor();

    @DrawableRes
    int getSpinnerDrawable();

    @ColorRes
    int getSpinnerTextColor();

    /**
     * The flags carry no resource annotation; callers use the booleans directly to choose
     * visibility.
     */
    boolean isTrailerVisible();

    @StyleRes
    int getCategoryAppearance();

    boolean isPlayButtonVisible();

    boolean isCarousalVisible();

    boolean showSpotlightTab();
}

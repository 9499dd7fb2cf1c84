/*
 * Defines the contract a theme implements. Each method returns an Android resource ID, and the
 * @StyleRes, @ColorRes, @DrawableRes and @StringRes annotations let lint flag a caller that passes
 * one kind of ID where another is expected. LightTheme and DarkTheme implement it, and
 * ThemeManager hands out the current one.
 */
package com.quavalor.elibrary.common.theme;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

public interface ThemeColors {

    @StyleRes
    int getTabAppearanceSelected();

    @StyleRes
    int getTabAppearanceUnselected();

    @ColorRes
    int getBaseScreenBgColor();

    @ColorRes
    int getActionBarBgColor();

    @ColorRes
    int getActionBarTextColor();

    @ColorRes
    int getCardItemBackground();

    @ColorRes
    int getMediaTabsIndicatorColor();

    @ColorRes
    int getBaseTextColor();

    @ColorRes
    int getSearchTextColor();

    @ColorRes
    int getItemBaseTextColor();

    @ColorRes
    int getItemCategoryTextColor();

    @ColorRes
    int getSeeAllCardBg();

    @DrawableRes
    int getBackButtonDrawable();
    @ColorRes
    int getSeeAllTextColor();
    @ColorRes
    int getSeeallSubitemTextColor();
    @ColorRes
    int getStatusBarColor();
    @DrawableRes
    int getSeeAllCardIcon();

    @StringRes
    int getFavouritesViewAllText();

    @ColorRes
    int getBodyTextColor();
}

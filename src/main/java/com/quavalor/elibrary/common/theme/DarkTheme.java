/*
 * Supplies the dark set of Android resource IDs behind the ThemeColors contract. Every getter
 * returns a fixed R.style, R.color, R.drawable or R.string constant, which is a resource ID and
 * not a resolved colour, so callers must resolve it through a Context before applying it. The
 * class keeps no state, and its @Inject constructor with @Singleton lets Dagger share one instance
 * within its component.
 */
package com.quavalor.elibrary.common.theme;

import com.quavalor.elibrary.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DarkTheme implements ThemeColors {

    @Inject
    public DarkTheme() {
    }

    @Override
    public int getTabAppearanceSelected() {
        return R.style.SelectedTabTextAppearanceDark;
    }

    @Override
    public int getBodyTextColor() {
        return R.color.body_black;
    }

    @Override
    public int getTabAppearanceUnselected() {
        return R.style.UnselectedTabTextAppearanceDark;
    }

    /**
     * Shares one colour resource with getActionBarBgColor, so in this theme the screen background
     * and the action bar always match, and editing that colour changes both.
     */
    @Override
    public int getBaseScreenBgColor() {
        return R.color.elibrary_booklist_actionbar_bg_dark_theme_color;
    }

    @Override
    public int getActionBarBgColor() {
        return R.color.elibrary_booklist_actionbar_bg_dark_theme_color;
    }

    @Override
    public int getActionBarTextColor() {
        return R.color.elibrary_booklist_background_dark_theme_color;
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
    public int getBaseTextColor() {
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
    public int getBackButtonDrawable() {
        return R.drawable.ic_arrow_back_white_24dp;
    }

    @Override
    public int getSeeAllTextColor() {
        return R.color.white;
    }

    @Override
    public int getSeeallSubitemTextColor() {
        return R.color.text_light_gray;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.status_bar_color_dark;
    }

    /**
     * Returns the same drawable as LightTheme, so this icon stays the same whichever theme is
     * current.
     */
    @Override
    public int getSeeAllCardIcon() {
        return R.drawable.ic_android_see_blue;
    }

    @Override
    public int getFavouritesViewAllText() {
        return R.string.elibrary_favourites_view_all;
    }
}

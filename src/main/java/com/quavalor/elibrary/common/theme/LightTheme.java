/*
 * Supplies the light set of resource IDs for ThemeColors. Each getter returns a fixed R constant,
 * which is a resource ID and not a colour value, so callers resolve it through a Context. The
 * class keeps no state, and its @Inject constructor with @Singleton lets Dagger share one instance
 * within its component.
 */
package com.quavalor.elibrary.common.theme;

import androidx.annotation.ColorRes;

import com.quavalor.elibrary.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LightTheme implements ThemeColors {

    @Inject
    public LightTheme() {
    }

    @Override
    public int getBaseTextColor() {
        return R.color.blue;
    }

    @Override
    public int getTabAppearanceSelected() {
        return R.style.SelectedTabTextAppearanceLight;
    }

    @Override
    public int getTabAppearanceUnselected() {
        return R.style.UnselectedTabTextAppearanceLight;
    }

    /**
     * Unlike DarkTheme, the screen background and the action bar use different colour resources
     * here.
     */
    @Override
    public int getBaseScreenBgColor() {
        return R.color.background_grey;
    }

    @ColorRes
    @Override
    public int getActionBarBgColor() {
        return R.color.elibrary_booklist_actionbar_bg_light_theme_color;
    }

    @Override
    public int getActionBarTextColor() {
        return R.color.elibrary_booklist_actionbar_textcolor_light_theme_color;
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
    public int getBackButtonDrawable() {
        return R.drawable.ic_backbutton;
    }

    @Override
    public int getSeeAllTextColor() {
        return R.color.blue;
    }

    @Override
    public int getSeeallSubitemTextColor() {
        return R.color.sia_blue;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.status_bar_color_white;
    }

    /**
     * This drawable, and the string returned below, are the same ones DarkTheme returns, so these
     * two values do not change with the theme.
     */
    @Override
    public int getSeeAllCardIcon() {
        return R.drawable.ic_android_see_blue;
    }

    @Override
    public int getFavouritesViewAllText() {
        return R.string.elibrary_favourites_view_all;
    }

    @Override
    public int getBodyTextColor() {
        return R.color.body_black;
    }
}

/*
 * Holds every visual setting the ADR screens read: three color templates, a base palette of five
 * colors, per-element colors, drawable, string and style resource ids, and thumbnail grid
 * settings. Defaults are filled in by the private constructor, which is reached only through
 * create(). Most per-element colors start at -1, meaning unset, and their getters then derive a
 * value from the base palette on each call, so changing a palette color also moves every element
 * still unset. Some setters call warnIfAlreadyUsed, which can log but still lets the value be
 * stored. clone() copies fields onto a fresh default instance, and checkValidity resolves three
 * drawable ids so an unresolvable one fails at that call.
 */
package com.tornemex.adr;

import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.core.preference.ADRColorTemplate;

/**
 * <p>This class centralizes the design possibilities offered to setup the display of the various ADR screens.</p>
 * <p>You can play with the following elements:</p>
 * <ul>
 *     <li>The color used in various part of the application. You can set up a light, dark or alternative color template.</li>
 *     <li>The image used for the button. You can set up your own resource for drawable like buttons</li>
 *     <li>The message and title used by the application. You can set up your own strings.</li>
 *     <li>The item animator and column count of the thumbnails grid</li>
 * </ul>
 *
 */
public class ADRDesignParameter implements Cloneable {

    //-------------------------------------
    // region "Attributes"
    //-------------------------------------

    /*
     * Color templates
     */

    private boolean alreadyUsedInSetup;
    /**
     * Besides getLightTemplate, this template is also returned by getNextArticleColorTemplate and
     * getArticlePopupColorTemplate. Replacing it through setLightTemplate therefore changes all
     * three results. The constructor gives it a default, so it starts non-null.
     */
    private ADRColorTemplate lightTemplate;
    /**
     * Also returned by getToCArticleColorTemplate, so setDarkTemplate changes that result too.
     */
    private ADRColorTemplate darkTemplate;
    /**
     * Has a constructor default; in this class only getAlternativeTemplate returns it.
     */
    private ADRColorTemplate alternativeTemplate;

    /*
     * general setup
     */

    private boolean usePageSeek;
    /**
     * usePageSeek starts true and this flag starts false in the constructor. Both are plain
     * toggles with no side effects on set.
     */
    private boolean useImmersiveMode;
    /**
     * Style resource id for the app bar title text. Its setter is one of the few that calls
     * warnIfAlreadyUsed.
     */
    @StyleRes
    private int appbarTextStyle;

    /*
     * Colors
     */

    @ColorInt
    private int primaryColor;
    /**
     * Base palette: primaryColor, primaryDarkColor, secondaryColor, thirdColor and fourthColor
     * always get concrete colors in the constructor. Each getter below that meets -1 falls back to
     * one of these, sometimes with its alpha replaced.
     */
    @ColorInt
    private int primaryDarkColor;
    @ColorInt
    private int secondaryColor;
    @ColorInt
    private int thirdColor;
    @ColorInt
    private int fourthColor;
    /**
     * From here on, every color field starts at -1 (unset) except pdfViewLabelColor and
     * pdfViewBackgroundsColor. For an unset field, the getter returns a palette-based value
     * instead.
     */
    @ColorInt
    private int pdfSeekbarMinColor;
    @ColorInt
    private int pdfSeekbarMaxColor;
    /**
     * When unset, getPdfReaderBackgroundColorInt returns primaryDarkColor with its alpha forced to
     * 255.
     */
    @ColorInt
    private int pdfReaderBackgroundColor;
    /**
     * Has a concrete default (black from "#000000"), so getPdfViewLabelColorInt returns the field
     * with no -1 check.
     */
    @ColorInt
    private int pdfViewLabelColor;
    @ColorInt
    private int pdfViewBackgroundsColor;
    /**
     * When unset, this falls back to secondaryColor. Its setter warns if the parameter was already
     * used in setup.
     */
    @ColorInt
    private int menuForegroundColor;
    /**
     * When unset, the top and bottom menu backgrounds both resolve to primaryDarkColor with alpha
     * 204.
     */
    @ColorInt
    private int topMenuBackgroundColor;
    @ColorInt
    private int bottomMenuBackgroundColor;
    /**
     * When unset, the available color falls back to thirdColor and the unavailable one to
     * primaryColor.
     */
    @ColorInt
    private int pdfScreenArticleButtonAvailableColor;
    @ColorInt
    private int pdfScreenArticleButtonUnavailableColor;
    @ColorInt
    private int articleDialogBackgroundColor;
    @ColorInt
    private int articleDialogTitleColor;
    /**
     * When unset, the TOC order button colors are derived from secondaryColor: alpha 25 when
     * unselected, alpha 102 when selected, and unchanged for the text.
     */
    @ColorInt
    private int tocOrderButtonUnselectedColor;
    @ColorInt
    private int tocOrderButtonSelectedColor;
    @ColorInt
    private int tocOrderButtonTextColor;
    /**
     * When unset, the section background is primaryColor at alpha 76 and the section text is
     * fourthColor.
     */
    @ColorInt
    private int tocSectionBackgroundColor;
    @ColorInt
    private int tocSectionTextColor;

    /*
     * Drawables
     */

    @DrawableRes
    private int bookmarkButtonResourceId;
    /**
     * Each drawable id starts at a library resource assigned in the constructor, and its getter
     * returns the stored id unchanged.
     */
    @DrawableRes
    private int cellBookmarkedIconResourceId;
    @DrawableRes
    private int topMenuBookmarkButtonResourceId;
    @DrawableRes
    private int addBookmarkButtonResourceId;
    @DrawableRes
    private int removeBookmarkButtonResourceId;
    @DrawableRes
    private int bookmarkOffIconResourceId;
    @DrawableRes
    private int bookmarkListButtonResourceId;
    @DrawableRes
    private int topMenuTocButtonResourceId;
    /**
     * One of the three ids resolved by checkValidity; its setter also calls warnIfAlreadyUsed.
     */
    @DrawableRes
    private int topMenuExitButtonResourceId;
    @DrawableRes
    private int topMenuBackButtonResourceId;
    @DrawableRes
    private int dialogExitDrawableId;
    @DrawableRes
    private int menuArticleButtonResourceId;
    @DrawableRes
    private int menuTocSmallButtonResourceId;
    /**
     * Resolved by checkValidity as well. It is read and written through getPageSeekThumbDrawable
     * and setPageSeekThumbDrawable.
     */
    @DrawableRes
    private int pageSeekThumbDrawable;
    @DrawableRes
    private int readingOptionResourceId;
    @DrawableRes
    private int fontUpButtonResourceId;
    @DrawableRes
    private int fontDownButtonResourceId;
    @DrawableRes
    private int lineHeightUpResourceId;
    @DrawableRes
    private int lineHeightDownResourceId;
    @DrawableRes
    private int articleNextIconResourceId;
    /**
     * Written by setPagesBackgroundDrawable and read by getThumbsBackgroundDrawable.
     */
    @DrawableRes
    private int thumbsBackgroundDrawable;

    /*
     * Strings
     */

    @StringRes
    private int articleListDialogTitleStringId;
    /**
     * The single-article and multiple-article "closest" dialog titles are kept as two separate
     * ids, each with its own getter and setter.
     */
    @StringRes
    private int closestArticleDialogTitleStringId;
    @StringRes
    private int closestArticlesDialogTitleStringId;

    @StringRes
    private int bookmarkListDialogTitleStringId;
    @StringRes
    private int toCNoContentMessageStringId;
    @StringRes
    private int tocNoBookmarkMessageStringId;
    @StringRes
    private int tocTitleStringId;
    @StringRes
    private int tocPageNumberFormatStringId;
    @StringRes
    private int tocOrderPerPageStringId;
    @StringRes
    private int tocOrderPerCategoryStringId;
    @StringRes
    private int noContentToOpenMessageStringId;
    @StringRes
    private int zoningOutOfZoneClickStringId;
    @StringRes
    private int zoningNoArticleInPageStringId;
    @StringRes
    private int zoningNoArticleInDocumentStringId;
    /**
     * The page and pages format strings are separate ids, with a constructor default for each.
     */
    @StringRes
    private int articlePageFormatStringId;
    @StringRes
    private int articlePagesFormatStringId;

    /*
     * Thumbnails grid
     */
    private RecyclerView.ItemAnimator thumbsGridItemAnimator;
    /**
     * Holds an integer resource id, not the column count itself. The count comes from resolving
     * this id against the app resources.
     */
    @IntegerRes
    private int thumbsGridColumnCount;

    //endregion

    //-------------------------------------
    // region "Getters"
    //-------------------------------------

    public ADRColorTemplate getLightTemplate() {
        return lightTemplate;
    }

    public ADRColorTemplate getDarkTemplate() {
        return darkTemplate;
    }

    public ADRColorTemplate getAlternativeTemplate() {
        return alternativeTemplate;
    }

    /**
     * There is no separate field behind this getter; it hands back the light template.
     */
    public ADRColorTemplate getNextArticleColorTemplate() {
        return lightTemplate;
    }

    /**
     * Also backed by the light template, so it always equals getLightTemplate().
     */
    public ADRColorTemplate getArticlePopupColorTemplate() {
        return lightTemplate;
    }

    /**
     * Backed by the dark template.
     */
    public ADRColorTemplate getToCArticleColorTemplate() {
        return darkTemplate;
    }

    @ColorInt
    public int getPrimaryDarkColorInt() {
        return primaryDarkColor;
    }

    @ColorInt
    public int getPdfReaderBackgroundColorInt() {
        // The fallback is computed on every call. With the defaults, -1 plus primaryDarkColor
        // 0xFF17191B gives setAlphaComponent(0xFF17191B, 255) = 0xFF17191B, an opaque color even
        // if primaryDarkColor was set with transparency.
        return pdfReaderBackgroundColor != -1 ? pdfReaderBackgroundColor : ColorUtils.setAlphaComponent(primaryDarkColor, 255);
    }

    @ColorInt
    public int getPdfViewBackgroundsColorInt() {
        return pdfViewBackgroundsColor;
    }

    @ColorInt
    public int getPdfViewLabelColorInt() {
        return pdfViewLabelColor;
    }

    @ColorInt
    public int getTopMenuBackgroundColorInt() {
        // setAlphaComponent replaces only the top alpha byte. With alpha 204 (0xCC, about 80%
        // opacity) and the default primary dark, the result is 0xCC17191B.
        return topMenuBackgroundColor != -1 ? topMenuBackgroundColor : ColorUtils.setAlphaComponent(primaryDarkColor, 204);
    }

    @ColorInt
    public int getBottomMenuBackgroundColorInt() {
        // Same derivation as the top menu, so by default both menu bars share one translucent
        // color.
        return bottomMenuBackgroundColor != -1 ? bottomMenuBackgroundColor : ColorUtils.setAlphaComponent(primaryDarkColor, 204);
    }

    @ColorInt
    public int getMenuForegroundColorInt() {
        // Falls back to secondaryColor unchanged, with no alpha change.
        return menuForegroundColor != -1 ? menuForegroundColor : secondaryColor;
    }

    public int getPdfScreenArticleButtonAvailableColorInt() {
        // Falls back to thirdColor when unset.
        return pdfScreenArticleButtonAvailableColor != -1 ? pdfScreenArticleButtonAvailableColor : thirdColor;
    }

    public int getPdfScreenArticleButtonUnavailableColorInt() {
        // Falls back to primaryColor when unset.
        return pdfScreenArticleButtonUnavailableColor != -1 ? pdfScreenArticleButtonUnavailableColor : primaryColor;
    }

    public int getPdfSeekbarMinColorInt() {
        // The seekbar minimum side falls back to thirdColor, matching the available article button
        // color by default.
        return pdfSeekbarMinColor != -1 ? pdfSeekbarMinColor : thirdColor;
    }

    public int getPdfSeekbarMaxColorInt() {
        // The seekbar maximum side falls back to primaryColor.
        return pdfSeekbarMaxColor != -1 ? pdfSeekbarMaxColor : primaryColor;
    }
    public int getArticleDialogBackgroundColorInt() {
        // Falls back to secondaryColor when unset.
        return articleDialogBackgroundColor != -1 ? articleDialogBackgroundColor : secondaryColor;
    }

    public int getArticleDialogTitleColorInt() {
        // Falls back to primaryDarkColor when unset.
        return articleDialogTitleColor != -1 ? articleDialogTitleColor : primaryDarkColor;
    }

    public int getTocOrderButtonUnselectedColorInt() {
        // Alpha 25 is about 10% opacity. With the default secondaryColor 0xFFFFFFFF, the result is
        // 0x19FFFFFF.
        return tocOrderButtonUnselectedColor != -1 ? tocOrderButtonUnselectedColor : ColorUtils.setAlphaComponent(secondaryColor, 25);
    }

    public int getTocOrderButtonSelectedColorInt() {
        // Alpha 102 (0x66) is about 40% opacity. From the default secondary, the result is
        // 0x66FFFFFF, more opaque than the unselected state.
        return tocOrderButtonSelectedColor != -1 ? tocOrderButtonSelectedColor : ColorUtils.setAlphaComponent(secondaryColor, 102);
    }

    public int getTocOrderButtonTextColorInt() {
        // Falls back to secondaryColor at full strength.
        return tocOrderButtonTextColor != -1 ? tocOrderButtonTextColor : secondaryColor;
    }

    public int getTocSectionBackgroundColorInt() {
        // Alpha 76 (0x4C) is about 30% opacity. With the default primaryColor 0xFF444444, the
        // result is 0x4C444444.
        return tocSectionBackgroundColor != -1 ? tocSectionBackgroundColor : ColorUtils.setAlphaComponent(primaryColor, 76);
    }

    public int getTocSectionTextColorInt() {
        // Falls back to fourthColor, the only getter here that uses it.
        return tocSectionTextColor != -1 ? tocSectionTextColor : fourthColor;
    }

    @StringRes
    public int getArticleListDialogTitleStringId() {
        return articleListDialogTitleStringId;
    }

    @StringRes
    public int getBookmarkListDialogTitleStringId() {
        return bookmarkListDialogTitleStringId;
    }

    @StringRes
    public int getClosestArticleDialogTitleStringId() {
        return closestArticleDialogTitleStringId;
    }

    @StringRes
    public int getClosestArticlesDialogTitleStringId() {
        return closestArticlesDialogTitleStringId;
    }

    /**
     * Returned id is the one checkValidity resolves, so a bad id set here is caught there.
     */
    public int getTopMenuExitButtonResourceId() {
        return topMenuExitButtonResourceId;
    }

    public int getTopMenuTocButtonResourceId() {
        return topMenuTocButtonResourceId;
    }

    public int getPageSeekThumbDrawable() {
        return pageSeekThumbDrawable;
    }

    @DrawableRes
    public int getDialogExitDrawableId() {
        return dialogExitDrawableId;
    }

    @DrawableRes
    public int getThumbsBackgroundDrawable() {
        return thumbsBackgroundDrawable;
    }

    public int getAppbarTextStyle() {
        return appbarTextStyle;
    }

    public boolean isUsePageSeek() {
        return usePageSeek;
    }

    public boolean isUseImmersiveMode() {
        return useImmersiveMode;
    }
    //endregion

    //-------------------------------------
    // region "Setters"
    //-------------------------------------

    public void setLightTemplate(@NonNull ADRColorTemplate lightTemplate) {
        // The warning is only a log line; the new template is stored in every case.
        warnIfAlreadyUsed();
        this.lightTemplate = lightTemplate;
    }

    public void setDarkTemplate(@NonNull ADRColorTemplate darkTemplate) {
        warnIfAlreadyUsed();
        this.darkTemplate = darkTemplate;
    }

    public void setAlternativeTemplate(@NonNull ADRColorTemplate alternativeTemplate) {
        warnIfAlreadyUsed();
        this.alternativeTemplate = alternativeTemplate;
    }

    /**
     * The palette setters do not warn. Every derived getter reads the palette at call time, so a
     * change here affects all element colors still at -1.
     */
    public void setPrimaryColorInt(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * Feeds the reader background, both menu backgrounds and the article dialog title whenever
     * those are unset.
     */
    public void setPrimaryDarkColorInt(@ColorInt int primaryDarkColor) {
        this.primaryDarkColor = primaryDarkColor;
    }

    /**
     * Feeds the menu foreground, article dialog background and all three TOC order button colors
     * when unset.
     */
    public void setSecondaryColorInt(@ColorInt int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    /**
     * Feeds the available article button and the seekbar minimum color when unset.
     */
    public void setThirdColorInt(@ColorInt int thirdColor) {
        this.thirdColor = thirdColor;
    }

    /**
     * Feeds only the TOC section text color when it is unset.
     */
    public void setFourthColorInt(@ColorInt int fourthColor){
        this.fourthColor=fourthColor;
    }
    /**
     * Passing -1 makes the getter fall back to thirdColor again.
     */
    public void setPdfSeekbarMinColorInt(@ColorInt int pdfSeekbarMinColor) {
        this.pdfSeekbarMinColor = pdfSeekbarMinColor;
    }

    /**
     * Passing -1 makes the getter fall back to primaryColor again.
     */
    public void setPdfSeekbarMaxColorInt(@ColorInt int pdfSeekbarMaxColor) {
        this.pdfSeekbarMaxColor = pdfSeekbarMaxColor;
    }

    /**
     * Passing -1 restores the primary-dark fallback with full alpha.
     */
    public void setPdfReaderBackgroundColorInt(@ColorInt int pdfReaderBackgroundColor) {
        this.pdfReaderBackgroundColor = pdfReaderBackgroundColor;
    }

    public void setAppbarTextStyle(@StyleRes int appbarTextStyle) {
        // Stores the style id after the possible warning.
        warnIfAlreadyUsed();
        this.appbarTextStyle = appbarTextStyle;
    }

    public void setMenuForegroundColorInt(@ColorInt int menuForegroundColor) {
        // Passing -1 makes getMenuForegroundColorInt return secondaryColor again.
        warnIfAlreadyUsed();
        this.menuForegroundColor = menuForegroundColor;
    }

    public void setTopMenuExitButtonResourceId(@DrawableRes int topMenuExitButtonResourceId) {
        // Warns, then stores the id. The id is not resolved here; checkValidity does that.
        warnIfAlreadyUsed();
        this.topMenuExitButtonResourceId = topMenuExitButtonResourceId;
    }

    public void setTopMenuTocButtonResourceId(@DrawableRes int topMenuTocButtonResourceId) {
        // Warns, then stores the id, which checkValidity later resolves.
        warnIfAlreadyUsed();
        this.topMenuTocButtonResourceId = topMenuTocButtonResourceId;
    }

    /**
     * Writes bookmarkButtonResourceId, whose default is the same drawable as
     * topMenuBookmarkButtonResourceId.
     */
    public void setBookmarkButtonId(@DrawableRes int bookmarkButtonResourceId) {
        this.bookmarkButtonResourceId = bookmarkButtonResourceId;
    }

    public void setPageSeekThumbDrawable(@DrawableRes int pageSeekThumbDrawable) {
        this.pageSeekThumbDrawable = pageSeekThumbDrawable;
    }

    public void setUseImmersiveMode(boolean useImmersiveMode) {
        this.useImmersiveMode = useImmersiveMode;
    }

    /**
     * Expects an integer resource id, not a column count.
     */
    public void setThumbsGridColumnCount(@IntegerRes int thumbsGridColumnCount) {
        this.thumbsGridColumnCount = thumbsGridColumnCount;
    }

    public void setUsePageSeek(boolean usePageSeek) {
        this.usePageSeek = usePageSeek;
    }

    /**
     * Writes thumbsBackgroundDrawable, whose default is the library shadow drawable.
     */
    public void setPagesBackgroundDrawable(@DrawableRes int thumbsBackgroundDrawable) {
        this.thumbsBackgroundDrawable = thumbsBackgroundDrawable;
    }
    //endregion

    //-------------------------------------
    // region "Constructors"
    //-------------------------------------

    private ADRDesignParameter() {

        /*
         *  default values for general items
         */

        usePageSeek = true;
        // Paired with usePageSeek above, these are the only boolean defaults.
        useImmersiveMode = false;
        // Each instance gets its own new DefaultItemAnimator, but clone() replaces the copy's
        // animator with the source's reference.
        thumbsGridItemAnimator = new DefaultItemAnimator();
        // Stores the resource id for the grid length, matching the @IntegerRes field.
        thumbsGridColumnCount = R.integer.adaptive_adr_pdf_reader_grid_length;
        // Each template is built from five colors parsed with Color.parseColor; their roles are
        // defined by ADRColorTemplate. An eight-digit string such as "#4D17191B" is read as ARGB,
        // so its first byte is alpha.
        lightTemplate = new ADRColorTemplate(Color.parseColor("#ffffff"), Color.parseColor("#17191b"), Color.parseColor("#17191b"), Color.parseColor("#4D17191B"), Color.parseColor("#ffffff"));
        alternativeTemplate = new ADRColorTemplate(Color.parseColor("#dcd5c9"), Color.parseColor("#978b77"), Color.parseColor("#978b77"), Color.parseColor("#4D5F523D"), Color.parseColor("#dcd5c9"));
        darkTemplate = new ADRColorTemplate(Color.parseColor("#17191b"), Color.parseColor("#ffffff"), Color.parseColor("#c3c3c3"), Color.parseColor("#4DC3C3C3"), Color.parseColor("#17191b"));
        // Base palette defaults. The getters derive every unset element color from these.
        primaryColor = Color.parseColor("#444444");
        primaryDarkColor = Color.parseColor("#17191b");
        secondaryColor = Color.parseColor("#ffffff");
        thirdColor = Color.parseColor("#ff002f");
        fourthColor = Color.parseColor("#888888");
        // -1 marks "unset", so getPdfReaderBackgroundColorInt derives the color from
        // primaryDarkColor.
        pdfReaderBackgroundColor = -1;
        // These two colors get fixed defaults because their getters have no -1 fallback.
        pdfViewLabelColor = Color.parseColor("#000000");
        pdfViewBackgroundsColor = Color.parseColor("#ffffff");
        // All remaining element colors start unset and resolve through the palette in their
        // getters.
        menuForegroundColor = -1;
        topMenuBackgroundColor = -1;
        bottomMenuBackgroundColor = -1;

        pdfScreenArticleButtonAvailableColor = -1;
        pdfScreenArticleButtonUnavailableColor = -1;

        pdfSeekbarMinColor = -1;
        pdfSeekbarMaxColor = -1;

        articleDialogBackgroundColor = -1;
        articleDialogTitleColor = -1;
        tocOrderButtonUnselectedColor = -1;
        tocOrderButtonSelectedColor = -1;
        tocOrderButtonTextColor = -1;
        tocSectionBackgroundColor = -1;
        tocSectionTextColor = -1;

        /*
         *  default values for drawables
         */

        bookmarkButtonResourceId = R.drawable.adaptive_adr_bookmark_icon;
        // The bookmark button and the top menu bookmark button share the same default drawable.
        cellBookmarkedIconResourceId = R.drawable.adaptive_adr_bookmark_on;
        topMenuBookmarkButtonResourceId = R.drawable.adaptive_adr_bookmark_icon;
        addBookmarkButtonResourceId = R.drawable.adaptive_adr_add_bookmark_icon;
        removeBookmarkButtonResourceId = R.drawable.adaptive_adr_remove_bookmark_icon;
        bookmarkOffIconResourceId = R.drawable.adaptive_adr_bookmark_off;
        bookmarkListButtonResourceId = R.drawable.adaptive_adr_show_bookmarks_icon;
        topMenuTocButtonResourceId = R.drawable.adaptive_adr_summary_icon;
        topMenuExitButtonResourceId = R.drawable.adaptive_adr_close_icon;
        topMenuBackButtonResourceId = R.drawable.adaptive_adr_back_icon;
        // The dialog exit default differs from the top menu exit default
        // (adaptive_adr_close_icon).
        dialogExitDrawableId = R.drawable.adaptive_adr_close_icon_dark;
        menuArticleButtonResourceId = R.drawable.adaptive_adr_article_icon;
        menuTocSmallButtonResourceId = R.drawable.adaptive_adr_summary_icon_small;
        pageSeekThumbDrawable = R.drawable.adaptive_adr_seekbar_cursor;
        readingOptionResourceId = R.drawable.adaptive_adr_settings_icon;
        fontUpButtonResourceId = R.drawable.adaptive_adr_font_size_up_icon;
        fontDownButtonResourceId = R.drawable.adaptive_adr_font_size_down_icon;
        lineHeightUpResourceId = R.drawable.adaptive_adr_line_height_up_icon;
        lineHeightDownResourceId = R.drawable.adaptive_adr_line_height_down_icon;
        articleNextIconResourceId = R.drawable.adaptive_adr_arrow_icon;
        thumbsBackgroundDrawable = R.drawable.adaptive_adr_shadow;

        /*
         * default values for strings
         */

        articleListDialogTitleStringId = R.string.adaptive_adr_dialog_article_list_title;
        // String defaults point at library string resources, so callers only need to override the
        // ones they want to change.
        closestArticleDialogTitleStringId = R.string.adaptive_adr_dialog_article_closest_article_title;
        closestArticlesDialogTitleStringId = R.string.adaptive_adr_dialog_article_closest_articles_title;
        bookmarkListDialogTitleStringId = R.string.adaptive_adr_dialog_bookmark_title;
        toCNoContentMessageStringId = R.string.adaptive_adr_toc_no_content_message;
        tocNoBookmarkMessageStringId = R.string.adaptive_adr_toc_no_bookmark_message;
        tocTitleStringId = R.string.adaptive_adr_toc_title;
        tocPageNumberFormatStringId = R.string.adaptive_adr_toc_section_page_number;
        tocOrderPerPageStringId = R.string.adaptive_adr_toc_per_page;
        tocOrderPerCategoryStringId = R.string.adaptive_adr_toc_per_category;
        noContentToOpenMessageStringId = R.string.adaptive_adr_open_no_content_message;
        zoningOutOfZoneClickStringId = R.string.adaptive_adr_zoning_out_of_zone;
        zoningNoArticleInPageStringId = R.string.adaptive_adr_zoning_no_article_in_page;
        zoningNoArticleInDocumentStringId = R.string.adaptive_adr_zoning_no_article;
        articlePageFormatStringId = R.string.adaptive_adr_article_bottom_menu_page;
        articlePagesFormatStringId = R.string.adaptive_adr_article_bottom_menu_pages;
        // The default app bar text style is a library style resource.
        appbarTextStyle = R.style.adaptive_adr_reader_top_title_text_style;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Calling super.clone() keeps the Cloneable contract; this class implements Cloneable, so
        // no exception is thrown here. The returned value itself is not used.
        super.clone();
        // The copy starts from a fresh instance with all constructor defaults. Any field not
        // assigned below keeps its default; alreadyUsedInSetup is not copied, so the copy starts
        // with it false.
        ADRDesignParameter newParameter = ADRDesignParameter.create();

        newParameter.usePageSeek = usePageSeek;
        newParameter.useImmersiveMode = useImmersiveMode;
        // Assigns the same animator object rather than a new one, so source and copy share it.
        newParameter.thumbsGridItemAnimator = thumbsGridItemAnimator;
        newParameter.thumbsGridColumnCount = thumbsGridColumnCount;
        // The templates are copied by reference, so both parameters point to the same
        // ADRColorTemplate objects.
        newParameter.lightTemplate = lightTemplate;
        newParameter.darkTemplate = darkTemplate;
        newParameter.alternativeTemplate = alternativeTemplate;
        newParameter.primaryColor = primaryColor;
        newParameter.primaryDarkColor = primaryDarkColor;
        newParameter.secondaryColor = secondaryColor;
        newParameter.thirdColor = thirdColor;
        newParameter.fourthColor=fourthColor;
        newParameter.menuForegroundColor = menuForegroundColor;
        newParameter.topMenuBackgroundColor = topMenuBackgroundColor;
        newParameter.bottomMenuBackgroundColor = bottomMenuBackgroundColor;

        newParameter.pdfViewLabelColor = pdfViewLabelColor;
        newParameter.pdfViewBackgroundsColor = pdfViewBackgroundsColor;
        newParameter.pdfViewLabelColor = pdfViewLabelColor;
        // A -1 sentinel is copied as-is, so the copy derives its fallback from its own palette.
        newParameter.pdfReaderBackgroundColor = pdfReaderBackgroundColor;

        newParameter.pdfScreenArticleButtonAvailableColor = pdfScreenArticleButtonAvailableColor;
        newParameter.pdfScreenArticleButtonUnavailableColor = pdfScreenArticleButtonUnavailableColor;

        newParameter.pdfSeekbarMaxColor = pdfSeekbarMaxColor;
        newParameter.pdfSeekbarMinColor = pdfSeekbarMinColor;

        newParameter.readingOptionResourceId= readingOptionResourceId;
        newParameter.fontUpButtonResourceId= fontUpButtonResourceId;
        newParameter.fontDownButtonResourceId= fontDownButtonResourceId;
        newParameter.lineHeightUpResourceId= lineHeightUpResourceId;
        newParameter.lineHeightDownResourceId= lineHeightDownResourceId;

        newParameter.articleDialogBackgroundColor=articleDialogBackgroundColor;
        newParameter.articleDialogTitleColor=articleDialogTitleColor;
        newParameter.tocOrderButtonSelectedColor=tocOrderButtonSelectedColor;
        newParameter.tocOrderButtonUnselectedColor=tocOrderButtonUnselectedColor;
        newParameter.tocOrderButtonTextColor=tocOrderButtonTextColor;
        newParameter.tocSectionBackgroundColor=tocSectionBackgroundColor;
        newParameter.tocSectionTextColor=tocSectionTextColor;

        newParameter.bookmarkButtonResourceId=bookmarkButtonResourceId;
        newParameter.cellBookmarkedIconResourceId=cellBookmarkedIconResourceId;
        newParameter.topMenuBookmarkButtonResourceId=topMenuBookmarkButtonResourceId;
        newParameter.addBookmarkButtonResourceId=addBookmarkButtonResourceId;
        newParameter.removeBookmarkButtonResourceId=removeBookmarkButtonResourceId;
        newParameter.bookmarkOffIconResourceId=bookmarkOffIconResourceId;
        newParameter.bookmarkListButtonResourceId=bookmarkListButtonResourceId;
        newParameter.topMenuTocButtonResourceId=topMenuTocButtonResourceId;
        newParameter.topMenuExitButtonResourceId=topMenuExitButtonResourceId;
        newParameter.topMenuBackButtonResourceId=topMenuBackButtonResourceId;
        newParameter.dialogExitDrawableId=dialogExitDrawableId;
        newParameter.menuArticleButtonResourceId=menuArticleButtonResourceId;
        newParameter.menuTocSmallButtonResourceId=menuTocSmallButtonResourceId;
        newParameter.pageSeekThumbDrawable=pageSeekThumbDrawable;
        newParameter.readingOptionResourceId=readingOptionResourceId;
        newParameter.articleNextIconResourceId=articleNextIconResourceId;
        newParameter.thumbsBackgroundDrawable=thumbsBackgroundDrawable;

        newParameter.articleListDialogTitleStringId=articleListDialogTitleStringId;
        newParameter.closestArticleDialogTitleStringId=closestArticleDialogTitleStringId;
        newParameter.closestArticlesDialogTitleStringId=closestArticlesDialogTitleStringId;
        newParameter.articleListDialogTitleStringId=articleListDialogTitleStringId;
        newParameter.bookmarkListDialogTitleStringId=bookmarkListDialogTitleStringId;
        newParameter.toCNoContentMessageStringId=toCNoContentMessageStringId;
        newParameter.tocNoBookmarkMessageStringId=tocNoBookmarkMessageStringId;
        newParameter.tocTitleStringId=tocTitleStringId;
        newParameter.tocPageNumberFormatStringId=tocPageNumberFormatStringId;
        newParameter.tocOrderPerPageStringId=tocOrderPerPageStringId;
        newParameter.tocOrderPerCategoryStringId=tocOrderPerCategoryStringId;
        newParameter.noContentToOpenMessageStringId=noContentToOpenMessageStringId;
        newParameter.zoningOutOfZoneClickStringId=zoningOutOfZoneClickStringId;
        newParameter.zoningNoArticleInPageStringId=zoningNoArticleInPageStringId;
        newParameter.zoningNoArticleInDocumentStringId=zoningNoArticleInDocumentStringId;
        newParameter.articlePageFormatStringId=articlePageFormatStringId;
        newParameter.articlePagesFormatStringId=articlePagesFormatStringId;

        // The style id is copied last; the copy is complete after this line.
        newParameter.appbarTextStyle=appbarTextStyle;

        // Callers receive an Object and must cast it to ADRDesignParameter.
        return newParameter;
    }

    /**
     * Package-private factory and the only path to the private constructor, so code outside the
     * package cannot create instances this way.
     */
    static ADRDesignParameter create() {
        return new ADRDesignParameter();
    }

    /**
     * Loads three drawables and discards them. If an id does not resolve, getDrawable throws
     * Resources.NotFoundException, so an invalid resource fails here instead of at display time.
     * Only the top menu exit, top menu TOC and page seek thumb ids are checked.
     */
    public void checkValidity(Application application) {
        // Context.getDrawable(int) exists from API 21 (Lollipop), while ContextCompat gives the
        // same lookup on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            application.getDrawable(topMenuExitButtonResourceId);
            application.getDrawable(topMenuTocButtonResourceId);
            application.getDrawable(pageSeekThumbDrawable);
        } else {
            ContextCompat.getDrawable(application, topMenuExitButtonResourceId);
            ContextCompat.getDrawable(application, topMenuTocButtonResourceId);
            ContextCompat.getDrawable(application, pageSeekThumbDrawable);
        }
    }

    /**
     * Only logs; it never blocks or undoes the caller's change. Nothing happens unless
     * alreadyUsedInSetup is true.
     */
    private void warnIfAlreadyUsed() {
        if (alreadyUsedInSetup) {
            // The message is written only when ADRManager.isVerbose is set; otherwise the call is
            // silent.
            if(ADRManager.isVerbose) {
                // The log tag is the class name of ADRSetupParameter. The message tells the caller
                // that setup must run again for the change to take effect.
                Log.d(ADRSetupParameter.class.getName(), "You are updating a setup parameter already used in setup. Changes would not be managed unless you call setup again");
            }
        }
    }
    //endregion


    public void setCellBookmarkedIconResourceId(@DrawableRes int cellBookmarkedIconResourceId) {
        // Unlike the top menu setters, this setter and those that follow store directly with no
        // warnIfAlreadyUsed call.
        this.cellBookmarkedIconResourceId = cellBookmarkedIconResourceId;
    }

    public void setTopMenuBookmarkButtonResourceId(@DrawableRes int topMenuBookmarkButtonResourceId) {
        this.topMenuBookmarkButtonResourceId = topMenuBookmarkButtonResourceId;
    }

    public void setAddBookmarkButtonResourceId(@DrawableRes int addBookmarkButtonResourceId) {
        this.addBookmarkButtonResourceId = addBookmarkButtonResourceId;
    }

    public void setRemoveBookmarkButtonResourceId(@DrawableRes int removeBookmarkButtonResourceId) {
        this.removeBookmarkButtonResourceId = removeBookmarkButtonResourceId;
    }

    public void setBookmarkOffIconResourceId(@DrawableRes int bookmarkOffIconResourceId) {
        this.bookmarkOffIconResourceId = bookmarkOffIconResourceId;
    }

    /**
     * Stores the id returned by getTopMenuBackButtonResourceId. The default is
     * adaptive_adr_back_icon.
     */
    public void setTopMenuBackButtonResourceId(@DrawableRes int topMenuBackButtonResourceId) {
        this.topMenuBackButtonResourceId = topMenuBackButtonResourceId;
    }

    /**
     * Overrides the dark close icon used for dialogs, separately from the top menu exit icon.
     */
    public void setDialogExitDrawableId(@DrawableRes int dialogExitDrawableId) {
        this.dialogExitDrawableId = dialogExitDrawableId;
    }

    public void setMenuArticleButtonResourceId(@DrawableRes int menuArticleButtonResourceId) {
        this.menuArticleButtonResourceId = menuArticleButtonResourceId;
    }

    public void setMenuTocSmallButtonResourceId(@DrawableRes int menuTocSmallButtonResourceId) {
        this.menuTocSmallButtonResourceId = menuTocSmallButtonResourceId;
    }

    public void setFontUpButtonResourceId(@DrawableRes int fontUpButtonResourceId) {
        this.fontUpButtonResourceId = fontUpButtonResourceId;
    }

    public void setFontDownButtonResourceId(@DrawableRes int fontDownButtonResourceId) {
        this.fontDownButtonResourceId = fontDownButtonResourceId;
    }

    public void setLineHeightUpResourceId(@DrawableRes int lineHeightUpResourceId) {
        this.lineHeightUpResourceId = lineHeightUpResourceId;
    }

    public void setLineHeightDownResourceId(@DrawableRes int lineHeightDownResourceId) {
        this.lineHeightDownResourceId = lineHeightDownResourceId;
    }

    /**
     * readingOptionResourceId is one of the fields clone() copies twice; the value is the same
     * both times.
     */
    public void setReadingOptionResourceId(@DrawableRes int readingOptionResourceId) {
        this.readingOptionResourceId = readingOptionResourceId;
    }

    public void setArticleNextIconResourceId(@DrawableRes int articleNextIconResourceId) {
        this.articleNextIconResourceId = articleNextIconResourceId;
    }

    public void setBookmarkListButtonResourceId(@DrawableRes int bookmarkListButtonResourceId) {
        this.bookmarkListButtonResourceId = bookmarkListButtonResourceId;
    }

    /**
     * Passing -1 brings back the default primaryDarkColor at alpha 204.
     */
    public void setBottomMenuBackgroundColorInt(@ColorInt int bottomMenuBackgroundColor) {
        this.bottomMenuBackgroundColor = bottomMenuBackgroundColor;
    }

    /**
     * Passing -1 brings back the default primaryDarkColor at alpha 204.
     */
    public void setTopMenuBackgroundColorInt(@ColorInt int topMenuBackgroundColor) {
        this.topMenuBackgroundColor = topMenuBackgroundColor;
    }

    public void setTocNoBookmarkMessageStringId(@StringRes int tocNoBookmarkMessageStringId) {
        this.tocNoBookmarkMessageStringId = tocNoBookmarkMessageStringId;
    }

    /**
     * The stored id is not resolved here, so a wrong id shows up only when the message is loaded.
     */
    public void setToCNoContentMessageStringId(@StringRes int toCNoContentMessageStringId) {
        this.toCNoContentMessageStringId = toCNoContentMessageStringId;
    }

    public void setArticleListDialogTitleStringId(@StringRes int articleListDialogTitleStringId) {
        this.articleListDialogTitleStringId = articleListDialogTitleStringId;
    }

    public void setBookmarkListDialogTitleStringId(@StringRes int bookmarkListDialogTitleStringId) {
        this.bookmarkListDialogTitleStringId = bookmarkListDialogTitleStringId;
    }

    /**
     * Sets only the single-article title; the plural title has its own setter below.
     */
    public void setClosestArticleDialogTitleStringId(@StringRes int closestArticleDialogTitleStringId) {
        this.closestArticleDialogTitleStringId = closestArticleDialogTitleStringId;
    }

    public void setClosestArticlesDialogTitleStringId(@StringRes int closestArticlesDialogTitleStringId) {
        this.closestArticlesDialogTitleStringId = closestArticlesDialogTitleStringId;
    }

    public void setTocTitleStringId(@StringRes int tocTitleStringId) {
        this.tocTitleStringId = tocTitleStringId;
    }

    public void setZoningOutOfZoneClickStringId(@StringRes int zoningOutOfZoneClickStringId) {
        this.zoningOutOfZoneClickStringId = zoningOutOfZoneClickStringId;
    }

    public void setZoningNoArticleInPageStringId(@StringRes int zoningNoArticleInPageStringId) {
        this.zoningNoArticleInPageStringId = zoningNoArticleInPageStringId;
    }

    public void setZoningNoArticleInDocumentStringId(@StringRes int zoningNoArticleInDocumentStringId) {
        this.zoningNoArticleInDocumentStringId = zoningNoArticleInDocumentStringId;
    }

    public void setTocPageNumberFormatStringId(@StringRes int tocPageNumberFormatStringId) {
        this.tocPageNumberFormatStringId = tocPageNumberFormatStringId;
    }

    public void setArticlePageFormatStringId(@StringRes int articlePageFormatStringId) {
        this.articlePageFormatStringId = articlePageFormatStringId;
    }

    /**
     * Sets only the plural pages format; articlePageFormatStringId is set separately.
     */
    public void setArticlePagesFormatStringId(@StringRes int articlePagesFormatStringId) {
        this.articlePagesFormatStringId = articlePagesFormatStringId;
    }


    public void setTocOrderPerPageStringId(@StringRes int tocOrderPerPageStringId) {
        this.tocOrderPerPageStringId = tocOrderPerPageStringId;
    }

    public void setTocOrderPerCategoryStringId(@StringRes int tocOrderPerCategoryStringId) {
        this.tocOrderPerCategoryStringId = tocOrderPerCategoryStringId;
    }

    public void setNoContentToOpenMessageStringId(@StringRes int noContentToOpenMessageStringId) {
        this.noContentToOpenMessageStringId = noContentToOpenMessageStringId;
    }

    /**
     * Returns the stored animator itself, which a clone of this parameter shares.
     */
    public RecyclerView.ItemAnimator getThumbsGridItemAnimator() {
        return thumbsGridItemAnimator;
    }

    /**
     * Returns a resource id; resolve it against the app resources to get the number of columns.
     */
    @IntegerRes
    public int getThumbsGridColumnCount() {
        return thumbsGridColumnCount;
    }

    @DrawableRes
    public int getTopMenuBookmarkButtonResourceId() {
        return topMenuBookmarkButtonResourceId;
    }

    @DrawableRes
    public int getMenuTocSmallButtonResourceId() {
        return menuTocSmallButtonResourceId;
    }

    @DrawableRes
    public int getMenuArticleButtonResourceId() {
        return menuArticleButtonResourceId;
    }

    @DrawableRes
    public int getCellBookmarkedIconResourceId() {
        return cellBookmarkedIconResourceId;
    }

    @DrawableRes
    public int getTopMenuBackButtonResourceId() {
        return topMenuBackButtonResourceId;
    }

    @DrawableRes
    public int getAddBookmarkButtonResourceId() {
        return addBookmarkButtonResourceId;
    }

    @DrawableRes
    public int getRemoveBookmarkButtonResourceId() {
        return removeBookmarkButtonResourceId;
    }

    @DrawableRes
    public int getBookmarkOffIconResourceId() {
        return bookmarkOffIconResourceId;
    }

    @DrawableRes
    public int getReadingOptionResourceId() {
        return readingOptionResourceId;
    }

    @DrawableRes
    public int getFontUpButtonResourceId() {
        return fontUpButtonResourceId;
    }

    @DrawableRes
    public int getFontDownButtonResourceId() {
        return fontDownButtonResourceId;
    }

    @DrawableRes
    public int getLineHeightUpResourceId() {
        return lineHeightUpResourceId;
    }

    @DrawableRes
    public int getLineHeightDownResourceId() {
        return lineHeightDownResourceId;
    }

    @DrawableRes
    public int getArticleNextIconResourceId() {
        return articleNextIconResourceId;
    }

    @DrawableRes
    public int getBookmarkListButtonResourceId() {
        return bookmarkListButtonResourceId;
    }

    /**
     * Raw palette value with no fallback or alpha change, unlike the element-color getters.
     */
    @ColorInt
    public int getPrimaryColorInt() {
        return primaryColor;
    }

    /**
     * Raw palette value. Getters whose element is unset return this for the article button and
     * seekbar minimum colors.
     */
    @ColorInt
    public int getThirdColorInt(){
        return thirdColor;
    }
    @ColorInt
    public int getSecondaryColorInt(){
        return secondaryColor;
    }

    @StringRes
    public int getToCNoContentMessageStringId() {
        return toCNoContentMessageStringId;
    }

    @StringRes
    public int getTocNoBookmarkMessageStringId() {
        return tocNoBookmarkMessageStringId;
    }

    @StringRes
    public int getTocTitleStringId() {
        return tocTitleStringId;
    }

    @StringRes
    public int getZoningOutOfZoneClickStringId() {
        return zoningOutOfZoneClickStringId;
    }

    @StringRes
    public int getZoningNoArticleInPageStringId() {
        return zoningNoArticleInPageStringId;
    }

    @StringRes
    public int getZoningNoArticleInDocumentStringId() {
        return zoningNoArticleInDocumentStringId;
    }

    @StringRes
    public int getTocPageNumberFormatStringId() {
        return tocPageNumberFormatStringId;
    }

    @StringRes
    public int getArticlePageFormatStringId() {
        return articlePageFormatStringId;
    }

    @StringRes
    public int getArticlePagesFormatStringId() {
        return articlePagesFormatStringId;
    }

    @StringRes
    public int getTocOrderPerPageStringId() {
        return tocOrderPerPageStringId;
    }

    @StringRes
    public int getTocOrderPerCategoryStringId() {
        return tocOrderPerCategoryStringId;
    }

    @StringRes
    public int getNoContentToOpenMessageStringId() {
        return noContentToOpenMessageStringId;
    }

}

/*
 * Groups stateless static helpers for the e-library screens. They cover dp-to-pixel conversion and
 * the ConstraintLayout parameter builders built on it, date formatting, and mapping of category
 * and language codes to display names. They also cover a regex test, conversion of SDK
 * downloadable items into the app's own item type, and a fixed two-button dialog. Nothing is kept
 * between calls, so the helpers can be called in any order.
 */
package com.quavalor.elibrary.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class ElibraryUtils {
    /**
     * Scales dp by densityDpi over DENSITY_DEFAULT (160), then casts to int, which truncates
     * toward zero instead of rounding. At 480 dpi, 24 dp gives 24 × 3 = 72 px. At 120 dpi, 3 dp
     * gives 2.25, which is returned as 2, and any result under one pixel becomes 0.
     */
    public static int convertDpToPixel(float dp, Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        int px = (int) ((float) dp * ((float) dpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * The WRAP_CONTENT values passed to the constructor are overwritten at once by the converted
     * sizes, so width and height are always fixed pixel values. No constraint is set, so placement
     * is left to the caller.
     */
    public static ConstraintLayout.LayoutParams createLayoutParams(int width, int height, Context context) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ElibraryUtils.convertDpToPixel(height, context);
        layoutParams.width = ElibraryUtils.convertDpToPixel(width, context);
        return layoutParams;
    }

    /**
     * Same sizing as createLayoutParams, plus one constraint that ties this view's bottom edge to
     * the bottom of the view with bottomChildId. Nothing constrains it horizontally or at the top.
     */
    public static ConstraintLayout.LayoutParams createBottomAlignedLayoutParams(int width, int height, Context context,int bottomChildId) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ElibraryUtils.convertDpToPixel(height, context);
        layoutParams.width = ElibraryUtils.convertDpToPixel(width, context);
        layoutParams.bottomToBottom = bottomChildId;
        return layoutParams;
    }

    /**
     * Pins left, right and top to the parent and the bottom to the view with bottomChildId. With a
     * fixed size, ConstraintLayout centres the view horizontally in the parent and vertically
     * between the parent's top and that view's bottom. Passing PARENT_ID as bottomChildId centres
     * it in the parent.
     */
    public static ConstraintLayout.LayoutParams createConstrainedLayoutParams(int width, int height, Context context, int bottomChildId) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ElibraryUtils.convertDpToPixel(height, context);
        layoutParams.width = ElibraryUtils.convertDpToPixel(width, context);
        layoutParams.bottomToBottom = bottomChildId;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        return layoutParams;
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter is shared between threads. The
     * output is the English short month name, a comma and a four-digit year. Locale.ENGLISH keeps
     * month names the same whatever the device language.
     */
    public static synchronized String formatMonthYear(Date date) {
        DateFormat formatter = new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH);
        return formatter.format(date);
    }

    /**
     * Matches the exact, case-sensitive category code and returns its localised string from
     * resources. Any other code returns an empty string, and a null category throws
     * NullPointerException because a switch on a String dereferences it.
     */
    public static String getCategoryName(Context context, String category) {
        String categoryName = "";
        switch (category) {
            case "SIA_FEATURED":
                categoryName = context.getString(R.string.elibrary_featured_category);
                break;
            case "SIA_WELLNESS":
                categoryName = context.getString(R.string.category_all_about_wellness);
                break;
            case "SIA_AUTO":
                categoryName = context.getString(R.string.category_auto);
                break;
            case "SIA_COMPUTER_TECHNOLOGY":
                categoryName = context.getString(R.string.category_computer_technology);
                break;
            case "SIA_CULTURE_ART":
                categoryName = context.getString(R.string.category_culture_art);
                break;
            case "SIA_KIDS":
                categoryName = context.getString(R.string.category_kids);
                break;
            case "SIA_LEISURE":
                categoryName = context.getString(R.string.category_leisure_living);
                break;
            case "SIA_MEN":
                categoryName = context.getString(R.string.category_men);
                break;
            case "SIA_POLITICS_ECONOMY":
                categoryName = context.getString(R.string.category_politics_economy);
                break;
            case "SIA_SPORTS":
                categoryName = context.getString(R.string.category_sports);
                break;
            case "SIA_WOMEN":
                categoryName = context.getString(R.string.category_women);
                break;
            case "SIA_NEWSPAPER_SINGAPORE":
                categoryName = context.getString(R.string.category_newspaper_singapore);
                break;
            case "SIA_NEWSPAPER_OTHERS":
                categoryName = context.getString(R.string.category_newspaper_other);
                break;
        }

        return categoryName ;
    }

    /**
     * Pattern.matches compiles the regex on every call and requires the whole input to match, not
     * just part of it. An invalid regex throws PatternSyntaxException.
     */
    public static boolean matches(final String regex, final String input) {
        return Pattern
                .matches(regex, input);
    }

    public static ELibraryAPXItem toElibraryItem(APXDownloadableItem apxDownloadableItem) {
        String uuid = apxDownloadableItem.getUuid();
        int coverWidth = apxDownloadableItem.getCoverWidth();
        int coverHeight = apxDownloadableItem.getCoverHeight();
        String title = apxDownloadableItem.getTitle();
        boolean isPublic = apxDownloadableItem.isPublic();
        Map<APXItem.CATEGORY_LEVEL, String> categories = apxDownloadableItem.getCategories();
        Set<String> languages = apxDownloadableItem.getLanguages();
        Map<String, Object> metadata = apxDownloadableItem.getMetadata();
        Date releaseDate = apxDownloadableItem.getReleaseDate();
        Date downloadDate = apxDownloadableItem.getDownloadDate();
        Long mediaSize = apxDownloadableItem.getMediaSize();
        Long expirationDelay = apxDownloadableItem.getExpirationDelay();
        Boolean encrypted = apxDownloadableItem.isEncrypted();
        ELibraryDownloadableAPXItem.APXDownloadableItemState state = toDownloadState(apxDownloadableItem);
        return new ELibraryDownloadableAPXItem(uuid,
                coverWidth, coverHeight,
                title, isPublic,
                categories, languages,
                metadata, releaseDate,
                downloadDate, state,
                mediaSize, expirationDelay,
                encrypted);
    }

    /**
     * Maps each SDK state to the app's constant of the same name. A state with no case below is
     * returned as null, and a null state from getState throws NullPointerException at the switch.
     */
    private static ELibraryDownloadableAPXItem.APXDownloadableItemState toDownloadState(APXDownloadableItem apxDownloadableItem) {
        ELibraryDownloadableAPXItem.APXDownloadableItemState state = null;
        switch (apxDownloadableItem.getState()) {
            case APXItemStateUnread:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateUnread;
                break;
            case APXItemStateInPause:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause;
                break;
            case APXItemStateObsolete:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateObsolete;
                break;
            case APXItemStateInCatalog:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog;
                break;
            case APXItemStateDownloaded:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded;
                break;
            case APXItemStateDownloading:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading;
                break;
        }
        return state;
    }

    /**
     * requestWindowFeature must run before setContentView, because Android rejects window features
     * once content is set. Neither the back button nor a touch outside can dismiss the dialog, so
     * the caller must wire the layout's buttons to dismiss it; the dialog is not shown here.
     */
    public static Dialog createTwoButtonDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.elibrary_twobutton_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Returns a fixed English name for each listed two-letter code, whatever the device language.
     * Matching is exact, so "EN", a region form like "en-GB", or any unlisted code gives an empty
     * string, and null throws NullPointerException.
     */
    public static String getLanguageName(String lang) {
        String language = "";
        switch (lang) {
            case "zh":
                language = "Chinese";
                break;
            case "nl":
                language = "Dutch";
                break;
            case "en":
                language = "English";
                break;
            case "fr":
                language = "French";
                break;
            case "de":
                language = "German";
                break;
            case "it":
                language = "Italian";
                break;
            case "ja":
                language = "Japanese";
                break;
            case "ko":
                language = "Korean";
                break;
            case "ms":
                language = "Malay";
                break;
            case "ml":
                language = "Malayalam";
                break;
            case "ru":
                language = "Russian";
                break;
            case "es":
                language = "Spanish";
                break;
            case "ta":
                language = "Tamil";
                break;
            case "vi":
                language = "Vietnamese";
                break;
        }
        return language;
    }
}

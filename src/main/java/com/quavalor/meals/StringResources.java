/*
 * Each field holds an int string id, not text, so callers resolve it through Android resources
 * when it is shown, and the resolved text follows the active configuration. Many fields pair a
 * title with a message, with button labels alongside.
 */
package com.quavalor.meals;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.meals reads in place of R. */
public final class StringResources {
    /**
     * Renaming a field here changes only the Java name; the id it points at follows the R entry on
     * the right.
     */
    public static final int cancelButton = R.string.cancel_button;
    public static final int cancelConfirmationMessage = R.string.cancel_confirmation_message;
    public static final int cancelConfirmationTitle = R.string.cancel_confirmation_title;
    public static final int confirmButton = R.string.confirm_button;
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int defaultErrorTitle = R.string.default_error_title;
    public static final int dismissibleErrorMessage = R.string.dismissible_error_message;
    public static final int dismissibleErrorTitle = R.string.dismissible_error_title;
    /**
     * inFlightMealsTitle and inFlightMenuTitle point at separate entries, so changing one title
     * leaves the other as it is.
     */
    public static final int inFlightMealsTitle = R.string.in_flight_meals_title;
    public static final int inFlightMenuTitle = R.string.in_flight_menu_title;
    public static final int infantLabel = R.string.infant_label;
    public static final int kisaConsentTitle = R.string.kisa_consent_title;
    public static final int loadFailureMessage = R.string.load_failure_message;
    public static final int loadFailureTitle = R.string.load_failure_title;
    public static final int okDialogMessage = R.string.ok_dialog_message;
    public static final int okDialogTitle = R.string.ok_dialog_title;
    public static final int resetButton = R.string.reset_button;
    public static final int resetInfantMealsMessage = R.string.reset_infant_meals_message;
    public static final int resetInfantMealsTitle = R.string.reset_infant_meals_title;
    public static final int resetMealsMessage = R.string.reset_meals_message;
    public static final int resetMealsTitle = R.string.reset_meals_title;
    public static final int skipMealTitle = R.string.skip_meal_title;
    public static final int updateMealsConfirmMessage = R.string.update_meals_confirm_message;
    public static final int updateMealsConfirmTitle = R.string.update_meals_confirm_title;
    /**
     * The last five point at entries with a meals_ prefix, unlike the rest; each field name drops
     * that prefix.
     */
    public static final int selectDishButton = R.string.meals_select_dish_button;
    public static final int selectMealButton = R.string.meals_select_meal_button;
    public static final int changeMealButton = R.string.meals_change_meal_button;
    public static final int mealMenuButton = R.string.meals_menu_button;
    public static final int noMealChosen = R.string.meals_no_meal_chosen;
}

/*
 * Holds string ids for the tab titles and the miles validity screen and its alert and error
 * dialog. firstTabTitle and otherTabTitle read R names that differ from the field names.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class StringRes2 {
    public static final int firstTabTitle = R.string.first_tab_title;
    public static final int miles_validity_alert_title = R.string.miles_validity_alert_title;
    public static final int miles_validity_error_dialog_message = R.string.miles_validity_error_dialog_message;
    public static final int miles_validity_error_dialog_title = R.string.miles_validity_error_dialog_title;
    public static final int miles_validity_title = R.string.miles_validity_title;
    public static final int otherTabTitle = R.string.other_tab_title;
}

/*
 * Gives twelve string resource ids camel-case names, each taken from the R.string entry with the
 * matching snake-case name, for check-in code to read in place of R.
 */
package com.quavalor.checkin;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.checkin reads in place of R. */
public final class StringRes {
    /**
     * Each field is set once when the class is initialised; renaming a resource means changing
     * only its line here, not the callers.
     */
    public static final int alienCardTypeLabel = R.string.alien_card_type_label;
    public static final int citizenStatusLabel = R.string.citizen_status_label;
    public static final int infoDialogMessage = R.string.info_dialog_message;
    public static final int infoDialogTitle = R.string.info_dialog_title;
    public static final int militaryCardTypeLabel = R.string.military_card_type_label;
    public static final int prCardTypeLabel = R.string.pr_card_type_label;
    public static final int prStatusLabel = R.string.pr_status_label;
    public static final int prStatusNote = R.string.pr_status_note;
    public static final int reentryCardTypeLabel = R.string.reentry_card_type_label;
    public static final int transitStatusLabel = R.string.transit_status_label;
    public static final int visitingStatusLabel = R.string.visiting_status_label;
    public static final int visitingStatusNote = R.string.visiting_status_note;
}

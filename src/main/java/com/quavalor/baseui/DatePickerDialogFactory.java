/*
 * Builds alert dialogs that hold a date picker. Each method first asks DatePickerFactory for a
 * picker limited by optional minimum and maximum dates and preset to the selected date. It then
 * hands that picker and the OK listener to AlertDialogFactory. The plain variant pairs the
 * calendar-style picker with getViewDialog, and the spinner variant pairs the spinner picker with
 * getSpinnerDateViewDialog.
 */
package com.quavalor.baseui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class DatePickerDialogFactory {
    private final DatePickerFactory datePickerFactory;
    private final AlertDialogFactory alertDialogFactory;

    @Inject
    public DatePickerDialogFactory(DatePickerFactory datePickerFactory, AlertDialogFactory alertDialogFactory) {
        this.datePickerFactory = datePickerFactory;
        this.alertDialogFactory = alertDialogFactory;
    }

    public AlertDialog getDatePickerDialog(Context context,
                                           LocalDate minimumDate,
                                           LocalDate maximumDate,
                                           LocalDate selectedDate,
                                           final DialogInterface.OnClickListener okListener) {

        // Any of the three dates may be null; DatePickerFactory then skips that bound or leaves
        // the picker on its default date.
        final DatePicker datePicker = datePickerFactory.getDatePicker(context, minimumDate, maximumDate, selectedDate);
        return alertDialogFactory.getViewDialog(context, datePicker, okListener);
    }

    public AlertDialog getDatePickerSpinnerDialog(Context context,
                                                  LocalDate minimumDate,
                                                  LocalDate maximumDate,
                                                  LocalDate selectedDate,
                                                  final DialogInterface.OnClickListener okListener) {

        // The spinner picker also has its day and month columns reordered and padded before it is
        // placed in the dialog.
        final DatePicker datePicker = datePickerFactory.getSpinnerDatePicker(context, minimumDate, maximumDate, selectedDate);
        return alertDialogFactory.getSpinnerDateViewDialog(context, datePicker, okListener);
    }
}

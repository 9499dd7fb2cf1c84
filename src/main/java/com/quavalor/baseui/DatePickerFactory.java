/*
 * Creates DatePicker views for date dialogs: a plain picker built in code, or a spinner picker
 * inflated from a layout. Both apply optional minimum and maximum dates as epoch milliseconds at
 * local midnight. When a selected date is given, the picker starts on it and calls MaxDateHelper
 * on every change. The spinner path first swaps the platform day and month columns and pads their
 * row, looking them up by system resource ids and quietly giving up if any lookup fails.
 */
package com.quavalor.baseui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import com.quavalor.baseui.helper.MaxDateHelper;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class DatePickerFactory {
    private final MaxDateHelper maxDateHelper;

    @Inject
    public DatePickerFactory(MaxDateHelper maxDateHelper) {
        this.maxDateHelper = maxDateHelper;
    }

    DatePicker getDatePicker(Context context, @Nullable LocalDate min, @Nullable LocalDate max, @Nullable LocalDate selected) {
        DatePicker datePicker = getDatePicker(context);

        if (min != null) {
            datePicker.setMinDate(getEpochMilli(min));
        }
        if (max != null) {
            datePicker.setMaxDate(getEpochMilli(max));
        }
        if (selected != null) {
            // LocalDate months run 1 to 12 but DatePicker months run 0 to 11, so a month value of
            // 3 becomes index 2. The change listener that calls handleMaxDate is attached only
            // here, so a picker without a selected date gets no listener.
            datePicker.init(
                    selected.getYear(),
                    selected.getMonthValue() - 1,
                    selected.getDayOfMonth(),
                    (view, year, monthOfYear, dayOfMonth) -> maxDateHelper.handleMaxDate(view));
        }
        return datePicker;
    }

    DatePicker getSpinnerDatePicker(Context context, @Nullable LocalDate min, @Nullable LocalDate max, @Nullable LocalDate selected) {

        final DatePicker datePicker = getDateSpinnerPicker(context);

        // The column layout is adjusted before the bounds and date are applied.
        swapMonthAndDayView(datePicker);
        setPaddingTopAndBottomForSpinnerPicker(datePicker);

        if (min != null) {
            datePicker.setMinDate(getEpochMilli(min));
        }
        if (max != null) {
            datePicker.setMaxDate(getEpochMilli(max));
        }
        if (selected != null) {
            datePicker.init(
                    selected.getYear(),
                    selected.getMonthValue() - 1,
                    selected.getDayOfMonth(),
                    (view, year, monthOfYear, dayOfMonth) -> maxDateHelper.handleMaxDate(view)
            );
        }

        return datePicker;
    }

    private void swapMonthAndDayView(DatePicker datePicker) {

        Context context = datePicker.getContext();
        // getIdentifier returns 0 when the system id is absent, which the check below turns into a
        // no-op.
        int dayId = context.getResources().getIdentifier("android:id/day", null, null);
        int monthId = context.getResources().getIdentifier("android:id/month", null, null);

        if (dayId == 0 || monthId == 0) {
            return;
        }

        View day = datePicker.findViewById(dayId);
        View month = datePicker.findViewById(monthId);

        if (day == null || month == null) {
            return;
        }

        ViewGroup parentDay = (ViewGroup) day.getParent();
        int indexDay = parentDay.indexOfChild(day);
        int indexMonth = parentDay.indexOfChild(month);

        if (indexDay == -1 || indexMonth == -1) {
            return;
        }

        // The month is moved to the day's index first, then the day is moved to the month's
        // original index. For example, [month, day, year] becomes [day, month, year].
        parentDay.removeView(month);
        parentDay.addView(month, indexDay);
        parentDay.removeView(day);
        parentDay.addView(day, indexMonth);
    }

    private void setPaddingTopAndBottomForSpinnerPicker(DatePicker spinnerPicker) {
        Context context = spinnerPicker.getContext();
        int dayId = context.getResources().getIdentifier("android:id/day", null, null);

        if (dayId == 0) {
            return;
        }

        View day = spinnerPicker.findViewById(dayId);

        if (day == null) {
            return;
        }

        ViewGroup parentDay = (ViewGroup) day.getParent();
        // The padding is a text-size dimension in pixels, truncated to int and applied above and
        // below the column row.
        int paddingTopBottom = (int) context.getResources().getDimension(R.dimen.text_size_h3);
        parentDay.setPadding(0,paddingTopBottom,0, paddingTopBottom);
    }

    private DatePicker getDatePicker(Context context) {
        DatePicker datePicker;
        datePicker = new DatePicker(context);
        // The fixed id lets later code find this picker inside the dialog by R.id.date_picker.
        datePicker.setId(R.id.date_picker);
        return datePicker;
    }

    private DatePicker getDateSpinnerPicker(Context context) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the caller places it in a dialog.
        return (DatePicker) li.inflate(R.layout.widget_date_picker_spinner, null);
    }

    /**
     * Uses the device's default zone, so a bound means local midnight of that date.
     */
    private long getEpochMilli(LocalDate localDate) {
        return localDate
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();
    }
}

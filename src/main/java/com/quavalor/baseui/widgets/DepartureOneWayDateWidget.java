/*
 * Shows one departure date in a clickable row and converts between the displayed text and date
 * values. Each constructor inflates the row layout and binds its views, and clicks on the row
 * container are passed on to an OnDateClickedCallback. Dates are rendered and parsed with the
 * pattern "d MMMM yyyy" in the locale from SettingsPreferenceProvider.
 * setDateFormatterAndSettingProvider must therefore run before getDate, getFormattedDate or any
 * setDate overload except the String one.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.R;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import java.util.Date;

import org.threeten.bp.LocalDate;

public class DepartureOneWayDateWidget extends LinearLayout {

    /**
     * Formatting and parsing share this pattern, so getDate can read back only text written in it.
     */
    public static final String LOCALIZED_DEPARTURE_DATE_PATTERN = "d MMMM yyyy";

    @BindView(R.id.departure_date)
    TextView departureDate;

    private OnDateClickedCallback callback;
    @Nullable
    private DateFormatter dateFormatter;
    private SettingsPreferenceProvider settingsPreferenceProvider;

    public DepartureOneWayDateWidget(Context context) {
        super(context);
        setup();
    }

    public DepartureOneWayDateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DepartureOneWayDateWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @OnClick(R.id.departure_date_container)
    public void onDateClicked() {
        // setCallback must have been called before the row is clicked, as callback is used without
        // a check.
        callback.onDateClicked();
    }

    public void setCallback(OnDateClickedCallback callback) {
        this.callback = callback;
    }

    public void setDateFormatterAndSettingProvider(@NonNull DateFormatter dateFormatter, @NonNull SettingsPreferenceProvider settingsPreferenceProvider) {
        this.dateFormatter = dateFormatter;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
    }

    public void setDate(String date) {
        departureDate.setText(date);
        // Every call re-applies the blue bold style that marks the field as holding a value.
        setStyleForTextViewWithValue(departureDate);
    }

    /**
     * A null date leaves the current text and style unchanged; the Date overload below behaves the
     * same.
     */
    public void setDate(@Nullable LocalDate localDate) {
        if (localDate != null) {
            setDate(dateFormatter.formatDateWithLocale(localDate, LOCALIZED_DEPARTURE_DATE_PATTERN, settingsPreferenceProvider.getLocale()));
        }
    }

    public void setDate(@Nullable Date date) {
        if (date != null) {
            setDate(dateFormatter.formatDateWithLocale(date.getTime(), LOCALIZED_DEPARTURE_DATE_PATTERN, settingsPreferenceProvider.getLocale()));
        }
    }

    /**
     * Parses the displayed text back into a LocalDate, so text written by setDate(LocalDate)
     * round-trips to the same date.
     */
    public LocalDate getDate() {
        String pickerDate = departureDate.getText().toString();
        return dateFormatter.formatDateWithLocale(pickerDate, LOCALIZED_DEPARTURE_DATE_PATTERN, settingsPreferenceProvider.getLocale());
    }

    /**
     * Reads date_picker inside the given AlertDialog. DatePicker months are zero-based, so picker
     * month 0 becomes month 1 for LocalDate.of.
     */
    public String getFormattedDate(DialogInterface dialog) {
        DatePicker datePicker = ((AlertDialog) dialog).findViewById(R.id.date_picker);
        LocalDate localDate = LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());


        return dateFormatter.formatDateWithLocale(localDate, LOCALIZED_DEPARTURE_DATE_PATTERN, settingsPreferenceProvider.getLocale());
    }

    /**
     * Inflating with this view as root before binding makes the bound fields exist before any
     * setter runs.
     */
    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_departure_one_way_date, this);
        ButterKnife.bind(this);
    }

    private void setStyleForTextViewWithValue(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold));
    }

    /**
     * Only checks for null, so any non-null date counts as valid.
     */
    public boolean isValidDate(LocalDate date) {
        return date != null;
    }

    public interface OnDateClickedCallback {
        void onDateClicked();
    }
}

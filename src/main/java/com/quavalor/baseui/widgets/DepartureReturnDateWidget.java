/*
 * Shows a return trip's departure and return dates in two text views and passes taps on their
 * containers to a callback. A date comes in as ready text or as a LocalDate, which is formatted
 * with DepartureOneWayDateWidget's pattern in the locale from the settings provider; reading a
 * date parses the shown text back with that same pattern and locale. A text view's tag marks that
 * a date was set, so a view still showing its placeholder reads as null.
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

import org.threeten.bp.LocalDate;

/**
 * The departure and return dates of a return trip, side by side; DepartureOneWayDateWidget is the
 * one-way form. The dates are shown and read back in the same pattern.
 */
public class DepartureReturnDateWidget extends LinearLayout {

    /**
     * Package-visible rather than private, because ButterKnife.bind in setup assigns these fields
     * from the inflated layout.
     */
    @BindView(R.id.departurereturndate_departure_date)
    TextView departureDate;

    @BindView(R.id.departurereturndate_return_date)
    TextView returnDate;

    /**
     * The click handlers call this directly, so it has to be set before either container can be
     * tapped.
     */
    private OnDateClickedCallback callback;
    /**
     * Null until setDateFormatterAndSettingProvider runs; format and parse both use it.
     */
    @Nullable
    private DateFormatter dateFormatter;
    private SettingsPreferenceProvider settingsPreferenceProvider;

    public DepartureReturnDateWidget(Context context) {
        super(context);
        // Each constructor inflates the layout and binds the views, so the text views are ready
        // whichever constructor the system uses.
        setup();
    }

    public DepartureReturnDateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DepartureReturnDateWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @OnClick(R.id.departurereturndate_departure_container)
    public void onDepartureDateClicked() {
        callback.onDepartureDateClicked();
    }

    @OnClick(R.id.departurereturndate_return_container)
    public void onReturnDateClicked() {
        callback.onReturnDateClicked();
    }

    public void setCallback(OnDateClickedCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before the dates are set or read as LocalDate.
     */
    public void setDateFormatterAndSettingProvider(@NonNull DateFormatter dateFormatter,
                                                   @NonNull SettingsPreferenceProvider settingsPreferenceProvider) {
        this.dateFormatter = dateFormatter;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
    }

    public void setDepartureDate(String date) {
        setDate(departureDate, date);
    }

    public void setDepartureDate(@Nullable LocalDate date) {
        // A null date leaves the current text, tag and style unchanged rather than clearing them.
        if (date != null) {
            setDepartureDate(format(date));
        }
    }

    public void setReturnDate(String date) {
        setDate(returnDate, date);
    }

    public void setReturnDate(@Nullable LocalDate date) {
        if (date != null) {
            setReturnDate(format(date));
        }
    }

    /** null until a departure date is set */
    @Nullable
    public LocalDate getDepartureDate() {
        // Reads back the shown text through parse, with the same pattern and locale the LocalDate
        // setters format with.
        return parse(departureDate);
    }

    /** null until a return date is set */
    @Nullable
    public LocalDate getReturnDate() {
        return parse(returnDate);
    }

    /** The date picked in a dialog from DatePickerDialogFactory, in the shown pattern. */
    public String getFormattedDate(DialogInterface dialog) {
        // The dialog must be an AlertDialog whose layout holds a DatePicker with the id
        // date_picker.
        DatePicker datePicker = ((AlertDialog) dialog).findViewById(R.id.date_picker);
        // DatePicker months count from 0, so 1 is added: a picker set to January reports 0, which
        // becomes month 1.
        return format(LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
    }

    /** Both dates are set and the return is not before the departure. */
    public boolean isValidDates(@Nullable LocalDate departureDate, @Nullable LocalDate returnDate) {
        // The same day counts as valid. A departure of 10 May with a return of 10 May gives true,
        // and with a return of 9 May gives false.
        return departureDate != null && returnDate != null && !returnDate.isBefore(departureDate);
    }

    private String format(LocalDate date) {
        return dateFormatter.formatDateWithLocale(date, DepartureOneWayDateWidget.LOCALIZED_DEPARTURE_DATE_PATTERN,
                settingsPreferenceProvider.getLocale());
    }

    @Nullable
    private LocalDate parse(TextView textView) {
        // A text view that never went through setDate has no tag, so its placeholder is never
        // parsed.
        if (textView.getTag() == null) {
            return null;
        }
        // This String overload of formatDateWithLocale returns the LocalDate parsed with the
        // pattern and locale that format uses.
        return dateFormatter.formatDateWithLocale(textView.getText().toString(),
                DepartureOneWayDateWidget.LOCALIZED_DEPARTURE_DATE_PATTERN, settingsPreferenceProvider.getLocale());
    }

    /** The tag marks a date as set, so the placeholder text is never parsed. */
    private void setDate(TextView textView, String date) {
        textView.setText(date);
        // The tag holds the same string as the text, and parse only checks that it is non-null.
        textView.setTag(date);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold));
    }

    private void setup() {
        // Inflating with this as the root attaches the layout's views, and that has to happen
        // before bind can find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_departure_return_date, this);
        ButterKnife.bind(this);
    }

    public interface OnDateClickedCallback {
        void onDepartureDateClicked();

        void onReturnDateClicked();
    }
}

/*
 * Date form field built on an edit text that takes no typed input. A tap opens a date picker
 * dialog, and the chosen date is written back as "dd / MM / yyyy" text and emitted on dateChanges.
 * XML attributes can turn on empty-value validation; the text changes then feed a validator that
 * both shows or hides the error and is combined into validStatus. setMinDate, setMaxDate and
 * showDateSpinner are read only when the dialog opens, so they take effect from the next tap.
 * Subscriptions live in one CompositeDisposable, which is cleared on detach.
 */
package com.quavalor.ui.formwidgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DatePickerFactory;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.helper.MaxDateHelper;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.krisflyer.ui.AppResourceIds;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class DateWidget extends SqMaterialEditText {
    private static final String VIEW_DATE_FORMAT = "dd / MM / yyyy";
    DatePickerDialogFactory datePickerDialogFactory;
    DateFormatter dateFormatter;
    FormValidator formValidator;

    private CompositeDisposable disposables;

    private LocalDate minDate;
    private LocalDate maxDate;
    /**
     * Emits true when the picker dialog is shown and false when it is dismissed; it has no initial
     * value.
     */
    private BehaviorSubject<Boolean> datePickerDialogDisplayChanges;
    /**
     * Assigned only when setup has attributes. It starts true unless empty validation is on.
     */
    private BehaviorSubject<Boolean> validStatus;
    private BehaviorSubject<Boolean> hasUserInteraction;
    /**
     * Has no initial value, so a subscriber sees only dates picked in the dialog, not text set by
     * other code.
     */
    private BehaviorSubject<String> dateChanges;
    private String emptyErrorMessage;
    /**
     * isSpinnerMode comes from the spinnerMode XML attribute and showSpinner from showDateSpinner.
     * The spinner dialog opens only when both are true.
     */
    private boolean isSpinnerMode;
    private boolean showSpinner;

    public DateWidget(Context context) {
        super(context);
    }

    public DateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BehaviorSubject<Boolean> getHasUserInteraction() {
        return hasUserInteraction;
    }

    public BehaviorSubject<String> getDateChanges() {
        return dateChanges;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    public void validateDateWidget() {
        // Treats the value as valid when the text is non-empty, and applies the same error rule as
        // the live validation with the message from XML.
        updateError(!getText().isEmpty(), emptyErrorMessage);
    }

    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super.setup(context, attrs, defStyleAttr);

        // Read without the theme or defStyleAttr, unlike the validation attributes below, and
        // recycled at once.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResourceIds.styleable.DateWidget);
        isSpinnerMode = typedArray.getBoolean(AppResourceIds.styleable.DateWidget_spinnerMode, false);
        typedArray.recycle();

        datePickerDialogFactory = new DatePickerDialogFactory(new DatePickerFactory(new MaxDateHelper()), new AlertDialogFactory());
        dateFormatter = new DateFormatter(new LocaleFormatPattern());
        formValidator = new FormValidator();
        disposables = new CompositeDisposable();

        // Not focusable, so there is no keyboard or typing; clickable, so a tap reaches the
        // listener that opens the picker.
        getEditText().setFocusable(false);
        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);
        getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResourceIds.drawable.ic_arrow_down_grey, 0);
        datePickerDialogDisplayChanges = BehaviorSubject.create();
        hasUserInteraction = BehaviorSubject.createDefault(false);
        dateChanges = BehaviorSubject.create();

        getEditText().setOnClickListener(v -> {
            onDateFieldClicked();
            hasUserInteraction.onNext(true);
        });

        // share lets every downstream validation subscription use a single text watcher on the
        // edit text instead of one each.
        Observable<CharSequence> textChanges = RxTextView.textChanges(getEditText()).share();

        // Without attributes, no validation is wired and validStatus is left unassigned.
        if (attrs == null) {
            return;
        }

        TypedArray typedArrayTheme = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.styleable.DateWidget, defStyleAttr, 0);
        try {
            List<Observable<Boolean>> validStatuses = new ArrayList<>();
            boolean validateEmpty = shouldValidateEmpty(typedArrayTheme);
            // A field required to be non-empty starts invalid, and a field without that rule
            // starts valid.
            validStatus = BehaviorSubject.createDefault(!validateEmpty);
            if (validateEmpty) {
                emptyErrorMessage = getEmptyErrorMessage(typedArrayTheme);
                validStatuses.add(setupEmptyValidation(textChanges, onDisplayChanges(), emptyErrorMessage));
            }
            // With no sources, combineLatest completes without emitting, so validStatus keeps its
            // starting value of true.
            setupCombinedValidStatus(validStatuses);
        } finally {
            typedArrayTheme.recycle();
        }
    }

    public Observable<Boolean> onDisplayChanges() {
        return datePickerDialogDisplayChanges;
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    public void setMinDate(LocalDate minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(LocalDate maxDate) {
        this.maxDate = maxDate;
    }

    public void showDateSpinner(boolean show) {
        showSpinner = show;
    }


    private void onDateFieldClicked() {
        AlertDialog dialog;
        if (isSpinnerMode && showSpinner) {
            dialog = datePickerDialogFactory.getDatePickerSpinnerDialog(getContext(), minDate, maxDate, null, (dialog1, which) -> setDate(dialog1));
        } else {
            dialog = datePickerDialogFactory.getDatePickerDialog(getContext(), minDate, maxDate, null, (dialog1, which) -> setDate(dialog1));
        }
        dialog.show();
        // True is reported after show, and the dismiss listener reports false, so subscribers see
        // each open and close.
        datePickerDialogDisplayChanges.onNext(true);
        dialog.setOnDismissListener(dialog1 -> datePickerDialogDisplayChanges.onNext(false));
    }

    private void setDate(DialogInterface dialog1) {
        // The dialog's layout must contain a DatePicker with the date_picker id, or this lookup
        // returns null.
        DatePicker datePicker = (DatePicker) ((AlertDialog) dialog1).findViewById(AppResourceIds.id.date_picker);
        // DatePicker months are zero-based, so choosing March passes month 2 to the formatter
        // unchanged.
        setDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    private void setDate(int year, int month, int dayOfMonth) {
        String formattedDate = dateFormatter.formatDate(year, month, dayOfMonth, VIEW_DATE_FORMAT);
        // Setting the text also drives textChanges, so validation reacts before dateChanges emits
        // the same string.
        getEditText().setText(formattedDate);
        dateChanges.onNext(formattedDate);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChanges,
                                                     Observable<Boolean> onDisplayChanges,
                                                     String errorMessage) {
        // The same status feeds the error display set up here and, through the returned
        // observable, the combined validStatus.
        Observable<Boolean> hasValueChanges = formValidator.hasValue(textChanges);
        updateErrorOnDisplayChange(hasValueChanges, onDisplayChanges, errorMessage);
        return hasValueChanges;
    }

    private void updateErrorOnDisplayChange(Observable<Boolean> validStatus,
                                            Observable<Boolean> displayChanges,
                                            String errorMessage) {
        Disposable onValidChangesSubscription =
                formValidator.isValidWhenNotDisplayed(validStatus, displayChanges)
                        .subscribe(valid -> updateError(valid, errorMessage));

        disposables.add(onValidChangesSubscription);
    }

    private void setupCombinedValidStatus(List<Observable<Boolean>> validStatuses) {
        Disposable combinedValidStatusSubscription =
                Observable.combineLatest(validStatuses, objects -> {
                    for (Object valid : objects) {
                        boolean isValid = (boolean) valid;
                        if (!isValid) {
                            return false;
                        }
                    }
                    return true;
                }).subscribe(validStatus::onNext);

        disposables.add(combinedValidStatusSubscription);
    }

    private void updateError(Boolean valid, String errorMessage) {
        // Only an error whose text equals this message is hidden, so an error shown by other code
        // stays. An invalid value always replaces the error with this message.
        boolean isShowingError = getError() != null && getError().toString().equals(errorMessage);
        if (valid && isShowingError) {
            hideError();
        } else if (!valid) {
            showError(errorMessage);
        }
    }

    private boolean shouldValidateEmpty(TypedArray typedArray) {
        // False when the attribute is absent.
        return typedArray.getBoolean(AppResourceIds.styleable.DateWidget_validateEmpty, false);
    }

    private String getEmptyErrorMessage(TypedArray typedArray) {
        return typedArray.getString(AppResourceIds.styleable.DateWidget_emptyErrorMessage);
    }
}

/*
 * Shows a date as read-only text in a material edit text and opens a date picker dialog on tap,
 * writing the chosen date back in the dd / MM / yyyy form. Setup injects dependencies, reads the
 * spinnerMode, validateEmpty and emptyErrorMessage attributes, and wires the reactive streams.
 * Taps open the dialog, and the dialog reports its shown or dismissed state on one subject.
 * Picking a date updates the text and emits it on dateChanges. When empty validation is on, the
 * text stream and the dialog display stream drive the error message and the combined valid status,
 * and the subscriptions made in setup live in one CompositeDisposable that is cleared on detach.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class DateWidget extends SqMaterialEditText {
    private static final String VIEW_DATE_FORMAT = "dd / MM / yyyy";
    @Inject
    DatePickerDialogFactory datePickerDialogFactory;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    FormValidator formValidator;

    /**
     * Emits true after the picker dialog is shown and false when it is dismissed; it has no
     * initial value, so subscribers get nothing until the first tap.
     */
    private BehaviorSubject<Boolean> datePickerDialogDisplayChanges;
    private CompositeDisposable disposables;
    private LocalDate minDate;
    private LocalDate maxDate;
    /**
     * Starts false and gets true on every tap of the field, right after the dialog has been
     * opened.
     */
    private BehaviorSubject<Boolean> hasUserInteraction;
    /**
     * Carries each picked date as the same formatted string written into the field; it has no
     * value until the first pick.
     */
    private BehaviorSubject<String> dateChanges;
    /**
     * Set from the spinnerMode attribute; a spinner dialog needs both this and showSpinner to be
     * true.
     */
    private boolean isSpinnerMode;
    private boolean showSpinner;
    /**
     * Starts false when empty validation is on and true otherwise, then follows the combined
     * result of the validators.
     */
    private BehaviorSubject<Boolean> validStatus;
    private String emptyErrorMessage;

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

    /**
     * Runs the empty check on demand: empty text shows emptyErrorMessage, and any text hides it if
     * that same message is the one showing.
     */
    public void validateDateWidget(){
        updateError(!getText().isEmpty(), emptyErrorMessage);
    }

    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyle) {
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(DateWidget.this);
        // Injection on the line above runs before the rest of this method, so the injected
        // factory, formatter and validator are set before they are used here.
        super.setup(context, attrs, defStyle);
        // Reads spinnerMode without the default style; the validation attributes are read later
        // from a second array that does take defStyle.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DateWidget);
        isSpinnerMode = typedArray.getBoolean(R.styleable.DateWidget_spinnerMode, false);
        typedArray.recycle();

        disposables = new CompositeDisposable();
        // Not focusable, so no keyboard or typing; clickable, so a tap reaches the click listener.
        // The hidden cursor and the down arrow make it look like a dropdown.
        getEditText().setFocusable(false);
        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);
        getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
        datePickerDialogDisplayChanges = BehaviorSubject.create();
        hasUserInteraction = BehaviorSubject.createDefault(false);
        dateChanges = BehaviorSubject.create();
        getEditText().setOnClickListener(v -> {
            onDateFieldClicked();
            hasUserInteraction.onNext(true);
        });

        // share() lets the validator's concurrent subscriptions use one text watcher on the edit
        // text instead of one each.
        Observable<CharSequence> textChanges = RxTextView.textChanges(getEditText()).share();
        // Without XML attributes, no validation is wired and the method ends here.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.DateWidget, defStyle, 0);

        try {
            List<Observable<Boolean>> validatingFields = new ArrayList<>();
            boolean shouldValidateEmpty = shouldValidateEmpty(a);
            validStatus = BehaviorSubject.createDefault(shouldValidateEmpty ? false : true);

            if (shouldValidateEmpty) {
                emptyErrorMessage = getEmptyErrorMessage(a);
                validatingFields.add(setupEmptyValidation(
                        textChanges,
                        onDisplayChanges(),
                        emptyErrorMessage));
            }
            // With no validators the list is empty, and RxJava's combineLatest over an empty list
            // completes without emitting, so validStatus keeps its default of true.
            setupCombinedValidStatus(validatingFields);
        } finally {
            a.recycle();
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

    public void showDateSpinner(boolean showSpinner) {
        this.showSpinner = showSpinner;
    }

    private void onDateFieldClicked() {
        AlertDialog dialog;

        // The spinner dialog appears only when the attribute and showDateSpinner(true) both hold;
        // otherwise the calendar dialog is used. Min and max dates are read at tap time, so
        // setting them later affects the next open.
        if (isSpinnerMode && showSpinner) {
            dialog = datePickerDialogFactory.getDatePickerSpinnerDialog(getContext(),
                    minDate,
                    maxDate,
                    null,
                    (DialogInterface.OnClickListener) (dialogInterface, i) -> setDate(dialogInterface)
            );
        } else {
            dialog = datePickerDialogFactory.getDatePickerDialog(getContext(),
                    minDate,
                    maxDate,
                    null,
                    (DialogInterface.OnClickListener) (dialogInterface, i) -> setDate(dialogInterface)
            );
        }
        // The display state is sent after show, and the dismiss listener sends false, so any
        // dismissal of the dialog ends in false.
        dialog.show();
        datePickerDialogDisplayChanges.onNext(true);
        dialog.setOnDismissListener(dismissedDialog -> datePickerDialogDisplayChanges.onNext(false));
    }

    private void setDate(DialogInterface dialog) {
        // The dialog layout must contain a DatePicker with id date_picker. Its month is
        // zero-based, so 15 March arrives here as month 2.
        DatePicker datePicker = ((AlertDialog) dialog).findViewById(R.id.date_picker);
        setDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    /**
     * The same formatted string goes into the field and onto dateChanges, so listeners see exactly
     * the shown text.
     */
    private void setDate(int year, int month, int day) {
        String date = dateFormatter.formatDate(year, month, day, VIEW_DATE_FORMAT);
        getEditText().setText(date);
        dateChanges.onNext(date);
    }

    private Observable<Boolean> setupEmptyValidation(
            Observable<CharSequence> textChanges,
            Observable<Boolean> datePickerDialogDisplayChanges,
            String emptyErrorMessage) {
        // The hasValue stream is returned for the combined status and also passed with the dialog
        // display stream to the validator that decides when the error is updated.
        Observable<Boolean> hasValue = formValidator.hasValue(textChanges);
        updateErrorOnDisplayChange(hasValue, datePickerDialogDisplayChanges, emptyErrorMessage);
        return hasValue;
    }

    private void setupCombinedValidStatus(List<Observable<Boolean>> fieldsStatus) {
        // All-true check: any false makes the result false, so [true, false] gives false. It emits
        // only after every validator has emitted once.
        Disposable subscription = Observable.combineLatest(fieldsStatus, value -> {
            for (Object fieldValidationStatus : value) {
                if (!(Boolean) fieldValidationStatus) {
                    return false;
                }
            }
            return true;
        })
                .subscribe(validStatus::onNext);
        disposables.add(subscription);
    }

    private void updateErrorOnDisplayChange(Observable<Boolean> validStatus, Observable<Boolean> displayStatus, String errorMessage) {
        Disposable subscription = formValidator
                .isValidWhenNotDisplayed(validStatus, displayStatus)
                .subscribe(isValid -> updateError(isValid, errorMessage));
        disposables.add(subscription);
    }

    private void updateError(Boolean isValid, String errorMessage) {
        // Only an error whose text equals this message counts as this check's own. With "Required"
        // showing, a valid value hides it, but a different error text is left in place. An invalid
        // value always shows the message.
        boolean isErrorEnabled = getError() != null && getError().toString().equals(errorMessage);

        if (isValid && isErrorEnabled) {
            hideError();
        } else if (!isValid) {
            showError(errorMessage);
        }
    }

    private boolean shouldValidateEmpty(TypedArray a) {
        return a.getBoolean(R.styleable.DateWidget_validateEmpty, false);
    }

    private String getEmptyErrorMessage(TypedArray a) {
        return a.getString(R.styleable.DateWidget_emptyErrorMessage);
    }
}

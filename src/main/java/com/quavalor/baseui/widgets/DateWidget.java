/*
 * Read-only date field that opens a calendar or spinner picker dialog when tapped, shows the
 * picked date as text and emits it through Rx subjects. setup injects dependencies first, makes
 * the editor tappable but not focusable, and, when XML asks for it, wires an empty-text check into
 * a combined validity subject. All subscriptions live in one CompositeDisposable, which is cleared
 * on detach and rebuilt on reattach.
 */
package com.quavalor.baseui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.basesupport.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.R;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.android.DaggerApplication;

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
     * BehaviorSubjects replay their latest value, so late subscribers still see the last date,
     * dialog state, interaction flag and validity.
     */
    private BehaviorSubject<String> dateChanges;
    private BehaviorSubject<Boolean> datePickerDialogDisplayChanges;
    private BehaviorSubject<Boolean> hasUserInteraction;
    private BehaviorSubject<Boolean> validStatus;
    private CompositeDisposable disposables;
    /**
     * Kept so subscribeValidation can rebuild the empty check after a detach. It is null when
     * empty validation is off.
     */
    private Observable<Boolean> emptyValidityStream;

    private LocalDate minDate;
    private LocalDate maxDate;
    private boolean isSpinnerMode;
    private String emptyErrorMessage;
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

    /**
     * Formats the picked parts with VIEW_DATE_FORMAT, shows the text, then emits the same string,
     * so subscribers receive exactly what the field displays. The month comes straight from
     * DatePicker, which counts January as 0.
     */
    private void setDate(int year, int month, int dayOfMonth){
        String viewDate = dateFormatter.formatDate(year, month, dayOfMonth, VIEW_DATE_FORMAT);
        getEditText().setText(viewDate);
        dateChanges.onNext(viewDate);
    }

    /**
     * Expects an androidx AlertDialog containing a view with id date_picker. Any other dialog type
     * fails the cast.
     */
    private void setDate(DialogInterface dialog){
        DatePicker datePicker = ((AlertDialog)dialog).findViewById(R.id.date_picker);
        setDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    private String getEmptyErrorMessage(TypedArray arr) {
        return arr.getString(R.styleable.DateWidget_emptyErrorMessage);
    }

    /**
     * Chooses a spinner or calendar dialog according to spinnerMode, bounded by minDate and
     * maxDate as they are at tap time. It emits true after show and false from the dismiss
     * listener.
     */
    private void onDateFieldClicked() {
        Dialog dialog;
        if (isSpinnerMode) {
            dialog =
                    datePickerDialogFactory.getDatePickerSpinnerDialog(getContext(), minDate, maxDate,
                            null, (dialog1, which) -> setDate(dialog1));
        } else {
            dialog = datePickerDialogFactory.getDatePickerDialog(getContext(), minDate, maxDate, null,
                    (dialog1, which) -> setDate(dialog1));
        }

        dialog.show();
        datePickerDialogDisplayChanges.onNext(true);
        dialog.setOnDismissListener(di -> datePickerDialogDisplayChanges.onNext(false));
    }

    private void setupCombinedValidStatus(List<Observable<Boolean>> validities) {
        // The result is true only when every latest value is true; for example, [true, false]
        // gives false. With an empty list, combineLatest completes without emitting, so
        // validStatus keeps its default.
        Disposable validStream = Observable.combineLatest(validities, objectArray -> {
            for (Object valid : objectArray) {
                if (!((Boolean) valid)) {
                    return false;
                }
            }
            return true;
        }).subscribe(valid -> validStatus.onNext(valid));
        disposables.add(validStream);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChanges,
                                                     Observable<Boolean> onDisplayChanges, String errorMessage) {
        Observable<Boolean> emptyValidity = formValidator.hasValue(textChanges);
        updateErrorOnDisplayChange(emptyValidity, onDisplayChanges, errorMessage);
        return emptyValidity;
    }

    /**
     * Runs before super.setup so the injected fields are set before anything below uses them. It
     * throws when the application is not a DaggerApplication.
     */
    private void setupInjectDependency() {
        Context applicationContext = getContext().getApplicationContext();
        if (applicationContext instanceof DaggerApplication) {
            ((DaggerApplication) applicationContext).androidInjector().inject(this);
        } else {
            throw new IllegalStateException(
                    "Application context does not extend DaggerApplication: " + applicationContext);
        }
    }

    private boolean shouldValidateEmpty(TypedArray arr) {
        return arr.getBoolean(R.styleable.DateWidget_validateEmpty, false);
    }

    /**
     * Clears the error only when the error shown equals this message, so a different error set
     * elsewhere stays. Any invalid value shows the message.
     */
    private void updateError(Boolean valid, String error) {
        boolean sameAsPresentError = getError() != null && getError().toString().equals(error);
        if (valid && sameAsPresentError) {
            hideError();
        } else if (!valid) {
            showError(error);
        }
    }

    private void updateErrorOnDisplayChange(Observable<Boolean> isValid, Observable<Boolean> onDisplay,
                                            String error) {
        Disposable disposable =
                formValidator.isValidWhenNotDisplayed(isValid, onDisplay).subscribe(valid -> {
                    updateError(valid, error);
                });
        disposables.add(disposable);
    }

    public BehaviorSubject<String> getDateChanges() {
        return dateChanges;
    }

    public BehaviorSubject<Boolean> getHasUserInteraction() {
        return hasUserInteraction;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach, clear() leaves disposables empty, so this rebuilds the subscriptions. On
        // first attach the subscriptions from setup are still held, so nothing is added.
        if (validStatus != null && disposables.size() == 0) {
            subscribeValidation();
        }
    }

    private void subscribeValidation() {
        List<Observable<Boolean>> validities = new ArrayList<>();
        if (emptyValidityStream != null) {
            updateErrorOnDisplayChange(emptyValidityStream, onDisplayChanges(), emptyErrorMessage);
            validities.add(emptyValidityStream);
        }
        setupCombinedValidStatus(validities);
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear() disposes the subscriptions but keeps the composite usable, so a later reattach
        // can add to it again.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public Observable<Boolean> onDisplayChanges() {
        return datePickerDialogDisplayChanges;
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    public void setMaxDate(LocalDate maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(LocalDate minDate) {
        this.minDate = minDate;
    }

    @Override protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        setupInjectDependency();
        super.setup(context, attrs, defStyleAttr);

        TypedArray arr = getContext().obtainStyledAttributes(attrs,
                R.styleable.DateWidget);
        isSpinnerMode = arr.getBoolean(R.styleable.DateWidget_spinnerMode, false);
        arr.recycle();

        disposables = new CompositeDisposable();

        // The field is clickable but not focusable, so a tap runs the click listener and no
        // keyboard or cursor appears.
        getEditText().setFocusable(false);
        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);
        getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);

        datePickerDialogDisplayChanges = BehaviorSubject.create();
        hasUserInteraction = BehaviorSubject.createDefault(false);
        dateChanges = BehaviorSubject.create();

        getEditText().setOnClickListener(view -> {
            onDateFieldClicked();
            hasUserInteraction.onNext(true);
        });

        Observable<CharSequence> textChanges =
                RxTextView.textChanges(getEditText()).share();

        // With no attributes, validStatus stays null, so onValidChanges returns null and no
        // validation runs.
        if (attrs == null) {
            return;
        }

        TypedArray attributeArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.DateWidget, defStyleAttr, 0);

        try {
            List<Observable<Boolean>> validities = new ArrayList<>();
            boolean shouldValidateEmpty = shouldValidateEmpty(attributeArray);

            // Starts valid when no empty check is configured, and invalid when one is, until the
            // check emits.
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

            if (shouldValidateEmpty) {
                emptyErrorMessage = getEmptyErrorMessage(attributeArray);
                Observable<Boolean> isEmpty =
                        setupEmptyValidation(textChanges, onDisplayChanges(), emptyErrorMessage);
                emptyValidityStream = isEmpty;

                validities.add(isEmpty);
            }
            setupCombinedValidStatus(validities);
        } finally {
            // Recycled in finally so the array is released even if reading it or wiring the
            // streams throws.
            attributeArray.recycle();
        }
    }

    /**
     * Checks emptiness on demand, outside the Rx streams. It uses emptyErrorMessage, which stays
     * null when validateEmpty is off.
     */
    public void validateDateWidget() {
        boolean isEmpty = getText().isEmpty();
        updateError(!isEmpty, emptyErrorMessage);
    }
}

/*
 * Text field for a card expiry date that checks its input as the user types and reports whether
 * the input is acceptable. setup injects the validators and then reads XML attributes to decide
 * which checks apply: an optional empty check, an optional minimum-length check and a format check
 * that is always present. Each check is an observable on the shared text stream; each one also
 * drives the shown error through focus changes, and all of them are combined into validStatus,
 * which callers watch through onValidChanges. currentErrorType records which check's error is on
 * screen, and every subscription lives in disposables until detach.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.payment.details.CardExpiryValidator;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormValidationExpiryDateEditText extends SqMaterialEditText {

    @Inject
    FormValidator formValidator;
    @Inject
    FormValidationMatcherFactory matcherFactory;
    @Inject
    CardExpiryValidator expiryDateValidator;

    /**
     * Holds every subscription made by setup and the helpers it calls; onDetachedFromWindow clears
     * it.
     */
    protected CompositeDisposable disposables;

    /**
     * Becomes true on the first focus change after setup and is never set back to false.
     */
    private BehaviorSubject<Boolean> hasUserInteraction;
    protected BehaviorSubject<Boolean> validStatus;
    /**
     * Holds one of the FormValidationType values, naming the check whose error is on screen, so
     * that updateError and hideFormatErrorMessage hide only an error that check owns.
     */
    protected int currentErrorType;

    public FormValidationExpiryDateEditText(Context context) {
        super(context);
    }

    public FormValidationExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationExpiryDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BehaviorSubject<Boolean> getHasUserInteraction() {
        return hasUserInteraction;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Disposes every text and focus subscription, so the widget stops updating errors and
        // validStatus once it is off screen.
        disposables.clear();
    }

    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
        // Injection on the line above runs first, so the three validator fields are set before
        // this method wires any check to them.
        super.setup(context, attrs, defStyleAttr);

        // These defaults are set before the attrs check, so onValidChanges, getHasUserInteraction
        // and onDetachedFromWindow have non-null objects even for a field built without
        // attributes.
        disposables = new CompositeDisposable();
        validStatus = BehaviorSubject.createDefault(Boolean.FALSE);
        currentErrorType = FormValidationType.NONE;
        hasUserInteraction = BehaviorSubject.createDefault(Boolean.FALSE);
        // Without attributes no validations are wired: validStatus stays false.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
            attrs, R.styleable.FormValidationEditText, defStyleAttr, 0
        );

        // share() lets every check and the combined status use one text listener on the inner
        // EditText instead of one listener each.
        Observable<CharSequence> editTextChanges = RxTextView.textChanges(getEditText()).share();
        // skipInitialValue drops the focus state present at subscription time, so only real focus
        // changes reach the checks and the interaction flag.
        Observable<Boolean> focusChanges = RxView.focusChanges(getEditText()).skipInitialValue().share();

        setupUserInteractionListener(focusChanges);
        try {
            List<Observable<Boolean>> validations = new ArrayList<>();

            // A missing minLength attribute reads as 0, which turns the minimum-length check off.
            boolean hasMinimumLength = getMinimumLength(typedArray) > 0;
            boolean validateEmpty = shouldValidateEmpty(typedArray);
            // Replaces the earlier default so the starting status matches the configuration: a
            // field that must not be empty starts false and one that may be empty starts true,
            // until the combined checks first emit.
            validStatus = BehaviorSubject.createDefault(!validateEmpty);

            if (validateEmpty) {
                validations.add(setupEmptyValidation(editTextChanges, focusChanges, getEmptyErrorMessage(typedArray)));
            }

            if (hasMinimumLength) {
                validations.add(
                    setupMinimumLengthValidation(
                        editTextChanges, focusChanges, getMinimumLength(typedArray), getMininumLengthErrorMessage(typedArray))
                );
            }

            // Added unconditionally; for example, with validateEmpty false and no minLength, the
            // list holds only this check.
            validations.add(setupFormatValidation(editTextChanges, focusChanges, getFormatErrorMessage(typedArray)));

            setupCombinedValidStatus(validations);
        } finally {
            // Recycling in finally returns the attribute array even when wiring a check throws.
            typedArray.recycle();
        }
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    /**
     * Moving focus in and back out produces focus-change emissions, so the checks can show errors
     * on a field the user never touched; this only works if the field can take focus.
     */
    public void validateField() {
        requestFocus();
        clearFocus();
    }

    /**
     * Lets outside code flag a format error. The false pushed here lasts only until the combined
     * checks emit again on the next text change.
     */
    public void showFormatErrorMessage(String formatErrorMessage) {
        validStatus.onNext(false);
        showError(formatErrorMessage);
        this.currentErrorType = FormValidationType.FORMAT;
    }

    public void hideFormatErrorMessage() {
        // Hides only a format error; an empty or minimum-length error on screen stays visible.
        if (this.currentErrorType == FormValidationType.FORMAT) {
            hideError();
            currentErrorType = FormValidationType.NONE;
        }
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChangeObservable,
                                                     Observable<Boolean> focusChangeObservable,
                                                     String errorMessage) {
        // Emits on every text change, so the same stream also feeds the combined status below.
        Observable<Boolean> hasValue = formValidator.hasValue(textChangeObservable);
        updateErrorWhenFocusChange(hasValue, focusChangeObservable, errorMessage, FormValidationType.EMPTY);
        return hasValue;
    }

    private Observable<Boolean> setupMinimumLengthValidation(Observable<CharSequence> textChangeObservable, Observable<Boolean> focusChangeObservable,
                                                             int minimumLengthRequirement, String errorMessage) {
        Observable<Boolean> hasMinimumLength = formValidator.hasMinimumLengthValidator(textChangeObservable, minimumLengthRequirement);
        updateErrorWhenFocusChange(hasMinimumLength, focusChangeObservable, errorMessage, FormValidationType.MIN_LENGTH);
        return hasMinimumLength;
    }

    private Observable<Boolean> setupFormatValidation(Observable<CharSequence> textChangeObservable, Observable<Boolean> focusChangeObservable,
                                                      String errorMessage) {
        // Empty text passes this check; other text must be a complete, valid 5-character date.
        Observable<Boolean> isExpiryDateValid = textChangeObservable
            .map(expiryDateText -> expiryDateText.length() == 0
                || (expiryDateText.length() == 5 && expiryDateValidator.isExpiryDateValid(expiryDateText.toString())));
        updateErrorWhenFocusChange(isExpiryDateValid, focusChangeObservable, errorMessage, FormValidationType.FORMAT);
        return isExpiryDateValid;
    }

    /**
     * A subclass overriding this replaces the whole rule for how the individual checks become
     * validStatus.
     */
    protected void setupCombinedValidStatus(List<Observable<Boolean>> validations) {
        // combineLatest emits only after every check has emitted once; each check reports on every
        // text change, so validStatus follows the text. Any false result makes the field
        // invalid. The list always holds the format check, so it is never empty.
        Disposable disposable = Observable.combineLatest(validations, validationResults -> {
            for (Object valid : validationResults)
                if (!(Boolean) valid)
                    return Boolean.FALSE;
            return Boolean.TRUE;
        }).subscribe(validStatus::onNext);

        disposables.add(disposable);
    }

    /**
     * Any focus change, gained or lost, marks interaction; the focus value itself is ignored.
     */
    private void setupUserInteractionListener(Observable<Boolean> focusChangeObservable) {
        hasUserInteraction = BehaviorSubject.createDefault(Boolean.FALSE);

        Disposable disposable = focusChangeObservable.subscribe(hasFocus -> hasUserInteraction.onNext(true));
        disposables.add(disposable);
    }

    /**
     * formValidator joins the check with the focus stream, and each result it emits is applied to
     * the error shown for errorType.
     */
    protected void updateErrorWhenFocusChange(Observable<Boolean> validationObservable, Observable<Boolean> hasFocusObservable, String errorMessage, int errorType) {
        Disposable disposable = formValidator.isValidWhenNotFocused(validationObservable, hasFocusObservable)
            .subscribe(isValid -> updateErrorWhenEnabled(isValid, errorMessage, errorType));

        disposables.add(disposable);
    }

    private void updateErrorWhenEnabled(Boolean isValid, String errorMessage, int errorType) {
        // A disabled field never shows an error, whatever the check reports, and currentErrorType
        // is left unchanged.
        if (!isEnabled()) {
            hideError();
            return;
        }
        updateError(isValid, errorMessage, errorType);
    }

    private void updateError(boolean isValid, String errorMessage, int errorType) {
        // A passing check hides the error only when that error is its own. Example:
        // currentErrorType is EMPTY and the format check reports true, so isHidingCurrentError is
        // false and the empty error stays. A failing check always shows its message and takes over
        // currentErrorType.
        boolean isHidingCurrentError = errorType == currentErrorType;

        if (isValid && isHidingCurrentError) {
            hideError();
        } else if (!isValid) {
            showError(errorMessage);
            currentErrorType = errorType;
        }
    }

    /**
     * This is the only protected attribute reader, so a subclass may override it.
     */
    protected String getFormatErrorMessage(TypedArray typedArray) {
        return typedArray.getString(R.styleable.FormValidationEditText_formatErrorMessage);
    }

    private boolean shouldValidateEmpty(TypedArray typedArray) {
        return typedArray.getBoolean(R.styleable.FormValidationEditText_validateEmpty, false);
    }

    /**
     * Defaults to 0; any value of 0 or below leaves the check off, because setup tests for a value
     * greater than 0.
     */
    private int getMinimumLength(TypedArray typedArray) {
        return typedArray.getInt(R.styleable.FormValidationEditText_minLength, 0);
    }

    private String getEmptyErrorMessage(TypedArray typedArray) {
        return typedArray.getString(R.styleable.FormValidationEditText_emptyErrorMessage);
    }

    private String getMininumLengthErrorMessage(TypedArray typedArray) {
        return typedArray.getString(R.styleable.FormValidationEditText_minLengthErrorMessage);
    }
}

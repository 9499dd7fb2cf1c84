/*
 * General text input view that validates its content through up to three checks chosen by styled
 * attributes: non-empty, minimum length and a character format. setup wires each check to shared
 * text and focus streams so its error message updates on focus changes, and it combines all
 * results into validStatus for onValidChanges observers. currentErrorType tags the shown error
 * with the check that raised it (1 empty, 2 minimum length, 3 format), so a passing check hides
 * only its own message. hasUserInteraction turns true on the first focus change after setup.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormValidationEditText extends SqMaterialEditText {

    @Inject
    FormValidator formValidator;
    /**
     * Supplies the matcher functions selected by formatType in findMatcherByFormatType.
     */
    @Inject
    FormValidationMatcherFactory matcherFactory;

    protected BehaviorSubject<Boolean> validStatus;
    protected CompositeDisposable disposables;
    /**
     * Replaced by setupUserInteractionListener when attributes exist, and getHasUserInteraction
     * returns whichever instance is current, so it should be read after setup.
     */
    private BehaviorSubject<Boolean> hasUserInteraction;
    protected int currentErrorType;

    public FormValidationEditText(Context context) {
        super(context);
    }

    public FormValidationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BehaviorSubject<Boolean> getHasUserInteraction() {
        return hasUserInteraction;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    /**
     * The casts require an Activity context whose application is SqApplication. Injection runs
     * before super.setup and everything else. Without attributes nothing is wired, so validStatus
     * and hasUserInteraction both stay false.
     */
    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyle) {
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);

        super.setup(context, attrs, defStyle);
        disposables = new CompositeDisposable();

        validStatus = BehaviorSubject.createDefault(false);
        currentErrorType = 0;
        hasUserInteraction = BehaviorSubject.createDefault(false);
        if (attrs == null) {
            return;
        }

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormValidationEditText, defStyle, 0);
        Observable<CharSequence> textChangeObservable = RxTextView.textChanges(getEditText()).share();
        Observable<Boolean> focusChangeObservable = RxView.focusChanges(getEditText()).skipInitialValue().share();

        // Any focus event, gain or loss, marks user interaction; because the initial state is
        // skipped, only a real focus change counts.
        setupUserInteractionListener(focusChangeObservable);

        try {
            List<Observable<Boolean>> validStatusObservableList = new ArrayList<>();

            // The minLength attribute, 0 when unset; only values above 0 add a minimum-length check.
            boolean shouldCheckMinimumLength = getMinimumLength(attributes) > 0;

            boolean shouldValidateEmpty = shouldValidateEmpty(attributes);

            // True when empty input is allowed. The format check is always added, so combineLatest
            // replaces this default once every added check has produced a value.
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

            if (shouldValidateEmpty) {
                Observable<Boolean> emptyCheck = setupEmptyValidation(textChangeObservable, focusChangeObservable, getEmptyErrorMessage(attributes));
                validStatusObservableList.add(emptyCheck);
            }

            if (shouldCheckMinimumLength) {
                Observable<Boolean> minimumLengthCheck =
                        setupMinimumLengthValidation(textChangeObservable, focusChangeObservable, getMinimumLength(attributes), getMininumLengthErrorMessage(attributes));
                validStatusObservableList.add(minimumLengthCheck);
            }

            // With formatType unset (0) the matcher accepts any text. An unknown formatType throws
            // inside try, so the attributes are still recycled before the exception leaves setup.
            Observable<Boolean> formatCheck = setupFormatValidation(textChangeObservable, focusChangeObservable,
                    getFormatType(attributes), getFormatSpecialCharacters(attributes), getFormatErrorMessage(attributes));

            validStatusObservableList.add(formatCheck);

            setupCombinedValidStatus(validStatusObservableList);
        } finally {
            attributes.recycle();
        }
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    /**
     * Gaining and then losing focus sends events through the focus stream, so every focus-gated
     * check re-evaluates and shows or hides its message.
     */
    public void validateField() {
        requestFocus();
        clearFocus();
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChangeObservable,
                                                     Observable<Boolean> focusChangeObservable, String errorMessage) {

        Observable<Boolean> validEmpty = formValidator.hasValue(textChangeObservable);
        updateErrorWhenFocusChange(validEmpty, focusChangeObservable, errorMessage, 1);
        return validEmpty;
    }

    private Observable<Boolean> setupMinimumLengthValidation(Observable<CharSequence> textChangeObservable,
                                                             Observable<Boolean> focusChangeObservable, int minimumLength, String errorMessage) {

        Observable<Boolean> validMinimumLength = formValidator.hasMinimumLengthValidator(textChangeObservable, minimumLength);
        updateErrorWhenFocusChange(validMinimumLength, focusChangeObservable, errorMessage, 2);
        return validMinimumLength;
    }

    private Observable<Boolean> setupFormatValidation(Observable<CharSequence> textChangeObservable,
                                                      Observable<Boolean> focusChangeObservable, int validationType, String characters, String errorMessage) {
        Observable<Boolean> validFormat = formValidator.hasFormat(textChangeObservable, findMatcherByFormatType(validationType, characters));
        updateErrorWhenFocusChange(validFormat, focusChangeObservable, errorMessage, 3);
        return validFormat;
    }

    /**
     * ANDs the latest value of every check once each has emitted at least once; for example, empty
     * true, minimum length false and format true gives false.
     */
    protected void setupCombinedValidStatus(List<Observable<Boolean>> observableList) {
        Disposable disposable = Observable
                .combineLatest(
                        observableList,
                        arrayOfBooleans -> {
                            for (Object boolean1 : arrayOfBooleans) {
                                if (!(Boolean) boolean1) {
                                    return false;
                                }
                            }
                            return true;
                        }
                )
                .subscribe(canEnable -> validStatus.onNext(canEnable));

        disposables.add(disposable);
    }

    /**
     * Creates a fresh subject, replacing the one made in setup, and emits true on each focus
     * event; it never goes back to false.
     */
    private void setupUserInteractionListener(Observable<Boolean> focusChangeObservable) {
        hasUserInteraction = BehaviorSubject.createDefault(false);

        Disposable disposable = focusChangeObservable
                .subscribe(hasUserInteraction -> this.hasUserInteraction.onNext(true));

        disposables.add(disposable);
    }

    protected void updateErrorWhenFocusChange(Observable<Boolean> observable, Observable<Boolean> hasFocus,
                                              String errorMessage, int errorType) {
        Disposable disposable = formValidator.isValidWhenNotFocused(observable, hasFocus)
                .subscribe((isValid) -> updateErrorWhenEnabled(isValid, errorMessage, errorType));

        disposables.add(disposable);
    }

    private void updateErrorWhenEnabled(Boolean isValid, String errorMessage, int errorType) {
        if (!isEnabled()) {
            hideError();
        } else {
            updateError(isValid, errorMessage, errorType);
        }
    }

    /**
     * Example: the empty check (1) shows its message, then the format check (3) fails, so the
     * format message replaces it and takes the tag. When the empty check passes later it does not
     * hide that message; only the format check passing does. Hiding leaves the tag unchanged.
     */
    private void updateError(boolean isValid, String errorMessage, int errorType) {
        boolean isErrorTypeSame = errorType == currentErrorType;
        if (isValid && isErrorTypeSame) {
            hideError();
        } else if (!isValid) {
            showError(errorMessage);
            currentErrorType = errorType;
        }
    }

    /**
     * Maps the formatType attribute to a matcher. 0 accepts any text. 2 uses the given characters,
     * or the factory's no-argument variant when they are null or empty. Any value outside 0 to 5
     * throws IllegalArgumentException.
     */
    private Function<CharSequence, Boolean> findMatcherByFormatType(int validationType, String characters) {
        switch (validationType) {
            case 0:
                return charSequence -> true;
            case 1:
                return matcherFactory.matchOnlyEnglishAlphabet();
            case 2:
                return TextUtils.isEmpty(characters) ?
                        matcherFactory.matchOnlySpecifiedSpecialCharacters() :
                        matcherFactory.matchOnlySpecifiedSpecialCharacters(characters);
            case 3:
                return matcherFactory.matchEmailForRtc5322();
            case 4:
                return matcherFactory.matchAlphaNumericOnly();
            case 5:
                return matcherFactory.matchNumericOnly();
            default:
                throw new IllegalArgumentException("Format validation type " + validationType + " is not allowed");
        }
    }

    protected String getFormatErrorMessage(TypedArray attributes) {
        return attributes.getString(R.styleable.FormValidationEditText_formatErrorMessage);
    }

    /**
     * Defaults to 0, the accept-all matcher, when the attribute is unset.
     */
    private int getFormatType(TypedArray attributes) {
        return attributes.getInt(R.styleable.FormValidationEditText_formatType, 0);
    }

    private boolean shouldValidateEmpty(TypedArray attributes) {
        return attributes.getBoolean(R.styleable.FormValidationEditText_validateEmpty, false);
    }

    private int getMinimumLength(TypedArray attributes) {
        return attributes.getInt(R.styleable.FormValidationEditText_minLength, 0);
    }

    private String getEmptyErrorMessage(TypedArray attributes) {
        return attributes.getString(R.styleable.FormValidationEditText_emptyErrorMessage);
    }

    private String getMininumLengthErrorMessage(TypedArray attributes) {
        return attributes.getString(R.styleable.FormValidationEditText_minLengthErrorMessage);
    }

    private String getFormatSpecialCharacters(TypedArray attributes) {
        return attributes.getString(R.styleable.FormValidationEditText_setOfSpecialCharacters);
    }
}

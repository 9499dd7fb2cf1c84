/*
 * Card-number input view that turns text and focus events into streams of validity, card issuer
 * and focus state for callers to observe. setup builds all of it: it injects its collaborators,
 * reads styled attributes, then wires an optional non-empty check and a card-number check into a
 * combined valid flag, along with issuer detection and focus forwarding. Every subscription goes
 * into one CompositeDisposable, which is cleared on detach. Error display is arbitrated through
 * currentErrorType. It tags the shown error with 1 (empty check), 3 (card-number check) or 4
 * (showUnsupportedMessage), so a passing check only hides an error it raised itself.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.payment.CardNumberValidator;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.support.formvalidation.CreditCardFormatter;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.creditcard.CreditCardTextWrapper;
import com.quavalor.support.formvalidation.creditcard.SqCreditCardRxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FormValidationCardEditText extends SqMaterialEditText {

    /**
     * Filled in by the injector call at the start of setup; the fields are package-private so the
     * members injector in this package can assign them directly.
     */
    @Inject
    FormValidator formValidator;
    @Inject
    CardNumberValidator creditCardNumberValidator;
    @Inject
    CreditCardIssuerResolver cardIssuerHelper;
    @Inject
    CreditCardFormatter creditCardFormatter;

    /**
     * Latest combined verdict of the active checks; as a BehaviorSubject it replays its current
     * value to each new observer of onValidChanges.
     */
    protected BehaviorSubject<Boolean> validStatus;
    /**
     * Latest issuer string, set either by detection in setupIssuerValidation or directly through
     * updateIssuer.
     */
    protected BehaviorSubject<String> issuer;
    protected BehaviorSubject<Boolean> focusStatus;
    /**
     * Holds every subscription made in setup; clearing it on detach stops the streams from
     * updating the view once it leaves the window.
     */
    protected CompositeDisposable disposables;
    /**
     * Tag of the error on screen: 0 for none, otherwise the errorType recorded by updateError or 4
     * from showUnsupportedMessage.
     */
    protected int currentErrorType;

    public FormValidationCardEditText(Context context) {
        super(context);
    }

    public FormValidationCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationCardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    /**
     * The context is cast to Activity and its application to SqApplication, so the view must be
     * created with such a context or a ClassCastException is thrown. Without attributes no
     * validation is wired: validStatus stays false, issuer keeps its default string, focusStatus
     * stays false, and nothing is subscribed.
     */
    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyle) {
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);

        super.setup(context, attrs, defStyle);
        disposables = new CompositeDisposable();

        validStatus = BehaviorSubject.createDefault(false);
        currentErrorType = 0;
        if (attrs == null) {
            issuer = BehaviorSubject.createDefault("VI");
            focusStatus = BehaviorSubject.createDefault(false);
            return;
        }

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormValidationCardEditText,
                defStyle, 0);
        // share() lets the empty, card-number and issuer checks all use one text listener instead
        // of registering one per subscriber.
        Observable<CreditCardTextWrapper> textChangeObservable = SqCreditCardRxTextView.textChanges(getEditText(), creditCardFormatter).share();
        // skipInitialValue drops the focus state RxView emits on subscribe, so only real focus
        // gains and losses reach the error and issuer logic.
        Observable<Boolean> focusChangeObservable = RxView.focusChanges(getEditText()).skipInitialValue().share();

        try {
            List<Observable<Boolean>> validStatusObservableList = new ArrayList<>();

            boolean shouldValidateEmpty = shouldValidateEmpty(attributes);

            // Starts true when empty input is allowed and false when it must be filled, until the
            // combined checks first emit.
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

            if (shouldValidateEmpty) {
                Observable<Boolean> emptyCheck = setupEmptyValidation(textChangeObservable, focusChangeObservable, getEmptyErrorMessage(attributes));
                validStatusObservableList.add(emptyCheck);
            }

            Observable<Boolean> formatCheck = setupCardValidation(textChangeObservable, focusChangeObservable, getFormatErrorMessage(attributes));
            validStatusObservableList.add(formatCheck);

            // Must run after every check is in the list, because the list is handed to
            // combineLatest only once.
            setupCombinedValidStatus(validStatusObservableList);

            issuer = BehaviorSubject.createDefault("VI");
            setupIssuerValidation(textChangeObservable, focusChangeObservable);

            focusStatus = BehaviorSubject.createDefault(false);
            setupFocusChanges(focusChangeObservable);

        } finally {
            // Recycled in finally so the TypedArray is released even if wiring throws.
            attributes.recycle();
        }
    }

    @Override
    public @NonNull
    String getText() {
        // Strips the grouping spaces, so a displayed "4111 1111" is returned as "41111111".
        return super.getText().replace(" ", "");
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    public Observable<String> onIssuerChanges() {
        return issuer;
    }

    /**
     * Lets callers override the detected issuer; observers of onIssuerChanges receive the pushed
     * value.
     */
    public void updateIssuer(String issuer) {
        this.issuer.onNext(issuer);
    }

    public Observable<Boolean> onFocusChanges() {
        return focusStatus;
    }

    /**
     * Gaining and then losing focus pushes events through the focus stream, so the focus-gated
     * error checks show or hide their messages without user input.
     */
    public void validateField() {
        requestFocus();
        clearFocus();
    }

    /**
     * Re-evaluates the card-number check whenever either the text validity or the focus changes,
     * but combineLatest waits for a first focus change. Only valid results while the view is
     * enabled pass the filters. The issuer is then detected from the raw edit text, spaces
     * included, and published to issuer.
     */
    private void setupIssuerValidation(Observable<CreditCardTextWrapper> textChangeObservable, Observable<Boolean> focusChangeObservable) {
        Disposable disposable = Observable.combineLatest(formValidator.isValid(textChangeObservable
                                .flatMap(this::isValidCardNumber)),
                        focusChangeObservable, (isValid, hasFocus) -> isValid)
                .filter(isValid -> isValid)
                .filter(validText -> isEnabled())
                .map(validText -> cardIssuerHelper.detectCardType(getEditText().getText().toString()))
                .subscribe(issuer::onNext);

        disposables.add(disposable);
    }

    private void setupFocusChanges(Observable<Boolean> focusChangeObservable) {
        Disposable disposable = focusChangeObservable.subscribe(focusStatus::onNext);

        disposables.add(disposable);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CreditCardTextWrapper> textChangeObservable,
                                                     Observable<Boolean> focusChangeObservable, String errorMessage) {

        Observable<Boolean> validEmpty = formValidator.hasTextValue(textChangeObservable);
        updateErrorWhenFocusChange(validEmpty, focusChangeObservable, errorMessage, 1);
        return validEmpty;
    }

    private Observable<Boolean> setupCardValidation(Observable<CreditCardTextWrapper> textChangeObservable, Observable<Boolean> focusChangeObservable, String errorMessage) {

        Observable<Boolean> validFormat = formValidator.isValid(textChangeObservable
                        .flatMap(this::isValidCardNumber));

        updateErrorWhenFocusChange(validFormat, focusChangeObservable, errorMessage, 3);

        return validFormat;
    }

    /**
     * combineLatest emits only once every check has emitted, then ANDs the latest values: [true,
     * false] gives false and [true, true] gives true.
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

    protected void updateErrorWhenFocusChange(Observable<Boolean> observable, Observable<Boolean> hasFocus, String errorMessage, int errorType) {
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
     * A passing check hides the error only if it raised the current one. Example: the empty check
     * (type 1) fails and shows its message. The user then types an invalid number, and the
     * card-number check (type 3) shows its message and takes the tag. When the empty check later
     * passes, 1 differs from 3, so the card-number error stays visible. Hiding does not reset the
     * tag.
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
     * Shows the message and tags it 4, and a repeat call while tagged 4 does nothing. Passing
     * checks cannot hide it because their tags differ, but a failing check replaces it.
     */
    public void showUnsupportedMessage(String errorMessage) {
        if (currentErrorType != 4) {
            showError(errorMessage);
            currentErrorType = 4;
        }
    }

    /**
     * Hides only an error tagged 4 and resets the tag to 0, leaving errors from other checks on
     * screen.
     */
    public void hideUnsupportedMessage() {
        if (currentErrorType == 4) {
            hideError();
            currentErrorType = 0;
        }
    }

    /**
     * Only text made of digits and spaces reaches the card validator, spaces included: "4111 1111"
     * is checked, while "41a1" yields true. The empty string matches the pattern and is checked
     * too. Each result is wrapped in Observable.just so it can be flatMapped.
     */
    private Observable<Boolean> isValidCardNumber(CreditCardTextWrapper cardNumber) {
        return Pattern.matches("^[0-9 ]*$", cardNumber.getCharSequence()) ?
                Observable.just(creditCardNumberValidator.isValidCardNumber(cardNumber.getCharSequence().toString())) :
                Observable.just(true);
    }

    /**
     * Attributes are read by raw styleable index: 1 for the card-number message, 2 for the
     * validate-empty flag (default false) and 0 for the empty message.
     */
    protected String getFormatErrorMessage(TypedArray attributes) {
        return attributes.getString(1);
    }

    private boolean shouldValidateEmpty(TypedArray attributes) {
        return attributes.getBoolean(2, false);
    }

    private String getEmptyErrorMessage(TypedArray attributes) {
        return attributes.getString(0);
    }
}

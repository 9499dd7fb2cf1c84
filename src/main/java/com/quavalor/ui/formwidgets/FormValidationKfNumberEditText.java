/*
 * A reactive validation view like FormValidationEditText, except that its format rule is fixed:
 * the text must be an 8 followed by exactly nine digits. setup reads only validateEmpty,
 * emptyErrorMessage and formatErrorMessage from the shared FormValidationEditText styleable, and
 * ignores minLength, formatType and the special-character set. Text and focus streams are shared,
 * each rule drives the error display on focus changes, and all rules combine into validStatus.
 * Subscriptions are cleared on detach.
 */
package com.quavalor.ui.formwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.krisflyer.ui.AppResourceIds;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FormValidationKfNumberEditText extends SqMaterialEditText {

    FormValidationMatcherFactory matcherFactory;

    FormValidator formValidator;

    protected CompositeDisposable disposables;
    /**
     * Replaced in setup after the attributes are read, so fetch onValidChanges only after that.
     */
    protected BehaviorSubject<Boolean> validStatus;
    @FormValidationType
    protected int currentErrorType;

    /**
     * Created before the attrs check, so it exists even when the view is built without attributes.
     */
    private BehaviorSubject<Boolean> hasUserInteraction;

    public FormValidationKfNumberEditText(final Context context) {
        super(context);
    }

    public FormValidationKfNumberEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationKfNumberEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This subject is replaced in setupUserInteractionListener, so read it after setup.
     */
    public BehaviorSubject<Boolean> getHasUserInteraction() {
        return hasUserInteraction;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes every subscription. No method here re-subscribes on reattach.
        disposables.clear();
    }

    @Override
    @SuppressWarnings("checkstyle:MethodLength")
    protected void setup(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super.setup(context, attrs, defStyleAttr);

        formValidator = new FormValidator();
        matcherFactory = new FormValidationMatcherFactory();
        disposables = new CompositeDisposable();
        validStatus = BehaviorSubject.createDefault(false);
        currentErrorType = FormValidationType.NONE;
        hasUserInteraction = BehaviorSubject.createDefault(false);

        // Without attributes no rule is wired and validStatus stays false.
        if (attrs == null) {
            return;
        }

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                AppResourceIds.StyleableIds.FormValidationEditText,
                defStyleAttr, 0
        );

        // share() lets both rules use one text listener.
        final Observable<CharSequence> textChangedObservable = RxTextView.textChanges(getEditText()).share();
        // skipInitialValue keeps the focus state reported on subscribe from counting as
        // interaction.
        final Observable<Boolean> focusChangesObservable = RxView.focusChanges(getEditText()).skipInitialValue().share();
        setupUserInteractionListener(focusChangesObservable);

        try {
            final List<Observable<Boolean>> validationObservables = new ArrayList<>();
            final boolean shouldValidateEmpty = shouldValidateEmpty(a);
            // With validateEmpty off, the view starts valid before any rule emits.
            final boolean shouldInitialValidationPass = !shouldValidateEmpty;

            validStatus = BehaviorSubject.createDefault(shouldInitialValidationPass);

            if (shouldValidateEmpty) {
                validationObservables.add(setupEmptyValidation(textChangedObservable, focusChangesObservable, getEmptyErrorMessage(a)));
            }
            // Always added, so the combined stream has at least one source.
            validationObservables.add(setupFormatValidation(
                    textChangedObservable,
                    focusChangesObservable,
                    getFormatErrorMessage(a)
            ));

            setupCombinedValidStatus(validationObservables);
        } finally {
            a.recycle();
        }
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    /**
     * Gaining and then dropping focus emits focus changes, which marks interaction and runs each
     * rule's focus-gated error update, provided that focus reaches the inner edit text.
     */
    public void validateField() {
        requestFocus();
        clearFocus();
    }

    private Observable<Boolean> setupEmptyValidation(final Observable<CharSequence> textChangedObservable,
                                                     final Observable<Boolean> focusChangesObservable,
                                                     final String emptyErrorMessage) {
        final Observable<Boolean> hasValueObservable = formValidator.hasValue(textChangedObservable);

        updateErrorWhenFocusChange(hasValueObservable, focusChangesObservable, emptyErrorMessage, FormValidationType.EMPTY);
        return hasValueObservable;
    }


    private Observable<Boolean> setupFormatValidation(final Observable<CharSequence> textChangedObservable,
                                                      final Observable<Boolean> focusChangesObservable,
                                                      final String formatErrorMessage) {

        // flatMap maps each text to exactly one synchronous true or false, so results stay in text
        // order. The mapped stream is then passed through formValidator.isValid.
        final Observable<Boolean> hasFormatObservable = formValidator.isValid(
                textChangedObservable.flatMap(text -> isValidKfNumber(text))
        );

        updateErrorWhenFocusChange(hasFormatObservable, focusChangesObservable, formatErrorMessage, FormValidationType.FORMAT);
        return hasFormatObservable;
    }

    /**
     * combineLatest waits for one value from every rule, then yields false if any rule is false.
     * For example, empty check true and format false gives false.
     */
    protected void setupCombinedValidStatus(final List<Observable<Boolean>> observables) {
        final Disposable disposable = Observable.combineLatest(
                observables,
                objects -> {
                    for (final Object viewValidity : objects) {
                        if (!((Boolean) viewValidity)) {
                            return false;
                        }
                    }

                    return true;
                })
                .subscribe(validStatus::onNext);

        disposables.add(disposable);
    }

    private void setupUserInteractionListener(final Observable<Boolean> focusChangesObservable) {
        // Replaces the subject from setup. Any focus emission sets it true for good.
        hasUserInteraction = BehaviorSubject.createDefault(false);
        final Disposable disposable = focusChangesObservable
                .subscribe(hasFocus -> hasUserInteraction.onNext(true));
        disposables.add(disposable);
    }

    protected void updateErrorWhenFocusChange(final Observable<Boolean> validObservable,
                                              final Observable<Boolean> focusChangesObservable,
                                              final String emptyErrorMessage,
                                              @FormValidationType final int validationType) {
        // Each value emitted when the focus-gated validator decides updates this rule's error.
        final Disposable disposable = formValidator.isValidWhenNotFocused(validObservable, focusChangesObservable)
                .subscribe(isValid -> updateErrorWhenEnabled(isValid, emptyErrorMessage, validationType));

        disposables.add(disposable);
    }

    private void updateErrorWhenEnabled(final Boolean isValid,
                                        final String emptyErrorMessage,
                                        @FormValidationType final int validationType) {
        // When disabled, the error is hidden whatever the validity, and currentErrorType is kept.
        if (!isEnabled()) {
            hideError();
            return;
        }

        updateError(isValid, emptyErrorMessage, validationType);
    }

    /**
     * For example, FORMAT fails and currentErrorType becomes 3. EMPTY later reports valid, and
     * since 1 != 3 the error stays. Only a valid FORMAT result hides it.
     */
    private void updateError(final boolean isValid, final String errorMessage, @FormValidationType final int validationErrorCode) {
        final boolean validationTypeIsCurrentError = validationErrorCode == currentErrorType;

        if (isValid && validationTypeIsCurrentError) {
            hideError();
        } else if (!isValid) {
            showError(errorMessage);
            currentErrorType = validationErrorCode;
        }
    }

    private Observable<Boolean> isValidKfNumber(final CharSequence charSequence) {
        // For example, "8123456789" has ten characters starting with 8 and passes, while
        // "812345678" is one digit short and "9123456789" starts with the wrong digit, so both
        // fail, as does empty text. Pattern.matches compiles the regex again on each text change.
        if (Pattern.matches("^(8)([0-9]{9})$", charSequence)) {
            return Observable.just(true);
        }

        return Observable.just(false);
    }


    protected String getFormatErrorMessage(final TypedArray a) {
        // Returns null when the attribute is absent.
        return a.getString(AppResourceIds.StyleableIds.FormValidationEditText_formatErrorMessage);
    }

    private boolean shouldValidateEmpty(final TypedArray a) {
        return a.getBoolean(AppResourceIds.StyleableIds.FormValidationEditText_validateEmpty, false);
    }

    private String getEmptyErrorMessage(final TypedArray a) {
        return a.getString(AppResourceIds.StyleableIds.FormValidationEditText_emptyErrorMessage);
    }

}

/*
 * A text input view that validates its contents reactively and shows an error message when a rule
 * fails. setup reads the rules from XML attributes and turns the inner edit text's text and focus
 * changes into shared streams. It builds one Boolean stream per enabled rule: empty and minimum
 * length when configured, and format always. Each rule stream drives the error display through
 * focus-gated updates, and all of them are combined into validStatus, which onValidChanges
 * exposes. Every subscription is held in disposables and cleared when the view leaves the window.
 */
package com.quavalor.ui.formwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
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
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class FormValidationEditText extends SqMaterialEditText {

    FormValidationMatcherFactory matcherFactory;

    FormValidator formValidator;

    /**
     * Holds every subscription made in setup and its helpers.
     */
    protected CompositeDisposable disposables;
    /**
     * Replaced in setup once the attributes are read, so a stream obtained before that replacement
     * never receives rule results.
     */
    protected BehaviorSubject<Boolean> validStatus;
    /**
     * The rule type whose message is on screen, so that a rule can only hide an error it raised
     * itself. It stays NONE until the first failure and is not reset when the error is hidden.
     */
    @FormValidationType
    protected int currentErrorType;

    /**
     * Created before the attrs check, so it exists even when the view is built without attributes.
     */
    private BehaviorSubject<Boolean> hasUserInteraction;

    public FormValidationEditText(final Context context) {
        super(context);
    }

    public FormValidationEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts false and turns true on the first real focus change of the inner edit text.
     * setupUserInteractionListener replaces this subject, so fetch it only after setup.
     */
    public BehaviorSubject<Boolean> getHasUserInteraction() {
        return hasUserInteraction;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes every subscription but keeps the container usable. No method here
        // subscribes again on reattach, so validation and error updates stop.
        disposables.clear();
    }

    @Override
    @SuppressWarnings("checkstyle:MethodLength")
    protected void setup(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super.setup(context, attrs, defStyleAttr);

        // Fresh state is created before the attrs check, so every field is non-null even for a
        // view built in code.
        formValidator = new FormValidator();
        matcherFactory = new FormValidationMatcherFactory();
        disposables = new CompositeDisposable();
        validStatus = BehaviorSubject.createDefault(false);
        currentErrorType = FormValidationType.NONE;
        hasUserInteraction = BehaviorSubject.createDefault(false);

        // Without attributes no rule is wired, so validStatus keeps its false default and the
        // field never reports valid.
        if (attrs == null) {
            return;
        }

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                AppResourceIds.StyleableIds.FormValidationEditText,
                defStyleAttr, 0
        );

        // share() lets every rule subscribe to one underlying text listener instead of attaching a
        // watcher for each subscriber.
        final Observable<CharSequence> textChangedObservable = RxTextView.textChanges(getEditText()).share();
        // skipInitialValue drops the focus state emitted on subscribe, so only real focus changes
        // count as interaction or trigger error updates.
        final Observable<Boolean> focusChangesObservable = RxView.focusChanges(getEditText()).skipInitialValue().share();
        setupUserInteractionListener(focusChangesObservable);

        try {
            final List<Observable<Boolean>> validationObservables = new ArrayList<>();
            final boolean shouldValidateEmpty = shouldValidateEmpty(a);
            // A minLength of zero (the default) or less turns this rule off. The value is read
            // again below when the rule is built.
            final boolean shouldValidateMinimumLength = getMinimumLength(a) > 0;
            final boolean shouldInitialValidationPass = !shouldValidateEmpty;

            // With validateEmpty off, the field reports true before the combined stream emits, so
            // an optional field starts valid. With it on, the field starts false until the rules
            // agree.
            validStatus = BehaviorSubject.createDefault(shouldInitialValidationPass);

            if (shouldValidateEmpty) {
                validationObservables.add(setupEmptyValidation(textChangedObservable, focusChangesObservable, getEmptyErrorMessage(a)));
            }

            if (shouldValidateMinimumLength) {
                validationObservables.add(setupMinimumLengthValidation(textChangedObservable, focusChangesObservable, getMinimumLength(a), getMininumLengthErrorMessage(a)));
            }

            // The format rule is always added. When no formatType attribute is given it uses NONE,
            // which accepts any text, so the list passed to setupCombinedValidStatus is never
            // empty.
            validationObservables.add(setupFormatValidation(
                    textChangedObservable,
                    focusChangesObservable,
                    getFormatType(a),
                    getFormatSpecialCharacters(a),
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
     * Gaining and then dropping focus emits focus changes on the inner edit text. This marks user
     * interaction and lets each rule's focus-gated error update run without the user touching the
     * field, provided that focus actually reaches the inner edit text.
     */
    public void validateField() {
        requestFocus();
        clearFocus();
    }

    private Observable<Boolean> setupEmptyValidation(final Observable<CharSequence> textChangedObservable,
                                                     final Observable<Boolean> focusChangesObservable,
                                                     final String emptyErrorMessage) {
        // One stream feeds both the error display for this rule and the combined status.
        final Observable<Boolean> hasValueObservable = formValidator.hasValue(textChangedObservable);

        updateErrorWhenFocusChange(hasValueObservable, focusChangesObservable, emptyErrorMessage, FormValidationType.EMPTY);
        return hasValueObservable;
    }

    private Observable<Boolean> setupMinimumLengthValidation(final Observable<CharSequence> textChangedObservable,
                                                             final Observable<Boolean> focusChangesObservable,
                                                             final int minimumLength,
                                                             final String minimumLengthErrorMessage) {
        final Observable<Boolean> hasMinimumLengthObservable = formValidator.hasMinimumLengthValidator(textChangedObservable, minimumLength);

        updateErrorWhenFocusChange(hasMinimumLengthObservable, focusChangesObservable, minimumLengthErrorMessage, FormValidationType.MIN_LENGTH);
        return hasMinimumLengthObservable;
    }

    private Observable<Boolean> setupFormatValidation(final Observable<CharSequence> textChangedObservable,
                                                      final Observable<Boolean> focusChangesObservable,
                                                      final int formatType,
                                                      final String formatSpecialCharacters,
                                                      final String formatErrorMessage) {
        // The matcher is chosen from the formatType and setOfSpecialCharacters attributes.
        final Observable<Boolean> hasFormatObservable = formValidator.hasFormat(
                textChangedObservable,
                findMatcherByFormatType(formatType, formatSpecialCharacters)
        );

        updateErrorWhenFocusChange(hasFormatObservable, focusChangesObservable, formatErrorMessage, FormValidationType.FORMAT);
        return hasFormatObservable;
    }

    /**
     * combineLatest waits until every rule stream has emitted once, then recomputes on each
     * emission. The combiner returns false as soon as any rule is false. For example, empty check
     * true and format false gives false; when the format turns true, the next result is true. Each
     * result is pushed into validStatus.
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
        // Creates a new subject that replaces the one from setup. Any focus emission, whether
        // focus is gained or lost, sets it to true, and nothing sets it back to false.
        hasUserInteraction = BehaviorSubject.createDefault(false);
        final Disposable disposable = focusChangesObservable
                .subscribe(hasFocus -> hasUserInteraction.onNext(true));
        disposables.add(disposable);
    }

    protected void updateErrorWhenFocusChange(final Observable<Boolean> validObservable,
                                              final Observable<Boolean> focusChangesObservable,
                                              final String emptyErrorMessage,
                                              @FormValidationType final int validationType) {
        // isValidWhenNotFocused combines this rule's result with the focus stream. Each value it
        // emits updates the error for this rule type.
        final Disposable disposable = formValidator.isValidWhenNotFocused(validObservable, focusChangesObservable)
                .subscribe(isValid -> updateErrorWhenEnabled(isValid, emptyErrorMessage, validationType));

        disposables.add(disposable);
    }

    private void updateErrorWhenEnabled(final Boolean isValid,
                                        final String emptyErrorMessage,
                                        @FormValidationType final int validationType) {
        // A disabled view always hides its error and leaves currentErrorType unchanged, whatever
        // the validity.
        if (!isEnabled()) {
            hideError();
            return;
        }

        updateError(isValid, emptyErrorMessage, validationType);
    }

    /**
     * Only the rule that raised the current error may clear it, while any failing rule replaces
     * the message. For example, FORMAT fails, so currentErrorType becomes 3. The EMPTY rule then
     * reports valid, and since 1 != 3 nothing changes. When FORMAT later reports valid, the error
     * is hidden.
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

    /**
     * Maps a formatType attribute value to a text predicate from the matcher factory.
     */
    private Function<CharSequence, Boolean> findMatcherByFormatType(@ValidationFormFormatType final int validationFormatType,
                                                                    final String specialCharacters) {

        final Function<CharSequence, Boolean> matcher;
        switch (validationFormatType) {
            case ValidationFormFormatType.ALPHABET:
                matcher = matcherFactory.matchOnlyEnglishAlphabet();
                break;
            case ValidationFormFormatType.ALPHANUMERIC_WITH_CHARACTERS:
                // TextUtils.isEmpty is true for null or zero length, so a missing
                // setOfSpecialCharacters attribute falls back to the factory's no-argument
                // variant.
                if (TextUtils.isEmpty(specialCharacters)) {
                    matcher = matcherFactory.matchOnlySpecifiedSpecialCharacters();
                } else {
                    matcher = matcherFactory.matchOnlySpecifiedSpecialCharacters(specialCharacters);
                }
                break;
            case ValidationFormFormatType.EMAIL:
                matcher = matcherFactory.matchEmailForRtc5322();
                break;
            case ValidationFormFormatType.ALPHANUMERIC:
                matcher = matcherFactory.matchAlphaNumericOnly();
                break;
            case ValidationFormFormatType.NUMERIC:
                matcher = matcherFactory.matchNumericOnly();
                break;
            case ValidationFormFormatType.NONE:
                // Accepts every text, so the format rule never fails.
                matcher = charSequence -> true;
                break;
            // Any other value, such as a formatType of 6 in XML, throws and aborts setup.
            default:
                throw new IllegalArgumentException("Format validation type " + validationFormatType + " is not allowed");
        }

        return matcher;
    }

    @ValidationFormFormatType
    private int getFormatType(final TypedArray a) {
        // Defaults to NONE when the attribute is absent.
        return a.getInt(AppResourceIds.StyleableIds.FormValidationEditText_formatType, ValidationFormFormatType.NONE);
    }

    protected String getFormatErrorMessage(final TypedArray a) {
        // TypedArray.getString returns null when the attribute is absent, and that null is passed
        // on as the error message.
        return a.getString(AppResourceIds.StyleableIds.FormValidationEditText_formatErrorMessage);
    }

    private boolean shouldValidateEmpty(final TypedArray a) {
        return a.getBoolean(AppResourceIds.StyleableIds.FormValidationEditText_validateEmpty, false);
    }

    private int getMinimumLength(final TypedArray a) {
        return a.getInt(AppResourceIds.StyleableIds.FormValidationEditText_minLength, 0);
    }

    private String getEmptyErrorMessage(final TypedArray a) {
        return a.getString(AppResourceIds.StyleableIds.FormValidationEditText_emptyErrorMessage);
    }

    private String getMininumLengthErrorMessage(final TypedArray a) {
        return a.getString(AppResourceIds.StyleableIds.FormValidationEditText_minLengthErrorMessage);
    }

    private String getFormatSpecialCharacters(final TypedArray a) {
        return a.getString(AppResourceIds.StyleableIds.FormValidationEditText_setOfSpecialCharacters);
    }
}

/*
 * Dropdown view that reports whether a required selection has been made and shows an error tied to
 * the list's display state. setup injects the validator. Only when the validateEmpty attribute is
 * true does it tie a non-empty check on the edit text to display changes for error messages and
 * feed that check into a combined valid flag. Callers can also push validity with
 * updateValidation, force an immediate check with validateDropdownField, and watch
 * hasUserInteraction, which turns true when the input text is clicked.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormValidationDropdownField extends SqDropdownTextView<String> {

    @Inject
    FormValidator formValidator;

    /**
     * Replays the latest validity to new observers; it stays true when no empty check is wired.
     */
    private BehaviorSubject<Boolean> validStatus;
    private BehaviorSubject<Boolean> hasUserInteraction;
    private CompositeDisposable disposables;
    /**
     * Assigned only when the empty check is wired, so it stays null otherwise and
     * validateDropdownField then returns at once.
     */
    private String emptyErrorMessage;

    public FormValidationDropdownField(Context context) {
        super(context);
    }

    public FormValidationDropdownField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationDropdownField(Context context, AttributeSet attrs, int defStyle) {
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
     * The context must be an Activity whose application is SqApplication, or the casts throw.
     * hasUserInteraction is created before the attrs check so it exists on both paths.
     */
    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyle) {
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);

        super.setup(context, attrs, defStyle);
        disposables = new CompositeDisposable();

        Observable<CharSequence> textChangeObservable = RxTextView.textChanges(getEditText()).share();

        hasUserInteraction = BehaviorSubject.createDefault(false);

        if (attrs == null) {
            validStatus = BehaviorSubject.createDefault(true);
            return;
        }

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormValidationDropdownField,
                defStyle, 0);
        try {
            List<Observable<Boolean>> validStatusObservableList = new ArrayList<>();

            boolean shouldValidateEmpty = shouldValidateEmpty(attributes);

            // When validateEmpty is false the list stays empty, and combineLatest over an empty
            // list completes without emitting, so validStatus keeps this true default.
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

            if (shouldValidateEmpty) {
                emptyErrorMessage = getEmptyErrorMessage(attributes);
                Observable<Boolean> emptyCheck = setupEmptyValidation(textChangeObservable, onDisplayChanges(), emptyErrorMessage);
                validStatusObservableList.add(emptyCheck);
            }

            setupCombinedValidStatus(validStatusObservableList);
        } finally {
            // Released in finally even if wiring throws.
            attributes.recycle();
        }
    }

    @Override
    public void onInputTextClicked() {
        super.onInputTextClicked();
        hasUserInteraction.onNext(true);
    }

    /**
     * Sets the shown text and the selected value, then emits through selectedValueChanges so
     * observers learn of a choice made in code.
     */
    public void setValue(String text, String value) {
        setText(text);
        selectedValue = value;
        selectedValueChanges.onNext(getSelectedValue(""));
    }

    /**
     * Checks the current text immediately instead of waiting for a display change; empty text
     * shows the message.
     */
    public void validateDropdownField() {
        if (emptyErrorMessage == null) {
            return;
        }
        updateError(!getText().isEmpty(), emptyErrorMessage);
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    /**
     * Overrides the combined verdict; a later emission from the combined checks, if they are
     * wired, replaces it.
     */
    public void updateValidation(Boolean isValid) {
        validStatus.onNext(isValid);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChangeObservable, Observable<Boolean> displayChangeObservable, String errorMessage) {
        Observable<Boolean> validEmpty = formValidator.hasValue(textChangeObservable);
        updateErrorOnDisplayChange(validEmpty, displayChangeObservable, errorMessage);
        return validEmpty;
    }

    private void setupCombinedValidStatus(List<Observable<Boolean>> observableList) {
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
     * Results are routed to updateError, and the subscription is kept in disposables so it is
     * cleared on detach.
     */
    private void updateErrorOnDisplayChange(Observable<Boolean> observable, Observable<Boolean> isDisplay, String errorMessage) {
        Disposable disposable = formValidator.isValidWhenNotDisplayed(observable, isDisplay)
                .subscribe(isValid -> updateError(isValid, errorMessage));
        disposables.add(disposable);
    }

    /**
     * Here, ownership of the error is judged by comparing the shown error text with this message.
     * A valid result hides only an identical message, so an error set elsewhere stays. An invalid
     * result always shows the message.
     */
    private void updateError(Boolean isValid, String errorMessage){
        final boolean isErrorUnchanged = getError() != null && getError().toString().equals(errorMessage);

        if (isValid && isErrorUnchanged) {
            hideError();
        } else if (!isValid) {
            showError(errorMessage);
        }
    }

    private boolean shouldValidateEmpty(TypedArray attributes) {
        return attributes.getBoolean(R.styleable.FormValidationDropdownField_validateEmpty, false);
    }

    private String getEmptyErrorMessage(TypedArray attributes) {
        return attributes.getString(R.styleable.FormValidationDropdownField_emptyErrorMessage);
    }
}

/*
 * Dropdown text field with optional empty-value validation configured from XML attributes. setup
 * feeds the edit text's shared changes into a validator that both shows or hides the error and
 * feeds the combined validStatus. Callers can also push a status directly through
 * updateValidation. setValue sets the shown name and a separate selected value, and each tap
 * reports user interaction. Subscriptions are held in one CompositeDisposable, which is cleared on
 * detach.
 */
package com.quavalor.ui.formwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.krisflyer.ui.AppResourceIds;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class FormValidationDropdownField extends SqDropdownTextView<String> {

    private FormValidator formValidator;
    private CompositeDisposable disposables;
    private BehaviorSubject<Boolean> validStatus;
    /**
     * Created before the attrs check, so it exists even when the field is built without
     * attributes.
     */
    private BehaviorSubject<Boolean> hasUserInteraction;
    /**
     * Set only when empty validation is on, and validateDropdownField uses it as the sign that it
     * is.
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

    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super.setup(context, attrs, defStyleAttr);

        formValidator = new FormValidator();
        disposables = new CompositeDisposable();

        Observable<CharSequence> textChanges = RxTextView.textChanges(getEditText()).share();

        hasUserInteraction = BehaviorSubject.createDefault(false);
        if (attrs == null) {
            // Without attributes, the field reports valid and wires no validation.
            validStatus = BehaviorSubject.createDefault(true);
            return;
        }

        // Resolved against the theme and defStyleAttr, and recycled in finally even if the setup
        // steps throw.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.styleable.FormValidationDropdownField, defStyleAttr, 0);
        try {
            List<Observable<Boolean>> validStatuses = new ArrayList<>();
            boolean validateEmpty = shouldValidateEmpty(typedArray);
            // A required field starts invalid; otherwise it starts valid.
            validStatus = BehaviorSubject.createDefault(!validateEmpty);
            if (validateEmpty) {
                emptyErrorMessage = getEmptyErrorMessage(typedArray);
                validStatuses.add(setupEmptyValidation(textChanges, onDisplayChanges(), emptyErrorMessage));
            }
            // With no sources, combineLatest completes without emitting, which leaves the starting
            // value of true.
            setupCombinedValidStatus(validStatuses);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onInputTextClicked() {
        super.onInputTextClicked();
        // Reported on every tap, after the base class has handled it.
        hasUserInteraction.onNext(true);
    }

    public void setValue(String name, String value) {
        // The text is set before selectedValue, so text-change validation runs while the old value
        // is still stored. selectedValueChanges then emits what getSelectedValue returns.
        setText(name);
        selectedValue = value;
        selectedValueChanges.onNext(getSelectedValue(""));
    }

    public void validateDropdownField() {
        // No message means empty validation was never configured, so there is nothing to check.
        if (emptyErrorMessage == null) {
            return;
        }
        updateError(!getText().isEmpty(), emptyErrorMessage);
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    public void updateValidation(Boolean isValid) {
        // Writes straight into validStatus. When empty validation is on, the combined subscription
        // may overwrite this value when the validator next emits.
        validStatus.onNext(isValid);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChanges,
            Observable<Boolean> onDisplayChanges,
            String errorMessage) {
        // This status drives the error shown here and, through the return value, the combined
        // validStatus.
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
                    // Emits once every source has emitted, and gives false if any latest value is
                    // false; for example, [true, false] gives false.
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
        // Hides only an error matching this message and leaves other errors shown. Any invalid
        // value shows this message.
        boolean isShowingError = getError() != null && getError().toString().equals(errorMessage);
        if (valid && isShowingError) {
            hideError();
        } else if (!valid) {
            showError(errorMessage);
        }
    }

    private boolean shouldValidateEmpty(TypedArray typedArray) {
        // False when the attribute is absent.
        return typedArray.getBoolean(AppResourceIds.styleable.FormValidationDropdownField_validateEmpty, false);
    }

    private String getEmptyErrorMessage(TypedArray typedArray) {
        // Null when the attribute is not set.
        return typedArray.getString(AppResourceIds.styleable.FormValidationDropdownField_emptyErrorMessage);
    }

}

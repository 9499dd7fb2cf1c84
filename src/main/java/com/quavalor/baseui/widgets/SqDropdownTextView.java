/*
 * Read-only text field that opens a dropdown dialog on tap and reports the chosen item through
 * RxJava subjects. setup runs from the parent's constructor. It makes the inner EditText
 * non-focusable, adds a down arrow and builds two subjects: dialogDisplayChanges records the
 * dialog being shown or hidden, and selectedValueChanges carries selected values.
 * setDropdownAdapter creates the dialog and a click listener that shows it. Picking an item
 * updates the text and selectedValue, and the dismissal that follows feeds false into
 * dialogDisplayChanges, which onUserSelectedValueChanges turns into an emission of the value.
 */
package com.quavalor.baseui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class SqDropdownTextView<T> extends SqMaterialEditText {

    /**
     * These fields are declared without initializers because setup assigns them while the
     * superclass constructor is still running, and an initializer here would run afterwards and
     * overwrite them.
     */
    protected T selectedValue;
    protected PublishSubject<T> selectedValueChanges;
    private Observable<T> userSelectedValueChanges;
    private BehaviorSubject<Boolean> dialogDisplayChanges;
    private Dialog dropdownDialog;
    private OnEditTextClickListener listener;

    public interface OnEditTextClickListener {
        void onEditTextClicked();
    }

    public SqDropdownTextView(Context context) {
        super(context);
    }

    public SqDropdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqDropdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @CallSuper
    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super.setup(context, attrs, defStyleAttr);
        getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
        getEditText().setFocusable(false);
        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);

        dialogDisplayChanges = BehaviorSubject.create();
        selectedValueChanges = PublishSubject.create();

        // Cold chain over a BehaviorSubject: each subscriber runs map separately, so every
        // subscriber also pushes the value into selectedValueChanges once per hide. A late
        // subscriber is replayed the last false at once if a value is already set.
        userSelectedValueChanges = dialogDisplayChanges.filter(isDisplayed -> !isDisplayed && selectedValue != null)
                .map(aBoolean -> {
                    selectedValueChanges.onNext(getSelectedValue(""));
                    return selectedValue;
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here also fires the dismiss listener, so subscribers see false and, with a
        // value selected, a user-selection emission.
        if (dropdownDialog != null && dropdownDialog.isShowing()) {
            dropdownDialog.dismiss();
        }
    }

    @OnClick(R2.id.sq_material_input_edit_text)
    public void onInputTextClicked() {
        if (listener != null) {
            listener.onEditTextClicked();
        }
    }


    /**
     * Installs the listener that shows the dialog, replacing any set earlier; calling
     * setOnEditTextClickListener afterwards removes that handler.
     */
    public void setDropdownAdapter(DropdownAdapter<T> dropDownAdapter, AlertDialogFactory alertDialogFactory) {
        dropdownDialog = alertDialogFactory.getDialog(getContext(), dropDownAdapter, (dialogInterface, position) -> {
            DropdownViewModel<T> dropdownViewModel = dropDownAdapter.getItem(position);
            setText(dropdownViewModel.getItemText());
            selectedValue = dropdownViewModel.getItemId();
        });
        listener = () -> {
            dropdownDialog.show();
            dialogDisplayChanges.onNext(true);
        };

        dropdownDialog.setOnDismissListener(dialog -> dialogDisplayChanges.onNext(false));
    }

    public void setOnEditTextClickListener(OnEditTextClickListener listener) {
        this.listener = listener;
        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);
    }

    public void setSelectedValue(T selectedValue) {
        this.selectedValue = selectedValue;
        selectedValueChanges.onNext(getSelectedValue(""));
    }

    /**
     * false counts as the dialog being hidden, so with a non-null value onUserSelectedValueChanges
     * subscribers receive it; true produces no emission there.
     */
    public void setSelectedValue(T selectedValue, boolean isClose) {
        this.selectedValue = selectedValue;
        selectedValueChanges.onNext(getSelectedValue(""));
        dialogDisplayChanges.onNext(isClose);
    }

    @Nullable
    public T getSelectedValue() {
        return selectedValue;
    }

    /**
     * When nothing is selected, the given String itself is returned as T; for example,
     * setSelectedValue(null) pushes the empty string into selectedValueChanges.
     */
    public T getSelectedValue(String defaultValue) {
        if (selectedValue != null) {
            return selectedValue;
        }
        return (T) defaultValue;
    }

    public Observable<T> onUserSelectedValueChanges() {
        return userSelectedValueChanges;
    }

    public PublishSubject<T> getSelectedValueChanges() {
        return selectedValueChanges;
    }

    public Observable<Boolean> onDisplayChanges() {
        return dialogDisplayChanges;
    }
}

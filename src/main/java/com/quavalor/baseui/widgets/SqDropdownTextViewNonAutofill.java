package com.quavalor.baseui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.R;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Extends SqMaterialEdittextNonAutofill to accommodate
 * dropdowns.
 * Note: This does not persist the selected value. It is
 * assumed that the result is persisted on the caller's
 * state (i.e., presenter)
 *
 * @param <T> Type of value that the dropdown contains
 */
//Suppressing Sonar warning S2160 - Subclasses that add fields should override "equals"
//There is no need for Subclasses to override equals(). This differentiation is already done via the type
@SuppressWarnings("squid:S2160")
public class SqDropdownTextViewNonAutofill<T> extends SqMaterialEditTextNonAutofill {

  /**
   * The superclass constructor calls the overridden setup, which assigns the subjects below. These
   * fields must keep no initializers, or they would overwrite those subjects with null once
   * super(...) returns.
   */
  protected T selectedValue;
  protected PublishSubject<T> selectedValueChanges;
  private BehaviorSubject<Boolean> dialogDisplayChanges;
  private Observable<T> userSelectedValueChanges;
  private Dialog dropdownDialog;
  private OnEditTextClickListener listener;

  public SqDropdownTextViewNonAutofill(final Context context) {
    super(context);
    routeClicksToListener();
  }

  /**
   * Every constructor routes edit-text clicks to the listener. Only this one goes through
   * onInputTextClicked; the others install it directly, as a subclass's onInputTextClicked may use
   * fields that its setup leaves unset without attrs.
   */
  public SqDropdownTextViewNonAutofill(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.onInputTextClicked();
  }

  public SqDropdownTextViewNonAutofill(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    routeClicksToListener();
  }

  @Nullable
  public T getSelectedValue() {
    return selectedValue;
  }

  /**
   * With no selection the text itself is returned as T. A caller with a non-String T gets a
   * ClassCastException where it uses the value.
   */
  public T getSelectedValue(final String text) {
    return selectedValue != null ? selectedValue : (T) text;
  }

  public PublishSubject<T> getSelectedValueChanges() {
    return selectedValueChanges;
  }

  public void setSelectedValue(final T newValue) {
    this.selectedValue = newValue;
    // A null newValue emits "" rather than null, because RxJava subjects reject null items.
    selectedValueChanges.onNext(getSelectedValue(""));
  }

  public void setSelectedValue(final T newValue, final boolean isDialogDisplayed) {
    this.selectedValue = newValue;
    selectedValueChanges.onNext(getSelectedValue(""));
    dialogDisplayChanges.onNext(isDialogDisplayed);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Dismissing here also fires the dismiss listener, so subscribers still see false.
    if (dropdownDialog != null && dropdownDialog.isShowing()) {
      dropdownDialog.dismiss();
    }
  }

  public Observable<Boolean> onDisplayChanges() {
    return dialogDisplayChanges;
  }

  public void onInputTextClicked() {
    routeClicksToListener();
  }

  private void routeClicksToListener() {
    getEditText().setOnClickListener((ignored) -> {
      if (listener != null) {
        listener.onEditTextClicked();
      }
    });
  }

  public Observable<T> onUserSelectedValueChanges() {
    return userSelectedValueChanges;
  }

  public void setDropdownAdapter(final DropdownAdapter<T> adapter, final AlertDialogFactory alertDialogFactory) {
    dropdownDialog = alertDialogFactory.getDialog(getContext(), adapter, (dialog, itemPosition) -> {
      final DropdownViewModel item = adapter.getItem(itemPosition);
      setText(item.getItemText());
      // An item click only stores the text and value. The change is emitted when the dialog
      // dismisses, through userSelectedValueChanges.
      this.selectedValue = (T) item.getItemId();
    });

    // Replaces any listener set earlier through setOnEditTextClickListener.
    listener = () -> {
      dropdownDialog.show();
      dialogDisplayChanges.onNext(true);
    };

    dropdownDialog.setOnDismissListener(dialogInterface -> dialogDisplayChanges.onNext(false));
  }

  public void setOnEditTextClickListener(final OnEditTextClickListener listener) {
    this.listener = listener;
    getEditText().setClickable(true);
    getEditText().setCursorVisible(false);
  }

  @CallSuper
  @Override
  protected void setup(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super.setup(context, attrs, defStyleAttr);

    getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
    // Not focusable, so a tap opens the dropdown instead of the keyboard.
    getEditText().setFocusable(false);
    getEditText().setClickable(true);
    getEditText().setCursorVisible(false);

    dialogDisplayChanges = BehaviorSubject.create();
    selectedValueChanges =  PublishSubject.create();

    // The map runs once per subscriber, so each subscriber adds one emission on
    // selectedValueChanges. The BehaviorSubject replays its last value, so subscribing after a
    // dismiss emits at once if a value is already selected.
    userSelectedValueChanges = dialogDisplayChanges
      .filter(isDisplayed -> !isDisplayed && selectedValue != null)
      .map(ignored -> {
        selectedValueChanges.onNext(getSelectedValue(""));
        return selectedValue;
      });

  }

  public interface OnEditTextClickListener {
    void onEditTextClicked();
  }
}

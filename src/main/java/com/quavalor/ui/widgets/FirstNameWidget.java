/*
 * A vertical first-name form block: a text field plus a "no first name" checkbox, which publishes
 * whether the entry is valid and whether the user has touched the field. Both constructors run
 * setup, which injects dependencies, inflates and binds the layout, and then wires RxJava streams.
 * Shared text and focus streams feed an emptiness check and an English-alphabet format check, and
 * each check drives error messages through formValidator.isValidWhenNotFocused. The checkbox,
 * emptiness and format results are combined into isFirstNameValid. Every subscription goes into
 * one CompositeDisposable, which is cleared when the widget leaves the window.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class FirstNameWidget extends LinearLayout {

  @Inject
  FormValidator formValidator;
  @Inject
  FormValidationMatcherFactory matcherProvider;
  @BindView(R.id.firstname_name_field)
  SqMaterialEditText firstNameField;
  @BindView(R.id.firstname_no_first_name_checkbox)
  CheckBox noFirstNameCheckbox;

  private CompositeDisposable disposables;
  /**
   * This starts false and becomes true at the first real focus change, whether focus is gained or
   * lost. Nothing sets it back to false.
   */
  private BehaviorSubject<Boolean> hasUserInteraction;
  /**
   * This starts false, so subscribers get a value before all three inputs of combineLatest have
   * emitted.
   */
  private BehaviorSubject<Boolean> isFirstNameValid;

  public FirstNameWidget(Context context) {
    super(context);
    setup();
  }

  public FirstNameWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setup();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clearing disposes the listeners and error updates. setup runs only from the constructors, so
    // these streams are not rebuilt on a later attach.
    disposables.clear();
  }

  public BehaviorSubject<Boolean> getHasUserInteraction() {
    return hasUserInteraction;
  }

  /**
   * Only null ticks the checkbox. With an empty string the box stays unticked and the field is set
   * to "". Ticking fires the checkbox callback at once, which empties and disables the field
   * before setText runs.
   */
  public void setFirstName(final String firstname) {
    boolean noFirstName = firstname == null;
    noFirstNameCheckbox.setChecked(noFirstName);
    firstNameField.setText(firstname);
  }

  /**
   * This also treats "" as no first name. So setFirstNameContainEmpty("") ticks the box, while
   * setFirstName("") does not.
   */
  public void setFirstNameContainEmpty(final String firstname) {
    boolean noFirstName = firstname == null || firstname.isEmpty();
    noFirstNameCheckbox.setChecked(noFirstName);
    firstNameField.setText(firstname);
  }

  public void resetFirstName() {
    noFirstNameCheckbox.setChecked(false);
    firstNameField.setText("");
  }

  /**
   * A ticked box always yields null, whatever text remains in the field. Otherwise the field's
   * text is returned as is, which may be empty.
   */
  public String getFirstName() {
    if (noFirstNameCheckbox.isChecked()) {
      return null;
    }
    return firstNameField.getText();
  }

  /**
   * super is not called, so only the two child views change state. The layout's own enabled flag
   * is left as it was.
   */
  @Override
  public void setEnabled(boolean enabled) {
    firstNameField.setEnabled(enabled);
    noFirstNameCheckbox.setEnabled(enabled);
  }

  /**
   * The subject is returned typed as an Observable. A new subscriber gets the latest combined
   * value at once, or false before the first combination.
   */
  public Observable<Boolean> onValidChanges() {
    return isFirstNameValid;
  }

  /**
   * Focusing and then unfocusing the field emits on the shared focus stream. This re-runs the
   * focus-driven error checks against the current text and marks hasUserInteraction true.
   */
  public void validateFirstNameWidget() {
    firstNameField.requestFocus();
    firstNameField.clearFocus();
  }

  private void setup() {
    // The context must be an Activity whose Application is an SqApplication, or the casts throw
    // ClassCastException. Injection has to come before the stream wiring, which uses formValidator
    // and matcherProvider.
    Context context = getContext();
    ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);

    // The layout is attached to this widget, so ButterKnife.bind(this) finds the two views by id
    // among its children.
    LayoutInflater.from(context).inflate(R.layout.widget_first_name, this, true);
    setOrientation(LinearLayout.VERTICAL);

    ButterKnife.bind(this);

    disposables = new CompositeDisposable();
    isFirstNameValid = BehaviorSubject.createDefault(false);

    // share() lets both validators read from one listener on the inner EditText instead of each
    // adding its own.
    Observable<CharSequence> firstNameChanges = RxTextView.textChanges(firstNameField.getEditText()).share();
    // skipInitialValue drops the focus state reported at subscription, so only later focus changes
    // count as interaction or trigger validation.
    Observable<Boolean> onFirstNameFocusChange = RxView.focusChanges(firstNameField.getEditText()).skipInitialValue().share();

    // The checkbox side effects in doOnNext run only while combineLatest below is subscribed.
    Observable<Boolean> noFirstNameCheckboxValidation = setupNoFirstNameCheckboxCallback(
        RxCompoundButton.checkedChanges(noFirstNameCheckbox));

    Observable<Boolean> firstNameEmptyValidation =
        setupFirstNameEmptyValidation(firstNameChanges, onFirstNameFocusChange);

    Observable<Boolean> firstNameFormatValidation =
        setupFirstNameFormatValidation(firstNameChanges, onFirstNameFocusChange);

    setupUserInteractionListener(onFirstNameFocusChange);

    // combineLatest waits until all three sources have emitted, then evaluates a || (b && c). For
    // example, an unticked box, non-empty text and bad format gives false, and ticking the box
    // then gives true.
    Disposable isFirstNameChangeValidObservable = Observable.combineLatest(
        noFirstNameCheckboxValidation,
        firstNameEmptyValidation,
        firstNameFormatValidation,
        (noFirstNameSelected, firstNameNotEmpty, firstNameValidFormat) ->
            noFirstNameSelected || firstNameNotEmpty && firstNameValidFormat)
        .subscribe(isFirstNameValid::onNext);

    disposables.add(isFirstNameChangeValidObservable);
  }

  /**
   * This returns the raw format stream, so validity follows every keystroke. Error messages come
   * only from the separate isValidWhenNotFocused subscription.
   */
  private Observable<Boolean> setupFirstNameFormatValidation(Observable<CharSequence> firstNameChanges,
      Observable<Boolean> onFirstNameFocusChange) {
    Observable<Boolean> firstNameFormat = formValidator.hasFormat(firstNameChanges,
        this.matcherProvider.matchOnlyEnglishAlphabet());

    Disposable firstNameFormatDisposable =
        formValidator.isValidWhenNotFocused(firstNameFormat, onFirstNameFocusChange)
            .subscribe(isValid -> updateErrorMessage(isValid,
                getContext().getString(R.string.passenger_details_name_first_textfield_format_error)));

    disposables.add(firstNameFormatDisposable);
    return firstNameFormat;
  }

  /**
   * The shape matches the format check, with hasValue as the test and the empty-field message.
   */
  private Observable<Boolean> setupFirstNameEmptyValidation(Observable<CharSequence> firstNameChanges,
      Observable<Boolean> onFirstNameFocusChange) {
    Observable<Boolean> notEmpty = formValidator.hasValue(firstNameChanges);

    Disposable emptyFieldDisposable =
        formValidator.isValidWhenNotFocused(notEmpty, onFirstNameFocusChange)
            .subscribe(isValid -> updateErrorMessage(isValid,
                getContext().getString(R.string.passenger_details_name_first_textfield_empty_error)));
    disposables.add(emptyFieldDisposable);

    return notEmpty;
  }

  /**
   * Ticking empties the text before disabling the field, so the other two checks fail while the
   * ticked box still makes the result true. Unticking re-enables the field but leaves it empty.
   */
  private Observable<Boolean> setupNoFirstNameCheckboxCallback(Observable<Boolean> onCheckboxChanged) {
    return onCheckboxChanged.doOnNext(isChecked -> {
      if (isChecked) {
        firstNameField.setText("");
        disableFirstName();
      } else {
        firstNameField.setFieldEnabled(true);
      }
    });
  }

  private void setupUserInteractionListener(Observable<Boolean> onFirstNameFocusChange) {
    hasUserInteraction = BehaviorSubject.createDefault(false);

    Disposable userFirstNameInteractionDisposable = onFirstNameFocusChange
        .subscribe(hasFocus -> hasUserInteraction.onNext(true));

    disposables.add(userFirstNameInteractionDisposable);
  }

  /**
   * A pass hides the error only when the message shown is this check's own, so the format check
   * passing cannot clear an empty-field error. A failure always shows its message, replacing any
   * other.
   */
  private void updateErrorMessage(Boolean isValid, String errorMessage) {
    if (isValid && errorMessage.equals(firstNameField.getError())) {
      firstNameField.hideError();
    } else if (!isValid) {
      firstNameField.showError(errorMessage);
    }
  }

  /**
   * setError(null) clears whichever check's message is showing, where hideError in
   * updateErrorMessage is used only when the message matches.
   */
  private void disableFirstName() {
    firstNameField.setFieldEnabled(false);
    firstNameField.setError(null);
  }

}

/*
 * Dropdown text field that tracks whether a value is chosen and publishes this as a validity
 * stream, when its XML attributes enable the empty check. setup reads the styled attributes and
 * builds a Boolean check from the edit text's changes. It merges all such checks with
 * combineLatest into validStatus, which onValidChanges exposes. Errors are shown or hidden through
 * updateError, both from display changes and from validateDropdownField on demand. Subscriptions
 * are cleared when the view leaves the window.
 */
package com.quavalor.krisflyer.ui.formwidgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.baseui.widgets.SqDropdownTextView
import com.quavalor.krisflyer.R
import com.quavalor.support.formvalidation.FormValidator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class FormValidationDropdownField : SqDropdownTextView<String> {
  private lateinit var validStatus: BehaviorSubject<Boolean>
  private lateinit var formValidator: FormValidator
  private lateinit var disposables: CompositeDisposable

  private lateinit var emptyErrorMessage: String
  private lateinit var hasUserInteraction: BehaviorSubject<Boolean>


  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    super.setup(context, attrs, defStyleAttr)
    formValidator = FormValidator()
    disposables = CompositeDisposable()

    // share() lets every validation subscriber reuse one listener on the edit text.
    val textChanges = RxTextView.textChanges(editText).share()

    // Without attributes, setup stops here, so hasUserInteraction, validStatus and
    // emptyErrorMessage stay uninitialised lateinit fields.
    if (attrs == null) return

    hasUserInteraction = BehaviorSubject.createDefault(false)

    with(context.theme.obtainStyledAttributes(attrs, R.styleable.SqFormValidationDropdownField, defStyleAttr, 0)) {
      try {
        val validationObservables = mutableListOf<Observable<Boolean>>()
        val shouldValidateEmpty = shouldValidateEmpty()
        // Without an empty check the field starts out valid
        validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty)

        if (shouldValidateEmpty) {
          emptyErrorMessage = getEmptyErrorMessage()
          val displayChanges = onDisplayChanges()

          setupEmptyValidation(textChanges, displayChanges, emptyErrorMessage)
              .also(validationObservables::add)
        }
        setupCombinedValidStatus(validationObservables)
      } finally {
        // The finally block recycles the TypedArray even if reading an attribute throws.
        recycle()
      }
    }
  }

  /**
   * Judges by the shown text, not the selected value, and relies on emptyErrorMessage, which setup
   * assigns only when the empty check is enabled.
   */
  fun validateDropdownField(){
    val isValid = text.isNotEmpty()
    updateError(isValid, emptyErrorMessage)
  }

  private fun TypedArray.shouldValidateEmpty() = getBoolean(R.styleable.SqFormValidationDropdownField_fv_check_does_not_equal_blank, false)

  private fun TypedArray.getEmptyErrorMessage() = getString(R.styleable.SqFormValidationDropdownField_fv_empty_field_message) ?: ""

  private fun setupCombinedValidStatus(validationObservables: List<Observable<Boolean>>) {
    // The result is true only when the latest value of every source is true. With an empty list,
    // combineLatest completes without emitting, so validStatus keeps its default of true.
    Observable.combineLatest(validationObservables) { set -> set.all { it as Boolean } }
        .subscribe { validStatus.onNext(it) }
        .also { disposables.add(it) }
  }

  /**
   * Checks that the field has a value and updates the shown error as the display state changes.
   */
  private fun setupEmptyValidation(textChanges: Observable<CharSequence>, displayChanges: Observable<Boolean>, emptyErrorMessage: String): Observable<Boolean> {
    val emptyString = formValidator.hasValue(textChanges)

    emptyString.updateErrorOnDisplayChange(displayChanges, emptyErrorMessage)

    return emptyString
  }

  private fun Observable<Boolean>.updateErrorOnDisplayChange(displayChanges: Observable<Boolean>, emptyErrorMessage: String) {
    formValidator.isValidWhenNotDisplayed(this, displayChanges)
        .subscribe { validStatus -> updateError(validStatus, emptyErrorMessage) }
        .also { disposables.add(it) }
  }


  /**
   * Example: with "Required" shown and errorMessage "Required", a valid result hides it. If some
   * other message is shown, a valid result leaves it, so only this check's own error is cleared.
   */
  private fun updateError(validStatus: Boolean, errorMessage: String) {
    val currentError = this.error?.toString()
    val errorHasSameMessage = currentError != null && currentError == errorMessage

    when {
      validStatus && errorHasSameMessage -> hideError()
      !validStatus -> showError(errorMessage)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // clear() disposes the subscriptions but keeps the container usable for later additions.
    disposables.clear()
  }

  override fun onInputTextClicked() {
    super.onInputTextClicked()
    hasUserInteraction.onNext(true)
  }

  /**
   * New subscribers get the current validity at once, since a BehaviorSubject replays its latest
   * value.
   */
  fun onValidChanges(): Observable<Boolean> = validStatus

  fun setValue(displayValue: String, selectedValue: String?) {
    setText(displayValue)
    this.selectedValue = selectedValue
    // This runs after both assignments, so listeners see the new text and selection.
    selectedValueChanges.onNext(getSelectedValue(""))
  }

}

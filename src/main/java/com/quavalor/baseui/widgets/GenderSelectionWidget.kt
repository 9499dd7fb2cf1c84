/*
 * A radio-group gender picker that inflates its own layout, gives both options one font, and
 * republishes every selection change as "MALE", "FEMALE" or "UNKNOWN" on a BehaviorSubject. The
 * error text has two modes, empty and mismatch, tracked by two flags that each show method keeps
 * mutually exclusive. validateField re-applies whichever mode is flagged. hideErrorMessageOnly
 * hides the text but keeps the flags, so a later validateField brings the message back.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.WidgetGenderSelectionBinding
import io.reactivex.subjects.BehaviorSubject

class GenderSelectionWidget : LinearLayout {

  private lateinit var binding: WidgetGenderSelectionBinding
  private var hasEmptyError: Boolean = false
  private var hasMismatchError: Boolean = false
  /**
   * Subscribers receive "" until the group's checked state first changes; setGender fires that
   * change too, because check and clearCheck notify the listener.
   */
  private val genderObservable: BehaviorSubject<String> = BehaviorSubject.createDefault("")

  constructor(context: Context) : super(context) {
    setup(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setup(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setup(context)
  }

  private fun setup(context: Context) {
    binding = WidgetGenderSelectionBinding.inflate(LayoutInflater.from(context), this, true)
    val typeFace = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
    binding.genderSelectionMale.typeface = typeFace
    binding.genderSelectionFemale.typeface = typeFace
    // The listener ignores its arguments and reads getSelected, so clearCheck emits "UNKNOWN".
    binding.genderSelectionGroup.setOnCheckedChangeListener { _, _ -> genderObservable.onNext(getSelected()) }
  }

  fun getGenderObservable(): BehaviorSubject<String> = genderObservable

  /**
   * Any other id, including -1 when nothing is checked, maps to "UNKNOWN".
   */
  fun getSelected(): String = when (binding.genderSelectionGroup.checkedRadioButtonId) {
    R.id.gender_selection_male -> "MALE"
    R.id.gender_selection_female -> "FEMALE"
    else -> "UNKNOWN"
  }

  fun hideErrorMessage() {
    binding.genderSelectionError.visibility = View.GONE
    hasEmptyError = false
    hasMismatchError = false
  }

  /**
   * Both flags stay set, so validateField will show the same message again.
   */
  fun hideErrorMessageOnly() {
    binding.genderSelectionError.visibility = View.GONE
  }

  // Anything other than FEMALE or UNKNOWN, including null, selects male.
  fun setGender(gender: String?) {
    when (gender) {
      "FEMALE" -> binding.genderSelectionGroup.check(R.id.gender_selection_female)
      "UNKNOWN" -> binding.genderSelectionGroup.clearCheck()
      else -> binding.genderSelectionGroup.check(R.id.gender_selection_male)
    }
  }

  fun showEmptyErrorMessage() {
    binding.genderSelectionError.text = context.getString(R.string.passenger_details_gender_title_select)
    binding.genderSelectionError.visibility = View.VISIBLE
    hasEmptyError = true
    hasMismatchError = false
  }

  fun showErrorMessage() {
    binding.genderSelectionError.text = context.getString(R.string.passenger_details_gender_title_mismatch_error)
    binding.genderSelectionError.visibility = View.VISIBLE
    hasMismatchError = true
    hasEmptyError = false
  }

  fun validateField() {
    // The empty error wins if both flags were somehow set; with neither set, the error is hidden
    // and the flags stay cleared.
    if (hasEmptyError) {
      showEmptyErrorMessage()
    } else if (hasMismatchError) {
      showErrorMessage()
    } else {
      hideErrorMessage()
    }
  }

}

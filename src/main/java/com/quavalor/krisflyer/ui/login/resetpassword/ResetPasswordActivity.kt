/*
 * Collects a member number or email and a date of birth for a password reset, with a presenter
 * validating them and deciding what happens. onCreate binds the presenter, gives the date widget
 * its helper, loads stored details, and routes submit and back presses through the presenter or
 * the exit dialog. When the presenter accepts a submit, submitResetRequest saves the trimmed text
 * and the selected date, then opens CreateNewPasswordActivity. A global layout listener clears the
 * field's focus when the keyboard looks hidden. The focus listener installed in onResume then
 * validates the text, and onDestroy removes the layout listener.
 */
package com.quavalor.krisflyer.ui.login.resetpassword

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import com.google.android.material.textfield.TextInputLayout
import com.quavalor.basesupport.DateTimeHelper
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import databinding.ResetPasswordBinding
import javax.inject.Inject
import com.quavalor.krisflyer.ui.R
import org.threeten.bp.LocalDate

class ResetPasswordActivity : BaseActivityV2<ResetPasswordBinding>(), ResetPasswordView2 {

  @Inject
  lateinit var presenter: ResetPasswordPresenter2

  @Inject
  lateinit var dateTimeHelper: DateTimeHelper

  @Inject
  lateinit var dialogFactory: AlertDialogFactory

  /**
   * This is kept as a field so that onDestroy removes the same listener instance that
   * setSoftKeyBoardVisibilityListener added.
   */
  lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

  override fun getViewBinding(): ResetPasswordBinding = ResetPasswordBinding.inflate(layoutInflater)

  override fun getToolbarTitle(): Int = R.string.reset_password_activity_title

  override fun enableCloseButton(): Boolean {
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.bind(this)
    presenter.onViewCreated()
    binding.apply {
      krisflyerResetDateOfBirthWidget.setDateTimeHelper(dateTimeHelper)
    }
    presenter.loadUserDetails()
    binding.resetPasswordSubmitButton.setOnClickListener {
      presenter.onSubmitClicked(binding.passwordInputField.text.toString(),
          binding.krisflyerResetDateOfBirthWidget)
    }
    // This always intercepts back, so a back press shows the exit confirmation instead of closing
    // the screen directly.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() = navigateUp()
    })
    setSoftKeyBoardVisibilityListener()
  }

  private fun setSoftKeyBoardVisibilityListener() {
    onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
      val r = Rect()
      binding.passwordInputField.getWindowVisibleDisplayFrame(r)
      // heightDiff is the root height minus the bottom of the visible frame. With a root of 2000
      // px, a bottom of 1200 gives 800, which is at least the 300 px threshold, so nothing
      // happens. A bottom of 1900 gives 100, which is below it, so focus is cleared.
      val heightDiff = binding.passwordInputField.rootView.height - r.bottom

      if (heightDiff < binding.passwordInputField.rootView.height * 0.15) {
        // less than 15% of the screen is covered, so the keyboard is hidden
        setPasswordFieldFocus(false)
      }
    }
    binding.passwordInputField.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
  }

  override fun navigateUp() {
    showExitDialog()
  }

  override fun changeActivityNameTo(): String = "KFResetPasswordPage"

  override fun showDateOfBirthPickerDialog(maxDate: LocalDate, minDate: LocalDate, showSpinner: Boolean) {
    binding.apply {
      krisflyerResetDateOfBirthWidget.setMaxDate(maxDate)
      krisflyerResetDateOfBirthWidget.setMinDate(minDate)
      krisflyerResetDateOfBirthWidget.setShowSpinner(showSpinner)
    }
  }

  override fun fillKfNumberOrEmail(kfNumberOrEmail: String) {
    binding.passwordInputField.setText(kfNumberOrEmail)
  }

  override fun clearKfNumberError() {
    binding.krisflyerResetKfNumber.error = null
  }

  override fun setDateOfBirth(kfBrithday: LocalDate?) {
    // A null birthday leaves the widget's current selection unchanged.
    kfBrithday?.let { binding.krisflyerResetDateOfBirthWidget.setSelectedDate(kfBrithday) }
  }

  override fun hideLoadingSpinner() {
    hideSqLoadingDialog()
  }

  override fun showErrorDialog() {
    dialogFactory.getOkDialog(this, R.string.fatal_error_title, R.string.fatal_error_message).show()
  }

  override fun showLoadingSpinner() {
    showSqLoadingDialog()
  }

  override fun showKfNumberError() {
    binding.krisflyerResetKfNumber.error = getString(R.string.kf_number_empty_error)
    resetChildPadding(binding.krisflyerResetKfNumber)
  }

  override fun submitResetRequest() {
    // The entry is saved before the next screen launches. This activity is not finished here, so
    // it stays beneath CreateNewPasswordActivity.
    presenter.saveResetPasswordDetails(binding.passwordInputField.text.toString().trim(),
        binding.krisflyerResetDateOfBirthWidget.getSelectedDate())
    CreateNewPasswordActivity.launch(this)
  }

  override fun setPasswordFieldFocus(isFocus: Boolean) {
    if (isFocus)
      binding.passwordInputField.requestFocus()
    else
      binding.passwordInputField.clearFocus()
  }

  private fun showExitDialog() {
    // Only the supplied listener notifies the presenter and finishes the activity. The other
    // button passes null.
    dialogFactory.getAlertDialog(this, R.string.reset_password_exit_title,
        R.string.reset_password_exit_body, R.string.reset_password_exit_negative_button,
        R.string.reset_password_exit_positive_button,
        { _, _ ->
          presenter.onExitConfirmed()
          finish()
        }, null, false
    ).apply {
      show()
    }
  }

  // Removes the left padding of every child of the layout
  private fun resetChildPadding(kfLayout: TextInputLayout) {
    // Only the left padding is zeroed. Top, right and bottom keep each child's current values.
    for (i in 0 until kfLayout.childCount) {
      kfLayout.getChildAt(i).setPadding(0, kfLayout.getChildAt(i).paddingTop,
          kfLayout.getChildAt(i).paddingRight, kfLayout.getChildAt(i).paddingBottom)
    }
  }

  override fun onResume() {
    super.onResume()
    binding.apply {
      // Assigning the listener again on each resume replaces the previous one rather than adding
      // another. Losing focus sends the untrimmed text for validation.
      passwordInputField.onFocusChangeListener = View.OnFocusChangeListener { _, isFocus ->
        if (!isFocus) {
          presenter.validateKfNumberOrEmail(passwordInputField.text.toString())
        }
      }
    }
  }

  override fun onStop() {
    super.onStop()
    // The presenter is stopped each time the screen leaves the foreground, not only when it is
    // destroyed.
    presenter.stop()
  }

  override fun onDestroy() {
    // The listener is removed before super.onDestroy while binding still gives access to the
    // field.
    binding.passwordInputField.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    super.onDestroy()
  }

  companion object ResetPasswordLauncher {
    fun launch(context: Context) = context.startActivity(Intent(context, ResetPasswordActivity::class.java))
  }
}

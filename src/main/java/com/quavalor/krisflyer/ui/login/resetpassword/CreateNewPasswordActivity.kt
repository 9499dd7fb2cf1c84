/*
 * Runs the screen where the user types a new password and confirms it, while a presenter checks
 * the input and picks the next step. onCreate binds the presenter before asking it for the
 * password rules, so any calls the presenter makes back into this view reach a bound view. For
 * each rule, the view's loadPasswordRules hands the rule text and the id of its TextView to the
 * presenter, and showFormattedText styles the part it chooses. Focus loss, the Enter key and the
 * button each send both fields' text as char arrays to the presenter. The presenter replies
 * through the view methods that show errors or open the OTP screen.
 */
package com.quavalor.krisflyer.ui.login.resetpassword

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.baseui.widgets.SqMaterialEditText
import databinding.CreateNewPasswordBinding
import javax.inject.Inject
import com.quavalor.krisflyer.ui.R
import com.quavalor.krisflyer.ui.utils.textAsCharArray

class CreateNewPasswordActivity : BaseActivityV2<CreateNewPasswordBinding>(), CreateNewPasswordView {

  @Inject
  lateinit var presenter: CreateNewPasswordPresenter

  override fun getViewBinding(): CreateNewPasswordBinding = CreateNewPasswordBinding.inflate(layoutInflater)

  override fun enableBackButton(): Boolean {
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.apply {
      bind(this@CreateNewPasswordActivity)
      loadPasswordRules()
    }
    binding.apply {
      createNewPasswordField.disableSelectionActionMode()
      confirmNewPasswordField.disableSelectionActionMode()
    }
    bindClickListeners()
  }

  override fun getToolbarTitle(): Int {
    return R.string.create_new_password
  }

  private fun bindClickListeners() {
    binding.apply {
      createNewPasswordReveal.setOnClickListener { togglePasswordVisibility(createNewPasswordField, createNewPasswordReveal) }
      confirmNewPasswordReveal.setOnClickListener {
        togglePasswordVisibility(confirmNewPasswordField, confirmNewPasswordReveal)
      }
      // Validate the form when the confirm password field loses focus
      confirmNewPasswordField.editText.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
          // This runs on every focus loss of the confirm field, including the requestFocus and
          // clearFocus pair in validateNewPassword.
          presenter.validatePasswords(createNewPasswordField.editText.textAsCharArray(),
              confirmNewPasswordField.editText.textAsCharArray())
        }
      }
      // Validate the form when enter key is pressed
      confirmNewPasswordField.editText.setOnKeyListener { _, keyCode, keyEvent ->
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
          // Only ACTION_UP is matched, so one Enter press validates once instead of also firing on
          // ACTION_DOWN.
          validateNewPassword()
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles Enter
        // itself.
        return@setOnKeyListener false
      }
      // Validate the form when request button is pressed
      changePasswordButton.setOnClickListener {
        // This passes both fields' current text and the result of onValidChanges on the
        // new-password field, and leaves the decision to the presenter.
        presenter.onChangePasswordClicked(createNewPasswordField.editText.textAsCharArray(),
            confirmNewPasswordField.editText.textAsCharArray(),
            createNewPasswordField.onValidChanges())
      }
    }
  }

  private fun togglePasswordVisibility(view: SqMaterialEditText, imageView: ImageView) {
    // A null transformation means the text is shown in plain form. The toggle masks it and sets
    // the hide icon, or clears the mask and sets the show icon, so field and icon switch together
    // on every tap.
    if (view.editText.transformationMethod == null) {
      view.editText.transformationMethod = PasswordTransformationMethod()
      imageView.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_hide_ios))
    } else {
      view.editText.transformationMethod = null
      imageView.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_show_ios))
    }
  }

  /**
   * Triggers the validation of the new password field, then moves the focus to the confirm password field
   * and clears it again so that the confirm password field is validated too.
   */
  override fun validateNewPassword() {
    binding.apply {
      createNewPasswordField.validateField()
      confirmNewPasswordField.requestFocus()
      // Clearing focus right after requesting it fires the confirm field's focus listener with
      // hasFocus false, which calls presenter.validatePasswords. Without the requestFocus first,
      // clearFocus on a field that has no focus would not trigger it.
      confirmNewPasswordField.clearFocus()
    }
  }

  override fun showConfirmPasswordError() {
    binding.confirmNewPasswordField.showError(getString(R.string.password_not_matching))
  }

  override fun hideConfirmPasswordError() {
    binding.confirmNewPasswordField.hideError()
  }

  /**
   * Each call pairs one rule string with the TextView id it will be shown in, so the id passed
   * here must match the layout for showFormattedText to find the view.
   */
  override fun loadPasswordRules() {
    presenter.apply {
      formatPasswordRule(applicationContext.getString(R.string.password_rule_max), R.id.password_rule_max_text)
      formatPasswordRule(applicationContext.getString(R.string.password_rule_one_lowercase), R.id.password_rule_one_lowercase_text)
      formatPasswordRule(applicationContext.getString(R.string.password_rule_one_uppercase), R.id.password_rule_one_uppercase_text)
      formatPasswordRule(applicationContext.getString(R.string.password_rule_one_digit), R.id.password_rule_one_digit_text)
    }
  }

  override fun navigateToVerifyOtp() {
    ResetPasswordVerifyOtpActivity.launch(this)
  }

  companion object CreateNewPasswordLauncher {
    /**
     * Starts the screen with no extras.
     */
    fun launch(context: Context) = context.startActivity(Intent(context, CreateNewPasswordActivity::class.java))
  }

  /**
   * originalStringId holds the text itself and textView holds a view id. Both spans cover
   * startIndex up to but not including endIndex. For example, start 2 and end 5 styles the
   * characters at 2, 3 and 4 with the bold primary font and the highlight size.
   */
  override fun showFormattedText(startIndex: Int, endIndex: Int, originalStringId: String, textView: Int) {
    val sb = SpannableStringBuilder(originalStringId)
    val font = ResourcesCompat.getFont(this.applicationContext, R.font.primary_font)
    val tf = Typeface.create(font, Typeface.BOLD)
    sb.setSpan(SqKfMilesTypeFace("", tf), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    sb.setSpan(AbsoluteSizeSpan(applicationContext.resources.getDimensionPixelSize(R.dimen.password_rule_highlight_text_size)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.findViewById<TextView>(textView).setText(sb, TextView.BufferType.SPANNABLE)
  }

  override fun changeActivityNameTo(): String = "KFCreateNewPasswordPage"
}

/*
 * Shows the result of a password update, based on a boolean intent extra that launch writes and
 * isUpdatePasswordSuccess reads. onCreate gives that flag to the presenter, which then calls
 * showSuccessState or showFailureState to fill in the icon, texts, font and button label. Both the
 * main button and back press go to the login screen with the same flag. The try-again link calls
 * presenter.onTryAgainClicked, and openWebPage opens a URL taken from a string resource in the web
 * view. The presenter is bound in onCreate and unbound in onDestroy.
 */
package com.quavalor.krisflyer.ui.login.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import databinding.ResetPasswordSuccessBinding
import javax.inject.Inject
import com.quavalor.krisflyer.ui.R
class ResetPasswordSuccessActivity : BaseActivityV2<ResetPasswordSuccessBinding>(), ResetPasswordSuccessView, TextViewOnClickListener {

  @Inject
  lateinit var presenter: ResetPasswordSuccessPresenter

  @Inject
  lateinit var webViewLauncher: WebViewLauncher

  override fun getViewBinding(): ResetPasswordSuccessBinding = ResetPasswordSuccessBinding.inflate(
    layoutInflater
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.bind(this)
    // The flag is passed before the listeners are set, so the presenter can choose a state right
    // after binding.
    presenter.setUpdatePasswordResult(isUpdatePasswordSuccess())
    setupListeners()
  }

  private fun setupListeners() {
    binding.resetPasswordButton.setOnClickListener { goToKrisFlyerLogin() }
    // Back is always intercepted here, so the user goes to login instead of returning to the
    // earlier reset screens.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() = goToKrisFlyerLogin()
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.unbind()
  }

  override fun getToolbarTitle(): Int = 0

  override fun changeActivityNameTo(): String = "KFResetPasswordSuccessPage"

  private fun goToKrisFlyerLogin() {
    KrisFlyerLoginActivity.launchAfterPasswordReset(this, isUpdatePasswordSuccess())
  }

  /**
   * A missing extra reads as false.
   */
  private fun isUpdatePasswordSuccess() = intent.getBooleanExtra("UPDATE_PASSWORD_SUCCESS", false)

  override fun showSuccessState() {
    binding.resetPasswordStatusIcon.setImageResource(R.drawable.ic_tick_box_success_ios)
    binding.resetPasswordTitle.text = getString(R.string.verify_reset_password_success_title)
    binding.resetPasswordDescription.apply {
      text = getString(R.string.verify_server_reset_password_success_desc)
      typeface = ResourcesCompat.getFont(context, R.font.primary_font)
    }
    // The link's click goes to an anonymous listener that calls onTryAgainClicked, the same call
    // the activity's own textViewOnClicked makes.
    TextViewHelper.addLinkToTextView(
      this, binding.resetPasswordTryAgainSubTitle, R.string.reset_password_try_again_desc,
      R.string.reset_password_try_again_desc_highlight,
      object : TextViewOnClickListener {
        override fun textViewOnClicked() {
          presenter.onTryAgainClicked()
        }
      }
    )
    // Only the success state makes the try-again texts visible. The failure state leaves them at
    // their layout visibility.
    binding.resetPasswordTryAgainSubTitle.visibility = View.VISIBLE
    binding.resetPasswordTryAgainTitle.visibility = View.VISIBLE
    binding.resetPasswordButton.text = getString(R.string.sign_in_header)
  }

  override fun textViewOnClicked() {
    presenter.onTryAgainClicked()
  }

  override fun showFailureState() {
    binding.resetPasswordStatusIcon.setImageResource(R.drawable.ic_exclamation_red_box_ios)
    binding.resetPasswordTitle.text = getString(R.string.verify_reset_password_fail_title)
    binding.resetPasswordDescription.apply {
      text = getString(R.string.verify_reset_password_fail_desc)
      typeface = ResourcesCompat.getFont(context, R.font.secondary_font)
    }
    binding.resetPasswordButton.text = getString(R.string.ok_dialog)
  }

  override fun openWebPage(urlResource: Int) {
    // urlResource is a string resource id whose text is used as the page URL.
    val url = getString(urlResource)
    webViewLauncher.launchWebView(this, url, null, null, null)
  }

  companion object ResetPasswordSuccessLauncher {
    fun launch(context: Context, isSuccess: Boolean) {
      val intent = Intent(context, ResetPasswordSuccessActivity::class.java).apply {
        // The key must match the one isUpdatePasswordSuccess reads, or the screen falls back to
        // false.
        putExtra("UPDATE_PASSWORD_SUCCESS", isSuccess)
      }
      context.startActivity(intent)
    }
  }
}

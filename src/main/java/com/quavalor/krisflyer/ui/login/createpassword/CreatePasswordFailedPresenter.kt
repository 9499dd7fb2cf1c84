/*
 * Chooses which error dialog the failed-password-creation screen shows, based on the view's error
 * code. attachView must run first, because it sets the lateinit view that onDismissClicked also
 * uses, and it immediately calls showFailureMessage. When isSuccess is false, a present error code
 * is mapped through CreatePasswordExceptionMessageHelper. OLD_PASSWORD and TOKEN_EXPIRED each get
 * their own strings, and anything else falls through to the generic dialog.
 */
package com.quavalor.krisflyer.ui.login.createpassword

import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.support.CreatePasswordExceptionMessageHelper
import javax.inject.Inject

class CreatePasswordFailedPresenter @Inject constructor(
    private val createPasswordExceptionMessageHelper: CreatePasswordExceptionMessageHelper) {

  private lateinit var view: CreatePasswordFailedContract.CreatePasswordFailedView

  fun attachView(view: CreatePasswordFailedContract.CreatePasswordFailedView, isSuccess: Boolean) {
    this.view = view
    showFailureMessage(isSuccess)
  }

  fun onDismissClicked() {
    view.dismissView()
  }

  private fun showFailureMessage(isSuccess: Boolean) {
    // Nothing is shown when isSuccess is true; a dialog only appears for failures.
    if (!isSuccess) {
      if (view.hasErrorCode()) {
        with(view) {
          when (createPasswordExceptionMessageHelper.mapToErrorCreatePasswordCode(getErrorCode())) {
            CreatePasswordExceptionMessageHelper.ErrorCreatePasswordCode.OLD_PASSWORD -> {
              showErrorDialog(
                  AppResourceIds.string.homepage_create_password_failed_page_password_creation_failed_previous_password_error_title,
                  AppResourceIds.string.homepage_create_password_failed_page_password_creation_failed_previous_password_error_message,
                  AppResourceIds.string.homepage_create_password_failed_page_password_creation_failed_previous_password_error_subtext
              )
              // Returning here keeps the generic dialog below from also being shown.
              return
            }
            CreatePasswordExceptionMessageHelper.ErrorCreatePasswordCode.TOKEN_EXPIRED -> {
              // This case has its own title and message but reuses the generic subtext.
              showErrorDialog(
                  AppResourceIds.string.homepage_create_password_failed_page_refresh_token_expiry_error_title,
                  AppResourceIds.string.homepage_create_password_failed_page_refresh_token_expiry_error_message,
                  AppResourceIds.string.homepage_create_password_failed_page_error_subtext
              )
              return
            }
            else -> Unit
          }
        }
      }
      // Reached when there is no error code, or when the mapped code is neither of the two cases
      // above.
      view.showErrorDialog(
          AppResourceIds.string.homepage_create_password_failed_page_error_title,
          AppResourceIds.string.homepage_create_password_failed_page_error_text,
          AppResourceIds.string.homepage_create_password_failed_page_error_subtext
      )
    }
  }
}

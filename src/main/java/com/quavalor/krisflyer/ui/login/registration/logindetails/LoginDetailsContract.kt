/*
 * Pairs the login-details view and presenter interfaces; the presenter receives clicks and calls
 * back into the view.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails

class LoginDetailsContract {
	
	interface LoginDetailsView {
		fun showSecurityQuestion()
		fun onNextClicked()
	}
	
	interface LoginDetailsPresenter {
		fun attachView(view: LoginDetailsView)
		fun onSecurityQuestionClicked()
		fun onClickNext()
	}
}

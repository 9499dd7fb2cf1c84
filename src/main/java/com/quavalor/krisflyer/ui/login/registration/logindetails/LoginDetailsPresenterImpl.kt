/*
 * Relays each call straight back to the attached view and keeps no state beyond that view.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails

import javax.inject.Inject

class LoginDetailsPresenterImpl @Inject constructor() : LoginDetailsContract.LoginDetailsPresenter {
	
	/**
	 * attachView must come before the other calls, since reading this lateinit field earlier
	 * throws.
	 */
	private lateinit var view: LoginDetailsContract.LoginDetailsView
	
	override fun attachView(view: LoginDetailsContract.LoginDetailsView) {
		this.view = view
	}
	
	override fun onSecurityQuestionClicked() {
		view.showSecurityQuestion()
	}
	
	override fun onClickNext() {
		view.onNextClicked()
	}
	
}

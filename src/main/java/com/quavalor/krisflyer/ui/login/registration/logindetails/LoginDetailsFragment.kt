/*
 * Runs the login-details registration step: the fragment wires its Next button, security-question
 * field and password-reveal icon to a presenter, which calls the matching view method straight
 * back. Control goes click, then presenter, then a view method here, then either the
 * security-question activity or the registration navigator. The presenter must be attached in
 * onViewCreated before any click, and the navigator must be set through setClickListener, or Next
 * does nothing. The chosen security question comes back through onActivityResult and is written
 * into the dropdown field.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.quavalor.baseui.BaseFragment
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.registration.RegistrationNavigator
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.JoinKrisFlyerSecurityQuestionActivity
import com.quavalor.ui.formwidgets.FormValidationDropdownField

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LoginDetailsFragment @Inject constructor() : BaseFragment(), LoginDetailsContract.LoginDetailsView {
	
	override fun getLayoutResId(): Int = AppResourceIds.Layout2.fragment_join_krisflyer_login_details
	override fun getToolbarTitle(): Int = AppResourceIds.StringRes2.krisflyer_registration_page_title
	
	/**
	 * Set by the host through setClickListener; while it is null, Next is silently ignored.
	 */
	private var clickListener: RegistrationNavigator? = null
	
	@Inject lateinit var presenter: LoginDetailsContract.LoginDetailsPresenter
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection runs here, before onViewCreated uses the presenter; moving it later would read
		// an uninitialised lateinit presenter.
		AndroidSupportInjection.inject(this)
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		// Passing null restores the theme's default up indicator.
		supportActionBar.setHomeAsUpIndicator(null)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Attached before the click listeners are set, so the presenter's lateinit view exists
		// when the first click arrives.
		presenter.attachView(this)
		
		setupPasswordField()
		requireView().findViewById<Button>(AppResourceIds.Id.join_krisflyer_login_details_next_button).setOnClickListener { presenter.onClickNext() }
		requireView().findViewById<FormValidationDropdownField>(AppResourceIds.Id.join_krisflyer_security_question_drop_down).setOnEditTextClickListener {
			presenter.onSecurityQuestionClicked()
		}
	}
	
	
	companion object {
		
		fun newInstance(): LoginDetailsFragment =
				LoginDetailsFragment()
	}
	
	override fun showSecurityQuestion() {
		openSecurityQuestion()
	}
	
	override fun onNextClicked() {
		notifyNextRequested()
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only request code 1000 with RESULT_OK is handled, so a cancelled pick leaves the field
		// unchanged; a missing extra yields null, which is passed to setText as it is.
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
			val result = data?.getStringExtra(
					"RESULT_KEY_SECURITY_QUESTION")
			requireView().findViewById<FormValidationDropdownField>(AppResourceIds.Id.join_krisflyer_security_question_drop_down).setText(result)
		}
	}
	
	fun setClickListener(listener: RegistrationNavigator) {
		this.clickListener = listener
	}
	
	private fun notifyNextRequested() {
		clickListener?.showNewsAndPromo()
	}
	
	private fun openSecurityQuestion() {
		JoinKrisFlyerSecurityQuestionActivity.start(this)
	}
	
	private fun setupPasswordField() {
		// If the fragment has no context, neither the font nor the reveal listener is applied.
		context?.let {
			(requireView().findViewById<TextInputLayout>(AppResourceIds.Id.join_krisflyer_login_details_text_input_layout).setTypeface(
					ResourcesCompat.getFont(
							it,
							AppResourceIds.Fonts.proxima_nova_regular)))
			requireView().findViewById<ImageView>(AppResourceIds.Id.join_krisflyer_login_details_confirm_password_reveal).setOnClickListener(
					PasswordRevealClickListener(it, this))
		}
		
	}
	
	override fun enableBackButton(): Boolean = true
	
	/**
	 * Reports every menu item as consumed without acting on it.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean = true
	
	/**
	 * A null transformation method means the text is shown in plain; the first branch masks it and
	 * shows the inactive icon, the second unmasks it and shows the active icon, so each click
	 * flips both together.
	 */
	internal fun togglePasswordVisibility(context: Context, editText: AppCompatEditText, imageView: ImageView) {
		if (editText.transformationMethod == null) {
			editText.transformationMethod = PasswordTransformationMethod()
			imageView.setImageDrawable(context.getDrawable(AppResourceIds.Drawable2.ic_passwordreveal_inactive))
		} else {
			editText.transformationMethod = null
			imageView.setImageDrawable(context.getDrawable(AppResourceIds.Drawable2.ic_passwordreveal_active))
		}
	}
	
}

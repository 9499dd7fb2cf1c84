/*
 * Shows the parent-info registration step and forwards its events to ParentInfoPresenter. On view
 * creation it attaches itself and asks the presenter to load salutation and relationship options,
 * which come back at once through showSalutationOptions and showRelationshipOptions. It also binds
 * the no-first-name checkbox so the presenter can clear or re-enable the first-name field. Next
 * goes straight to the registration navigator's login-details step, without passing through the
 * presenter.
 */
package com.quavalor.krisflyer.ui.login.registration.parentinfo

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.registration.DropdownAdapterFactory
import com.quavalor.krisflyer.ui.login.registration.RegistrationNavigator
import com.quavalor.ui.formwidgets.FormValidationDropdownField
import com.quavalor.ui.formwidgets.FormValidationEditText

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ParentInfoFragment @Inject constructor() : BaseFragment(), ParentInfoContract.ParentInfoView {
	
	@Inject lateinit var presenter: ParentInfoPresenter
	
	override fun getLayoutResId(): Int = AppResourceIds.Layout2.fragment_join_krisflyer_parent_info
	override fun getToolbarTitle(): Int = AppResourceIds.StringRes2.krisflyer_registration_page_title
	
	@Inject lateinit var joinKrisFlyerArrayAdapterFactory: DropdownAdapterFactory
	
	/**
	 * Left null until the host calls setClickListener.
	 */
	private var clickListener: RegistrationNavigator? = null
	
	@Inject lateinit var dialogFactory: AlertDialogFactory
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AndroidSupportInjection.inject(this)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// The double-bang throws if the host activity has no support action bar.
		supportActionBar!!.setHomeAsUpIndicator(null)
		// attachView must come first: both load calls call back into the view at once, and the
		// presenter's view is lateinit.
		presenter.attachView(this)
		presenter.loadSalutationOptions()
		presenter.loadRelationshipOptions()
		
		view.findViewById<Button>(AppResourceIds.Id.join_krisflyer_parent_next_button).setOnClickListener {
			notifyNextRequested()
		}
		bindNoFirstNameCheckbox()
	}
	
	companion object {
		
		fun newInstance(): ParentInfoFragment =
				ParentInfoFragment()
	}
	
	/**
	 * Disabling clears the text first, so a name typed before ticking the checkbox is dropped
	 * rather than left in a disabled field.
	 */
	override fun setFirstNameEnabled(enabled: Boolean) {
		if (enabled) {
			requireView().findViewById<FormValidationEditText>(AppResourceIds.Id.join_krisflyer_parent_info_first_name_edit_text).isEnabled =
					true
		} else {
			requireView().findViewById<FormValidationEditText>(AppResourceIds.Id.join_krisflyer_parent_info_first_name_edit_text).setText(
					"")
			requireView().findViewById<FormValidationEditText>(AppResourceIds.Id.join_krisflyer_parent_info_first_name_edit_text).isEnabled =
					false
		}
	}
	
	override fun showSalutationOptions(dropDownViewModels: List<DropdownViewModel<String>>) {
		// With no context attached, the options are dropped and the dropdown gets no adapter from
		// this call.
		context?.let {
			val arrayAdapter = joinKrisFlyerArrayAdapterFactory.createDropdownAdapter(it, dropDownViewModels)
			requireView().findViewById<FormValidationDropdownField>(AppResourceIds.Id.join_krisflyer_parent_info_salutation_drop_down).setDropdownAdapter(
					arrayAdapter,
					dialogFactory)
		}
	}
	
	override fun showRelationshipOptions(dropDownViewModels: List<DropdownViewModel<String>>) {
		context?.let {
			val arrayAdapter = joinKrisFlyerArrayAdapterFactory.createDropdownAdapter(it, dropDownViewModels)
			requireView().findViewById<FormValidationDropdownField>(AppResourceIds.Id.join_krisflyer_relationship_drop_down).setDropdownAdapter(
					arrayAdapter,
					dialogFactory)
		}
	}
	
	/**
	 * While the navigator is unset, Next does nothing.
	 */
	fun setClickListener(listener: RegistrationNavigator) {
		this.clickListener = listener
	}
	
	private fun notifyNextRequested() {
		clickListener?.showLoginDetails()
	}
	
	private fun bindNoFirstNameCheckbox() {
		requireView().findViewById<CheckBox>(AppResourceIds.Id.join_krisflyer_parent_info_no_first_name_checkbox).setOnCheckedChangeListener { _, isChecked ->
			presenter.onNoFirstNameChecked(isChecked)
		}
	}
	
	override fun enableBackButton(): Boolean = true
	
	/**
	 * Every menu item is reported as handled with no action taken.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean = true
	
}

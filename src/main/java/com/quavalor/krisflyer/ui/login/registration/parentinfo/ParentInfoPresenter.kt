/*
 * Supplies parent-info options from RegistrationOptionsProvider and maps the no-first-name
 * checkbox to the view's first-name toggle; attachView must run before any other call.
 */
package com.quavalor.krisflyer.ui.login.registration.parentinfo

import com.quavalor.krisflyer.ui.login.registration.RegistrationOptionsProvider

import javax.inject.Inject

class ParentInfoPresenter @Inject constructor(private val viewModelFactory: RegistrationOptionsProvider) {
	
	private lateinit var view: ParentInfoContract.ParentInfoView
	
	fun attachView(view: ParentInfoContract.ParentInfoView) {
		this.view = view
	}
	
	fun onNoFirstNameChecked(isChecked: Boolean) {
		// Checked disables the first-name field; unchecked re-enables it.
		if (isChecked) view.setFirstNameEnabled(false) else view.setFirstNameEnabled(true)
	}
	
	fun loadSalutationOptions() {
		val options = viewModelFactory.loadTitles()
		view.showSalutationOptions(options)
	}
	
	fun loadRelationshipOptions() {
		val options = viewModelFactory.loadRelationships()
		view.showRelationshipOptions(options)
	}
}

/*
 * Declares the callbacks the parent-info presenter uses to toggle the first-name field and fill
 * the salutation and relationship dropdowns.
 */
package com.quavalor.krisflyer.ui.login.registration.parentinfo

import com.quavalor.baseui.widgets.DropdownViewModel

class ParentInfoContract {
	interface ParentInfoView {
		fun setFirstNameEnabled(enabled: Boolean)
		fun showSalutationOptions(dropDownViewModels: List<DropdownViewModel<String>>)
		fun showRelationshipOptions(dropDownViewModels: List<DropdownViewModel<String>>)
	}
}

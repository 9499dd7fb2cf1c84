/*
 * Declares what a registration screen shows for its presenter: validation results, whether submit
 * is enabled, a date range with a pre-disabled flag, string dropdown options, and the loading
 * state.
 */
package com.quavalor.krisflyer.ui.login.registration

import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import org.threeten.bp.LocalDate

class RegistrationContract {
    interface View {
        fun showValidationResult(validationResult: FormValidatorObservableMapBuilder.ValidationResult)
        fun setSubmitEnabled(enabled: Boolean)
        fun showDateRange(minDate: LocalDate, maxDate: LocalDate, preDisabled: Boolean)
        fun showDropdownOptions(dropdownViewModels: List<DropdownViewModel<String>>)
        fun showLoading()
        fun hideLoading()
    }
}

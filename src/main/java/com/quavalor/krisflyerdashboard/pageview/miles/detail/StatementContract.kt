/*
 * Declares what a miles statement screen lets its presenter do: toggle the spinner, show the
 * transaction-type list, statement rows or an error, prompt for fingerprint, start login, and hide
 * content.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail

import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListViewModel

class StatementContract {
    interface StatementView {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showTransactionTypes()
        fun showStatements(milesStatementListViewModels: List<MilesStatementListViewModel>)
        fun showError()
        fun showFingerprintPrompt()
        fun startLoginActivity()
        fun setContentHidden(hideContent: Boolean)
    }
}

/*
 * Builds the fixed list of dropdown entries for filtering a miles statement by transaction type,
 * pairing each MilesStatementResponse.TransactionType value with a label read from the given
 * Context's string resources.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory

import android.content.Context
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse
import javax.inject.Inject

class MilesTransactionTypeDropdownProvider @Inject constructor() {

    /**
     * Builds a new list on each call with four entries in a fixed order, AllTransactions first and
     * Others last, and reads every label through context.getString at that moment.
     */
    fun getDropdownModels(context: Context): List<DropdownViewModel<MilesStatementResponse.TransactionType>> {
        return listOf<DropdownViewModel<MilesStatementResponse.TransactionType>>(
            DropdownViewModel(
                MilesStatementResponse.TransactionType.AllTransactions,
                context.getString(DashboardResources.DashboardIds.krisflyer_dashboard_miles_statement_transaction_type_dropdown_all_transactions)
            ),
            DropdownViewModel(
                MilesStatementResponse.TransactionType.Accrual,
                context.getString(DashboardResources.DashboardIds.krisflyer_dashboard_miles_statement_transaction_type_dropdown_accrual)
            ),
            DropdownViewModel(
                MilesStatementResponse.TransactionType.Redemption,
                context.getString(DashboardResources.DashboardIds.krisflyer_dashboard_miles_statement_transaction_type_dropdown_redemption)
            ),
            DropdownViewModel(
                MilesStatementResponse.TransactionType.Others,
                context.getString(DashboardResources.DashboardIds.krisflyer_dashboard_miles_statement_transaction_type_dropdown_others)
            )
        )
    }
}

/*
 * Holds one transaction row; transactionType is a string resource id, and view type 0 selects the
 * transaction layout.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail.list

internal class MilesStatementTransactionViewModel(
    val date: String?,
    val transactionType: Int,
    val krisflyerMiles: String,
    val eliteMiles: String,
    val ppsValue: String,
    val places: String?
) : MilesStatementListViewModel() {

    override fun getViewType() = 0
}

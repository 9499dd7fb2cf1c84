/*
 * A year header row; view type 1 selects the year layout.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail.list

internal class MilesStatementYearViewModel(
    val year: Int
) : MilesStatementListViewModel() {

    override fun getViewType() = 1
}

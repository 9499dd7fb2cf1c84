/*
 * Holds the four sorted view-model lists built from the latest miles statement response, so every
 * reader shares one mapped result. The lists are set only by update, which must run before any
 * list is read, because reading an unset lateinit property throws.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory

import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListViewModel
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MilesStatementInMemoryStorage @Inject constructor(private val helper: MilesStatementMapper) {

    lateinit var sortedAllTransactions: List<MilesStatementListViewModel>
        private set
    lateinit var sortedAccrualTransactions: List<MilesStatementListViewModel>
        private set
    lateinit var sortedRedemptionTransactions: List<MilesStatementListViewModel>
        private set
    lateinit var sortedOtherTransactions: List<MilesStatementListViewModel>
        private set

    /**
     * Rebuilds all four lists from the same response through the mapper, replacing the previous
     * lists rather than merging with them.
     */
    fun update(milesStatementResponse: MilesStatementResponse) {
        sortedAllTransactions = helper.buildAllItems(milesStatementResponse)
        sortedAccrualTransactions = helper.buildAccrualItems(milesStatementResponse)
        sortedRedemptionTransactions = helper.buildRedemptionItems(milesStatementResponse)
        sortedOtherTransactions = helper.buildOtherItems(milesStatementResponse)
    }
}

/*
 * Exposes the four stored lists read-only. Each getter reads the singleton storage on every
 * access, so readers see the lists from the latest update, and a read before any update throws.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory

import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListViewModel

import javax.inject.Inject

class MilesStatementTransactionSource @Inject constructor(private val storage: MilesStatementInMemoryStorage) {

    val allTransactions: List<MilesStatementListViewModel>
        get() = storage.sortedAllTransactions

    val accrualTransactions: List<MilesStatementListViewModel>
        get() = storage.sortedAccrualTransactions

    val redemptionTransactions: List<MilesStatementListViewModel>
        get() = storage.sortedRedemptionTransactions

    val otherTransactions: List<MilesStatementListViewModel>
        get() = storage.sortedOtherTransactions
}

/*
 * Orders transactions for display by comparing activity dates in reverse, breaking ties by the
 * transaction type's enum ordinal.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory

import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse

import java.util.Comparator
import java.util.Date

class TransactionOrdering {

    // newest activity date first; transactions on the same date are ordered by type
    companion object TransactionComparator : Comparator<MilesStatementResponse.Transaction> {

        override fun compare(o1: MilesStatementResponse.Transaction?, o2: MilesStatementResponse.Transaction?) =
            compareTransactions(o1, o2)

        private fun compareTransactions(o1: MilesStatementResponse.Transaction?, o2: MilesStatementResponse.Transaction?): Int {
            // Arguments are reversed so later dates sort first: comparing 1 Mar with 5 Mar, 5
            // Mar's compareTo gives a positive value, which places 5 Mar ahead.
            return if ((o2?.activityDate as Date?)?.compareTo(o1?.activityDate as Date?) == 0) {
                compareTypes(o1?.transactionType, o2?.transactionType)
            } else {
                (o2?.activityDate as Date?)?.compareTo(o1?.activityDate as Date?) ?: 0
            }
        }

        private fun compareTypes(type1: MilesStatementResponse.TransactionType?, type2: MilesStatementResponse.TransactionType?): Int {
            // The ordinal difference follows enum declaration order. Both types must be non-null,
            // which addTransaction ensures for mapped transactions.
            return type1!!.ordinal - type2!!.ordinal
        }
    }
}

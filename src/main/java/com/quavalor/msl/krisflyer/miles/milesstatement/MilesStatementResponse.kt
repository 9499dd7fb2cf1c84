/*
 * Models a miles-statement result as one subclass of an open base: a success carrying three
 * nullable transaction lists split by category, or an empty marker for an expired token, an
 * invalid token or a server error. Each transaction subclass passes its fields to Transaction and
 * sets transactionType to its own category unless a caller passes another value, null included.
 */
package com.quavalor.msl.krisflyer.miles.milesstatement

open class MilesStatementResponse {
    data class MilesStatementTransactionResponse(
        val accrualTransactions: List<AccrualTransaction>?,
        val otherTransactions: List<OthersTransaction>?,
        val redemptionTransactions: List<RedemptionTransaction>?
    ) : MilesStatementResponse()

    class TokenExpired : MilesStatementResponse()

    class InvalidToken : MilesStatementResponse()

    class ServerError : MilesStatementResponse()

    /**
     * Every field is nullable, and activityDate is typed Any?, so its format is not fixed here and
     * readers must check for missing values.
     */
    open class Transaction(
        val activityDate: Any?,
        val description: String?,
        val miles: Long?,
        val eliteMiles: Long?,
        val ppsValues: Long?,
        val transactionType: TransactionType?)

    enum class TransactionType{
        /**
         * No transaction subclass defaults to AllTransactions, so only an explicit constructor
         * argument can set it.
         */
        AllTransactions,
        Accrual, Redemption, Others
    }
    class AccrualTransaction(
        activityDate: Any?,
        description: String?,
        miles: Long?,
        eliteMiles: Long?,
        ppsValues: Long?,
        transactionType: TransactionType? = TransactionType.Accrual) : Transaction(activityDate, description, miles, eliteMiles, ppsValues, transactionType)

    class RedemptionTransaction(
        activityDate: Any?,
        description: String?,
        miles: Long?,
        eliteMiles: Long?,
        ppsValues: Long?,
        transactionType: TransactionType? = TransactionType.Redemption) : Transaction(activityDate, description, miles, eliteMiles, ppsValues, transactionType)



    class OthersTransaction(
        activityDate: Any?,
        description: String?,
        miles: Long?,
        eliteMiles: Long?,
        ppsValues: Long?,
        transactionType: TransactionType? = TransactionType.Others) : Transaction(activityDate, description, miles, eliteMiles, ppsValues, transactionType)
}

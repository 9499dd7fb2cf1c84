/*
 * Turns a miles statement response into display rows. Each transaction is copied with its date
 * parsed and its type taken from the list it came from. The copies are sorted newest first and
 * flattened into rows, with a year header ahead of each year's transactions. The four public build
 * methods share this path and differ only in which response lists they include. Miles are
 * formatted with US grouping, and the type becomes a string resource id.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory

import com.quavalor.baseui.DateFormatter
import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListViewModel
import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementTransactionViewModel
import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementYearViewModel
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse
import com.quavalor.support.preferences.SettingsPreferenceProvider

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class MilesStatementMapper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val settingsPreferenceProvider: SettingsPreferenceProvider
) {

    /**
     * Merges accrual, redemption and other transactions before sorting, so rows of different types
     * interleave by date. A null list is skipped, and if every list is null or empty the result is
     * empty with no year header. The response must be the transaction subtype, or the cast throws.
     */
    fun buildAllItems(milesStatementResponse: MilesStatementResponse): List<MilesStatementListViewModel> {
        val transactions = mutableListOf<MilesStatementResponse.Transaction>()
        val response = milesStatementResponse as MilesStatementResponse.MilesStatementTransactionResponse

        response.accrualTransactions?.forEach {
            addTransaction(transactions, it, MilesStatementResponse.TransactionType.Accrual)
        }
        response.redemptionTransactions?.forEach {
            addTransaction(transactions, it, MilesStatementResponse.TransactionType.Redemption)
        }
        response.otherTransactions?.forEach {
            addTransaction(transactions, it, MilesStatementResponse.TransactionType.Others)
        }
        return transactions.toItems()
    }

    /**
     * Same path as buildAllItems but over accrual transactions only, so year headers here come
     * only from accrual dates.
     */
    fun buildAccrualItems(milesStatementResponse: MilesStatementResponse): List<MilesStatementListViewModel> {
        val response = milesStatementResponse as MilesStatementResponse.MilesStatementTransactionResponse
        val transactions = mutableListOf<MilesStatementResponse.Transaction>()
        response.accrualTransactions?.forEach {
            addTransaction(transactions, it, MilesStatementResponse.TransactionType.Accrual)
        }
        return transactions.toItems()
    }

    fun buildRedemptionItems(milesStatementResponse: MilesStatementResponse): List<MilesStatementListViewModel> {
        val response = milesStatementResponse as MilesStatementResponse.MilesStatementTransactionResponse
        val transactions = mutableListOf<MilesStatementResponse.Transaction>()
        response.redemptionTransactions?.forEach {
            addTransaction(transactions, it, MilesStatementResponse.TransactionType.Redemption)
        }
        return transactions.toItems()
    }

    fun buildOtherItems(milesStatementResponse: MilesStatementResponse): List<MilesStatementListViewModel> {
        val response = milesStatementResponse as MilesStatementResponse.MilesStatementTransactionResponse
        val transactions = mutableListOf<MilesStatementResponse.Transaction>()
        response.otherTransactions?.forEach {
            addTransaction(transactions, it, MilesStatementResponse.TransactionType.Others)
        }
        return transactions.toItems()
    }

    /**
     * The names match the TransactionType constants that addTransaction assigns; any other name,
     * or null, gives -1.
     */
    fun getTypeResourceId(transactionType: String?): Int {
        return when (transactionType) {
            "Accrual" -> DashboardResources.string.krisflyer_dashboard_miles_statement_accrual
            "Redemption" -> DashboardResources.string.krisflyer_dashboard_miles_statement_redemption
            "Others" -> DashboardResources.string.krisflyer_dashboard_miles_statement_others
            else -> -1
        }
    }

    /**
     * Expects activity dates already converted to Date by addTransaction, since the casts below
     * fail on a raw string. Example: dates 3 Jan 2024, 20 Dec 2023 and 5 Dec 2023 give a 2024
     * header, the January row, a 2023 header, then both December rows.
     */
    private fun List<MilesStatementResponse.Transaction>.toItems(): List<MilesStatementListViewModel> {
        val sortedTransactions = this.sortTransactions()

        val items = mutableListOf<MilesStatementListViewModel>()

        sortedTransactions.forEach { transaction ->
            // a year header is inserted before the first transaction of each year
            if (items.none { it is MilesStatementYearViewModel && it.year == (transaction.activityDate as Date).transactionYear() }) {
                items += MilesStatementYearViewModel(year = (transaction.activityDate as Date).transactionYear())
            }
            items += MilesStatementTransactionViewModel(
                date = formatDisplayDate(transaction.activityDate as Date),
                transactionType = getTypeResourceId(transaction.transactionType?.name),
                krisflyerMiles = formatMiles(transaction.miles),
                eliteMiles = formatMiles(transaction.eliteMiles),
                ppsValue = formatMiles(transaction.ppsValues),
                places = transaction.description
            )
        }

        return items
    }

    /**
     * Builds a new Transaction instead of changing the input. It swaps the string activity date
     * for a parsed Date and sets the type from the list the caller iterates, which is why the
     * comparator can rely on a non-null type.
     */
    private fun addTransaction(
        transactions: MutableList<MilesStatementResponse.Transaction>,
        it: MilesStatementResponse.Transaction,
        transactionType: MilesStatementResponse.TransactionType
    ) {
        transactions.add(
            MilesStatementResponse.Transaction(
                parseDate(it.activityDate as String),
                it.description,
                it.miles,
                it.eliteMiles,
                it.ppsValues,
                transactionType
            )
        )
    }

    /**
     * sortedWith is stable, so rows that compare equal (same date and same type) keep their merge
     * order.
     */
    private fun List<MilesStatementResponse.Transaction>.sortTransactions(): List<MilesStatementResponse.Transaction> {
        return sortedWith(TransactionOrdering.TransactionComparator)
    }

    /**
     * The date is first written in English with rawFormat so the formatter can read it back as
     * inputFormat and output day and month only.
     */
    private fun formatDisplayDate(milesDate: Date): String? {
        val rawFormat = "dd MMM yyyy"
        val inputDate = SimpleDateFormat(rawFormat, Locale.ENGLISH).format(milesDate)
        return dateFormatter.formatDateWithInputOutputLocale(
            inputDate,
            settingsPreferenceProvider.getLocale(),
            "en_US",
            outputFormat = "dd MMM",
            inputFormat = rawFormat
        )
    }

    /**
     * Uses US grouping whatever the device locale, so 12345 becomes "12,345".
     */
    private fun formatMiles(miles: Long?): String {
        return NumberFormat.getInstance(Locale.US).format(miles)
    }

    /**
     * Reads the year through Calendar in the default time zone; the result is used both to check
     * for and to create year headers.
     */
    private fun Date.transactionYear(): Int {
        val calendarTransaction = Calendar.getInstance()
        calendarTransaction.time = this
        return calendarTransaction.get(Calendar.YEAR)
    }

    /**
     * Reads the server string with the pattern dd MMM yyyy in the settings locale; whatever the
     * formatter returns becomes the activity date.
     */
    private fun parseDate(date: String): Date? {
        return dateFormatter.getDate(
            date,
            formatPattern = "dd MMM yyyy",
            locale = settingsPreferenceProvider.getLocale()
        )
    }
}

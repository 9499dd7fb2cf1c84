/*
 * Holds the text views of one transaction row and fills them from a transaction view model on
 * bind.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisflyerdashboard.DashboardResources.id

internal class MilesStatementTransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Views are looked up once per holder; since holders are recycled, bind only replaces text.
     */
    private val dateText: TextView = itemView.findViewById(id.miles_statement_transaction_date_txt)
    private val typeText: TextView = itemView.findViewById(id.miles_statement_transaction_type_txt)
    private val krisflyerMilesText: TextView = itemView.findViewById(id.miles_statement_kf_miles_value_txt)
    private val eliteMilesText: TextView = itemView.findViewById(id.miles_statement_elite_miles_value_txt)
    private val ppsValueText: TextView = itemView.findViewById(id.miles_statement_pps_value_value_txt)
    private val placesText: TextView = itemView.findViewById(id.miles_statement_places_txt)

    fun bind(milesStatementItemTransactionViewModel: MilesStatementTransactionViewModel) {
        // date and places may be null, and a TextView given null text shows an empty string.
        dateText.text = milesStatementItemTransactionViewModel.date
        // transactionType is a string resource id resolved through the row's context; an id with
        // no matching string makes getString throw Resources.NotFoundException.
        typeText.text = typeText.context.getString(milesStatementItemTransactionViewModel.transactionType)
        krisflyerMilesText.text = milesStatementItemTransactionViewModel.krisflyerMiles
        eliteMilesText.text = milesStatementItemTransactionViewModel.eliteMiles
        ppsValueText.text = milesStatementItemTransactionViewModel.ppsValue
        placesText.text = milesStatementItemTransactionViewModel.places
    }
}

/*
 * Shows a year header row from a year view model.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisflyerdashboard.DashboardResources.id

internal class MilesStatementYearViewHolder (view: View) : RecyclerView.ViewHolder(view) {

    private val yearText: TextView = itemView.findViewById(id.text_miles_statement_year)

    fun bind(yearViewModel: MilesStatementYearViewModel) {
        // toString is needed here, because an Int passed to setText would be treated as a string
        // resource id.
        yearText.text = yearViewModel.year.toString()
    }
}

/*
 * Renders one app notice. The title comes from the view model's string resource, and the message
 * fills the services text and the maintenance time into maintenanceMessage.
 */
package com.quavalor.foundation.home.list.firebaseappnotices

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewHomeAppNoticesListItemBinding

class FirebaseAppNoticesViewHolder(val binding: ViewHomeAppNoticesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val maintenanceMessage = "%s are not available on %s"

    fun bindView(viewModel: FirebaseAppNoticesViewModel) = with(binding) {
        homeAppNoticesTitle.text = root.context.getString(viewModel.header)
        // For example, services "Payment services" gives "Payment services are not available on "
        // followed by the time text.
        homeAppNoticesMessage.text = String.format(maintenanceMessage, viewModel.services, viewModel.maintenanceTime)
    }
}

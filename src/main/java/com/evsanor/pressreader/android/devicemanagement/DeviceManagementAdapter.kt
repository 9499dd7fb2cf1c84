/*
 * Shows an account's devices in a RecyclerView list and lets the user deauthorize any device
 * except the current one. New lists go through ListAdapter, whose DeviceComparator matches rows by
 * activation number and rebinds a row when its item is no longer equal. Each bound holder reports
 * taps on its deauthorize button through deactivateCallback.
 */
package com.evsanor.pressreader.android.devicemanagement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.databinding.DeviceManagementViewHolderBinding
import com.evsanor.pressreader.android.devicemanagement.model.UiAccountDevice
import java.text.SimpleDateFormat
import java.util.Locale

class DeviceManagementAdapter : ListAdapter<UiAccountDevice, DeviceManagementAdapter.DeviceViewHolder>(
        DeviceComparator
) {

    /**
     * Shared by all holders; renders lastActiveAt as month, day and four-digit year joined by
     * dots, fixed to the US locale so the output does not vary with device settings.
     */
    private val dateFormat = SimpleDateFormat("MM.dd.yyyy", Locale.US)
    /**
     * Default does nothing, so taps are ignored until the owner assigns a handler; it is read at
     * click time, so assigning it after binding still takes effect.
     */
    var deactivateCallback: (UiAccountDevice) -> Unit = {}

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding =
                DeviceManagementViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    object DeviceComparator : DiffUtil.ItemCallback<UiAccountDevice>() {

        /**
         * Equality decides whether a row already matched by activation number needs rebinding,
         * e.g. after its last-active time changes.
         */
        override fun areContentsTheSame(oldItem: UiAccountDevice, newItem: UiAccountDevice) = oldItem == newItem

        /**
         * Rows are the same device when activation numbers match, so a deactivated device is
         * dispatched as a single removal rather than a full refresh.
         */
        override fun areItemsTheSame(oldItem: UiAccountDevice, newItem: UiAccountDevice) = oldItem.activationNumber == newItem.activationNumber
    }

    inner class DeviceViewHolder(private val binding: DeviceManagementViewHolderBinding) : RecyclerView.ViewHolder(
            binding.root
    ) {
        fun bind(device: UiAccountDevice) {
            binding.apply {
                // Hidden for the current device so the user cannot deauthorize the one in use; set
                // in both branches because a recycled holder keeps the previous row's visibility.
                deauthorize.apply {
                    if (device.isCurrentDevice) {
                        isVisible = false
                    }
                    else {
                        isVisible = true
                    }
                }
                // The current device shows a fixed label instead of a date; other devices fill the
                // placeholder of the device_management_date string with the formatted date.
                lastActive.text = if (device.isCurrentDevice) itemView.context.getString(R.string.device_management_this_device)
                else String.format(
                        itemView.context.getString(R.string.device_management_date),
                        dateFormat.format(device.lastActiveAt)
                )
                name.text = device.clientName
                // Replaced on every bind so a recycled holder reports the device it now shows.
                deauthorize.setOnClickListener { deactivateCallback(device) }
            }
        }
    }
}

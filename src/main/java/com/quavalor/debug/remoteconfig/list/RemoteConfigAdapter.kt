/*
 * Feeds a list of remote-config flag entries to a RecyclerView, inflating one bound row per entry
 * and handing every row the same change listener. Callers install the listener with
 * setOnConfigChangedListener and push entries through setData, which swaps the whole list and
 * redraws all rows; rows report toggles back through that listener.
 */
package com.quavalor.debug.remoteconfig.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewRemoteConfigListItemBinding

class RemoteConfigAdapter : RecyclerView.Adapter<RemoteConfigListItemViewHolder>() {

    /**
     * Must be set before the first bind, because onBindViewHolder reads it and an unset lateinit
     * throws.
     */
    private lateinit var configChangedListener: IOnConfigValueChanged
    private var response = emptyList<RemoteConfigViewModel>()

    override fun onBindViewHolder(holder: RemoteConfigListItemViewHolder, position: Int) {
        val repoItem = response[position]
        holder.bindView(repoItem, configChangedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteConfigListItemViewHolder {
        val binding = ViewRemoteConfigListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemoteConfigListItemViewHolder(binding)
    }

    override fun getItemCount(): Int = if (response.isEmpty()) 0 else response.size

    fun setData(data: List<RemoteConfigViewModel>) {
        this.response = data
        notifyDataSetChanged()
    }

    fun setOnConfigChangedListener(listener: IOnConfigValueChanged) {
        configChangedListener = listener
    }
}

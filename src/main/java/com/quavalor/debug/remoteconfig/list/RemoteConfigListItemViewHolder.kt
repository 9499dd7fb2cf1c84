/*
 * Shows one flag's name and toggle state in a row; a tap anywhere on the row flips the toggle and
 * reports the flag with its new state.
 */
package com.quavalor.debug.remoteconfig.list

import com.quavalor.databinding.ViewRemoteConfigListItemBinding
import androidx.recyclerview.widget.RecyclerView

class RemoteConfigListItemViewHolder(private val binding: ViewRemoteConfigListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(repoItem: RemoteConfigViewModel, configChangedListener: IOnConfigValueChanged) {
        val flag = repoItem.flag
        binding.root.setOnClickListener {
            binding.configToggle.isChecked = !binding.configToggle.isChecked
            configChangedListener.onValueChange(flag, binding.configToggle.isChecked)
        }
        with(binding) {
            configText.text = flag
            // Only "true", in any letter case, checks the toggle; any other string leaves it off.
            configToggle.isChecked = repoItem.flagValue.toBoolean()
        }
    }
}

/*
 * A row holder that only wraps the default marketing panel layout and binds no data.
 */
package com.quavalor.foundation.home.list.marketingpanel.v2.default_

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewHomeMarketingPanelDefaultV2Binding

class ContextualHomeMarketingPanelDefaultViewHolder(
    val binding: ViewHomeMarketingPanelDefaultV2Binding
) : RecyclerView.ViewHolder(binding.root)

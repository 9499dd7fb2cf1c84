/*
 * Holds an empty-space row's inflated binding and binds no data, so nothing changes after
 * inflation.
 */
package com.quavalor.foundation.home.list.emptyspace

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewHomeItemEmptySpaceBinding

class ContextualHomeListEmptySpaceHolder(
    val binding: ViewHomeItemEmptySpaceBinding
) : RecyclerView.ViewHolder(binding.root)

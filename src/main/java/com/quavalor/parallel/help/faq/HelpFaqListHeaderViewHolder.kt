/*
 * Holds the FAQ list header layout as inflated, with no data bound to it.
 */
package com.quavalor.parallel.help.faq

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.databinding.ViewHelpFaqListHeaderBinding

class HelpFaqListHeaderViewHolder(binding: ViewHelpFaqListHeaderBinding) : RecyclerView.ViewHolder(binding.root)

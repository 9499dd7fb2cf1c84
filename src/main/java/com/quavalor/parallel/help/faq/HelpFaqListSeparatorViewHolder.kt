/*
 * Wraps the FAQ list separator row, displayed as inflated without binding any data.
 */
package com.quavalor.parallel.help.faq

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.databinding.ViewHelpFaqListSeparatorBinding

class HelpFaqListSeparatorViewHolder(binding: ViewHelpFaqListSeparatorBinding) : RecyclerView.ViewHolder(binding.root)

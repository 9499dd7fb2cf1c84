/*
 * Holds the FAQ list footer layout as inflated; nothing in it is bound.
 */
package com.quavalor.parallel.help.faq

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.databinding.ViewHelpFaqListFooterBinding

class HelpFaqListFooterViewHolder(binding: ViewHelpFaqListFooterBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Wraps a binding's root view without keeping the binding itself.
 */
package com.quavalor.parallel.faredeals.bestfare.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BestFareStaticViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Base RecyclerView holder for delegates, with an empty recycle hook that subclasses can override.
 */
package com.evsanor.pressreader.android.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class DelegateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun onViewRecycled() {
        // no-op
    }
}

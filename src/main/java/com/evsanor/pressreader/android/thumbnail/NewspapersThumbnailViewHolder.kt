/*
 * Binds a newspaper thumbnail item view, releasing it on clean and forwarding click listeners.
 */
package com.evsanor.pressreader.android.thumbnail

import android.view.View

import com.evsanor.pressreader.android.view.ViewHolderCleanable

class NewspapersThumbnailViewHolder(itemView: View) : ViewHolderCleanable(itemView) {
    /**
     * Requires the item view to be a NewspaperThumbnailView.
     */
    override fun clean() {
        (itemView as NewspaperThumbnailView).cleanup()
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
    }
}

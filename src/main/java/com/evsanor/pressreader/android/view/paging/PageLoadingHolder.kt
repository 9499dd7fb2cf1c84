/*
 * Row holder showing a loading indicator, inflated from the full layout when empty is true and
 * from the inline one otherwise; clean has nothing to release.
 */
package com.evsanor.pressreader.android.view.paging

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.view.ViewHolderCleanable

class PageLoadingHolder(parent: ViewGroup, empty: Boolean) : ViewHolderCleanable(
    LayoutInflater.from(parent.context).inflate(
        if (empty) R.layout.listview_loading_full else R.layout.listview_loading,
        parent,
        false
    )
) {
    override fun clean() {

    }
}

/*
 * Gives callers a handle on one library issue, keyed by cid and date, that owns a Downloader for
 * the same issue. open, getSize and getTitle each look the item up in the catalog on every call
 * rather than caching it, so they reflect its current state.
 */
package com.evsanor.sdk.catalog

import android.text.TextUtils

import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.sdk.PressReader

import java.util.Date

class Item internal constructor(val cid: String, val date: Date) {
    val download: Downloader = Downloader(cid, date)
    fun open(): Boolean {
        return open("", 0)
    }

    /**
     * Opens only a semi-ready item and only when an activity context is still held; otherwise it
     * returns false. The public open passes an empty id and 0, so neither extra is added.
     */
    private fun open(articleId: String, pageNumber: Int): Boolean {
        val item = ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, date)
        if (item?.isSemiReady == true) {
            val intent = ServiceLocator.getInstance().navigationController.getNewspaperView(item)
            if (!TextUtils.isEmpty(articleId)) {
                intent.putExtra("article_id", articleId)
            }
            if (pageNumber > 0) {
                intent.putExtra("page_number", pageNumber)
            }
            val context = PressReader.activityContext?.get()
            if (context != null) {
                context.startActivity(intent)
                return true
            }
        }
        return false
    }

    fun delete() {
        download.delete()
    }

    /**
     * Returns the size of the downloaded item, or null if it is not ready.
     */
    fun getSize(): Long? {
        return ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, date).let {
            if (it?.isReady == true) {
                it.size
            } else {
                null
            }
        }
    }

    fun getTitle(): String {
        // A missing item, or one without a title, gives an empty string instead of null.
        return ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, date)?.title ?: ""
    }
}

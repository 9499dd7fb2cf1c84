/*
 * Stores and reads per-issue radio playback progress in the newspaper_radio table, using the
 * service id plus the issue id as the key. getData returns a cursor over the matching rows. insert
 * writes a new row with both keys and the progress columns, and update rewrites only the progress
 * columns of the matching row.
 */
package com.evsanor.pressreader.android.radio.repository

import android.content.ContentValues
import android.database.Cursor
import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.radio.model.RadioItem
import timber.log.Timber

object RadioItemDbAdapter : BaseDbAdapter() {

    @JvmStatic
    fun getData(serviceId: Long, item: RadioItem): Cursor? {
        val dbHelper = ServiceLocator.getInstance().databaseHelper
        // The selection arguments are bound in order: first the service id as text, then the
        // item's issue id.
        return getEntities(dbHelper.database, "newspaper_radio", null,
                "SERVICE_ID=? AND ISSUE_ID=?",
                arrayOf(serviceId.toString(), item.issueId), null)
    }

    @JvmStatic
    fun insert(serviceId: Long, item: RadioItem) {
        val initialValue = ContentValues()
        initialValue.put("service_id", serviceId)
        initialValue.put("issue_id", item.issueId)
        initialValue.put("current_article", item.mCurrentArticle)
        initialValue.put("current_section", item.mCurrentSection)
        // The opened-articles value is stored as its toString() text, so code that reads it back
        // must parse that form.
        initialValue.put("opened_articles", item.mLicenseOpenedArticles.toString())
        val dbHelper = ServiceLocator.getInstance().databaseHelper
        // When the helper has no database, nothing is written; failures are logged and not
        // rethrown, so the caller gets no signal.
        dbHelper.database?.let {
            try {
                it.insert("newspaper_radio", null, initialValue)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    @JvmStatic
    fun update(serviceId: Long, item: RadioItem) {
        // The key columns are left out because they only select the row through the WHERE clause.
        val initialValue = ContentValues()
        initialValue.put("current_article", item.mCurrentArticle)
        initialValue.put("current_section", item.mCurrentSection)
        initialValue.put("opened_articles", item.mLicenseOpenedArticles.toString())
        val dbHelper = ServiceLocator.getInstance().databaseHelper
        dbHelper.database?.let {
            try {
                it.update("newspaper_radio", initialValue,
                        "SERVICE_ID=? AND ISSUE_ID=?",
                        arrayOf(serviceId.toString(), item.issueId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}

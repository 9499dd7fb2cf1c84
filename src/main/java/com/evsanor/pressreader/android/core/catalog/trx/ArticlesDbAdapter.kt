/*
 * Stores article JSON in an SQLite table, one row per pair of article id and collection id, using
 * the database the helper supplies. updateArticles parses each incoming element and skips any that
 * lists no collection names. It inserts the remaining elements' raw text inside one transaction.
 * getArticles turns the stored text for one collection back into a JsonArray, and deleteArticle
 * removes one pair. The unique index in CREATE_INDEXES, once created, makes a repeated pair fail
 * to insert; that failure is logged and skipped without ending the batch.
 */
package com.evsanor.pressreader.android.core.catalog.trx

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.evsanor.pressreader.android.core.DatabaseHelper
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson
import com.evsanor.pressreader.android.utils.json.JsonHelper

import timber.log.Timber

class ArticlesDbAdapter(private val databaseHelper: DatabaseHelper) : BaseDbAdapter() {

    fun deleteArticle(collectionId: String, articleId: String) {
        // With no database the call does nothing, and any failure to delete is logged rather than
        // thrown.
        val db: SQLiteDatabase = databaseHelper.database ?: return
        try {
            // Only the row for this collection goes, so the same article id stays stored under
            // other collection ids.
            val whereClause = Columns.ARTICLE_ID + "=? AND " + Columns.COLLECTION_ID + "=?"
            db.delete(TABLE_NAME, whereClause, arrayOf(articleId, collectionId))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getArticles(collectionId: String): JsonArray {
        val articles = JsonArray()

        // When getEntities yields no cursor the result is an empty array; use closes the cursor
        // after the loop.
        getEntities(databaseHelper.database, TABLE_NAME, null, Columns.COLLECTION_ID + "=?", arrayOf(collectionId), null)?.use {
            while (it.moveToNext()) {
                val json = it.getString(it.getColumnIndex(Columns.ARTICLE_JSON))
                // Stored text that is not a JSON object throws here, and nothing in this method
                // catches it.
                val element = JsonParser.parseString(json).asJsonObject
                articles.add(element)
            }
        }
        return articles
    }

    fun updateArticles(collectionId: String, json: JsonArray) {
        val db = databaseHelper.database
        // The batch is committed only if setTransactionSuccessful is reached; endTransaction in
        // finally rolls back otherwise.
        db.beginTransaction()
        try {
            for (element in json) {
                // This catch is per element, so a parse error or a duplicate pair (insertOrThrow
                // throws on the unique index) is logged, the loop goes on, and the rest still
                // commit.
                try {
                    val data = JsonHelper.getAsJsonObjectFromKeys(element, "Data", "data")
                    val article = LoaderFromJson.parse(data)
                    // Skips an article that belongs to no collection
                    if (article.mCollectionNames.isEmpty()) {
                        continue
                    }
                    val content = ContentValues()
                    // The row's collection id is the argument, not one of the article's own
                    // collection names.
                    content.put(Columns.ARTICLE_ID, article.baseLongArticleId)
                    content.put(Columns.COLLECTION_ID, collectionId)
                    // The whole element is stored, wrapper included, so getArticles returns the
                    // same shape that came in.
                    content.put(Columns.ARTICLE_JSON, element.toString())
                    db.insertOrThrow(TABLE_NAME, null, content)
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        object Columns {
            const val ARTICLE_ID = "article_id"
            const val COLLECTION_ID = "collection_id"
            const val ARTICLE_JSON = "article_json"
        }

        const val TABLE_NAME = "articles"

        const val CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                    "${Columns.ARTICLE_ID} TEXT NOT NULL, " +
                    "${Columns.COLLECTION_ID} TEXT NOT NULL," +
                    "${Columns.ARTICLE_JSON} TEXT" +
                    ");"

        const val CREATE_INDEXES =
            "CREATE UNIQUE INDEX articles_idx_by_article_id_and_collection_id " +
                    "ON articles(article_id, collection_id);"
    }
}

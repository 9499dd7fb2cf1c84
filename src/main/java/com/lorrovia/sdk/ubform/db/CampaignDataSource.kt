package com.lorrovia.sdk.ubform.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

/**
 * Each query here except clear runs inside inTransaction, and rows are keyed by the campaign id
 * stored in the _id column.
 */
internal object CampaignDataSource {

    /**
     * Inserts values into the campaign table.
     * @param campaignId the campaign id, used as primary key.
     * @param campaignStatus the campaign status which must be either active, inactive or invalid.
     * @param formId the associated form id.
     * @param targetingId the associated campaign targeting id.
     * @param rule the targeting rule.
     * @return the row id of the inserted campaign, or -1 if it was not inserted.
     */
    fun insertCampaign(db: SQLiteDatabase, appId: String, campaignId: String, campaignStatus: String,
                       formId: String, formString: String, targetingId: String, createdAt: String,
                       rule: ByteArray) = db.inTransaction {
        val values = ContentValues().apply {
            put("appId", appId)
            put("_id", campaignId)
            put("status", campaignStatus)
            put("formId", formId)
            put("formJson", formString)
            // The rule is stored as a raw blob, and getRule later reads it back as UTF-8 text.
            put("targetingRuleByteArray", rule)
            put("targetingId", targetingId)
            put("createdAt", createdAt)
        }
        // With CONFLICT_IGNORE, an existing row with the same _id is left unchanged and -1 is
        // returned, so inserting a known campaign again never overwrites its status, form or times
        // shown.
        it.insertWithOnConflict("campaigns", null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    /**
     * Updates campaign times shown.
     * @param campaignId the campaign id, used as primary key.
     * @param campaignTimesShown the times shown of the campaign.
     * @return new rowsAffected value.
     */
    fun updateCampaignTimesShown(db: SQLiteDatabase, campaignId: String, campaignTimesShown: Int): Int {
        val values = ContentValues().apply {
            put("timesShown", campaignTimesShown)
        }
        // Only timesShown changes and other columns keep their values. An unknown id returns 0.
        return update(db, campaignId, values)
    }

    /**
     * Updates campaign status.
     * @param campaignId the campaign id, used as primary key.
     * @param campaignStatus the campaign status which must be either active, inactive or invalid.
     * @return new rowsAffected value.
     */
    fun updateCampaignStatus(db: SQLiteDatabase, campaignId: String, campaignStatus: String): Int {
        val values = ContentValues().apply {
            put("status", campaignStatus)
        }
        return update(db, campaignId, values)
    }

    /**
     * Updates campaign form string.
     * @param campaignId the campaign id, used as primary key.
     * @param campaignFormStr The Form associated to the campaign as a JSON String.
     * @return new rowsAffected value.
     */
    fun updateCampaignForm(db: SQLiteDatabase, campaignId: String, campaignFormStr: String): Int {
        val values = ContentValues().apply {
            put("formJson", campaignFormStr)
        }
        return update(db, campaignId, values)
    }

    /**
     * Updates campaign targeting option.
     * @param campaignId The id of the campaign to update.
     * @param rule The new targeting option to insert into the database.
     * @return The number of rows affected.
     */
    fun updateCampaignRule(db: SQLiteDatabase, campaignId: String, rule: ByteArray): Int {
        val values = ContentValues().apply {
            put("targetingRuleByteArray", rule)
        }
        return update(db, campaignId, values)
    }

    /**
     * Retrieves all campaign data with a given appid from table.
     * @param appId app id to use as param for select query filter.
     * @return A [Cursor] object.
     */
    fun getCampaignDataWithAppId(db: SQLiteDatabase, appId: String): Cursor {
        val whereArgs = arrayOf(appId)
        val projection = arrayOf("_id", "status", "timesShown",
                "formId", "targetingId", "createdAt", "targetingRuleByteArray")

        return db.inTransaction {
            // The cursor is returned open. The caller owns it and must close it, as
            // getCampaignDataWithAppId's caller in LorroviaDAO does with use.
            db.query("campaigns", projection, "appId = ? ", whereArgs, null, null, null)
        }
    }

    /**
     * Retrieves a form as a JSON String from the Campaign Table.
     * @param campaignId The id of the campaign.
     * @return The Form as a JSON String.
     */
    fun getForm(db: SQLiteDatabase, campaignId: String) = db.inTransaction {
        val whereArgs = arrayOf(campaignId)
        val projection = arrayOf("formJson")
        // Stays empty when no campaign has this id, so callers get an empty string for a missing
        // campaign.
        var formString = ""
        db.query("campaigns", projection, "_id = ?", whereArgs, null, null, null).use { cursor ->
            if (cursor.moveToFirst()) {
                formString = cursor.getString(0)
            }
        }
        return@inTransaction formString
    }

    /**
     * Retrieves the targeting rule of a campaign as a UTF-8 String.
     * @return the rule, or an empty String if the campaign is not found.
     */
    fun getRule(db: SQLiteDatabase, campaignId: String): String {
        val projection = arrayOf("targetingRuleByteArray")
        val whereArgs = arrayOf(campaignId)
        return db.inTransaction {
            var jsonResult = ""
            val cursor = db.query("campaigns", projection, "_id = ?",
                    whereArgs, null, null, null)
            if (cursor.moveToFirst()) {
                val byteArray = cursor.getBlob(0)
                // The blob is read as UTF-8 text. An unknown id leaves the result empty.
                jsonResult = String(byteArray, Charsets.UTF_8)
            }
            cursor.close()
            jsonResult
        }
    }

    /**
     * Deletes a list of campaigns.
     * @param campaignIds The list of campaign ids to delete.
     * @return the number of campaigns deleted.
     */
    fun deleteCampaigns(db: SQLiteDatabase, campaignIds: List<String>): Int {
        var rowsAffected = 0
        db.inTransaction {
            campaignIds.forEach {
                val whereArgs = arrayOf(it)
                // Ids are deleted one by one inside a single transaction. An unknown or repeated
                // id adds 0, so ["a", "a"] with one matching row returns 1, and an empty list
                // returns 0.
                rowsAffected += db.delete("campaigns", "_id = ? ", whereArgs)
            }
        }
        return rowsAffected
    }

    /**
     * Clears all SQLite database.
     */
    fun clear() {
        // Does nothing when getInstance() returns null.
        DatabaseHelper.getInstance()?.clearDb()
    }

    private fun update(db: SQLiteDatabase, campaignId: String, values: ContentValues): Int {
        val whereArgs = arrayOf(campaignId)
        return db.inTransaction {
            // Returns 0 when no row has this id, so callers can tell a missing campaign from an
            // updated one.
            db.update("campaigns", values, "_id = ? ",
                    whereArgs)
        }
    }
}

/*
 * Wraps both data sources around one SQLiteDatabase, turning CampaignModel lists into campaign
 * rows and back. Targeting options go through serializableUtils: to byte arrays on write, and back
 * to models in getCampaignModels. A row that fails to convert there triggers clearDb.
 * updateCampaigns reads the stored ids through getCampaignModels first, so it only touches
 * campaigns already saved for the app. insertCampaigns relies on the conflict-ignoring insert to
 * skip ids that already exist. Neither method writes campaigns with the invalid status or without
 * targeting options.
 */
package com.lorrovia.sdk.ubform.db

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.utils.SerializableUtils
import com.lorrovia.sdk.ubform.utils.UnserializableException

internal class LorroviaDAO(
    val db: SQLiteDatabase,
    private val campaignDataSource: CampaignDataSource,
    private val formDataSource: FormDataSource,
    private val serializableUtils: SerializableUtils
) {

    fun saveForm(formId: String, formStr: String) {
        formDataSource.insert(db, formId, formStr)
    }

    fun getForm(formId: String) = formDataSource.getFormById(db, formId)

    fun deleteAllForms() = formDataSource.deleteAll(db)

    fun updateCampaignForm(campaignId: String, campaignFormStr: String): Int {
        return campaignDataSource.updateCampaignForm(db, campaignId, campaignFormStr)
    }

    fun updateTargetingOptionsModel(campaignId: String, targetingOption: TargetingOptionsModel): Int {
        val array = serializableUtils.targetingOptionsModelToByteArray(targetingOption)
        return campaignDataSource.updateCampaignRule(db, campaignId, array)
    }

    fun updateCampaignTimesShown(campaignId: String, campaignTriggers: Int): Int {
        return campaignDataSource.updateCampaignTimesShown(db, campaignId, campaignTriggers)
    }

    /**
     * Returns how many campaigns were actually inserted, not how many were passed in.
     */
    fun insertCampaigns(appId: String, campaignModels: ArrayList<CampaignModel>): Long {
        var rowsAffected = 0L
        if (campaignModels.isNotEmpty()) {
            campaignModels.forEach { campaign ->
                if (campaign.mCampaignStatus != CampaignStatus.INVALID.status) {
                    campaign.mTargetingOptions?.let { rule ->
                        val array = serializableUtils.targetingOptionsModelToByteArray(rule)
                        // The form JSON is stored as empty here. An id that already exists is
                        // ignored by the insert, returns -1 and is not counted.
                        if (campaignDataSource.insertCampaign(db, appId, campaign.mCampaignId,
                                        campaign.mCampaignStatus, campaign.mCampaignFormId, "",
                                        campaign.mTargetingId, campaign.mCreatedAt, array) != -1L) {
                            rowsAffected++
                        }
                    }
                }
            }
        }
        return rowsAffected
    }

    fun updateCampaigns(appId: String, campaignModels: ArrayList<CampaignModel>): Long {
        var rowsAffected = 0L
        if (campaignModels.isNotEmpty()) {
            // This is a snapshot of the ids stored for appId. If a stored rule fails to
            // deserialize, getCampaignModels clears and returns a partial list, so fewer campaigns
            // qualify.
            val dbCampaignIds = getCampaignModels(appId).map { it.mCampaignId }
            campaignModels.forEach { campaign ->
                if (campaign.mCampaignStatus != CampaignStatus.INVALID.status && dbCampaignIds.contains(campaign.mCampaignId)) {
                    campaign.mTargetingOptions?.let { rule ->
                        val array = serializableUtils.targetingOptionsModelToByteArray(rule)
                        // Both updates always run. Max counts the campaign once even though both
                        // touch the same row: 1 and 1 add 1, and 0 and 0 add 0.
                        rowsAffected += Math.max(
                            campaignDataSource.updateCampaignRule(db, campaign.mCampaignId, array),
                            campaignDataSource.updateCampaignStatus(db, campaign.mCampaignId, campaign.mCampaignStatus)
                        ).toLong()
                    }
                }
            }
        }
        return rowsAffected
    }

    fun getCampaignModels(appId: String): ArrayList<CampaignModel> {
        val campaignModelList = arrayListOf<CampaignModel>()

        // use closes the cursor that getCampaignDataWithAppId leaves open, including when the loop
        // breaks.
        campaignDataSource.getCampaignDataWithAppId(db, appId).use { cursor ->
            while (cursor.moveToNext()) {
                val campaignId = cursor.getString(cursor.getColumnIndex("_id"))
                val campaignStatus = cursor.getString(cursor.getColumnIndex("status"))
                val timesShown = cursor.getInt(cursor.getColumnIndex("timesShown"))
                val formId = cursor.getString(cursor.getColumnIndex("formId"))
                val targetingId = cursor.getString(cursor.getColumnIndex("targetingId"))
                val createdAt = cursor.getString(cursor.getColumnIndex("createdAt"))
                try {
                    val targetingOptions = serializableUtils.byteArrayToTargetingOptionsModel(
                        cursor.getBlob(cursor.getColumnIndex("targetingRuleByteArray"))
                    )
                    val campaignModel = CampaignModel(campaignId, campaignStatus, timesShown, targetingId,
                            formId, createdAt, targetingOptions)
                    campaignModelList.add(campaignModel)
                } catch (e: UnserializableException) {
                    clearDb()
                    break
                }
            }
        }
        return campaignModelList
    }

    fun deleteCampaigns(campaignModelsToDelete: ArrayList<CampaignModel>): Int {
        // Only ids are passed on. deleteCampaigns sums the per-id delete counts, so ids missing
        // from the table add 0.
        val campaignModelIds = campaignModelsToDelete.map { it.mCampaignId }
        return campaignDataSource.deleteCampaigns(db, campaignModelIds)
    }

    fun clearDb() = campaignDataSource.clear()
}

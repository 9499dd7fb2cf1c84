package com.lorrovia.sdk.ubform.eventengine

/**
 * A feedback campaign as stored in the campaigns table.
 */
internal class CampaignModel(
    val mCampaignId: String,
    val mCampaignStatus: String,
    val mTimesShown: Int,
    val mTargetingId: String,
    val mCampaignFormId: String,
    val mCreatedAt: String,
    val mTargetingOptions: TargetingOptionsModel?
)

package com.lorrovia.sdk.ubform.db

/**
 * Enum of campaigns status to save in database the server status.
 */
internal enum class CampaignStatus(val status: String) {
    /**
     * Stored as is in the status column and compared by LorroviaDAO.
     */
    ACTIVE("active"),
    INACTIVE("inactive"),
    INVALID("invalid")
}

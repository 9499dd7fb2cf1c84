package com.lorrovia.sdk.ubform.eventengine

import org.json.JSONObject

/**
 * The targeting rule of a campaign, as the server sent it.
 */
internal class TargetingOptionsModel(val rule: JSONObject)

package com.evsanor.pressreader.android.radio.model

import com.evsanor.pressreader.android.core.Service

/**
 * The radio needs the issue bought to go on: the issue (its cid and date, "cid" + "yyyyMMdd") and
 * the service to buy it from.
 */
data class IssueBuyingRequest(val issueString: String, val service: Service)

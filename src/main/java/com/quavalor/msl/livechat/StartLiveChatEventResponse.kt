/*
 * Reply to a start live chat event request; the id may be null.
 */
package com.quavalor.msl.livechat

import androidx.annotation.Keep

@Keep
data class StartLiveChatEventResponse(val id: String?)

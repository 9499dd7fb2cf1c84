/*
 * Token request body whose createToken flag defaults to true.
 */
package com.quavalor.msl.livechat

import androidx.annotation.Keep

@Keep
data class LiveChatTokenRequest(val createToken : Boolean = true)

/*
 * Requires each implementation to supply a single pwd string.
 */
package com.quavalor.msl.livechat

interface LiveChatConfiguration {
    val pwd: String
}

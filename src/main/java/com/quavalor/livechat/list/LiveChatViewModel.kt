/*
 * Contract for chat list rows; type chooses LiveChatMessageAdapter's view holder and binding.
 */
package com.quavalor.livechat.list

interface LiveChatViewModel {

    val type: Int
    val messageId: Long
}

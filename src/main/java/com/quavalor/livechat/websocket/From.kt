/*
 * Identifies an activity's sender by id and name, both nullable.
 */
package com.quavalor.livechat.websocket

data class From(
    val id: String?,
    val name: String?
)

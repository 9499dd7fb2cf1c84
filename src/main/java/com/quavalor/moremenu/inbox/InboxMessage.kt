/*
 * Immutable inbox message record; only kfNumber and body are publicly readable.
 */
package com.quavalor.moremenu.inbox

data class InboxMessage(
        private val id: String,
        private val title: String,
        private val date: String,
        val kfNumber: String,
        val body: String
)

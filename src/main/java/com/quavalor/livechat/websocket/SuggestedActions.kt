/*
 * Holds a list of suggested actions, each pairing a title with a value.
 */
package com.quavalor.livechat.websocket

data class SuggestedActions(val actions: List<Action>) {
    data class Action(val title: String, val value: String)
}

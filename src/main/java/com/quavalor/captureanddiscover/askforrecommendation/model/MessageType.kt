/*
 * Four message kinds, each tied to a distinct integer code from 0 to 3.
 */
package com.quavalor.captureanddiscover.askforrecommendation.model

enum class MessageType(val type: Int) {
    TEXT_LEFT(0),
    TEXT_RIGHT(1),
    LIST(2),
    LOADING(3)
}

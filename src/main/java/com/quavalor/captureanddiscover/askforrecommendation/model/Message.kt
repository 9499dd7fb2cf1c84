/*
 * Chat message model whose companion factories pick the MessageType and fill the unused fields, so
 * text messages carry an empty city list and loading messages carry empty content.
 */
package com.quavalor.captureanddiscover.askforrecommendation.model

data class Message(
    var content: String,
    var messageType: MessageType,
    var cities: List<Destination>?) {

    companion object {
        fun getAnswerMessage(answer: String): Message {
            return Message(answer, MessageType.TEXT_LEFT)
        }

        fun getQuestionMessage(question: String): Message {
            return Message(question, MessageType.TEXT_RIGHT)
        }

        /**
         * Cities may stay null here, unlike the other factories, which always pass emptyList.
         */
        fun getAnswerCitiesMessage(cities: List<Destination>?): Message {
            return Message(MessageType.LIST, cities)
        }

        fun getLoadingMessage(): Message {
            return Message(MessageType.LOADING)
        }
    }

    constructor(content: String, messageType: MessageType) : this(content, messageType, emptyList())

    constructor(messageType: MessageType) : this("", messageType, emptyList())

    constructor(messageType: MessageType, cities: List<Destination>?) : this("", messageType, cities)
}

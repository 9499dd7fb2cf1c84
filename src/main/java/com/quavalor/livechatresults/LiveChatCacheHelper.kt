/*
 * Turns each incoming ConversationResult into chat-state updates. update first records the
 * watermark and the first activity's timestamp in LiveChatSessionCache, then maps the result
 * through LiveChatMessageModelMapper. Typing results only switch the loading indicator on. Message
 * results are stored and published through LiveChatDataProvider, and then the message code, or the
 * text when there is no code, is matched against known prefixes. The match sets the session's
 * connection status, the input-field visibility and a Firebase event, and decides whether loading
 * stays on.
 */
package com.quavalor.livechatresults

import com.quavalor.basesupport.DateFormatter
import com.quavalor.firebasesupport.FirebaseLogProvider
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class LiveChatCacheHelper @Inject constructor(
  private val liveChatMessageModelMapper: LiveChatMessageModelMapper,
  private val liveChatDataProvider: LiveChatDataProvider,
  private val liveChatSessionProvider: LiveChatSessionCache,
  private val dateFormatter: DateFormatter,
  private val firebaseLogProvider: FirebaseLogProvider
) {

  companion object {
    /**
     * Pattern for activity timestamps: seven fractional-second digits followed by a literal Z,
     * parsed by DateFormatter into a LocalDateTime.
     */
    const val MESSAGE_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"

    /**
     * Known system message texts, matched as prefixes by setStatusBasedOnMessage when a message
     * arrives without a code. If the server's wording changes, the match fails and the message
     * falls to the else branch.
     */
    private const val JOINED_QUEUE_MSG = "Our customer service representative will be with you shortly"
    private const val CONNECTED_MSG =
        "The session will be disconnected if we do not receive a response from you in 3 minutes. Your understanding is greatly appreciated"
    private const val AFTER_OFFICE_MSG =
        "Our customer service representatives are offline at the moment. They'll be available again from 9am to 1am (GMT +8). For urgent assistance, get in touch with us here [zephyr-aviation.example/contactus]"
    private const val NO_AGENT_AVAILABLE_MSG =
        "All our customer service representatives are currently engaged. For urgent assistance, get in touch with us here [zephyr-aviation.example/contactus]"
    private const val MESSAGE_STALE_CHAT =
        "Our customer service representative has been disconnected due to an unexpected error. Please try again later, or contact your local Zephyr Aviation office"
    private const val SURVEY_FIRST_QUESTION =
        "It will be great to hear from you on how helpful our customer service representative was and what we can do to improve. Would you help me by completing a short survey?"
    private const val THANK_YOU_SURVEY_ENDED =
        "Thank you for completing our survey. We sincerely appreciate your time and will use the feedback that we received to help us continue to improve our service"
    private const val THANK_YOU_SURVEY_DENIED = "Thank you for your feedback. I'll be here when you need me again"
    private const val REJECTED_IN_QUEUE_MSG =
        "Unable to connect you to a customer service representative at the moment. Please try again later, or contact your local Zephyr Aviation office"
    private const val SERVICE_UNAVAILABLE_MSG =
        "Our messaging service is currently not available. For assistance, please contact us here [zephyr-aviation.example/contactus]"
    private const val MESSAGE_CHAT_CANCELLED =
        "Thank you for using Live Chat. Do not hesitate to contact us if you need any further assistance."

    /**
     * Message codes matched as prefixes by setStatusBasedOnMessageCode; each mirrors one of the
     * text constants above.
     */
    private const val JOINED_QUEUE_CODE = "START_QUEUE"
    private const val CONNECTED_CODE = "CHAT_CONNECTED"
    private const val AFTER_OFFICE_CODE = "OUTSIDE_OPERATING_HOUR"
    private const val NO_AGENT_AVAILABLE_CODE = "CHAT_QUEUE_FULL"
    private const val MESSAGE_STALE_CHAT_CODE = "ERROR_UNEXPECTED_AGENT_DISCONNECT"
    private const val SURVEY_FIRST_QUESTION_CODE = "SURVEY_PROMPT_INTRO"
    private const val THANK_YOU_SURVEY_ENDED_CODE = "SURVEY_COMPLETED"
    private const val THANK_YOU_SURVEY_DENIED_CODE = "SURVEY_REJECTED"
    private const val REJECTED_IN_QUEUE_CODE = "ERROR_UNABLE_TO_CONNECT"
    private const val SERVICE_UNAVAILABLE_CODE = "SERVICE_UNAVAILABLE"
    private const val MESSAGE_CHAT_CANCELLED_CODE = "CHAT_CANCELLED"
  }

  /**
   * The watermark and timestamp are saved before mapping, so they are kept even for Typing results
   * and for results the when ignores.
   */
  fun update(conversationResult: ConversationResult) {
    saveWaterMark(conversationResult)
    saveLastMessageTimestamp(conversationResult)

    when (val messageResult = liveChatMessageModelMapper.map(conversationResult)) {
      is LiveChatMessageResult.Typing -> {
        liveChatDataProvider.storeLoadingState(true)
      }
      is LiveChatMessageResult.Message -> {
        // Survey messages with exactly five actions get 5, any other survey gets 4, and plain
        // messages get 1. For example, a survey with 3 actions yields 4. The value is passed as
        // the messageType argument of storeMessage.
        val optionVisibility = messageResult.surveyOption?.let {
          when (it.actions.size) {
            5 -> 5
            else -> 4
          }
        } ?: 1
        liveChatDataProvider.storeMessage(optionVisibility, messageResult.message, messageResult.surveyOption)

        // A non-blank code wins; a null, empty or whitespace-only code falls back to prefix
        // matching on the text. The message is already stored and published before this status
        // update runs.
        val shouldLoad = messageResult.messageCode?.takeIf {
          it.isNotBlank()
        }?.let {
          setStatusBasedOnMessageCode(it)
        } ?: run {
          setStatusBasedOnMessage(messageResult.message)
        }
        // This overrides the earlier loading state, so after a Typing result the indicator stays
        // on only if the next message is the queue-join one.
        liveChatDataProvider.storeLoadingState(shouldLoad)
      }
      else -> {
      }
    }
  }

  /**
   * The received text comes first: beginsWith(a, b) is true when a starts with b, so a received
   * value carrying extra trailing characters still matches the constant.
   */
  private fun beginsWith(text: String, message: String): Boolean {
    return text.startsWith(message)
  }

  // Fallback for messages without a message code; returns whether loading should be shown
  private fun setStatusBasedOnMessage(message: String): Boolean {
    // The first matching branch wins. Queue join sets status 1 and is the only case returning
    // true; connected sets 2; the closing outcomes set 3, and rejected and cancelled log no event.
    // The survey branches change only the input field and leave the connection status alone.
    return when {
      beginsWith(message, JOINED_QUEUE_MSG) -> {
        liveChatSessionProvider.connectionStatus = 1
        firebaseLogProvider.logEvent("livechat_in_queue")
        true
      }
      beginsWith(message, CONNECTED_MSG) -> {
        liveChatSessionProvider.connectionStatus = 2
        firebaseLogProvider.logEvent("livechat_connected")
        false
      }
      beginsWith(message, AFTER_OFFICE_MSG) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_after_office_hours")
        false
      }
      // This branch logs livechat_agent_engaged, whereas the code-based path logs
      // livechat_queue_full for the same outcome.
      beginsWith(message, NO_AGENT_AVAILABLE_MSG) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_agent_engaged")
        false
      }
      beginsWith(message, SERVICE_UNAVAILABLE_MSG) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_service_unavailable")
        false
      }
      beginsWith(message, REJECTED_IN_QUEUE_MSG) -> {
        liveChatSessionProvider.connectionStatus = 3
        false
      }
      beginsWith(message, MESSAGE_CHAT_CANCELLED) -> {
        liveChatSessionProvider.connectionStatus = 3
        false
      }
      beginsWith(message, MESSAGE_STALE_CHAT) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_stale_chat")
        false
      }
      // Hides the input field while the survey is offered; the two thank-you branches below show
      // it again.
      beginsWith(message, SURVEY_FIRST_QUESTION) -> {
        liveChatDataProvider.storeInputFieldState(false)
        firebaseLogProvider.logEvent("livechat_survey")
        false
      }
      beginsWith(message, THANK_YOU_SURVEY_ENDED) -> {
        liveChatDataProvider.storeInputFieldState(true)
        false
      }
      beginsWith(message, THANK_YOU_SURVEY_DENIED) -> {
        liveChatDataProvider.storeInputFieldState(true)
        false
      }
      else -> false
    }
  }

  /**
   * Same outcomes as setStatusBasedOnMessage, keyed on the server's message code instead of the
   * text. Both methods must be changed together so the two paths keep setting the same status and
   * input state.
   */
  private fun setStatusBasedOnMessageCode(messageCode: String): Boolean {
    return when {
      beginsWith(messageCode, JOINED_QUEUE_CODE) -> {
        liveChatSessionProvider.connectionStatus = 1
        firebaseLogProvider.logEvent("livechat_in_queue")
        true
      }
      beginsWith(messageCode, CONNECTED_CODE) -> {
        liveChatSessionProvider.connectionStatus = 2
        firebaseLogProvider.logEvent("livechat_connected")
        false
      }
      beginsWith(messageCode, AFTER_OFFICE_CODE) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_after_office_hours")
        false
      }
      beginsWith(messageCode, NO_AGENT_AVAILABLE_CODE) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_queue_full")
        false
      }
      beginsWith(messageCode, SERVICE_UNAVAILABLE_CODE) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_service_unavailable")
        false
      }
      beginsWith(messageCode, REJECTED_IN_QUEUE_CODE) -> {
        liveChatSessionProvider.connectionStatus = 3
        false
      }
      beginsWith(messageCode, MESSAGE_CHAT_CANCELLED_CODE) -> {
        liveChatSessionProvider.connectionStatus = 3
        false
      }
      beginsWith(messageCode, MESSAGE_STALE_CHAT_CODE) -> {
        liveChatSessionProvider.connectionStatus = 3
        firebaseLogProvider.logEvent("livechat_stale_chat")
        false
      }
      beginsWith(messageCode, SURVEY_FIRST_QUESTION_CODE) -> {
        liveChatDataProvider.storeInputFieldState(false)
        firebaseLogProvider.logEvent("livechat_survey")
        false
      }
      beginsWith(messageCode, THANK_YOU_SURVEY_ENDED_CODE) -> {
        liveChatDataProvider.storeInputFieldState(true)
        false
      }
      beginsWith(messageCode, THANK_YOU_SURVEY_DENIED_CODE) -> {
        liveChatDataProvider.storeInputFieldState(true)
        false
      }
      else -> false
    }
  }

  /**
   * An empty watermark leaves the previously cached value in place rather than clearing it.
   */
  private fun saveWaterMark(conversationResult: ConversationResult) {
    if (conversationResult.watermark.isNotEmpty()) {
      liveChatSessionProvider.watermark = conversationResult.watermark
    }
  }

  /**
   * Only the first activity is read. A null or empty timestamp leaves lastMessageReceivedAt
   * unchanged; otherwise whatever getLocalDateTime returns, including null, is stored.
   */
  private fun saveLastMessageTimestamp(conversationResult: ConversationResult) {
    conversationResult.activities.firstOrNull()?.let {
      val timeStamp = it.timestamp()
      if (timeStamp?.isNotEmpty() == true) {
        liveChatSessionProvider.lastMessageReceivedAt = getLocalDateTime(timeStamp)
      }
    }
  }

  private fun getLocalDateTime(timeStamp: String): LocalDateTime? {
    return dateFormatter.formatDateTime(timeStamp, MESSAGE_TIMESTAMP_FORMAT)
  }
}

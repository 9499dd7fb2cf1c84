/*
 * Writes messages and loading state into LiveChatDataStore and mirrors each change on RxJava
 * subjects that observers subscribe to. New messages get an ID, are stored and are then emitted;
 * input-field visibility lives only in its subject.
 */
package com.quavalor.livechatresults

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LiveChatDataProvider @Inject constructor(
  private val dataStore: LiveChatDataStore,
  private val liveChatMessageIdHelper: LiveChatMessageIdHelper
) {

  /**
   * A PublishSubject keeps no past items, so late subscribers read getChatHistory for earlier
   * messages. The BehaviorSubjects replay their latest value but hold none until the first store
   * call.
   */
  private val messagePublisher = PublishSubject.create<ChatData>()
  private val loadingStatePublisher = BehaviorSubject.create<Boolean>()
  private val inputFieldStatePublisher = BehaviorSubject.create<Boolean>()

  /**
   * Changes the survey option on the ChatData the store returns and emits nothing. With
   * LiveChatDataStoreImpl that object is the stored one, and an unknown ID throws
   * NoSuchElementException.
   */
  fun updateSurveyStatus(messageId: Long, surveyRating: Int): ChatData {
    val chatData = dataStore.getChatByMessageId(messageId)
    chatData.surveyOption?.let {
      it.isAnswered = true
      it.rating = surveyRating
    }
    return chatData
  }

  fun getChatHistory(): List<ChatData> = dataStore.getChatHistory()

  fun clearChatHistory() {
    dataStore.clearChatHistory()
  }

  fun storeLoadingState(isLoading: Boolean) {
    dataStore.storeLoadingState(isLoading)
    loadingStatePublisher.onNext(isLoading)
  }

  fun hideOptions(messageId: Long) = dataStore.setOptionsVisibility(messageId, false)

  fun storeInputFieldState(isVisible: Boolean) = inputFieldStatePublisher.onNext(isVisible)

  fun setInputFieldDefaultState() = inputFieldStatePublisher.onNext(true)

  /**
   * Synchronized on this provider so that creating the ID, storing and emitting happen as one
   * step, keeping history order and emission order the same for concurrent callers.
   */
  @Synchronized
  fun storeMessage(messageType: Int, message: String, surveyOption: SurveyOption? = null): Long {
    val messageId = liveChatMessageIdHelper.messageId()
    val chatData = ChatData(messageId, messageType, message, surveyOption = surveyOption)
    dataStore.storeChatData(chatData)
    messagePublisher.onNext(chatData)
    return messageId
  }

  val chatDataObservable: Observable<ChatData>
    get() = messagePublisher

  val loadingObservable: Observable<Boolean>
    get() = loadingStatePublisher

  val inputFieldVisibilityObservable: Observable<Boolean>
    get() = inputFieldStatePublisher
}

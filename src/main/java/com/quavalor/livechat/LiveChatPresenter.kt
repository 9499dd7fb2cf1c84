/*
 * Runs a live chat screen. On each resume it clears the shown messages and asks the provider to
 * start a session. On success it loads the stored history into view models, hands them to the view
 * and subscribes to the loading, incoming-message and input-visibility streams. The presenter
 * keeps its own list of view models that mirrors the on-screen list, and finds entries by message
 * id to set failure or loading flags after send calls before asking the view to redraw. Every
 * subscription goes into one CompositeDisposable, which is cleared on pause, so all streams are
 * rebuilt on the next resume.
 */
package com.quavalor.livechat

import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechat.list.MessageErrorViewModel
import com.quavalor.livechat.list.agentsurvey.SurveyButtonViewModel
import com.quavalor.livechat.list.agentsurvey.SurveyRatingViewModel
import com.quavalor.livechat.list.user.UserMessageViewModel
import com.quavalor.livechat.message.LiveChatMessageProvider
import com.quavalor.livechat.message.MessageResult
import com.quavalor.livechatresults.ChatData
import com.quavalor.livechatresults.LiveChatDataProvider
import com.quavalor.livechatresults.LiveChatSessionCache
import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LiveChatPresenter @Inject constructor(
        private val liveChatProvider: LiveChatProvider,
        private val schedulerConfiguration: SchedulerConfiguration,
        private val liveChatDataProvider: LiveChatDataProvider,
        private val messageProvider: LiveChatMessageProvider,
        private val liveChatViewModelFactory: LiveChatMessageViewModelFactory,
        private val liveChatSessionCache: LiveChatSessionCache,
        private val compositeDisposable: CompositeDisposable
) : LiveChatContract.Presenter {

    /**
     * Set only through setView, so that must be called before any lifecycle or click method, or
     * reading it throws.
     */
    private lateinit var view: LiveChatContract.View

    /**
     * Replaced as a whole by initLiveChatView and appended by subscribeToMessage. Its order must
     * match the view's list, because findIndex positions are passed straight to updateItemAtIndex.
     */
    private var viewModels: MutableList<LiveChatViewModel> = mutableListOf()

    /**
     * Linear scan that returns the position of the first entry with the id, or -1 when none has
     * it. For example, ids [5, 7, 9] with id 7 give 1.
     */
    private fun findIndex(messageId: Long, viewModels: List<LiveChatViewModel>): Int {
        for ((index, viewModel) in viewModels.withIndex()) {
            if (viewModel.messageId == messageId) {
                return index
            }
        }
        return -1
    }

    /**
     * With duplicate ids this returns the same first entry that findIndex locates, so the flag
     * that is set and the row that is redrawn agree.
     */
    private fun findViewModel(messageId: Long, viewModels: List<LiveChatViewModel>): LiveChatViewModel? {
        return viewModels.firstOrNull { it.messageId == messageId }
    }

    private fun initLiveChatApis() {
        // No subscribeOn or observeOn is applied here, so the callbacks below run on whatever
        // thread the provider emits on.
        val liveChatResultObservable: Observable<LiveChatResult> = liveChatProvider.startLiveChat()

        liveChatResultObservable
                .doOnSubscribe {
                    view.showLoadingMessage()
                }
                .subscribe {
                    view.hideLoadingMessage()
                    when (it) {
                        is LiveChatResult.SuccessStartService -> {
                            initLiveChatView()
                            view.startMessageService(it.streamUrl)
                        }
                        is LiveChatResult.SuccessCacheService -> {
                            initLiveChatView()
                            view.startMessageService(it.streamUrl)
                        }
                        is LiveChatResult.GenericFailure -> {
                            view.showConnectionError()
                        }
                    }
                }.let {
                    compositeDisposable.add(it)
                }
    }

    private fun initLiveChatView() {
        val chatData = liveChatDataProvider.getChatHistory()
        // Rebuilds the list from the full history instead of appending, which matches
        // onViewResumed having already cleared the screen.
        viewModels = liveChatViewModelFactory.generateViewModel(chatData).toMutableList()

        view.updateListView(viewModels)

        // These three are subscribed only after a successful start, so a connection failure leaves
        // loading, message and input updates unobserved until retryLiveChatApi succeeds.
        subscribeToLoading()
        subscribeToMessage()
        subscribeToInputFieldState()
    }

    private fun subscribeToInputFieldState() {
        val inputFieldVisibilityObservable: Observable<Boolean> = liveChatDataProvider.inputFieldVisibilityObservable
        inputFieldVisibilityObservable
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe {
                    if (it) {
                        view.showInputField()
                    } else {
                        view.hideInputField()
                    }
                }.let {
                    compositeDisposable.add(it)
                }
    }

    private fun subscribeToLoading() {
        val loadingObservable: Observable<Boolean> = liveChatDataProvider.loadingObservable
        loadingObservable
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe {
                    if (it) {
                        view.showLoadingMessage()
                    } else {
                        view.hideLoadingMessage()
                    }
                }.let {
                    compositeDisposable.add(it)
                }
    }

    private fun subscribeToMessage() {
        val messageObservable: Observable<ChatData> = liveChatDataProvider.chatDataObservable
        messageObservable
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe { chatData ->
                    val liveChatViewModel = liveChatViewModelFactory.generateViewModel(chatData)
                    // Each incoming item is added to the view and to the list in the same order,
                    // so both keep the same positions.
                    view.addMessage(liveChatViewModel)
                    viewModels.add(liveChatViewModel)
                }.let {
                    compositeDisposable.add(it)
                }
    }

    /**
     * Does nothing when no entry has the id. Otherwise it treats the entry as a user message, sets
     * its failure flag and redraws only that row.
     */
    private fun updateMessageSendFailed(messageId: Long) {
        val failureViewModel = findViewModel(messageId, viewModels)
        failureViewModel?.let {
            (it as UserMessageViewModel).showFailure = true
            view.updateItemAtIndex(findIndex(messageId, viewModels))
        }
    }

    /**
     * Treats the found entry as a survey button, sets its failure flag and redraws that single
     * row.
     */
    private fun updateSurveyMessageSendFailed(messageId: Long) {
        (findViewModel(messageId, viewModels) as SurveyButtonViewModel).showFailure = true
        view.updateItemAtIndex(findIndex(messageId, viewModels))
    }

    override fun onBackPressed() {
        val connectionStatus = liveChatSessionCache.connectionStatus
        // Status 1: the chat is still connecting
        if (connectionStatus == 1) {
            view.showLeaveConnectingConfirmationDialog()
        } else {
            view.exitLiveChatScreen()
        }
    }

    /**
     * The cancel call is subscribed without being added to compositeDisposable, so onViewPaused
     * does not dispose it.
     */
    override fun onLeaveClicked() {
        messageProvider.sendCancelEvent().subscribe()
        view.stopMessageService()
        view.exitLiveChatScreen()
    }

    override fun onMessageSend(message: String?) {
        // Rejects null, empty and whitespace-only input. For example, "   " trims to empty and
        // nothing is sent.
        if (!message.isNullOrEmpty() && message!!.trim().isNotEmpty()) {
            view.clearTypingField()
            // The stored message's id is used for the send call and later to find the row to mark
            // as failed.
            val messageId = liveChatDataProvider.storeMessage(2, message)
            val apiCallObservable: Observable<MessageResult> = messageProvider.sendMessage(messageId, message)
            apiCallObservable
                    .subscribe { messageResult ->
                        when (messageResult) {
                            is MessageResult.Failure -> {
                                updateMessageSendFailed(messageId)
                            }
                            is MessageResult.SessionExpired -> {
                                updateMessageSendFailed(messageId)
                                view.showSessionExpiredDialog()
                            }
                            is MessageResult.Success -> Unit
                        }
                    }.let {
                        compositeDisposable.add(it)
                    }
        }
    }

    /**
     * Reuses the existing message id. Any result other than Success shows the failure flag, and
     * the sending spinner is cleared in every case.
     */
    override fun onRetryToSendMessage(chatData: ChatData, message: String) {
        val apiCallSubscription = messageProvider.sendMessage(chatData.messageId, message)
        apiCallSubscription.subscribe {
            val messageErrorViewModel = findViewModel(chatData.messageId, viewModels) as MessageErrorViewModel
            messageErrorViewModel.showFailure = it !is MessageResult.Success
            messageErrorViewModel.showSendingLoading = false
            view.updateItemAtIndex(findIndex(chatData.messageId, viewModels))

            if (it is MessageResult.SessionExpired) {
                view.showSessionExpiredDialog()
            }
        }.let {
            compositeDisposable.add(it)
        }
    }

    override fun onSurveyOptionClicked(messageId: Long, message: String) {
        // Options are hidden and the answer is stored before the send, and the row is redrawn at
        // once. Only a failed or expired result changes it again.
        liveChatDataProvider.hideOptions(messageId)
        liveChatDataProvider.storeMessage(2, message)
        view.updateItemAtIndex(findIndex(messageId, viewModels))
        val apiCallObservable: Observable<MessageResult> = messageProvider.sendMessage(messageId, message)
        apiCallObservable
                .subscribe { messageResult ->
                    if (messageResult is MessageResult.SessionExpired) {
                        updateSurveyMessageSendFailed(messageId)
                        view.showSessionExpiredDialog()
                    } else if (messageResult is MessageResult.Failure) {
                        updateSurveyMessageSendFailed(messageId)
                    }
                }.let {
                    compositeDisposable.add(it)
                }
    }

    /**
     * Sends the selected value under the rating message's id.
     */
    override fun onSurveyRatingSelected(ratingMessageId: Long, rating: Int, selectedValue: String) {
        val surveyViewModel = messageProvider.sendMessage(ratingMessageId, selectedValue)
        surveyViewModel.subscribe {
            val surveyRatingViewModel = findViewModel(ratingMessageId, viewModels) as SurveyRatingViewModel
            when (it) {
                is MessageResult.Success -> {
                    // On success the entry takes the chat data returned with the updated rating,
                    // so the redraw shows the recorded rating.
                    surveyRatingViewModel.chatData = liveChatDataProvider.updateSurveyStatus(ratingMessageId, rating)
                    surveyRatingViewModel.showFailure = false
                }
                is MessageResult.Failure -> {
                    surveyRatingViewModel.showFailure = true
                }
                is MessageResult.SessionExpired -> {
                    surveyRatingViewModel.showFailure = true
                    view.showSessionExpiredDialog()
                }
            }

            surveyRatingViewModel.showSendingLoading = false
            // Redraws the whole list rather than one row, since chatData on the entry may have
            // been replaced.
            view.updateListView(viewModels)
        }.let {
            compositeDisposable.add(it)
        }
    }

    override fun onViewDestroyed() {
        liveChatProvider.checkAndInvalidateSession()
    }

    override fun onViewPaused() {
        // clear disposes the current subscriptions but leaves the container usable, so
        // onViewResumed can add new ones.
        compositeDisposable.clear()
    }

    override fun onViewResumed() {
        // Cleared first, so reloading the history does not duplicate rows already on screen.
        view.clearMessagesOnScreen()
        initLiveChatApis()
    }

    override fun retryLiveChatApi() {
        // Reruns the full start flow, including the history reload, for example after
        // showConnectionError.
        initLiveChatApis()
    }

    override fun setView(view: LiveChatContract.View) {
        this.view = view
    }
}

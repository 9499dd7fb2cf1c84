/*
 * Hosts the live chat screen as the passive View of LiveChatContract: user input, list callbacks
 * and lifecycle events are forwarded to the injected presenter, which calls back to add or refresh
 * messages, toggle the input and loading views, show dialogs, or close the screen. Messages sit in
 * a RecyclerView inside a NestedScrollView, and every list change or keyboard opening scrolls that
 * outer view to the bottom. The presenter also decides when the background conversation service
 * starts, while onStop always asks for it to be stopped.
 */
package com.quavalor.livechat

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.livechat.databinding.ActivityLivechatBinding
import com.quavalor.livechat.list.LiveChatMessageAdapter
import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechat.list.agentsurvey.SurveyButtonViewHolder
import com.quavalor.livechat.list.agentsurvey.SurveyRatingViewHolder
import com.quavalor.livechat.list.user.UserMessageViewHolder
import com.quavalor.livechatresults.ChatData
import dagger.android.AndroidInjection
import javax.inject.Inject

class LiveChatActivity : BaseActivityV2<ActivityLivechatBinding>(),
        LiveChatContract.View,
        UserMessageViewHolder.OnUserTapToRetryClicked,
        SurveyButtonViewHolder.OnSurveyOptionClickedCallback,
        SurveyRatingViewHolder.OnSurveyRatingSelectedCallback,
        SurveyButtonViewHolder.OnSurveyOptionRetryClicked {

    /**
     * Share of the root view's height that the hidden part of the window must exceed before it is
     * treated as an open keyboard.
     */
    private val keyboardPercentage = 0.15

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var presenter: LiveChatContract.Presenter

    @Inject
    lateinit var messagesAdapter: LiveChatMessageAdapter

    @Inject
    lateinit var serviceLauncher: LiveChatConversationServiceLauncher

    companion object {
        /**
         * Starts the screen with a bare intent and no extras, so all chat state comes from the
         * presenter.
         */
        fun startInstance(context: Context) {
            val intent = Intent(context, LiveChatActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityLivechatBinding {
        return ActivityLivechatBinding.inflate(layoutInflater)
    }

    override fun changeActivityNameTo(): String {
        return "LiveChatPage"
    }

    override fun getToolbarTitle(): Int {
        return R.string.help_live_chat
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setView and the init calls, because they use the injected
        // presenter and adapter.
        AndroidInjection.inject(this)
        presenter.setView(this)
        initMessageView()
        initTypingView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the presenter hears about destruction last.
        presenter.onViewDestroyed()
    }

    private fun initMessageView() {
        binding.liveChatMessageRecycleView.apply {
            layoutManager = LinearLayoutManager(this@LiveChatActivity)
            adapter = messagesAdapter
            // With nested scrolling off, the outer NestedScrollView does the scrolling that
            // updateScrollPosition drives.
            isNestedScrollingEnabled = false
        }
        // Registers this activity for retry and survey events from the list; each handler below
        // only passes its arguments on to the presenter.
        messagesAdapter.let {
            it.setOnUserTapToRetryClicked(this)
            it.setOnSurveyOptionClickedCallback(this)
            it.setOnSurveyRatingSelectedCallback(this)
            it.setOnSurveyOptionRetryClicked(this)
        }
        scrollToBottomOnKeyboardOpen()
    }

    private fun initTypingView() {
        // Only the IME send action submits the text; the field is not cleared here but through
        // clearTypingField.
        binding.liveChatMessageInputField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> presenter.onMessageSend(binding.liveChatMessageInputField.text.toString())
            }
            // Returning false for other actions leaves them to the default editor handling.
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEND
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; the presenter decides and
        // closes it through exitLiveChatScreen.
        presenter.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar up goes through the same presenter path as hardware back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Every menu item is reported as handled, not only home.
        return true
    }

    private fun scrollToBottomOnKeyboardOpen() {
        // Runs on every layout pass, so the list keeps jumping to the bottom while the keyboard
        // stays open.
        binding.liveChatMessageRecycleView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.liveChatMessageRecycleView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.liveChatMessageRecycleView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Example: root height 2000 and visible bottom 1400 give a keypad height of 600, which
            // is above 2000 × 0.15 = 300, so the list scrolls; a gap of 100 would not.
            if (keypadHeight > screenHeight * keyboardPercentage) {
                updateScrollPosition()
            }
        }
    }

    private fun updateScrollPosition() {
        // Posted so the scroll runs after the pending layout and reaches the newly added content;
        // the input field then takes focus back.
        binding.liveChatNestedScrollView.post {
            binding.liveChatNestedScrollView.fullScroll(View.FOCUS_DOWN)
            binding.liveChatMessageInputField.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun addMessage(liveChatMessageViewModel: LiveChatViewModel) {
        messagesAdapter.addMessages(liveChatMessageViewModel)
        updateScrollPosition()
    }

    override fun updateListView(it: List<LiveChatViewModel>) {
        messagesAdapter.updateAdapterList(it)
        updateScrollPosition()
    }

    override fun updateItemAtIndex(index: Int) {
        messagesAdapter.notifyItemChanged(index)
        updateScrollPosition()
    }

    override fun showLeaveConnectingConfirmationDialog() {
        // Non-cancelable dialog: the first listener tells the presenter the user chose to leave,
        // and the second only dismisses.
        alertDialogFactory.getAlertDialog(this,
                R.string.live_chat_leave_chat_popup_title,
                R.string.live_chat_leave_chat_popup_message,
                R.string.leave,
                R.string.stay,
                { dialogInterface: DialogInterface, _: Int ->
                    presenter.onLeaveClicked()
                    dialogInterface.dismiss()
                },
                { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                }, false)
                .run { show() }
    }

    override fun showConnectionError() {
        // The first listener closes the dialog and the whole screen; the second asks the presenter
        // to retry without dismissing the dialog itself.
        alertDialogFactory.getAlertDialog(this,
                R.string.live_chat_call_error_popup_title,
                R.string.live_chat_call_error_popup_message,
                R.string.cancel,
                R.string.retry,
                { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    finish()

                },
                { _: DialogInterface, _: Int ->
                    presenter.retryLiveChatApi()

                }, false)
                .run { show() }
    }

    override fun exitLiveChatScreen() {
        finish()
    }

    override fun onUserRetryClicked(chatData: ChatData) {
        presenter.onRetryToSendMessage(chatData, chatData.message)
    }

    override fun onSurveyOptionClicked(messageId: Long, message: String) {
        presenter.onSurveyOptionClicked(messageId, message)
    }

    override fun onSurveyRatingSelected(ratingMessageId: Long, rating: Int, selectedValue: String) {
        presenter.onSurveyRatingSelected(ratingMessageId, rating, selectedValue)
    }

    override fun clearTypingField() {
        binding.liveChatMessageInputField.text.apply {
            clear()
        }
    }


    override fun showInputField() {
        binding.liveChatMessageInputContainer.isVisible = true
    }

    override fun hideInputField() {
        binding.liveChatMessageInputContainer.isVisible = false
    }

    override fun clearMessagesOnScreen() {
        // The adapter gets an empty mutable list rather than an immutable empty one.
        messagesAdapter.updateAdapterList(emptyList<LiveChatViewModel>().toMutableList())
    }

    override fun showLoadingMessage() {
        binding.liveChatLoadingView.root.isVisible = true
    }

    override fun hideLoadingMessage() {
        binding.liveChatLoadingView.root.isVisible = false
    }

    override fun showSessionExpiredDialog() {
        // Its only button dismisses the dialog and closes the screen, so the chat cannot go on
        // after the session has expired.
        alertDialogFactory.getDialog(this, R.string.live_chat_call_session_expired_title,
                R.string.live_chat_call_session_expired_message,
                R.string.live_chat_session_error_popup_ok,
                false,
                { dialog, _ ->
                    dialog.dismiss()
                    exitLiveChatScreen()
                }).run { show() }
    }

    override fun onSurveyOptionRetryClicked(chatData: ChatData, selectedOption: String) {
        presenter.onRetryToSendMessage(chatData, selectedOption)
    }

    override fun startMessageService(streamUrl: String) {
        // The launcher puts the stream URL into the service intent.
        serviceLauncher.startMessageService(this, streamUrl)
    }

    override fun stopMessageService() {
        serviceLauncher.stopMessageService(this)
    }

    override fun onStop() {
        super.onStop()
        // The service is stopped every time the screen leaves the foreground, whatever the
        // presenter last asked for.
        stopMessageService()
    }
}

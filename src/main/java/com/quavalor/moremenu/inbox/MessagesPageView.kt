/*
 * Shows the inbox messages tab as a scrolling pager page. Construction inflates the layout, binds
 * its views and installs an InboxAdapter that forwards item clicks to the given callback. Callers
 * then push rows through setViewModels and switch between the list and the empty container with
 * showMessages or showNoMessagesFound. setupLoginLink adds a tappable login prompt for signed-out
 * users that calls onLoginCallBack. View bindings follow the window lifecycle: they are released
 * on detach and bound again on attach.
 */
package com.quavalor.moremenu.inbox

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.quavalor.R
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.moremenu.inbox.list.InboxAdapter
import com.quavalor.moremenu.inbox.list.InboxViewHolder
import com.quavalor.moremenu.inbox.list.InboxViewModel

class MessagesPageView(context: Context?, val onLoginCallBack: InboxUpdateListener,
                       private val onInboxItemClickedCallback: InboxViewHolder.OnInboxItemClickedCallback) : ScrollView(context), ViewPagerAdapter.PageContainer {

    @BindView(R.id.messages_list)
    lateinit var messages: RecyclerView

    @BindView(R.id.login_text)
    lateinit var loginText: TextView

    @BindView(R.id.no_messages_found_container)
    lateinit var noMessagesFoundContainer: ConstraintLayout

    /**
     * Holds the binding from the latest ButterKnife.bind call; it is replaced on each attach and
     * released on detach.
     */
    private lateinit var unbinder: Unbinder

    override fun getTitle(): String = context.getString(R.string.inbox_messages_tab_label)

    /**
     * Runs at construction, after the constructor properties are assigned, so the click callback
     * is already available to setUp.
     */
    init {
        setUp()
    }

    private fun setUp() {
        // Inflation must come before binding, because ButterKnife looks up the ids inside the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.inbox_view_messages, this, true)
        unbinder = ButterKnife.bind(this)
        // The adapter is only reachable through the RecyclerView, which is why it is cast back to
        // InboxAdapter here and in setViewModels.
        messages.adapter = InboxAdapter()
        (messages.adapter as InboxAdapter).setOnInboxItemClickedCallback(onInboxItemClickedCallback)
        messages.layoutManager = LinearLayoutManager(context)
        // Stretches the inflated content to the full page height, so the empty-state container can
        // fill the page when the list is short.
        setFillViewport(true)
    }

    fun setupLoginLink(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            loginText.visibility = View.VISIBLE
            val partOne = context.getString(R.string.inbox_messages_no_messages_non_logged_in_subtitle_login)
            val partTwo = context.getString(R.string.inbox_messages_no_messages_non_logged_in_subtitle)
            // The two strings are joined by a single space, and only partOne becomes the link.
            val wholeString = "$partOne $partTwo"

            val clickableString = SpannableString(wholeString)
            // The span covers indices 0 until partOne.length. With a 6-character partOne,
            // characters 0 to 5 are tappable, while the space and partTwo stay plain.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            clickableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLoginCallBack.onUpdate()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super applies the default link colour and underline; the colour is then
                    // replaced and the underline is kept.
                    ds.color = ContextCompat.getColor(context, R.color.sia_blue)
                }
            }, 0, partOne.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            loginText.text = clickableString
            // Without a LinkMovementMethod the TextView never routes taps to the ClickableSpan.
            loginText.movementMethod = LinkMovementMethod.getInstance()
            // Hides the highlight that would otherwise appear over the link while it is pressed.
            loginText.highlightColor = Color.TRANSPARENT
        } else {
            // Signed-in users get no prompt, and GONE also frees the space the prompt would take.
            loginText.visibility = View.GONE
        }
    }

    /**
     * Replaces the adapter's whole list and redraws every row, without computing item-level
     * changes.
     */
    fun setViewModels(viewModels: List<InboxViewModel>) {
        (messages.adapter as InboxAdapter).setViewModels(viewModels)
        (messages.adapter as InboxAdapter).notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the bindings released in onDetachedFromWindow when the page is re-attached.
        unbinder = ButterKnife.bind(this)
    }

    override fun onDetachedFromWindow() {
        // Unbinding before super releases the bound views. ButterKnife clears the fields, which is
        // why the checks below use isInitialized.
        unbinder.unbind()
        super.onDetachedFromWindow()
    }

    /**
     * Hides the list and shows the empty container. Each view is touched only if its field
     * currently holds a view, so a call made while unbound skips that view.
     */
    fun showNoMessagesFound() {
        // The views may not be bound yet
        if (this::noMessagesFoundContainer.isInitialized) {
            noMessagesFoundContainer.visibility = View.VISIBLE
        }
        if (this::messages.isInitialized) {
            messages.visibility = View.GONE
        }
    }

    /**
     * Does the reverse of showNoMessagesFound, with the same guards.
     */
    fun showMessages() {
        if (this::noMessagesFoundContainer.isInitialized) {
            noMessagesFoundContainer.visibility = View.GONE
        }
        if (this::messages.isInitialized) {
            messages.visibility = View.VISIBLE
        }
    }

}

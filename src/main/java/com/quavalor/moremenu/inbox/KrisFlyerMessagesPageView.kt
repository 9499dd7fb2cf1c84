/*
 * A ScrollView page for a view pager that shows the user's KrisFlyer inbox messages in a
 * RecyclerView, or an animated empty-state graphic when there are none. The layout and adapter are
 * built once when the view is constructed. Callers then push data with setViewModels and choose
 * which of the two areas is visible with showMessageList or showEmptyState. setupLoginLink adds a
 * tappable login prompt for signed-out users and hands the tap to the LoginCallback.
 */
package com.quavalor.moremenu.inbox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.databinding.InboxViewKrisFlyerMessagesBinding
import com.quavalor.moremenu.inbox.list.InboxMessageViewModel
import inboxlist.InboxAdapter
import inboxlist.InboxContactVerificationCallbacks
import inboxlist.InboxItemCallbacks

/**
 * The view has only this code-level constructor, so it is created in code rather than inflated
 * from XML, and the lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class KrisFlyerMessagesPageView(
    context: Context?,
    val onLoginCallBack: LoginCallback,
    private val onInboxItemClickedCallback: InboxItemCallbacks.OnInboxItemClickedCallback,
    private val onInboxContactVerificationItemClickedCallback: InboxContactVerificationCallbacks.OnInboxContactVerificationItemClickedCallback
) : ScrollView(context), ViewPagerAdapter.PageContainer {

    /**
     * The match is non-greedy, so it stops at the first closing tag and does not run to the last
     * one.
     */
    private val linkedMsgRegex = Regex("<u>(.*?)</u>")
    /**
     * This is assigned in setupViews from the init block, so every public method can rely on it
     * being set.
     */
    private lateinit var binding: InboxViewKrisFlyerMessagesBinding


    // Length of the text inside the first <u>...</u> tag, used as the end of the clickable login span.
    private fun findUnderlinedLength(input: String): Int {
        // If there is no <u> tag this gives 0. For example, "<u>Log in</u> now" gives 6.
        return linkedMsgRegex.find(input)?.groupValues?.get(1)?.length ?: 0
    }

    init {
        setupViews()
    }

    private fun setupViews() {
        // Passing true attaches the inflated layout as the ScrollView's single child.
        binding = InboxViewKrisFlyerMessagesBinding.inflate(LayoutInflater.from(context), this, true)
        binding.krisFlyerMessageList.apply {
            adapter = InboxAdapter().apply {
                setOnInboxItemClickedCallback(onInboxItemClickedCallback)
                setOnInboxContactVerificationItemClickedCallback(onInboxContactVerificationItemClickedCallback)
            }
            layoutManager = LinearLayoutManager(context)
        }
        // This stretches the child to the page's full height, so the empty-state container can
        // fill the screen even with little content.
        fillViewport = true

        // The request uses the application context, so the GIF load is not tied to an Activity's
        // lifecycle.
        Glide.with(context.applicationContext)
            .asGif()
            .load(R.drawable.ic_inbox_empty_content)
            .fitCenter()
            .into(binding.icNoKrisFlyerMessage)
    }

    fun showMessageList() {
        binding.noKrisFlyerMessageFoundContainer.visibility = View.GONE
        binding.krisFlyerMessageList.visibility = View.VISIBLE
    }

    fun showEmptyState() {
        binding.noKrisFlyerMessageFoundContainer.visibility = View.VISIBLE
        binding.krisFlyerMessageList.visibility = View.GONE
    }

    fun setCheckBoxVisible(showCheckBox: Boolean) {
        // The cast holds because setupViews always installs an InboxAdapter.
        val adapter = binding.krisFlyerMessageList.adapter as InboxAdapter
        adapter.setShowCheckBox(showCheckBox)
    }

    /**
     * Nothing in this class hides the banner again once it is shown.
     */
    fun showWarningBanner(message: CharSequence) {
        binding.warningBannerLayout.visibility = View.VISIBLE
        binding.warningBannerMessage.text = message
    }

    override fun getTitle(): String {
        return context.getString(R.string.inbox_krisflyer_tab_label)
    }

    fun setViewModels(viewModels: List<InboxMessageViewModel>) {
        val adapter = binding.krisFlyerMessageList.adapter as InboxAdapter
        adapter.setViewModels(viewModels)
    }

    fun setupLoginLink(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            binding.loginText.visibility = View.VISIBLE
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLoginCallBack.onLoginClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // This overrides the link colour that the base span applies.
                    ds.color = ContextCompat.getColor(context, R.color.sia_blue)
                }
            }

            val textWithLogin = context.getString(R.string.inbox_notifications_no_notifications_login)
            // Parsing removes the tags, so the span offsets below refer to the rendered text. The
            // span starts at index 0 and runs for the length of the underlined words.
            val result = Html.fromHtml(textWithLogin, 0)
            val s = SpannableString.valueOf(result)
            s.setSpan(clickableSpan, 0, this.findUnderlinedLength(textWithLogin), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.loginText.text = s
            binding.loginText.movementMethod = LinkMovementMethod.getInstance()
            // This stops the link from getting a coloured background while it is being pressed.
            binding.loginText.highlightColor = Color.TRANSPARENT
        } else {
            binding.loginText.visibility = View.GONE
        }
    }
}

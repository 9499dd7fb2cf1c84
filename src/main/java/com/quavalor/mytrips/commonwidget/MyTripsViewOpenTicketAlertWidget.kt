/*
 * Shows alert text that collapses to three lines with an ellipsis and expands again through a
 * toggle view and icon. Each constructor inflates the binding, injects dependencies through the
 * application's Dagger injector, attaches the collapsible link and posts applyLineLimit. The
 * expanded flag and fullText are shared through refreshContent: collapsing saves the full text
 * before truncating it, and expanding puts it back. A click on the link opens an external web view
 * titled with the learn-more string.
 */
package com.quavalor.mytrips.commonwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import dagger.android.DaggerApplication
import javax.inject.Inject
import lc.OpenTicketAlertBinding
import com.quavalor.mytrips.DrawableRes
import com.quavalor.mytrips.StringResources
class MyTripsViewOpenTicketAlertWidget : LinearLayout, TextViewOnClickListener {

    /**
     * Set by the inject call in each constructor, so it must not be read before that call runs.
     */
    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    /**
     * Lazy so that context is read only after the superclass constructor has set it; throws
     * IllegalStateException when the application is not a DaggerApplication.
     */
    private val application: DaggerApplication by lazy {
        context.applicationContext as? DaggerApplication
                ?: throw IllegalStateException("Application context does not extend DaggerApplication: $context")
    }

    /**
     * Starts true, so the first posted refresh shows the full text.
     */
    private var expanded: Boolean = true
    private var fullText: String? = null
    private lateinit var binding: OpenTicketAlertBinding

    constructor(context: Context?) : super(context) {
        binding = OpenTicketAlertBinding.inflate(LayoutInflater.from(this.context), this, true)
        application.androidInjector().inject(this)
        addCollapsibleLink()
        // Posted so that lineCount and layout describe the measured text instead of being read
        // before layout.
        binding.alertText.post { applyLineLimit() }
        binding.expandToggle.setOnClickListener { toggleExpanded(it) }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = OpenTicketAlertBinding.inflate(LayoutInflater.from(this.context), this, true)
        application.androidInjector().inject(this)
        addCollapsibleLink()
        binding.alertText.post { applyLineLimit() }
        binding.expandToggle.setOnClickListener { toggleExpanded(it) }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = OpenTicketAlertBinding.inflate(LayoutInflater.from(this.context), this, true)
        application.androidInjector().inject(this)
        addCollapsibleLink()
        binding.alertText.post { applyLineLimit() }
        binding.expandToggle.setOnClickListener { toggleExpanded(it) }
    }

    // The toggle is only usable when the text exceeds three lines or is already collapsed
    private fun applyLineLimit() {
        if (binding.alertText.lineCount > 3 || binding.alertText.maxLines == 3) {
            binding.expandToggle.isClickable = true
            binding.expandIcon.visibility = View.VISIBLE
        } else {
            binding.expandToggle.isClickable = false
            binding.expandIcon.visibility = View.GONE
        }
        refreshContent()
    }

    private fun toggleExpanded(@Suppress("UNUSED_PARAMETER") view: View) {
        expanded = !expanded
        refreshContent()
    }

    private fun addCollapsibleLink() {
        TextViewHelper.addLinkToTextViewWithCollapsible(context, binding.alertText,
            StringResources.showMore, StringResources.showLess, this)
    }

    private fun truncateText(lineCount: Int, text: String): String =
        if (lineCount > 3) {
            val textBuilder = StringBuilder(text)
            // Cut the text at the end of the third line, leaving room for the dots.
            textBuilder.setLength(maxOf(0, binding.alertText.layout.getLineEnd(2) - "...".length))
            // When the kept text already ends in a period, only two dots are added, so three dots
            // show in a row.
            if (textBuilder.isNotEmpty() && textBuilder[textBuilder.length - 1] == '.') {
                textBuilder.append("..").toString()
            } else {
                textBuilder.append("...").toString()
            }
        } else {
            text
        }

    private fun refreshContent() {
        if (expanded) {
            binding.expandIcon.setImageResource(DrawableRes.expandedIcon)
            fullText?.let { binding.alertText.text = it }
            binding.alertText.setMaxLines(Int.MAX_VALUE)
            // Reattached because restoring the plain saved string replaced the linked text.
            addCollapsibleLink()
        } else {
            binding.expandIcon.setImageResource(DrawableRes.collapsedIcon)
            // Clearing the movement method stops the collapsed text from handling link taps.
            binding.alertText.movementMethod = null
            // Saved before truncation so the expanded branch can restore the whole text.
            fullText = binding.alertText.text.toString()
            binding.alertText.text = truncateText(binding.alertText.lineCount, binding.alertText.text.toString())
            binding.alertText.setMaxLines(3)
        }
    }

    /**
     * Called back through the listener passed to TextViewHelper in addCollapsibleLink; opens the
     * web view as external with the learn-more string as its title.
     */
    override fun textViewOnClicked() {
        val title = context.getString(StringResources.learnMore)
        webViewLauncher.launchWebView(context, title, isExternal = true)
    }
}

/*
 * Shows a message with an optional title and a list of links, folding to three lines and hiding
 * the links when collapsed. Each constructor inflates the binding, injects webViewLauncher through
 * the application's Dagger injector, and wires the link adapter and the toggle. Setting a message
 * stores its text and link items, then posts an update so line counts are read after layout before
 * the expanded or collapsed look is applied. Links tapped in the list come back through openUrl,
 * which picks a browser or the web view according to each link's open mode.
 */
package com.quavalor.checkin.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.checkin.DrawableRes2
import com.quavalor.msl.odmessages.OdMessage
import com.quavalor.msl.odmessages.OdMessageUrl

import dagger.android.DaggerApplication

import javax.inject.Inject

import databinding.OdMessageWidgetBinding

import odmessage.OdMessageUrlActions
import odmessage.OdMessageUrlAdapter
import odmessage.OdMessageUrlItem

/**
 * Implements UrlActionListener so that the adapter, given this widget as its listener, routes link
 * taps to openUrl.
 */
class OdMessageWidget: LinearLayout, OdMessageUrlActions.UrlActionListener {

    interface OdMessageClickedCallback {
        fun onMessageClicked()
    }

    @Inject
    lateinit var webViewLauncher: WebViewLauncher
    private lateinit var binding: OdMessageWidgetBinding
    private val urlAdapter = OdMessageUrlAdapter()
    /**
     * Starts true, so the first update shows the full text and the link list.
     */
    private var expanded = true
    private var clickedCallback: OdMessageClickedCallback? = null

    /**
     * Resolved on first use inside a constructor. It throws IllegalStateException, naming the
     * context, when the application is not a DaggerApplication; otherwise the smart cast gives the
     * injector access.
     */
    private val application by lazy {
        val applicationContext = context.applicationContext
        if (applicationContext !is DaggerApplication) {
            throw IllegalStateException("Application context does not extend DaggerApplication: $context")
        }
        applicationContext
    }
    /**
     * Held apart from messageView because the collapsed state overwrites the view's text with an
     * ellipsised copy, and expanding restores it from here.
     */
    private var messageText: String? = null

    /**
     * webViewLauncher is lateinit and only set by inject, so every constructor must run the
     * injection step before openUrl can use it.
     */
    constructor(context: Context?) : super(context) {
        binding = OdMessageWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        application.androidInjector().inject(this)
        binding.urlRecyclerView.layoutManager = LinearLayoutManager(this.context)
        urlAdapter.setUrlActionListener(this)
        binding.toggleView.setOnClickListener { onToggleClicked() }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = OdMessageWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        application.androidInjector().inject(this)
        binding.urlRecyclerView.layoutManager = LinearLayoutManager(this.context)
        urlAdapter.setUrlActionListener(this)
        binding.toggleView.setOnClickListener { onToggleClicked() }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = OdMessageWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        application.androidInjector().inject(this)
        binding.urlRecyclerView.layoutManager = LinearLayoutManager(this.context)
        urlAdapter.setUrlActionListener(this)
        binding.toggleView.setOnClickListener { onToggleClicked() }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = OdMessageWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        application.androidInjector().inject(this)
        binding.urlRecyclerView.layoutManager = LinearLayoutManager(this.context)
        urlAdapter.setUrlActionListener(this)
        binding.toggleView.setOnClickListener { onToggleClicked() }
    }

    /**
     * The callback is told first, then expanded flips. The views themselves only change on the
     * next updateExpandedState call.
     */
    private fun onToggleClicked() {
        clickedCallback?.onMessageClicked()
        expanded = !expanded
    }

    /**
     * When expanded, lines are unlimited, links are shown and the stored text is restored. When
     * collapsed, the view is capped at three lines and links are hidden; if there are links and
     * the text fits in three lines, dots are appended to hint at hidden content.
     */
    private fun updateExpandedState() {
        if (expanded) {
            binding.arrowImage.setImageResource(DrawableRes2.ic_expand_all_less)
            binding.messageView.maxLines = Integer.MAX_VALUE
            binding.urlRecyclerView.visibility = View.VISIBLE
            binding.messageView.text = messageText
        } else {
            binding.arrowImage.setImageResource(DrawableRes2.ic_expand_all_more)
            // lineCount is read before maxLines is set to 3 below, so it reflects the current
            // layout. For example, "Gate closed." gains ".." and becomes "Gate closed...", while
            // "Gate closed" gains "...".
            if (urlAdapter.itemCount > 0 && binding.messageView.lineCount <= 3) {
                val text = StringBuilder(messageText ?: "")
                if (text.endsWith('.')) {
                    text.append("..")
                } else {
                    text.append("...")
                }
                binding.messageView.text = text.toString()
            }
            binding.messageView.maxLines = 3
            binding.urlRecyclerView.visibility = View.GONE
        }
    }

    /**
     * post defers the work until messageView has been laid out, since lineCount is 0 before
     * layout. The maxLines != 3 check ensures the count is uncapped. The toggle is disabled only
     * when there are no links, and nothing here re-enables it.
     */
    private fun scheduleAccordionUpdate() {
        binding.messageView.post {
            // Disable the accordion toggle when the whole message fits and there are no links
            if (binding.messageView.lineCount <= 3 && binding.messageView.maxLines != 3) {
                if (urlAdapter.itemCount == 0) {
                    binding.toggleView.isClickable = false
                    binding.arrowImage.visibility = View.INVISIBLE
                }
            }

            updateExpandedState()
        }
    }

    /**
     * A null message leaves the previous text and links in place but still re-runs the accordion
     * update.
     */
    fun setOdMessage(message: OdMessage?) {
        if (message != null) {
            setOdMessageUrlItems(message.urls)
            messageText = message.message
            binding.messageView.text = message.message
        }

        scheduleAccordionUpdate()
    }

    /**
     * message is required, because !! throws on null. Passing null to setOdMessageUrlItems empties
     * the link list, and the title row shows only when a title is given.
     */
    fun setOdMessage(@StringRes title: Int?, @StringRes message: Int?) {
        setOdMessageUrlItems(null)
        messageText = context.getString(message!!)

        if (title != null) {
            binding.titleView.setText(title)
            binding.titleView.visibility = View.VISIBLE
        } else {
            binding.titleView.visibility = View.GONE
        }

        binding.messageView.setText(message)

        scheduleAccordionUpdate()
    }

    /**
     * Copies url, text and open from each OdMessageUrl into an item; a null list yields an empty
     * adapter. The adapter is reattached on every call.
     */
    private fun setOdMessageUrlItems(urlList: List<OdMessageUrl>?) {
        val items = mutableListOf<OdMessageUrlItem>()
        if (urlList != null) {
            for (url in urlList) {
                items.add(
                    OdMessageUrlItem(
                        url = url.url,
                        text = url.text,
                        openIn = url.open
                    )
                )
            }
        }
        urlAdapter.setViewModels(items)
        binding.urlRecyclerView.adapter = urlAdapter
    }

    /**
     * Matches openIn exactly against "BROWSER" or "WEBVIEW", and any other value does nothing. For
     * a browser, the intent starts only if resolveActivity finds a handler.
     */
    override fun openUrl(url: String, openIn: String) {
        if (openIn == "BROWSER") {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } else if (openIn == "WEBVIEW") {
            webViewLauncher.launchWebView(
                context = context,
                startUrl = url,
                isExternalUrl = true
            )
        }
    }

    /**
     * Passing null removes the callback, so toggle taps then notify no one.
     */
    fun setOdMessageClickedCallback(odMessageClickedCallback: OdMessageClickedCallback?) {
        clickedCallback = odMessageClickedCallback
    }

    companion object
}

/*
 * A scrollable view-pager page lists promo inbox messages, or shows an animated empty-state image
 * when there are none. Construction inflates the binding, attaches an InboxAdapter wired to the
 * click callback and loads the GIF. Later calls replace the messages, toggle checkboxes or switch
 * between the list and the empty state. Setting messages does not change visibility, so the caller
 * must also call showPromoList or showNoPromoFound.
 */
package com.quavalor.moremenu.inbox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.quavalor.R
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.databinding.InboxViewPromosBinding
import com.quavalor.moremenu.inbox.list.InboxAdapter
import com.quavalor.moremenu.inbox.list.InboxItemCallbacks
import com.quavalor.moremenu.inbox.list.InboxViewModel

/**
 * The only constructor takes a callback, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class InboxPromoPageView(context: Context, private val inboxItemClickedCallback: InboxItemCallbacks.InboxItemClickedCallback) : ScrollView(context), ViewPagerAdapter.PageContainer {

    private lateinit var binding: InboxViewPromosBinding

    init {
        initViews()
    }

    private fun initViews() {
        // Passing true adds the inflated layout as this ScrollView's child.
        binding = InboxViewPromosBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            promoMessageList.adapter = InboxAdapter()
            (promoMessageList.adapter as InboxAdapter).setInboxItemClickedCallback(inboxItemClickedCallback)
            promoMessageList.layoutManager = LinearLayoutManager(context)
            // Stretches the content to the page height so the empty-state container can fill it.
            isFillViewport = true
            // Using the application context ties the GIF load to the app's lifetime rather than to
            // this view's host.
            val builder: RequestBuilder<GifDrawable> = Glide.with(context.applicationContext).asGif().load(R.drawable.ic_inbox_empty_content).fitCenter()
            builder.into(icNoPromo)
        }
    }

    fun showPromoList() {
        with(binding) {
            noPromoFoundContainer.visibility = GONE
            promoMessageList.visibility = VISIBLE
        }
    }

    fun showNoPromoFound() {
        with(binding) {
            noPromoFoundContainer.visibility = VISIBLE
            promoMessageList.visibility = GONE
        }
    }

    fun setShowCheckBox(showCheckBox: Boolean) {
        (binding.promoMessageList.adapter as InboxAdapter).setShowCheckBox(showCheckBox)
    }

    override fun getTitle(): String = context.getString(R.string.inbox_promos_tab_label)

    fun setViewModels(viewModels: List<InboxViewModel>) {
        (binding.promoMessageList.adapter as InboxAdapter).setViewModels(viewModels)
    }
}

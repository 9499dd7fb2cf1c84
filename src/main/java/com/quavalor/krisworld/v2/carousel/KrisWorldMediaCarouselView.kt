package com.quavalor.krisworld.v2.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaImageClickListener
import com.quavalor.krisworld.v2.KrisWorldItemBaseView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.databinding.KrisworldCarouselContainerBinding
import java.util.Timer

/**
 * The featured items of a catalogue page, one a page, with a dot a page under them. While attached
 * it moves on to the next page every SLIDE_INTERVAL milliseconds; tapping a page reports its item.
 * setCarousalItems, setMediaCode and setCallbackListener come first; setPageCount then shows them.
 */
class KrisWorldMediaCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = KrisworldCarouselContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var carousalItems: List<KrisWorldItemBaseView> = emptyList()
    private var mediaCode = 1
    private var callbackListener: MediaListItemClickListener? = null
    private var pageCount = 0
    private var swipeTimer: Timer? = null

    fun setCarousalItems(items: List<KrisWorldItemBaseView>?) {
        carousalItems = items.orEmpty()
    }

    fun setMediaCode(code: Int) {
        mediaCode = code
    }

    fun setCallbackListener(listener: MediaListItemClickListener) {
        callbackListener = listener
    }

    /**
     * Shows the first count items (never more than there are) and starts the automatic paging when
     * there is more than one page.
     */
    fun setPageCount(count: Int) {
        pageCount = minOf(count, carousalItems.size)
        val imageClickListener = object : KrisWorldMediaImageClickListener {
            override fun onClick(position: Int) {
                (carousalItems[position] as? KrisWorldMediaItemView)?.let {
                    callbackListener?.displayItemDetailView(it, mediaCode)
                }
            }
        }
        binding.krisWorldContainerViewPager.adapter =
            CarouselPagerAdapter(context, carousalItems, imageClickListener, pageCount, mediaCode)
        binding.krisWorldIndicator.setViewPager(binding.krisWorldContainerViewPager)
        startPaging()
    }

    private fun startPaging() {
        swipeTimer?.cancel()
        swipeTimer = null
        if (pageCount > 1 && isAttachedToWindow) {
            swipeTimer = Timer().apply {
                schedule(SwipeTask(binding.krisWorldContainerViewPager, true, pageCount), SLIDE_INTERVAL, SLIDE_INTERVAL)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPaging()
    }

    override fun onDetachedFromWindow() {
        swipeTimer?.cancel()
        swipeTimer = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val SLIDE_INTERVAL = 3500L
    }
}

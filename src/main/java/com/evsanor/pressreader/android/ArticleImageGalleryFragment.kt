/*
 * Shows a full-screen, swipeable gallery of images given as string ids in the fragment arguments,
 * with previous, next and play controls and a self-advancing slideshow. On the first layout the
 * root width is stored and the pager adapter is built. Each page inflates an image view and passes
 * loading to ImageLoaderManager along with that width. Play posts checkReadyRunnable, which polls
 * every 200 ms until the current image has a drawable and then schedules playGallery; playGallery
 * fake-drags one page forward and schedules the next check. A single tap or onDestroyView removes
 * the pending callbacks.
 */
package com.evsanor.pressreader.android

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.graphics.ImageLoaderManager
import com.evsanor.pressreader.android.core.graphics.LoadGalleryItemTask
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.fragment.BaseBindingFragment
import com.evsanor.pressreader.android.newspaperview.R
import com.evsanor.pressreader.android.newspaperview.databinding.ArticleImageGalleryBinding
import com.evsanor.pressreader.android.view.TouchImageView
import com.evsanor.pressreader.android.view.utils.applyTopAndBottomWindowInsets

class ArticleImageGalleryFragment : BaseBindingFragment<ArticleImageGalleryBinding>() {
    /**
     * Null when the arguments lack the list; initGalleryView then sets no adapter and the pager
     * stays empty.
     */
    private val resourceIds: ArrayList<String>? by lazy { arguments?.getStringArrayList(EXTRA_RESOURCE_IDS) }
    /**
     * Missing values become empty strings, which are passed as they are to every analytics call.
     */
    private val issueDate: String by lazy { arguments?.getString(EXTRA_NEWSPAPER_DATE) ?: "" }
    private val issueSlug: String by lazy { arguments?.getString(EXTRA_NEWSPAPER_SLUG) ?: "" }
    private val issuePage: String by lazy { arguments?.getString(EXTRA_NEWSPAPER_PAGE) ?: "" }
    private val analyticsService: AnalyticsService = ServiceLocator.getInstance().getAnalyticsTracker()
    /**
     * Assigned in initViews; playGallery refers to it, so the slideshow must not run before
     * initViews.
     */
    private lateinit var checkReadyRunnable: Runnable
    /**
     * Bound to the main looper, so every posted runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays 0 until initGalleryView runs; selectItem uses it as the upper bound.
     */
    private var itemCount = 0
    /**
     * Root width measured on the first layout and passed to each LoadGalleryItemTask.
     */
    internal var pageWidth = 0
    private val playGallery: Runnable = Runnable {
        selectItem(1)
        // currentItem is read just after the animation is started. With itemCount 5 and position
        // 2, 3 < 4 schedules another check; at position 3, 4 < 4 is false and the slideshow stops.
        if (currentPosition + 1 < itemCount - 1) {
            handler.apply {
                removeCallbacks(checkReadyRunnable)
                // Give the page animation time to finish before checking the next image
                postDelayed(checkReadyRunnable, ANIMATION_DURATION.toLong() + 200)
            }
        } else {
            handler.removeCallbacks(checkReadyRunnable)
        }
    }
    private val currentPosition: Int
        get() = binding.articleGallery.currentItem

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ArticleImageGalleryBinding
        get() = ArticleImageGalleryBinding::inflate

    override fun ArticleImageGalleryBinding.initViews() {
        // Polls instead of listening because the shown code has no load callback; it keeps
        // retrying until a drawable appears or the callback is removed.
        checkReadyRunnable = object : Runnable {
            override fun run() {
                if (isCurrentImageLoaded()) {
                    handler.apply {
                        removeCallbacks(playGallery)
                        postDelayed(playGallery, GALLERY_PLAY_SLIDE_INTERVAL.toLong())
                    }
                } else {
                    handler.postDelayed(checkReadyRunnable, 200)
                }
            }
        }

        apply {
            playbackControlPrev.setOnClickListener { selectItem(-1) }
            playbackControlNext.setOnClickListener { selectItem(1) }
            playbackControlPlay.apply {
                setOnClickListener {
                    analyticsService.richMediaTracking(
                        MediaContent.MediaContentType.imageGallery, "pauseReStart",
                        issueDate, issueSlug, issuePage
                    )

                    // The play button also toggles the control bar, so the bar fades out when
                    // playback starts from a visible bar.
                    changeToolbarVisibility()
                    handler.post(checkReadyRunnable)
                }
            }
            // The root width is 0 before layout, so building the adapter waits until the first
            // layout pass.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed right away so the adapter is built only once.
                        this@apply.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        this@ArticleImageGalleryFragment.pageWidth = this@apply.rootView.width
                        this@ArticleImageGalleryFragment.initGalleryView()
                    }
                }
            )
            // These views are nullable in the binding and exist only in some layout variants.
            dialogBackground?.setOnClickListener {
                requireActivity().onBackPressed()
            }
            ivClose?.setOnClickListener {
                requireActivity().onBackPressed()
            }
            rootView.applyTopAndBottomWindowInsets()
        }
    }

    /**
     * Animates a value from 0 to the pager width and feeds each step's change into fakeDragBy.
     * With width 1080 and values 0, 300, 700 going forward, the drags are -300 and then -400.
     */
    private fun animatePagerTransition(viewPager: ViewPager, forward: Boolean) {
        val animator = ValueAnimator.ofInt(0, viewPager.width)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                viewPager.endFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                viewPager.endFakeDrag()
                // Refreshes the adapter after the drag settles so the pager re-evaluates its
                // pages.
                viewPager.adapter?.notifyDataSetChanged()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // Each call creates a new listener, so this running total starts at 0 for every
            // animation.
            private var previousValue = 0

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int
                val offset = value - previousValue
                previousValue = value
                // Dragging to the left moves to the next page
                viewPager.fakeDragBy((if (forward) -offset else offset).toFloat())
            }
        })
        animator.duration = ANIMATION_DURATION.toLong()
        // If a fake drag is already running, the new animator is dropped without starting, so
        // rapid taps do not stack transitions.
        if (viewPager.isFakeDragging) return
        viewPager.beginFakeDrag()
        animator.start()
    }

    /**
     * Only a fully opaque bar fades out. Any other alpha, even part-way through a fade, jumps to 0
     * and fades in to 1 over 500 ms.
     */
    private fun changeToolbarVisibility() {
        binding.playbackControlBar.let {
            val alpha = it.alpha
            val isHiddenControl = alpha == 1f
            it.let {
                ObjectAnimator.ofFloat(
                    it,
                    "alpha",
                    if (isHiddenControl) 1f else 0f,
                    if (isHiddenControl) 0f else 1f
                )
            }?.setDuration(500)?.start()
        }
    }

    override fun onDestroyView() {
        // Clears every pending runnable so none reads the binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Runs from the layout listener once pageWidth is known.
     */
    internal fun initGalleryView() {
        resourceIds?.let {
            itemCount = it.size
            binding.articleGallery.adapter = GalleryPagerAdapter(it)
        }
    }

    /**
     * An image counts as loaded when the primary page's TouchImageView has a drawable. It is false
     * when there is no adapter yet or no primary page has been set.
     */
    private fun isCurrentImageLoaded(): Boolean {
        val adapter = binding.articleGallery.adapter
        val view = (adapter as? GalleryPagerAdapter)?.currentView
        val imageView = view?.findViewById<TouchImageView>(R.id.image)
        return imageView?.let {
            it.drawable != null
        } ?: false
    }

    /**
     * Stops the slideshow entirely; play must be pressed again to resume.
     */
    internal fun onSingleTap() {
        handler.apply {
            removeCallbacks(checkReadyRunnable)
            removeCallbacks(playGallery)
        }
        changeToolbarVisibility()
    }

    /**
     * Returns false at either edge without animating. Any direction other than -1 or 1 does
     * nothing but still returns true.
     */
    private fun selectItem(direction: Int): Boolean {
        val pageIndex = binding.articleGallery.currentItem
        when (direction) {
            -1 -> {
                if (pageIndex == 0) {
                    return false
                }
                animatePagerTransition(binding.articleGallery, false)
            }
            1 -> {
                if (pageIndex == itemCount - 1) {
                    return false
                }
                animatePagerTransition(binding.articleGallery, true)
            }
        }
        return true
    }

    inner class GalleryPagerAdapter(
        private val galleryLinks: ArrayList<String>
    ) : PagerAdapter() {
        /**
         * Updated by setPrimaryItem; it holds the page the pager currently treats as shown.
         */
        var currentView: View? = null
            private set

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount() = galleryLinks.size

        /**
         * The inflated view is added to the container here and returned as the page key, which
         * isViewFromObject matches by equality.
         */
        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.article_image, parent, false)
            parent.addView(view)
            view.findViewById<TouchImageView>(R.id.image).apply {
                setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                    override fun onDoubleTap(e: MotionEvent) = false
                    override fun onDoubleTapEvent(e: MotionEvent) = false
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        onSingleTap()
                        // Returning false leaves the event unconsumed by this listener.
                        return false
                    }
                })
            }
            // Fires when the pager creates a page, which can happen for neighbours it preloads or
            // for pages it recreates. With one image, only the first branch of the when matches,
            // so only firstStart is sent.
            when (position) {
                0 -> analyticsService.richMediaTracking(
                    MediaContent.MediaContentType.imageGallery,
                    "firstStart",
                    issueDate, issueSlug, issuePage
                )
                galleryLinks.size - 1 -> analyticsService.richMediaTracking(
                    MediaContent.MediaContentType.imageGallery,
                    "complete",
                    issueDate, issueSlug, issuePage
                )
            }
            // Loading runs through the shared loader, sized to pageWidth.
            ImageLoaderManager.getInstance().execute(
                LoadGalleryItemTask(view.findViewById(R.id.image), galleryLinks[position], pageWidth)
            )
            return view
        }

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            currentView = obj as View
        }
    }

    companion object {
        // Argument keys
        const val EXTRA_RESOURCE_IDS = "resource_ids"
        const val EXTRA_NEWSPAPER_DATE = "NEWSPAPER_DATE"
        const val EXTRA_NEWSPAPER_SLUG = "NEWSPAPER_SLUG"
        const val EXTRA_NEWSPAPER_PAGE = "NEWSPAPER_PAGE"

        /**
         * Pause between a loaded image and the next automatic slide, in milliseconds.
         */
        private const val GALLERY_PLAY_SLIDE_INTERVAL = 3 * 1000
        private const val ANIMATION_DURATION = 750

        /**
         * The id list is put through putStringArrayList after bundleOf has built the three string
         * arguments.
         */
        fun newInstance(
            resourceIds: ArrayList<String>, issueDate: String, issueSlug: String, issuePage: String
        ): ArticleImageGalleryFragment {
            return ArticleImageGalleryFragment().apply {
                arguments = bundleOf(
                    EXTRA_NEWSPAPER_DATE to issueDate,
                    EXTRA_NEWSPAPER_SLUG to issueSlug,
                    EXTRA_NEWSPAPER_PAGE to issuePage
                ).also {
                    it.putStringArrayList(EXTRA_RESOURCE_IDS, resourceIds)
                }
            }
        }
    }
}

/*
 * Shows a video in a WebView placed over a rectangle of the newspaper page. Bare ids become
 * YouTube embed URLs. Construction inflates the layout and inserts a full-size overlay into the
 * parent, which forwards taps inside the rectangle to the WebView and passes touchscreen events to
 * the page content. setLayoutParams stores the params that the overlay and the emulated click use
 * to test hits, so it must run before any touch. Each page load ends with a synthetic tap at the
 * rectangle's centre and an analytics event. In forced full-screen mode the view fills the screen,
 * and full-screen requests cancel instead.
 */
package com.evsanor.pressreader.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.os.SystemClock
import android.view.InputDevice
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evsanor.pressreader.android.RichMediaVideoData
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.newspaperview.R

@SuppressLint("ViewConstructor")
class VideoWebView(context: Context, parent: ViewGroup, rect: RectF, forceFullScreen: Boolean,
                   listener: BaseVideoView.OnCancelListener, private val analyticsData: RichMediaVideoData)
    : BaseVideoView(context) {

    private lateinit var mWebView: WebView
    private lateinit var mGestureView: View
    private lateinit var mViewParams: CoordinatorLayout.LayoutParams
    private val analytics = ServiceLocator.getInstance().analyticsTracker

    init {
        mForceFullScreen = forceFullScreen
        mOnCancelListener = listener
        initView(context, parent, rect)
    }

    companion object {
        private const val YOUTUBE_BASE_URL = "https://www.youtube.com/embed/"
    }

    /**
     * A value not starting with "http" is treated as a video id and appended to the embed base,
     * for example "abc" becomes the base plus "abc"; full URLs pass through unchanged.
     */
    private fun checkYoutubeUrl(videoUrl: String): String =
        if (!videoUrl.startsWith("http")) YOUTUBE_BASE_URL + videoUrl else videoUrl

    /**
     * Taps the centre of the stored rectangle in parent coordinates: leftMargin 100 and width 400
     * give x = 300. The down event is stamped start+100 and the up event start+300, and both are
     * dispatched through the parent's normal touch path.
     */
    private fun emulateClick(parentView: View) {
        mViewParams.let {
            val startTime = SystemClock.uptimeMillis()
            val eventDownTime = startTime
            val fullDisplayWidth = (it.leftMargin + it.width / 2).toFloat()
            val fullDisplayHeight = (it.topMargin + it.height / 2).toFloat()
            val eventXFull = fullDisplayWidth
            val eventYFull = fullDisplayHeight
            val downTime = eventDownTime + 100
            val eMetaState = 0

            val eventDown = MotionEvent.obtain(eventDownTime, downTime,
                MotionEvent.ACTION_DOWN, eventXFull, eventYFull, eMetaState)

            val eventUp = MotionEvent.obtain(downTime + 1, eventDownTime + 100 * 3,
                MotionEvent.ACTION_UP, eventXFull, eventYFull, eMetaState)

            parentView.dispatchTouchEvent(eventDown)
            parentView.dispatchTouchEvent(eventUp)
        }
    }

    /**
     * In forced mode this returns true, and it notifies the cancel listener only while a video is
     * attached; callers then skip their own custom-view handling.
     */
    private fun handleForceModeSwitch(): Boolean {
        if (mForceFullScreen) {
            if (isAttached)
                mOnCancelListener.onCancel()

            return true
        }

        return false
    }

    private fun initView(context: Context, parentView: ViewGroup, viewRect: RectF) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.webview_video_view, this)

        val npView = parentView.findViewById<View>(R.id.newspaperview_window_content)
        // The first child of the newspaper content receives pass-through touches; the cast
        // requires that content view to be a ViewGroup.
        val imageView = (npView as ViewGroup).getChildAt(0)

        // The overlay covers the whole parent so it sees every touch and does its own hit-testing
        // against the video rectangle.
        val viewParams = CoordinatorLayout.LayoutParams(parentView.width, parentView.height)

        mGestureView = object : View(context) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                // Non-move events strictly inside the rectangle are copied and shifted into
                // WebView-local coordinates: a tap at (150, 80) with margins (100, 50) arrives at
                // (50, 30).
                if (event.action != MotionEvent.ACTION_MOVE && event.x > mViewParams.leftMargin && event.x < mViewParams.width + mViewParams.leftMargin &&
                    event.y > mViewParams.topMargin && event.y < mViewParams.height + mViewParams.topMargin) {
                    val dispatchEvent = MotionEvent.obtain(event)

                    dispatchEvent.setLocation(dispatchEvent.x - mViewParams.leftMargin,
                        dispatchEvent.y - mViewParams.topMargin)

                    mWebView.dispatchTouchEvent(dispatchEvent)
                }

                if (event.source == InputDevice.SOURCE_TOUCHSCREEN) {
                    // Pass touchscreen events through to the page content underneath
                    if (!mForceFullScreen)
                        imageView.dispatchTouchEvent(event)
                }

                // Every event is consumed, so touches reach other views only through the explicit
                // forwarding above.
                return true
            }
        }.apply { this.layoutParams = viewParams }

        // Index 1 puts the overlay just above the parent's first child.
        parentView.addView(mGestureView, 1)

        mWebView = WebView(context).apply {
            layoutParams = CoordinatorLayout.LayoutParams((viewRect.right - viewRect.left).toInt(),
                (viewRect.bottom - viewRect.top).toInt())

            webViewClient = WebViewClient()

            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.pluginState = WebSettings.PluginState.ON

            webChromeClient = object : WebChromeClient() {
                private lateinit var mCustomView: View

                // Restores the inline WebView when the page's full-screen view ends; the parent
                // check avoids removing a view that is already detached.
                override fun onHideCustomView() {
                    if (handleForceModeSwitch()) {
                        return
                    }

                    if (mCustomView.parent != null)
                        parentView.removeView(mCustomView)

                    mFullScreen = false

                    mWebView.visibility = View.VISIBLE
                }

                // Shows the page's full-screen view over the whole parent on black and hides the
                // inline WebView until onHideCustomView.
                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    if (handleForceModeSwitch()) {
                        return
                    }

                    mCustomView = view
                    mWebView.visibility = View.GONE
                    mFullScreen = true
                    view.layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.MATCH_PARENT)

                    view.setBackgroundResource(R.color.black)
                    parentView.addView(view)
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Posting runs the synthetic tap on a later turn of the UI thread. The
                    // analytics call fires on every page finish, each time labelled "firstStart".
                    mWebView.post { emulateClick(parentView) }
                    analytics.richMediaTracking(MediaContent.MediaContentType.video,
                        "firstStart", analyticsData.issueDate, analyticsData.issueSlug, analyticsData.pageNumber)
                }
            }
        }

        val root = findViewById<ViewGroup>(R.id.root_view)
        root.addView(mWebView, 0)

        adjustPosition(viewRect)
    }

    /**
     * Sizes the view to the rectangle and offsets it by its top-left corner: (10, 20, 410, 245)
     * gives 400x225 at margins 10, 20, with fractions truncated.
     */
    override fun adjustPosition(viewRect: RectF) {
        val newViewParams = CoordinatorLayout.LayoutParams((viewRect.right - viewRect.left).toInt(), (viewRect.bottom - viewRect.top).toInt())

        newViewParams.leftMargin = viewRect.left.toInt()
        newViewParams.topMargin = viewRect.top.toInt()

        layoutParams = newViewParams
    }

    /**
     * Blanks the page through a javascript URL and removes the overlay from the given parent; the
     * WebView itself stays inside this view.
     */
    fun clearView(parent: ViewGroup) {
        mWebView.clearCache(true)
        mWebView.clearHistory()
        mWebView.loadUrl("javascript:document.open();document.close();")
        parent.removeView(mGestureView)
        isAttached = false
    }

    override val isFullScreen: Boolean
        get() = mForceFullScreen || mFullScreen

    /**
     * Marks the view as attached, so later forced-mode switches notify the cancel listener.
     */
    override fun playVideo(videoUrl: String) {
        isAttached = true
        mWebView.loadUrl(checkYoutubeUrl(videoUrl))
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // In forced mode the incoming params are overwritten in place: full screen width, and
        // height minus the bottom bar. The bar counts only when single-tap zoom toggling is off.
        if (mForceFullScreen) {
            val screenSize = GlobalConfiguration.getRealScreenSize(context)
            val paramsLP = params as CoordinatorLayout.LayoutParams
            paramsLP.leftMargin = 0
            paramsLP.topMargin = 0

            val bottomBarHeight = if (!ServiceLocator.getInstance().userSettings.isSingleTapToggleZoom) {
                GlobalConfiguration.getDimensionSize(62) + GlobalConfiguration.getNavBarHeight(
                    context
                )
            } else {
                0
            }

            paramsLP.width = screenSize.x
            paramsLP.height = screenSize.y - bottomBarHeight
        }
        super.setLayoutParams(params)

        // These margins and sizes define the hit rectangle for the overlay and the emulated click,
        // so the params must be CoordinatorLayout params.
        mViewParams = params as CoordinatorLayout.LayoutParams

        // The WebView copies only the size; it keeps zero margins because this view already
        // carries the offset.
        val webViewParams = mWebView.layoutParams
        webViewParams.width = params.width
        webViewParams.height = params.height
        mWebView.layoutParams = webViewParams
    }

    override fun stopVideo(parentView: ViewGroup) {
        clearView(parentView)
    }
}

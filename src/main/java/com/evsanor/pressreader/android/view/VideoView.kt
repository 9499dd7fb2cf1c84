/*
 * Plays a video or audio URL through an embedded platform VideoView, with its own control panel,
 * seek bar, elapsed-time text and full-screen toggle. playVideo starts playback at once, and when
 * the player is prepared it wires the touch, click and seek handlers, starts a once-per-second
 * progress refresh and sends analytics events. Full-screen toggling animates this view's margins
 * and size between the geometry saved in mViewParams and the real screen size. State held by the
 * base class (mFullScreen, mForceFullScreen, isAttached, mOnCancelListener) decides whether the
 * full-screen button expands, collapses or cancels.
 */
package com.evsanor.pressreader.android.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.RectF
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evsanor.pressreader.android.RichMediaVideoData
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.layout.MediaContent
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.newspaperview.R

@SuppressLint("ViewConstructor")
class VideoView(
    context: Context,
    forceFullScreen: Boolean,
    private val mIsAudio: Boolean,
    listener: OnCancelListener,
    private val analyticsData: RichMediaVideoData
) : BaseVideoView(context) {

    /**
     * Fetched once per view; every richMediaTracking call below sends the media type, an event
     * name and the same three issue fields from analyticsData.
     */
    private val analytics: AnalyticsService = ServiceLocator.getInstance().analyticsTracker

    private lateinit var mVideoView: android.widget.VideoView
    private lateinit var mControlPanel: LinearLayout
    private lateinit var mProgressText: TextView
    private lateinit var mProgressSeekBar: SeekBar
    private lateinit var mPlayButton: ImageView
    private lateinit var mFullScreenButton: ImageView
    private lateinit var mFloatPlayButton: ImageView
    private lateinit var mAudioLogo: ImageView
    private lateinit var mLoaingIndicator: View

    // Geometry of the view before expanding, restored when collapsing
    private val mViewParams = CoordinatorLayout.LayoutParams(0, 0)

    /**
     * Shows the current position as m:ss and moves the seek bar to it, then reposts itself, so
     * once first posted from onPrepared it keeps running every 1000 ms.
     */
    private val mUpdateRunnable: Runnable = object : Runnable {
        override fun run() {
            mProgressText.text = String.format("%s", formatTime(this@VideoView.mVideoView.currentPosition))
            mProgressSeekBar.progress = mVideoView!!.currentPosition
            mProgressSeekBar.postDelayed(this, 1000)
        }
    }

    /**
     * Posted by the touch handler CONTROL_PANEL_HIDE_DELAY ms after the panel is shown.
     */
    private val mAutoHideRunnable = Runnable { mControlPanel.visibility = GONE }

    /**
     * A forced view counts as full screen whatever mFullScreen holds.
     */
    override val isFullScreen: Boolean
        get() = mForceFullScreen || mFullScreen

    /**
     * The base-class fields are set before inflation, and initView binds every lateinit child
     * before playVideo can touch them.
     */
    init {
        mForceFullScreen = forceFullScreen
        mOnCancelListener = listener
        initView(context)
    }

    /**
     * Each toggle builds a fresh animator, so update listeners from an earlier toggle are never
     * run again; it runs once from 0 to 1 over ANIMATION_DURATION ms, speeding up.
     */
    private fun createAnimator(): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = ANIMATION_DURATION.toLong()
        animator.interpolator = AccelerateInterpolator()
        animator.repeatCount = 0
        return animator
    }

    /**
     * Saves the current margins and size first, then moves margins toward 0 and size toward the
     * screen. Example: leftMargin 100, width 400, screen.x 1080; at value 0.5 the margin is 50 and
     * the width 740, and at 1 they are 0 and 1080.
     */
    private fun expandAnimated(layoutParams: MarginLayoutParams, animator: ValueAnimator, screen: Point) {
        mViewParams.leftMargin = layoutParams.leftMargin
        mViewParams.topMargin = layoutParams.topMargin
        mViewParams.width = layoutParams.width
        mViewParams.height = layoutParams.height
        animator.addUpdateListener {
            val value = animator.animatedValue as Float
            layoutParams.leftMargin = mViewParams!!.leftMargin - (mViewParams!!.leftMargin * value).toInt()
            layoutParams.topMargin = mViewParams!!.topMargin - (mViewParams!!.topMargin * value).toInt()
            layoutParams.width = mViewParams!!.width + ((screen!!.x
                - mViewParams!!.width) * value).toInt()
            layoutParams.height = mViewParams!!.height + ((screen.y
                - mViewParams!!.height) * value).toInt()
            setLayoutParams(layoutParams)
        }
        mFullScreenButton.setImageResource(R.drawable.am_fullscreen_collapse)
        animator.start()
    }

    /**
     * Mirror of expandAnimated, reading the geometry that the last expand saved. Example: saved
     * leftMargin 100, width 400, screen.x 1080; at value 0.25 the margin is 25 and the width is
     * 1080 - 170 = 910, and at 1 the saved values are back.
     */
    private fun collapseAnimated(layoutParams: MarginLayoutParams, animator: ValueAnimator, screen: Point) {
        animator.addUpdateListener {
            val value = animator.animatedValue as Float
            layoutParams.leftMargin = (mViewParams!!.leftMargin * value).toInt()
            layoutParams.topMargin = (mViewParams!!.topMargin * value).toInt()
            layoutParams.width = screen!!.x - ((screen.x
                - mViewParams!!.width) * value).toInt()
            layoutParams.height = screen.y - ((screen.y
                - mViewParams!!.height) * value).toInt()
            setLayoutParams(layoutParams)
        }
        mFullScreenButton.setImageResource(R.drawable.am_fullscreen)
        animator.start()
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.video_view, this)
        mVideoView = findViewById(R.id.video_view)
        mControlPanel = findViewById(R.id.control_panel)
        mProgressText = findViewById(R.id.progress_text)
        mProgressSeekBar = findViewById(R.id.progress_seekbar)
        mPlayButton = findViewById(R.id.play)
        mFullScreenButton = findViewById(R.id.full_screen)
        mFloatPlayButton = findViewById(R.id.float_play)
        mAudioLogo = findViewById(R.id.logo)
        mLoaingIndicator = findViewById(R.id.loading_indicator)

        // Multiplies the seek bar drawable by grey_3 to tint its track.
        mProgressSeekBar!!.progressDrawable
            .setColorFilter(resources.getColor(R.color.grey_3), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Takes milliseconds and does not wrap minutes into hours: 125000 gives "2:05" and 3725000
     * gives "62:05".
     */
    fun formatTime(time: Int): String {
        val mins = time / 60_000
        val secs = time / 1000 % 60
        return String.format("%d:%02d", mins, secs)
    }

    /**
     * Playback starts before the player is prepared; controls, listeners and analytics are only
     * set up in onPrepared.
     */
    override fun playVideo(videoUrl: String) {
        mVideoView!!.setVideoPath(videoUrl)
        mVideoView!!.requestFocus()
        mVideoView!!.start()
        mFloatPlayButton.visibility = GONE
        mPlayButton.setImageResource(android.R.drawable.ic_media_pause)
        // Audio mode shows the panel, loading indicator and logo, hides the play and full-screen
        // buttons, and hides the video surface with alpha 0 unless the view is forced to full
        // screen.
        if (mIsAudio) {
            mControlPanel.visibility = VISIBLE
            mLoaingIndicator.visibility = VISIBLE
            mPlayButton.visibility = GONE
            mFullScreenButton.visibility = GONE
            mAudioLogo.visibility = VISIBLE
            if (!mForceFullScreen) {
                mVideoView.alpha = 0f
            }
        }
        mVideoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mediaPlayer: MediaPlayer) {
                mLoaingIndicator.visibility = GONE
                mPlayButton.visibility = VISIBLE
                // The panel is toggled only for video, on ACTION_DOWN; the return value
                // mFullScreen means touches are consumed only while full screen.
                this@VideoView.setOnTouchListener { v: View?, event: MotionEvent ->
                    if (!mIsAudio && event.action == MotionEvent.ACTION_DOWN) {
                        if (mControlPanel.visibility == GONE) {
                            mControlPanel.visibility = VISIBLE
                            mControlPanel.postDelayed(
                                mAutoHideRunnable,
                                CONTROL_PANEL_HIDE_DELAY.toLong()
                            )
                        } else {
                            mControlPanel.visibility = GONE
                            // Dropping the pending auto-hide keeps an old callback from hiding the
                            // panel early after it is shown again.
                            mControlPanel.removeCallbacks(mAutoHideRunnable)
                        }
                    }
                    mFullScreen
                }
                // Duration and currentPosition are both in milliseconds, so seek bar progress maps
                // straight to the playback position.
                mProgressSeekBar.max = mediaPlayer.duration
                mProgressSeekBar.postDelayed(mUpdateRunnable, 1000)
                mPlayButton.setOnClickListener {
                    if (mediaPlayer.isPlaying) {
                        mPlayButton.setImageResource(android.R.drawable.ic_media_play)
                        mVideoView!!.pause()
                        // The floating play button appears only for inline video, not in full
                        // screen or audio mode.
                        if (!isFullScreen && !mIsAudio) {
                            mFloatPlayButton.visibility = VISIBLE
                        }
                    } else {
                        resumePlayback()
                    }
                    // Sent the same way for both pause and resume.
                    analytics.richMediaTracking(
                        if (mIsAudio) MediaContent.MediaContentType.audio else MediaContent.MediaContentType.video,
                        "pauseReStart",
                        analyticsData.issueDate,
                        analyticsData.issueSlug,
                        analyticsData.pageNumber
                    )
                }
                mFloatPlayButton.setOnClickListener { resumePlayback() }
                mFullScreenButton.setOnClickListener {
                    // In forced mode the button closes instead of animating, and the cancel
                    // listener is called only once isAttached has been set.
                    if (mForceFullScreen) {
                        if (isAttached) {
                            mOnCancelListener.onCancel()
                        }
                        return@setOnClickListener
                    }
                    // The cast throws unless the parent gave this view margin-capable layout
                    // params.
                    val layoutParams = layoutParams as MarginLayoutParams
                    val animator = createAnimator()
                    val screen = GlobalConfiguration.getRealScreenSize(context)
                    if (!mFullScreen) {
                        // Makes the surface visible again in case audio mode hid it.
                        mVideoView.alpha = 1f
                        expandAnimated(layoutParams, animator, screen)
                    } else {
                        collapseAnimated(layoutParams, animator, screen)
                        if (mIsAudio) {
                            mVideoView.alpha = 0f
                        }
                    }
                    // Flipped right after the animation starts, so the state holds the target mode
                    // while the animation runs.
                    mFullScreen = !mFullScreen
                }
                mProgressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only user drags seek; the progress set by mUpdateRunnable has fromUser
                        // false, so it does not seek back into the player.
                        if (fromUser) {
                            mediaPlayer.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
                mediaPlayer.setOnCompletionListener {
                    analytics.richMediaTracking(
                        if (mIsAudio) MediaContent.MediaContentType.audio else MediaContent.MediaContentType.video,
                        "complete",
                        analyticsData.issueDate,
                        analyticsData.issueSlug,
                        analyticsData.pageNumber
                    )
                }
                // Sent once per prepare, after all handlers are in place.
                analytics.richMediaTracking(
                    if (mIsAudio) MediaContent.MediaContentType.audio else MediaContent.MediaContentType.video,
                    "firstStart",
                    analyticsData.issueDate,
                    analyticsData.issueSlug,
                    analyticsData.pageNumber
                )
            }

            private fun resumePlayback() {
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause)
                mVideoView!!.start()
                mFloatPlayButton.visibility = GONE
            }
        })
        // A forced view takes the full real screen size with zero margins at once, with no
        // animation.
        if (mForceFullScreen) {
            mFullScreenButton.setImageResource(R.drawable.am_fullscreen_collapse)
            mFullScreen = true
            val layoutParams =
                GlobalConfiguration.getRealScreenSize(context).let { CoordinatorLayout.LayoutParams(it.x, it.y) }
            layoutParams.leftMargin = 0
            layoutParams.topMargin = 0
            this.layoutParams = layoutParams
        }
        // Set at the end of playVideo; until then the forced-mode close button does not call the
        // cancel listener.
        isAttached = true
    }

    override fun adjustPosition(viewRect: RectF) {
    }

    override fun stopVideo(parentView: ViewGroup) {
        // Only stops the platform player; the parentView argument is not read here.
        mVideoView!!.stopPlayback()
    }

    companion object {
        /**
         * Milliseconds the control panel stays visible after a touch shows it.
         */
        const val CONTROL_PANEL_HIDE_DELAY = 3000
        private const val ANIMATION_DURATION = 350
    }
}

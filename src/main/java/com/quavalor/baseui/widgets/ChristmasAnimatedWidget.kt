/*
 * Inflates its layout through view binding in init. It then registers a global-layout listener
 * that, on every layout pass, sets a frame-animation background on the santa view and runs or
 * stops it according to this widget's visibility. A single rotation animator for the spinner image
 * is created lazily and reused across passes. setup must run before setUpAnimation, because the
 * listener reads the lateinit binding.
 */
package com.quavalor.baseui.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.ViewChristmasLoadingBinding

class ChristmasAnimatedWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewChristmasLoadingBinding

    /**
     * Cached so that repeated layout passes share one animator instead of stacking new ones.
     */
    private var spinnerAnimator: ObjectAnimator? = null

    init {
        setup()
        setUpAnimation()
    }

    private fun getRotateAnimation(christmasLoadingSpinner: AppCompatImageView): ObjectAnimator {
        // Rotates from 360 to 0 degrees, so the spinner turns counter-clockwise, one full turn
        // every 5000 ms, repeating without end.
        return ObjectAnimator.ofFloat(christmasLoadingSpinner, "rotation", 360f, 0f).apply {
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 5000
        }
    }

    private fun setUpAnimation() {
        viewTreeObserver.addOnGlobalLayoutListener {
            binding.christmasSantaCar.apply {
                setBackgroundResource(R.drawable.christmas_seasonal_anim)
            }
            (binding.christmasSantaCar.background as AnimationDrawable).also {
                val rotateAnimator = spinnerAnimator
                    ?: getRotateAnimation(binding.christmasLoadingSpinner).also { anim -> spinnerAnimator = anim }
                // Only this widget's own visibility is checked on each layout pass.
                if (visibility == View.VISIBLE) {
                    it.start()
                    // The isStarted check keeps a running rotation from restarting on later layout
                    // passes.
                    if (!rotateAnimator.isStarted) rotateAnimator.start()
                } else {
                    it.stop()
                    // After cancel, isStarted is false, so the next visible pass starts the
                    // rotation again.
                    rotateAnimator.cancel()
                }
            }
        }
    }

    private fun setup() {
        binding = ViewChristmasLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

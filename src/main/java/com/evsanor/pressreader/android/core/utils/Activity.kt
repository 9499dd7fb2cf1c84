package com.evsanor.pressreader.android.core.utils

import androidx.fragment.app.FragmentTransaction
import com.evsanor.pressreader.android.R

/**
 * How a screen comes onto the router and leaves it again.
 */

/**
 * Fades in, and out when it is closed.
 */
fun FragmentTransaction.fade(): FragmentTransaction =
    setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)

/**
 * A screen over the whole window: it slides up, and down when it is closed.
 */
fun FragmentTransaction.fullscreen(): FragmentTransaction =
    setCustomAnimations(R.anim.slide_up_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_down_out)

/**
 * Grows in while it fades in; the screen under it stays.
 */
fun FragmentTransaction.scaleFade(): FragmentTransaction =
    setCustomAnimations(R.anim.scale_fade_in, R.anim.no_animation, R.anim.no_animation, R.anim.fade_out)

/**
 * Grows in while it fades in, and the screen under it fades out.
 */
fun FragmentTransaction.scaleFadeInFadeOut(): FragmentTransaction =
    setCustomAnimations(R.anim.scale_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)

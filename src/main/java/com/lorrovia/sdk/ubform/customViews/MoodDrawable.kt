/*
 * A bitmap drawable that starts out checked. It is drawn fully opaque while its state contains
 * state_checked and dimmed otherwise, and onStateChange recomputes the alpha whenever the state
 * changes.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

internal class MoodDrawable : BitmapDrawable {

    private val mAlphaChecked = 255
    private val mAlphaUnchecked = 102

    constructor(res: Resources, bitmap: Bitmap) : super(res, bitmap) {
        // Starting in the checked state means the bitmap is drawn at full alpha until a view
        // reports otherwise.
        state = intArrayOf(android.R.attr.state_checked)
    }

    override fun onStateChange(states: IntArray): Boolean {
        if (states == null) return false
        // A checked entry anywhere in the array gives 255, otherwise alpha is 102,
        // which is 40% opacity.
        var checked = false
        for (state in states) {
            if (state == android.R.attr.state_checked) {
                checked = true
            }
        }
        alpha = if (checked) mAlphaChecked else mAlphaUnchecked
        return true
    }
}

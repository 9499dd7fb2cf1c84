/*
 * Binds the see-all card at the end of a category row. binView wires the click to the callback
 * with the media code and category name. For media code 3 it also resizes the card, and it applies
 * the theme's background colour, text colour and icon. Theme values are resource ids resolved
 * through the view's context.
 */
package com.quavalor.krisworld.v2

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.databinding.KrisworldItemSeeAllBinding
import com.quavalor.krisworld.v2.theme.KrisWorldTheme

class KrisWorldSeeAllViewHolder(
    private val binding: KrisworldItemSeeAllBinding,
    private val krisWorldTheme: KrisWorldTheme,
    private val krisWorldItemClickCallBack: KrisWorldItemViewHolder.KrisWorldItemClickCallBack?
) : RecyclerView.ViewHolder(binding.root) {

    private fun convertDpToPixel(dp: Float, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi over 160 and truncates toward zero. At 480 dpi, 125 dp becomes 125
        // × 3 = 375 px.
        return (dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    private fun setFeatured(
        context: Context,
        layoutParams: ViewGroup.LayoutParams
    ) {
        // Sets a fixed 125 by 190 dp card by writing into the existing layout params object.
        layoutParams.height = convertDpToPixel(125f, context)
        layoutParams.width = convertDpToPixel(190f, context)
    }

    private fun setMusicUi() {
        val context = binding.root.context
        val layoutParams = binding.seeAllCardViewContainer.layoutParams
        setFeatured(context, layoutParams)
    }

    /**
     * Only code 3 changes the size, and every other code leaves the card's current layout params
     * as they are.
     */
    private fun setSizeOfImage(mediaCode: Int) {
        when (mediaCode) {
            3 -> {
                setMusicUi()
            }
        }
    }

    private fun setUpUiFromTheme() {
        binding.run {
            seeAllCardViewContainer.setBackgroundColor(ContextCompat.getColor(binding.root.context, krisWorldTheme.seeAllCardBg))
            seeAllTitle.setTextColor(ContextCompat.getColor(binding.root.context, krisWorldTheme.seeAllTextColor))
            seeAllIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, krisWorldTheme.seeAllCardIcon))
        }
    }

    /**
     * When the callback is null the click listener is still set but does nothing.
     */
    fun binView(mediaCode: Int, categoryName: String) {
        binding.seeAllCardViewContainer.setOnClickListener {
            krisWorldItemClickCallBack?.onSeeAllClicked(
                mediaCode = mediaCode,
                categoryName = categoryName
            )
        }
        setSizeOfImage(mediaCode)
        setUpUiFromTheme()
    }
}

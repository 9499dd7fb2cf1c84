/*
 * Sizes and fills one fare-deal card in a RecyclerView. The constructor sets the image area's
 * height to a fixed 220dp and its width to the current window width less a margin that depends on
 * whether only one deal is shown. This sizing runs once per holder, not on each bind. bindView
 * then copies the text, price and image from an item view model and forwards clicks to the
 * callback.
 */
package com.quavalor.foundation.home.list.faredeals.list

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.databinding.ViewHomeFareDealsItemV3Binding

class FareDealsListItemViewHolderV3(
    private val binding: ViewHomeFareDealsItemV3Binding,
    private val onFareDealItemClickedCallbackV2: FareDealsListAdapterV2.OnFareDealItemClickedCallbackV2,
    isOneFareDeal: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val params = ConstraintLayout.LayoutParams(
            getWidth(binding.root.context, isOneFareDeal),
            convertDpToPixel(220F, binding.root.context)
        )
        binding.homeFareDealsImageLayout.layoutParams = params
    }

    /**
     * Scales by densityDpi over the 160dpi baseline and truncates, e.g. 220dp at 480dpi gives 220
     * * 480 / 160 = 660px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).toInt()
    }

    private fun getWidth(context: Context, isOneFareDeal: Boolean): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // From API 30 the width is the window bounds minus the left and right system-bar insets;
        // older versions use the display's full pixel width.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            val insetsWidth =
                metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            metrics.bounds.width() - insetsWidth.left - insetsWidth.right
        } else {
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        } - (if (isOneFareDeal) {
            convertDpToPixel(20f, context)
        } else {
            convertDpToPixel(45f, context)
        })
    }

    fun bindView(viewModel: FareDealsListItemViewModelV2) {
        binding.homeFareDealsCityName.text = viewModel.destinationCityName
        binding.homeFareDealsCabinClass.setText(viewModel.cabinClass)
        binding.homeFareDealsPrice.text = itemView.context.getString(
            R.string.fare_deals_price_format,
            viewModel.currencyCode,
            viewModel.price
        )
        Glide.with(itemView.context)
            .load(viewModel.imageUrl)
            .placeholder(R.drawable.sqapp_img_placeholder)
            .error(R.drawable.sqapp_img_placeholder)
            .into(binding.homeFareDealsImage)

        // The listener is replaced on every bind, so a recycled holder reports its current item; a
        // tap is dropped while isDoubleClicked(500) returns true.
        binding.homeFareDealItemContainer.setOnClickListener {
            if (DoubleClickHelper.isDoubleClicked(500)) {
                return@setOnClickListener
            }

            onFareDealItemClickedCallbackV2.onFareDealItemClicked(viewModel)
        }
    }
}

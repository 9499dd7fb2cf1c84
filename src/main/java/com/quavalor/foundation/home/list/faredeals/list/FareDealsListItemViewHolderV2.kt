/*
 * Shows one fare deal card: city, cabin class, an optional tag, the formatted price and a
 * Glide-loaded image, with taps forwarded to the adapter's callback. At construction it fixes the
 * image area at 220 dp high and at the window's usable width minus 20 dp for a single deal or 45
 * dp otherwise. The size is set only once, so later binds never change it.
 */
package com.quavalor.foundation.home.list.faredeals.list

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.databinding.ViewHomeFareDealsItemV2Binding

class FareDealsListItemViewHolderV2(
    private val binding: ViewHomeFareDealsItemV2Binding,
    private val onFareDealItemClickedCallbackV2: FareDealsListAdapterV2.OnFareDealItemClickedCallbackV2,
    isOneFareDeal: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        val context = binding.root.context
        val width = getWidth(context, isOneFareDeal)
        val height = convertDpToPixel(220F, context)
        // Fresh ConstraintLayout params replace any constraints and margins the layout XML gave
        // homeFareDealsImageLayout.
        val layoutParams = ConstraintLayout.LayoutParams(width, height)
        binding.homeFareDealsImageLayout.layoutParams = layoutParams
    }

    private fun convertDpToPixel(dp: Float, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales dp by densityDpi/160 and truncates the fraction; for example, 220 dp at 480 dpi
        // gives 220*480/160 = 660 px.
        return (dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).toInt()
    }

    private fun getWidth(context: Context, isOneFareDeal: Boolean): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width: Int
        // On API 30 and above, the left and right system-bar insets are subtracted from the window
        // bounds; older versions take the display's widthPixels without removing insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = wm.currentWindowMetrics
            val windowInsets: WindowInsets = windowMetrics.windowInsets
            val insets: Insets = windowInsets.getInsets(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - (insets.left + insets.right)
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }
        val leftRight = if (isOneFareDeal) 20 else 45
        // For example, a 1080 px width at 420 dpi with several deals gives 45*420/160 = 118.125,
        // truncated to 118, leaving 962 px.
        return (width - convertDpToPixel(leftRight.toFloat(), context))
    }

    fun bindView(viewModel: FareDealsListItemViewModel) {
        binding.homeFareDealsCityName.text = viewModel.cityName
        binding.homeFareDealsCabinClass.setText(viewModel.cabinClass)

        // Hiding first keeps a recycled holder from showing a stale tag. When a deal is both
        // featured and app-exclusive, the app-exclusive text wins because it is set last.
        binding.homeFareDealsTag.visibility = View.GONE
        if (viewModel.isFeatured) {
            binding.homeFareDealsTag.setText(R.string.fare_deals_featured)
            binding.homeFareDealsTag.visibility = View.VISIBLE
        }
        if (viewModel.isAppExclusive) {
            binding.homeFareDealsTag.setText(R.string.fare_deals_app_exclusive)
            binding.homeFareDealsTag.visibility = View.VISIBLE
        }

        binding.homeFareDealsPrice.text =
            itemView.context.getString(R.string.fare_deals_price_format, viewModel.currencyCode, viewModel.price.toString())

        // The placeholder shows while the image loads and again if loading fails. Loading into the
        // same ImageView replaces any earlier request when the holder is rebound.
        Glide.with(itemView.context).load(viewModel.imageUrl)
            .placeholder(R.drawable.sqapp_img_placeholder)
            .error(R.drawable.sqapp_img_placeholder)
            .into(binding.homeFareDealsImage)

        binding.homeFareDealItemContainer.setOnClickListener {
            if (DoubleClickHelper.isDoubleClicked(500)) {
                return@setOnClickListener
            }
            // Reports the deal through the callback overload that takes a numeric id and a city;
            // the overload taking a whole V2 model is not used here.
            onFareDealItemClickedCallbackV2.onFareDealItemClicked(viewModel.promoFareId.toInt(),viewModel.cityName)
        }
    }
}

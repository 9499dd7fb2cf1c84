/*
 * Backs a ViewPager carousel in which each page shows one item's featured banner image and title,
 * and reports taps by position. The page count comes from the constructor rather than from the
 * item list. pageCount must therefore not exceed carousalItems.size, and every item up to that
 * count must be a KrisWorldMediaItemView, or instantiateItem throws. Pages are tracked by their
 * root views, which are added in instantiateItem and removed in destroyItem.
 */
package com.quavalor.krisworld.v2.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaImageClickListener
import com.quavalor.krisworld.v2.KrisWorldItemBaseView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.KrisworldCarouselViewBinding
import com.quavalor.msl.krisworld.v2.KrisWorldSchedule

class CarouselPagerAdapter(private val context: Context, private var carousalItems: List<KrisWorldItemBaseView>,
                           private val carousalImageClickListener: KrisWorldMediaImageClickListener, private val pageCount: Int,
                           private val mediaCode: Int) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page root view itself as the key object, so an identity
        // check matches a page to its view.
        return view === `object`
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        // The binding is inflated without a parent and attached to the pager at the addView call
        // below.
        val binding = KrisworldCarouselViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val viewModel = carousalItems[position] as KrisWorldMediaItemView
        val imageView: ImageView = binding.carouselImgView
        val textView: TextView = binding.carouselTextView

        // With null schedules no load is started, and the image view keeps its layout default.
        // Each featured schedule issues a Glide load into the same view, and a later load replaces
        // an earlier one. For schedules [A featured, B not, C featured], C's featuredUrl ends up
        // shown.
        viewModel.krisWorldSchedules?.let { schedules: List<KrisWorldSchedule> ->
            for (i in schedules.indices) {
                // The media code chooses only the placeholder drawable. A code other than 1, 2 or
                // 3 loads no image at all.
                when (mediaCode) {
                    // movies
                    1 -> if (schedules[i].featured) {
                        Glide.with(context).load(schedules[i].featuredUrl).apply(RequestOptions().placeholder(R.drawable.ic_moviebanner)).into(imageView)
                    }
                    // tv
                    2 -> if (schedules[i].featured) {
                        Glide.with(context).load(schedules[i].featuredUrl).apply(RequestOptions().placeholder(R.drawable.ic_tvbanner)).into(imageView)
                    }
                    // music
                    3 -> if (schedules[i].featured) {
                        Glide.with(context).load(schedules[i].featuredUrl).apply(RequestOptions().placeholder(R.drawable.ic_musicbanner)).into(imageView)
                    }
                }
            }
        }

        textView.text = viewModel.title

        // The listener gets the page position, not the item, so it must index the same list to
        // resolve it.
        binding.root.setOnClickListener { carousalImageClickListener.onClick(position) }

        collection.addView(binding.root)
        return binding.root
    }
}

/*
 * Fills one place row from an item view model and reports a tap on the row through the callback,
 * passing the item's uuid. Text fields are set directly. The rating is shown only when it is
 * present, and the thumbnail is loaded with a shared placeholder.
 */
package com.quavalor.destinationcontent.pager.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.destinationcontent.R
import com.quavalor.destinationcontent.databinding.ViewExploreTheCityListItemBinding
import com.quavalor.destinationcontent.PlaceholderResources
import com.quavalor.imageloading.PicassoTools

class ExploreTheCityPagerListViewHolder(
    private val binding: ViewExploreTheCityListItemBinding,
    private val onExploreTheCityItemClickedCallback: OnExploreTheCityItemClickedCallback,
    private val picassoTools: PicassoTools) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: ExploreTheCityPagerListViewModel.ExploreTheCityPagerListItemViewModel) {

        binding.etcItemTitle.text = viewModel.name
        binding.etcItemDescription.text = viewModel.description
        binding.etcItemType.text = viewModel.type

        // Rating
        if (viewModel.rating.isNullOrBlank()) {
            // A null or blank rating hides the view; the factory turns a rating of 0 or less into
            // null, so such places show no rating.
            binding.etcItemRating.visibility = View.GONE
        } else {
            binding.etcItemRating.visibility = View.VISIBLE
            // The rating string is formatted into the localised resource pattern with the rating
            // as its argument.
            binding.etcItemRating.text =
                String.format(itemView.context.getString(R.string.capture_and_discover_stb_rating),
                    viewModel.rating)
        }

        // If picasso is null, no image is loaded. A blank URL is passed as null, so Picasso shows
        // the placeholder rather than requesting an empty path.
        picassoTools.picasso?.
                load(viewModel.thumbnailUrl.ifBlank { null })?.fit()?.centerCrop()?.
                placeholder(PlaceholderResources.placeholder)?.
                error(PlaceholderResources.placeholder)?.into(binding.etcItemImage)

        // Holders are recycled, so the listener is set again on every bind and captures the uuid
        // of the item currently shown.
        binding.etcItemContainer.setOnClickListener {
            onExploreTheCityItemClickedCallback.onExploreTheCityItemClickedCallback(viewModel.uuid)
        }
    }

    interface OnExploreTheCityItemClickedCallback {
        fun onExploreTheCityItemClickedCallback(uuid: String)
    }
}

/*
 * Binds one category row: its name, a horizontal list of the category's filtered media items, and
 * a See All label that opens the full list for the category. Items are filtered and capped before
 * they reach a fresh item adapter, and then the theme colours are applied to the name and the
 * label. Every bind rebuilds the layout manager, the adapter and the click listener, so nothing
 * from a previously bound category remains.
 */
package com.quavalor.krisworld.v2

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.krisworld.v2.KrisWorldItemViewHolder.KrisWorldItemClickCallBack
import com.quavalor.krisworld.v2.databinding.KrisworldCategoryRowBinding
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity
import com.quavalor.krisworld.v2.theme.KrisWorldTheme

// Maximum number of items shown in a row before a "See All" item is appended.
private const val seeAllListItemLimit: Int = 10

/**
 * RecyclerView Holder View to display the Category of the movies.
 * The category will be listed in a Row with a See All button in the row.
 */
class KrisWorldCategoryViewHolder(private val binding: KrisworldCategoryRowBinding, private val krisWorldTheme: KrisWorldTheme,
                                  private val mediaCode: Int, private val krisWorldItemClickCallBack: KrisWorldItemClickCallBack?,
                                  private val krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var adapter: KrisWorldItemListAdapter

    private fun getFilteredItems(krisWorldCategory: KrisWorldCategoryView): List<KrisWorldItemBaseView> {
        // Items that are not media items are dropped along with unfiltered media items.
        val filteredItems = krisWorldCategory.krisWorldMediaItems.filter {
            it is KrisWorldMediaItemView && it.isFiltered
        }

        // With 15 filtered items the result is the first 10 plus one see-all entry, 11 in total;
        // with exactly 10 the list is returned unchanged.
        if (filteredItems.size > seeAllListItemLimit) {
            return filteredItems.take(seeAllListItemLimit).toMutableList().apply {
                add(KrisWorldSeeAllItemViewModel(krisWorldCategory.categoryId))
            }
        }

        return filteredItems
    }

    fun bindView(krisWorldCategory: KrisWorldCategoryView) {
        binding.krisWorldCategoryItems.layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false
        )

        binding.krisWorldCategoryName.text =  krisWorldCategory.categoryName

        // The list is longer than the limit only when the see-all entry was appended, so the label
        // shows exactly when the category has more than 10 filtered items.
        val filteredItems = getFilteredItems(krisWorldCategory)

        //If it contains 10 items or fewer then it should be not visible.
        if (filteredItems.size > seeAllListItemLimit) {
            binding.seeAllLabel.visibility = View.VISIBLE
        } else {
            binding.seeAllLabel.visibility = View.GONE
        }

        binding.seeAllLabel.setOnClickListener {
            val context = binding.root.context
            // The category name and media code used here come from the latest bind, since the
            // listener is replaced each time.
            KrisWorldSeeAllActivity.startsInstance(context, mediaCode, krisWorldCategory.categoryName)
        }

        adapter = KrisWorldItemListAdapter(
                krisWorldTheme, krisWorldCategory.categoryName, mediaCode, krisWorldItemClickCallBack, krisWorldFavoriteViewSyncManager
        )

        binding.krisWorldCategoryItems.adapter = adapter
        adapter.setViewModels(filteredItems)
        setUpTheme()
    }

    fun setUpTheme() {
        binding.seeAllLabel.setTextColor(ContextCompat.getColor(
                binding.root.context, krisWorldTheme.seeAllTextColor
        ))

        binding.krisWorldCategoryName.setTextColor(ContextCompat.getColor(
                binding.root.context, krisWorldTheme.itemCategoryTextColor
        ))
    }
}

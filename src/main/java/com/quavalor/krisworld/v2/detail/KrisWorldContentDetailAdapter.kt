/*
 * Renders a list of sub-item details with one row layout picked by the mediaCode given at
 * construction: 2 builds TV rows and 3 builds music rows. Each bound row forwards taps on its
 * favourite icon, together with its item, to the optional callback. setViewModels swaps the whole
 * list and redraws every row.
 */
package com.quavalor.krisworld.v2.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.krisworld.v2.databinding.KrisworldDetailMusicItemContentBinding
import com.quavalor.krisworld.v2.databinding.KrisworldDetailTvItemContentBinding
import com.quavalor.krisworld.v2.theme.KrisWorldTheme

internal class KrisWorldContentDetailAdapter(
    private val krisWorldTheme: KrisWorldTheme,
    private val mediaCode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, favourite taps are silently dropped because of the safe call.
     */
    var krisWorldItemClickCallBack: KrisWorldItemClickCallBack? = null

    private var viewModels: List<KrisWorldSubItemDetail> = emptyList()

    override fun getItemCount() = viewModels.size

    // Media code 2 lists TV items, 3 lists music items
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mediaCode) {
            2 -> (holder as KrisWorldDetailTvItemViewHolder).bindView(
                viewModels[position],
                {
                    // The item is looked up when the icon is tapped, not when the row is bound, so
                    // the callback gets whatever item sits at that index in the current list.
                    krisWorldItemClickCallBack?.onFavouriteItemClick(viewModels[position])
                }
            )
            3 -> (holder as KrisWorldDetailMusicItemViewHolder).bindView(
                viewModels[position],
                {
                    krisWorldItemClickCallBack?.onFavouriteItemClick(viewModels[position])
                }
            )
        }
    }

    /**
     * The holder class depends only on mediaCode, not on viewType, so every row shares one layout;
     * any code other than 2 or 3 throws as soon as the first row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mediaCode) {
        2 -> KrisWorldDetailTvItemViewHolder(
            KrisworldDetailTvItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            krisWorldTheme
        )
        3 -> KrisWorldDetailMusicItemViewHolder(
            KrisworldDetailMusicItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            krisWorldTheme
        )
        else -> throw IllegalStateException("Unknown type $viewType for KrisWorldContentDetailAdapter")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setViewModels(viewModels: List<KrisWorldSubItemDetail>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    internal interface KrisWorldItemClickCallBack {
        fun onFavouriteItemClick(itemViewModel: KrisWorldSubItemDetail)
    }
}

/*
 * Builds the TV tab: it inflates its layout into itself, registers with the presenter, and fills a
 * vertical list through the adapter created by the base view. Filter taps open the host activity's
 * filter screen with the presenter's media code, and search taps open the search screen. Theme
 * colours are read from the theme manager only when setUpTheme runs.
 */
package com.quavalor.krisworld.v2.tv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.krisworld.v2.KrisWorldContentActivity
import com.quavalor.krisworld.v2.KrisWorldFavoriteViewSyncManager
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.base.KrisWorldBaseContentView
import com.quavalor.krisworld.v2.base.KrisWorldContract
import com.quavalor.krisworld.v2.databinding.KrisworldTvContentBinding
import com.quavalor.krisworld.v2.search.KrisWorldSearchActivity
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager

@SuppressLint("ViewConstructor")
class KrisWorldTvContentView(context: Context,
                             private val krisWorldTvPresenter: KrisWorldContract.Presenter,
                             private val krisWorldThemeManager: KrisWorldThemeManager,
                             krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
                             krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager) : KrisWorldBaseContentView(context,
        krisWorldTvPresenter, krisWorldThemeManager, krisWorldMediaItemViewMapper, krisWorldFavoriteViewSyncManager) {

    init {
        setUp()
    }

    private lateinit var binding: KrisworldTvContentBinding

    private fun setUp() {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = KrisworldTvContentBinding.inflate(LayoutInflater.from(context), this, true)
        // The presenter gets this view before onViewCreated, so it has a view to call back into
        // during that call.
        krisWorldTvPresenter.setView(this)
        krisWorldTvPresenter.onViewCreated()
        binding.krisWorldTvContentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // createAdapter fills the base view's adapter, so it must run before that adapter is
        // assigned to the list.
        createAdapter()
        binding.krisWorldTvContentList.adapter = adapter
        setItemClickCallback()
        // The click casts the context, so this view must live inside a KrisWorldContentActivity or
        // the tap throws ClassCastException.
        binding.krisWorldFilter.setOnClickListener {
            (context as KrisWorldContentActivity).gotoFilterActivity(krisWorldTvPresenter.getMediaCode())
        }
        binding.krisWorldSearchView.setOnClickListener {
            // 2 is the TV media code
            KrisWorldSearchActivity.startInstance(context, 2)
        }
    }

    override fun getTitle(): String {
        return context.getString(R.string.krisworld_tv_tab)
    }

    override fun setUpTheme() {
        // The theme is read when this method runs, and its colour fields are resource ids that
        // ContextCompat turns into colour ints.
        val theme = krisWorldThemeManager.getTheme()
        binding.krisWorldTvContentContainer.setBackgroundColor(ContextCompat.getColor(context, theme.backgroundColor))
        binding.krisWorldFilter.setTextColor(ContextCompat.getColor(context, theme.baseTextColor))
        binding.krisWorldSearchView.setTextColor(ContextCompat.getColor(context, theme.searchTextColor))
        setUpCarousal()
    }

    override fun showContentNotLoadedMessage() {
    }
}

/*
 * Builds the music tab, following the same steps as the movie tab with the music layout, the music
 * presenter and media code 3. setUp runs from init: it inflates the layout into this view,
 * registers the view with its presenter, and wires the list, the filter and the search button. The
 * adapter, item clicks and carousel come from the inherited base view. binding must be set before
 * setUpTheme reads it.
 */
package com.quavalor.krisworld.v2.music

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
import com.quavalor.krisworld.v2.databinding.KrisworldMusicContentBinding
import com.quavalor.krisworld.v2.search.KrisWorldSearchActivity
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager

/**
 * Lint's ViewConstructor check is silenced because the injected constructor means this view is
 * only created in code, not from XML.
 */
@SuppressLint("ViewConstructor")
class KrisWorldMusicContentView(
    context: Context,
    private val krisWorldMusicPresenter: KrisWorldContract.Presenter,
    private val krisWorldThemeManager: KrisWorldThemeManager,
    krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
    krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager
) : KrisWorldBaseContentView(
    context,
    krisWorldMusicPresenter,
    krisWorldThemeManager,
    krisWorldMediaItemViewMapper,
    krisWorldFavoriteViewSyncManager
) {

    private lateinit var binding: KrisworldMusicContentBinding

    init {
        setUp()
    }

    private fun setUp() {
        // attachToParent true adds the inflated layout as a child of this view.
        binding = KrisworldMusicContentBinding.inflate(LayoutInflater.from(context), this, true)
        krisWorldMusicPresenter.setView(this)
        krisWorldMusicPresenter.onViewCreated()

        binding.run {

            krisWorldMusicContentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // createAdapter must come before the next line, which reads the inherited adapter and
            // sets it on the list.
            createAdapter()
            krisWorldMusicContentList.adapter = adapter
            setItemClickCallback()

            // Precondition: the hosting context must be a KrisWorldContentActivity, or the cast
            // throws ClassCastException when the filter is tapped.
            krisWorldFilter.setOnClickListener {
                (context as KrisWorldContentActivity).gotoFilterActivity(krisWorldMusicPresenter.getMediaCode())
            }

            krisWorldSearchView.setOnClickListener {
                // The literal 3 equals the music media code returned by the music presenter and
                // provider.
                KrisWorldSearchActivity.startInstance(context, 3)
            }
        }

    }

    /**
     * Empty override, so calls to this method leave the music tab unchanged.
     */
    override fun showContentNotLoadedMessage() {
    }

    override fun getTitle(): String {
        return context.getString(R.string.krisworld_music_tab)
    }

    override fun setUpTheme() {
        val theme = krisWorldThemeManager.getTheme()

        binding.run {
            // Theme fields hold colour resource ids, which ContextCompat resolves to colours for
            // this context.
            krisWorldMusicContainer.setBackgroundColor(ContextCompat.getColor(context, theme.backgroundColor))
            krisWorldFilter.setTextColor(ContextCompat.getColor(context, theme.baseTextColor))
            krisWorldSearchView.setTextColor(ContextCompat.getColor(context, theme.searchTextColor))
        }

        setUpCarousal()
    }

}

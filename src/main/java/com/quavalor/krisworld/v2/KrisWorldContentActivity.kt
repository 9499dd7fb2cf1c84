/*
 * onCreate hands this view to the content presenter, which drives the View callbacks, and starts
 * the category fetch. When fetchCategoryContent is called, the three media presenters load their
 * lists and the playlist presenter starts observing. compositeDisposable is shared: the favourite
 * sync manager and the theme subscription add to it, and onDestroy clears it. Each tab's presenter
 * is injected here and passed into its page view, so the activity can also reach that presenter
 * directly for theme changes and filter refreshes.
 */
package com.quavalor.krisworld.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.krisworld.v2.base.KrisWorldContract
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldContentBinding
import com.quavalor.krisworld.v2.di.PresenterType
import com.quavalor.krisworld.v2.filter.KrisWorldFilterActivity
import com.quavalor.krisworld.v2.movie.KrisWorldMovieContentView
import com.quavalor.krisworld.v2.music.KrisWorldMusicContentView
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistContentView
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistPresenter
import com.quavalor.krisworld.v2.tv.KrisWorldTvContentView
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Entry screen of the catalogue: the movie, TV, music and playlist pages in tabs. The category order
 * is fetched first; then each page loads its own content. A filter applied on the filter screen
 * comes back here with its media code, and that page is shown again through its filter.
 */
class KrisWorldContentActivity :
    BaseActivityV2<ActivityKrisworldContentBinding>(),
    KrisWorldContentContract.View,
    KrisWorldContentContract.OnPageSelectListener {

    @Inject
    lateinit var presenter: KrisWorldContentContract.Presenter

    @Inject
    lateinit var krisWorldThemeManager: KrisWorldThemeManager

    /**
     * Cleared in onDestroy, which ends the theme subscription and any favourite subscriptions
     * added through the sync manager.
     */
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * The three media presenters share one interface and are told apart by their PresenterType
     * name.
     */
    @Inject
    @field:PresenterType("krisWorldMoviePresenter")
    lateinit var krisWorldMoviePresenter: KrisWorldContract.Presenter

    @Inject
    @field:PresenterType("krisWorldTvPresenter")
    lateinit var krisWorldTvPresenter: KrisWorldContract.Presenter

    @Inject
    @field:PresenterType("krisWorldMusicPresenter")
    lateinit var krisWorldMusicPresenter: KrisWorldContract.Presenter

    @Inject
    lateinit var krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper

    @Inject
    lateinit var krisWorldPlayListPresenter: KrisWorldPlaylistPresenter

    @Inject
    lateinit var krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager

    /**
     * Filled in setUpTabViewPager; the order used there gives the tab indexes.
     */
    private val viewPagerAdapter = ViewPagerAdapter()

    /**
     * Registered in a property initializer, before the activity is created, which
     * registerForActivityResult requires.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled. With data but no media_code, the default 1 refreshes
            // movies. A null data intent, or any code other than 1 to 3, refreshes nothing.
            when (result.data?.getIntExtra("media_code", 1)) {
                1 -> krisWorldMoviePresenter.refreshView()
                2 -> krisWorldTvPresenter.refreshView()
                3 -> krisWorldMusicPresenter.refreshView()
            }
        }
    }

    override fun getViewBinding(): ActivityKrisworldContentBinding =
        ActivityKrisworldContentBinding.inflate(layoutInflater)

    override fun getToolbarTitle(): Int = R.string.krisworld

    override fun enableBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item views subscribe to favourite changes through this container as they are built.
        krisWorldFavoriteViewSyncManager.setCompositeDisposable(compositeDisposable)
        // The contract needs setView before the other presenter calls.
        presenter.setView(this)
        presenter.onViewCreated()
        presenter.setUpListener()
        presenter.fetchAllCategories()
    }

    override fun onDestroy() {
        // The presenter is told first, then the shared subscriptions are cleared, then the base
        // teardown runs.
        presenter.onDestroyed()
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    /**
     * The category order is known now (or stays as stored), so each page loads its content.
     */
    override fun fetchCategoryContent() {
        // Hides the dialog that showLoadingSpinner opened.
        hideSqLoadingDialog()
        krisWorldMoviePresenter.fetchMediaItemListAndCheckDatabase()
        krisWorldTvPresenter.fetchMediaItemListAndCheckDatabase()
        krisWorldMusicPresenter.fetchMediaItemListAndCheckDatabase()
        krisWorldPlayListPresenter.startObserver()
    }

    override fun setUpTheme() {
        val theme = krisWorldThemeManager.getTheme()
        binding.root.setBackgroundColor(ContextCompat.getColor(this, theme.backgroundColor))
        binding.krisWorldContentTabView.setSelectedTabIndicatorColor(ContextCompat.getColor(this, theme.mediaTabsIndicatorColor))
    }

    override fun setUpTabViewPager() {
        // The list order is the tab order, 0 movies to 3 playlist, as selectContentPage expects.
        // Only the playlist page gets this activity as its page-select listener.
        val pages = listOf(
            KrisWorldMovieContentView(this, krisWorldMoviePresenter, krisWorldThemeManager, krisWorldMediaItemViewMapper, krisWorldFavoriteViewSyncManager),
            KrisWorldTvContentView(this, krisWorldTvPresenter, krisWorldThemeManager, krisWorldMediaItemViewMapper, krisWorldFavoriteViewSyncManager),
            KrisWorldMusicContentView(this, krisWorldMusicPresenter, krisWorldThemeManager, krisWorldMediaItemViewMapper, krisWorldFavoriteViewSyncManager),
            KrisWorldPlaylistContentView(this, krisWorldPlayListPresenter, krisWorldThemeManager).also { it.setOnPageSelectListener(this) }
        )
        pages.forEachIndexed { position, page -> viewPagerAdapter.addView(page, position) }
        binding.krisWorldContentViewPager.adapter = viewPagerAdapter
        // A limit equal to the page count keeps every page built when tabs switch.
        binding.krisWorldContentViewPager.offscreenPageLimit = pages.size
        // Set after the adapter, so the tab bar is built from the pager's pages.
        binding.krisWorldContentTabView.setupWithViewPager(binding.krisWorldContentViewPager)
    }

    override fun setUpListener() {
        // On each theme emission the activity recolours itself, then every page presenter. The
        // subscription lives until onDestroy clears compositeDisposable.
        compositeDisposable.add(krisWorldThemeManager.subscribeTheme(Consumer {
            setUpTheme()
            krisWorldMoviePresenter.onThemeChange()
            krisWorldTvPresenter.onThemeChange()
            krisWorldMusicPresenter.onThemeChange()
            krisWorldPlayListPresenter.onThemeChange()
        }))
    }

    override fun selectContentPage(index: Int) {
        // The index follows the page order in setUpTabViewPager.
        binding.krisWorldContentViewPager.currentItem = index
    }

    fun gotoFilterActivity(mediaCode: Int) {
        // The page's media code goes to the filter screen and comes back in the result handled by
        // filterLauncher.
        filterLauncher.launch(Intent(this, KrisWorldFilterActivity::class.java).putExtra("media_code", mediaCode))
    }

    companion object {
        /**
         * Needs no extras; everything the screen shows is loaded through the presenters.
         */
        fun startInstance(context: Context) {
            context.startActivity(Intent(context, KrisWorldContentActivity::class.java))
        }
    }
}

/*
 * Builds and hosts a three-page ViewPager of e-library content, with all content at index 0,
 * downloaded items at 1 and favourites at 2. Each page is a custom view built from injected
 * presenters, managers and one shared CompositeDisposable. The activity attaches its own presenter
 * in onCreate, while the page views are created in setUpTabViewPager. The lateinit page fields
 * must therefore be set before the page listener, onResume or the filter result callback reach
 * them. currentPosition is updated on each page selection so that onResume refreshes only the
 * visible downloaded or favourites page.
 */
package com.quavalor.elibrary.v3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.elibrary.v3.filter.ELibraryFilterActivity
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager
import com.quavalor.databinding.ELibraryContentBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider as AppSchedulerProvider2
import com.quavalor.elibrary.common.theme.ThemeManager

class ELibraryContentActivity : BaseActivityV2<ELibraryContentBinding>(), DrawableResources {
    companion object {
        /**
         * The safe call means a null context starts nothing.
         */
        @JvmStatic
        fun startInstance(context: Context?) {
            context?.startActivity(Intent(context, ELibraryContentActivity::class.java))
        }
    }

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var presenter: ELibraryContentPresenter

    @Inject
    lateinit var eLibraryAllContentPresenter: ELibraryAllContentPresenter

    @Inject
    lateinit var eLibraryDownloadedContentPresenter: ELibraryDownloadedContentPresenter

    @Inject
    lateinit var downloadPresenter: ELibraryDownloadPresenter

    @Inject
    lateinit var eLibraryFavoritePresenter: ELibraryFavoritePresenter

    @Inject
    lateinit var eLibraryFavoriteManager: ELibraryFavoriteManager

    @Inject
    lateinit var eLibraryDownloadManager: ELibraryDownloadManager

    @Inject
    lateinit var appSchedulerProvider: AppSchedulerProvider2

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var krisWorldMediaDataManager: KrisWorldMediaDataManager

    @Inject
    lateinit var confirmDialogFactory: AlertDialogFactory

    @Inject
    lateinit var eLibraryDownloadItemStatusMapper: ELibraryDownloadItemStatusMapper

    @Inject
    lateinit var eLibraryItemHelper: ELibraryItemHelper

    private lateinit var eLibraryAllContentView: ELibraryAllContentView
    private lateinit var eLibraryFavouritesContentView: ELibraryFavouritesContentView
    private lateinit var eLibraryDownloadedContentView: ELibraryDownloadedContentView

    /**
     * Index of the selected page. It starts at 0, so onResume refreshes no page until the user has
     * selected page 1 or 2.
     */
    private var currentPosition: Int = 0

    private val pagerAdapter: ViewPagerAdapter = ViewPagerAdapter()
    /**
     * Refreshes a page as it becomes selected. Selecting page 0 records the position and triggers
     * no refresh.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position

                // Tab 1 shows downloads, tab 2 shows favourites
                if (position == 1) {
                    eLibraryDownloadedContentView.refreshContent()
                } else if (position == 2) {
                    eLibraryFavouritesContentView.resume()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * Passed to the favourites page so its add button jumps the pager back to page 0, the
     * all-content list, with a smooth scroll.
     */
    private val favouritesListener: ELibraryFavouritesContentView.OnFavoritesAddButtonClickListener =
        object : ELibraryFavouritesContentView.OnFavoritesAddButtonClickListener {
            override fun onAddClicked() {
                binding.viewPager.setCurrentItem(0, true)
            }
        }

    override fun changeActivityNameTo(): String {
        return "ELibraryHomePage"
    }

    override fun getToolbarTitle(): Int {
        return ELibraryStrings.toolbarTitle
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is attached first, so the presenter already holds this activity when
        // onViewCreated runs.
        presenter.attachView(this)
        presenter.onViewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        // Clearing disposes every subscription added to the disposable shared with the page views
        // and adapters, and the container stays reusable.
        compositeDisposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {
            }
        }
        // Returns true for every item, so items other than home are also reported as handled.
        return true
    }

    override fun setUpTheme() {
        // The status bar colour set below only takes effect while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            ContextCompat.getColor(this, themeManager.theme.statusBarColor)
    }

    override fun setUpTabViewPager() {
        // A limit of 3 keeps all three pages alive off screen, so the page views built here are
        // not torn down by swiping.
        binding.viewPager.offscreenPageLimit = 3
        eLibraryAllContentView = ELibraryAllContentView(
            this, eLibraryAllContentPresenter, eLibraryFavoriteManager, eLibraryDownloadManager,
            appSchedulerProvider, compositeDisposable, eLibraryDownloadItemStatusMapper, eLibraryItemHelper
        )

        // The indices passed to addView must match the positions tested in onPageSelected and
        // onResume.
        pagerAdapter.addView(eLibraryAllContentView, 0)

        eLibraryDownloadedContentView = ELibraryDownloadedContentView(
            this, eLibraryDownloadedContentPresenter, eLibraryFavoriteManager,
            appSchedulerProvider, alertDialogFactory, compositeDisposable
        )

        pagerAdapter.addView(eLibraryDownloadedContentView, 1)

        eLibraryFavouritesContentView = ELibraryFavouritesContentView(
            this, eLibraryFavoritePresenter,
            favouritesListener
        )

        pagerAdapter.addView(eLibraryFavouritesContentView, 2)

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The listener is added only after the adapter is set and the tabs are linked, and it
        // lives as long as the pager.
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()

        // Re-runs the same refresh that page selection does for the page that was visible when the
        // activity paused.
        if (currentPosition == 2) {
            eLibraryFavouritesContentView.resume()
        } else if (currentPosition == 1) {
            eLibraryDownloadedContentView.refreshContent()
        }
    }

    override fun getViewBinding(): ELibraryContentBinding = ELibraryContentBinding.inflate(layoutInflater)

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * result registration requires. Only a non-null filter result reloads the all-content page.
     */
    val resultLauncher = registerForActivityResult(ELibraryFilterActivity.FilterResultContract()) {
        it?.let {
            eLibraryAllContentView.refresh()
        }
    }
}

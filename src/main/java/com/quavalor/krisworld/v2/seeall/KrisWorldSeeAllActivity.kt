/*
 * Shows every media item of one category in a two-column grid and sends item taps to the detail
 * screen and favorite taps to the presenter. onCreate reads the category name and media code from
 * the intent that startsInstance builds. setupViews then titles the toolbar, installs the grid and
 * the adapter, and only after that hands itself to the presenter and asks it to fetch. The adapter
 * must exist first, because the presenter pushes results straight back through showItemViews. A
 * favorite result redraws the whole list and is reported to the sync manager.
 */
package com.quavalor.krisworld.v2.seeall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.krisworld.v2.KrisWorldFavoriteViewSyncManager
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.base.KrisWorldContract
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldSeeAllBinding
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager
import javax.inject.Inject

class KrisWorldSeeAllActivity :
    BaseActivityV2<ActivityKrisworldSeeAllBinding>(),
    KrisWorldSeeAllContract.View,
    KrisWorldSellAllItemViewHolder.KrisWorldItemClickCallBack {

    @Inject
    lateinit var presenter: KrisWorldSeeAllPresenter

    @Inject
    lateinit var krisWorldThemeManager: KrisWorldThemeManager

    @Inject
    lateinit var krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager

    @Inject
    lateinit var krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper

    /**
     * Defaults to 1 when the intent carries no value. Only this activity can set it, but the
     * presenter reads it through the View contract when a favorite is tapped.
     */
    override var mediaCode: Int = 1
        private set

    private var categoryName: String = ""
    private lateinit var adapter: KrisWorldSeeAllItemListAdapter

    override fun getToolbarTitle(): Int {
        return R.string.see_all
    }

    override fun enableBackButton(): Boolean = true

    override fun getViewBinding(): ActivityKrisworldSeeAllBinding {
        return ActivityKrisworldSeeAllBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, and that string is then used both as the
        // toolbar title and as the category the presenter filters by.
        categoryName = intent.getStringExtra(CATEGORY_NAME) ?: ""
        // This key is a literal rather than a shared constant, so it has to stay equal to the one
        // written in startsInstance.
        mediaCode = intent.getIntExtra("media_code", 1)

        setupViews()
    }

    private fun setupViews() {
        binding.toolbarContainer.toolbar.title = categoryName

        binding.krisWorldSeeAllList.layoutManager = GridLayoutManager(this, GRID_SPAN_COUNT)

        createAdapter()

        presenter.setView(this)
        presenter.fetchData(mediaCode, categoryName)
    }

    private fun createAdapter() {
        // The adapter keeps the media code it is given here, so this must run after onCreate has
        // read mediaCode from the intent.
        adapter = KrisWorldSeeAllItemListAdapter(mediaCode, this)
        binding.krisWorldSeeAllList.adapter = adapter
    }

    override fun onKrisWorldItemClick(krisWorldMediaItemView: KrisWorldMediaItemView) {
        // The row's view item is mapped into the form the detail screen takes, and the screen's
        // media code is passed along with it.
        KrisWorldContentDetailActivity.startInstance(this, krisWorldMediaItemViewMapper.map(krisWorldMediaItemView), mediaCode)
    }

    override fun onFavoriteButtonClick(
        krisWorldMediaItemView: KrisWorldMediaItemView,
        callbackListener: KrisWorldContract.OnFavoriteItemClickListener
    ) {
        // The presenter gets a local listener rather than the holder's callbackListener. On
        // success, that listener redraws every row so the new favorite state shows, then tells the
        // sync manager about the change.
        presenter.onFavoriteItemClicked(krisWorldMediaItemView, object : KrisWorldContract.OnFavoriteItemClickListener {
            override fun onAfterItemFavoriteButtonClicked(krisWorldMediaItemView: KrisWorldMediaItemView) {
                adapter.notifyDataSetChanged()
                krisWorldFavoriteViewSyncManager.favoriteStatusChanged(krisWorldMediaItemView)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) button closes the screen, yet every menu item is reported as handled
        // by returning true.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun showItemViews(viewModels: List<KrisWorldMediaItemView>) {
        adapter.setViewModels(categoryName, viewModels)
    }

    companion object {

        const val CATEGORY_NAME = "CATEGORY_NAME"
        const val GRID_SPAN_COUNT = 2

        /**
         * Packs the media code and category name into the extras that onCreate reads back, then
         * starts this screen from the given context.
         */
        fun startsInstance(
            context: Context,
            mediaCode: Int,
            categoryName: String
        ) {
            val intent = Intent(context, KrisWorldSeeAllActivity::class.java)
            intent.putExtra("media_code", mediaCode)
            intent.putExtra(CATEGORY_NAME, categoryName)
            context.startActivity(intent)
        }
    }
}

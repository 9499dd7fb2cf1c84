/*
 * Shows a searchable list of media items for one media code. onCreate reads the code from the
 * intent, builds the list and the search box, and then registers with the injected presenter,
 * which sends the full item list back through updateViews. Each change to the query text filters
 * the adapter's list. Tapping a row maps the item and opens the detail screen with the same media
 * code. Setup must run before presenter.fetchData, because updateViews writes into the adapter
 * created in setupViews.
 */
package com.quavalor.krisworld.v2.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldSearchBinding
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity
import javax.inject.Inject

class KrisWorldSearchActivity : BaseActivityV2<ActivityKrisworldSearchBinding>(), KrisWorldSearchContract.View, KrisWorldSearchListAdapter.KrisWorldSearchItemClickCallback {

    @Inject lateinit var presenter: KrisWorldSearchContract.Presenter
    @Inject lateinit var keyboardManager: KeyboardManager
    @Inject lateinit var krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper

    /**
     * Overwritten in onCreate from the intent extra, which also falls back to 1, and passed on
     * unchanged when a detail screen is opened.
     */
    private var mediaCode: Int = 1
    private lateinit var searchView: SearchView
    private lateinit var krisWorldSearchListAdapter: KrisWorldSearchListAdapter

    override fun getViewBinding() = ActivityKrisworldSearchBinding.inflate(layoutInflater)

    /**
     * Hides the soft keyboard as soon as the user starts dragging the list; idle and settling
     * states leave it alone.
     */
    private val getOnScrollCloseKeyboardListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                keyboardManager.closeKeyboard(this@KrisWorldSearchActivity, recyclerView.windowToken)
            }
        }
    }

    private fun setupSearchViews() {
        searchView = binding.krisworldSearch
        // Looks up the searchable configuration registered for this activity's own component and
        // attaches it to the search box.
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // These steps keep the box expanded and focused from the start, so typing can begin at
        // once.
        searchView.setIconifiedByDefault(false)
        searchView.isFocusable = true
        searchView.isIconified = false
        searchView.requestFocusFromTouch()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Halts any running scroll before the filtered list replaces the current one.
                binding.krisworldSearchList.stopScroll()
                // Filtering goes through the adapter's Filter, and a null or empty text brings
                // back the full list.
                krisWorldSearchListAdapter.filter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra, because the list is already filtered by the text
                // changes.
                return false
            }

        })
    }

    private fun setupViews() {
        binding.krisworldSearchList.layoutManager = LinearLayoutManager(this)
        krisWorldSearchListAdapter = KrisWorldSearchListAdapter(this)
        binding.krisworldSearchList.adapter = krisWorldSearchListAdapter
        binding.krisworldSearchList.addOnScrollListener(getOnScrollCloseKeyboardListener)
        // Runs after the adapter is assigned, because the query listener reads the lateinit
        // adapter.
        setupSearchViews()
    }

    override fun enableBackButton() = true

    override fun getToolbarTitle() = R.string.search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 1 when the extra is missing.
        mediaCode = intent.getIntExtra(MEDIA_CODE_EXTRA, 1)

        setupViews()

        // setView must come first, because fetchData calls updateViews on the stored view.
        presenter.setView(this)
        presenter.fetchData(mediaCode)
    }

    /**
     * The home arrow closes the screen, and every item is reported as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    override fun updateViews(viewModels: List<KrisWorldMediaItemView>) {
        krisWorldSearchListAdapter.setViewModels(viewModels)
    }

    override fun onSearchItemClicked(viewModel: KrisWorldMediaItemView) {
        KrisWorldContentDetailActivity.startInstance(this, krisWorldMediaItemViewMapper.map(viewModel), mediaCode)
    }

    companion object {

        /**
         * The same key is written by startInstance and read in onCreate.
         */
        private val MEDIA_CODE_EXTRA = "media_code"

        /**
         * Entry point for other screens, which pass the media code the search list is built for.
         */
        fun startInstance(context: Context, mediaCode: Int) {
            context.startActivity(Intent(context, KrisWorldSearchActivity::class.java).also {
                it.putExtra(MEDIA_CODE_EXTRA, mediaCode)
            })
        }
    }

}

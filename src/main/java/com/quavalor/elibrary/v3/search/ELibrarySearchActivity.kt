/*
 * Provides a search screen whose list is first filled by the presenter and then narrowed in place
 * by the adapter's filter as the user types. onCreate attaches the activity to the presenter
 * before asking it to load data, and the presenter answers through showSearchResults, which hands
 * the list to the adapter built in setUpUI. Tapping a row opens the content details screen, and
 * dragging the list hides the keyboard.
 */
package com.quavalor.elibrary.v3.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.elibrary.v3.details.ELibraryContentDetailsActivity
import com.quavalor.elibrary.v3.ELibraryStrings
import javax.inject.Inject
import com.quavalor.databinding.ELibrarySearchBinding

class ELibrarySearchActivity : BaseActivityV2<ELibrarySearchBinding>(), ELibraryView {
    /**
     * Starts the search screen with a plain intent that carries no extras.
     */
    companion object Starter {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ELibrarySearchActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: ELibraryPresenter

    @Inject
    lateinit var keyboardManager: KeyboardManager

    private lateinit var adapter: SearchResultAdapter

    override fun changeActivityNameTo(): String {
        return "ELibrarySearchPage"
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int {
        return ELibraryStrings.search_toolbar_title
    }

    override fun getViewBinding(): ELibrarySearchBinding =
        ELibrarySearchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        presenter.onViewCreated()
        presenter.loadInitialData()
    }

    /**
     * Consumes every menu item by returning true; only the Up button (android.R.id.home) closes
     * the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun setUpUI() {

        // Linking the SearchView to this activity's searchable configuration lets the system
        // search framework handle submitted queries; the calls after it keep the field expanded
        // and give it focus so typing can start at once.
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.setFocusable(true)
        binding.searchView.setIconified(false)
        binding.searchView.requestFocusFromTouch()


        adapter = SearchResultAdapter(itemClickListener)
        binding.searchResultRecyclerView.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,
            false)

        binding.searchResultRecyclerView.adapter = adapter

        binding.searchResultRecyclerView.addOnScrollListener(scrollListener)

        // Each text change re-runs the adapter's filter, and returning false from both callbacks
        // leaves the default action to the SearchView.
        binding.searchView
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    adapter.filter.filter(newText)
                    return false
                }
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }
            })
    }

    /**
     * Property initializers run when the activity is constructed, so this listener already exists
     * when setUpUI passes it to the adapter.
     */
    private val itemClickListener = object : SearchResultAdapter.SearchItemClickListener {
        override fun onItemClick(view: View, viewModel: ELibrarySearchResultViewModel) {
            ELibraryContentDetailsActivity.launch(
                this@ELibrarySearchActivity,
                uuid = viewModel.id,
                title = viewModel.title,
                categoryName = viewModel.author,
                issueDate = "",
                isFeaturedPublication = viewModel.bookmarked
            )
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Reacting only when a drag begins, not on every scroll frame, closes the keyboard
            // once per user gesture.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                keyboardManager.closeKeyboard(this@ELibrarySearchActivity,
                    recyclerView.windowToken)
            }
        }
    }

    /**
     * Requires setUpUI to have created the adapter before the presenter delivers results.
     */
    override fun showSearchResults(searchResult: List<ELibrarySearchResultViewModel>) {
        adapter.setViewModels(searchResult)
    }
}

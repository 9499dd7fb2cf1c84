/*
 * Lists the values of one filter, either language or category, and lets the user pick among them.
 * The type comes from the "filterType" extra that start puts on the intent; it decides which list
 * the presenter loads and which toolbar title is shown. Taps on rows go to the presenter, which
 * turns the done button on or off. Apply and cancel also go to the presenter, which ends the
 * screen through closeScreen.
 */
package com.quavalor.elibrary.v3.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.elibrary.v3.ELibraryStrings
import com.quavalor.databinding.ELibraryFilterSelectionBinding
import javax.inject.Inject

class ELibraryFilterSelectionActivity : BaseActivityV2<ELibraryFilterSelectionBinding>(),
    ELibraryFilterSelectionView {

    @Inject
    lateinit var presenter: ELibraryFilterSelectionPresenter

    private lateinit var adapter: ELibraryFilterSelectionAdapter

    override fun getViewBinding() = ELibraryFilterSelectionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(view = this)
        presenter.onViewCreated()
        // Any type other than the two known strings matches no branch, so nothing is loaded and
        // the list stays empty.
        when(filterType) {
            "FILTER_LANGUAGE" ->  presenter.loadLanguages()
            "FILTER_CATEGORY" -> presenter.loadCategories()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun setUpUI() {
        adapter = ELibraryFilterSelectionAdapter()
        binding.filterSelectionRecycler.layoutManager = LinearLayoutManager(this)
        binding.filterSelectionRecycler.adapter = adapter
        adapter.setOnFilterClickListener(filterSelectionListener)
        binding.applyButton.setOnClickListener(::onApplyClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)
    }

    /**
     * Any type other than the language type, including an empty one, gets the category title.
     */
    override fun getToolbarTitle(): Int {
        return if (filterType == "FILTER_LANGUAGE") ELibraryStrings.languageFilterTitle else ELibraryStrings.categoryFilterTitle
    }

    override fun enableBackButton(): Boolean = true

    override fun changeActivityNameTo(): String = "ELibraryFilterCategoryListPage"

    override fun disableDoneButton() {
        binding.applyButton.isEnabled = false
    }

    override fun enableDoneButton() {
        binding.applyButton.isEnabled = true
    }

    override fun showFilters(filters: List<ELibraryFilterViewModel>) {
        adapter.setData(filters)
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Read from the intent on every access; a missing extra becomes an empty string.
     */
    private val filterType get() = intent.getStringExtra("filterType").orEmpty()

    /**
     * The type is passed so the presenter knows which filter the current selection belongs to.
     */
    private fun onApplyClick(view: View) {
        presenter.applyFilter(filterType)
    }
    private fun onCancelClick(view: View) {
        presenter.cancelSelection()
    }

    companion object {
        /**
         * The type must be "FILTER_LANGUAGE" or "FILTER_CATEGORY" for a list to load; any other
         * value opens an empty screen with the category title.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, ELibraryFilterSelectionActivity::class.java)
            intent.putExtra("filterType", type)
            context.startActivity(intent)
        }
    }

    private val filterSelectionListener = object : ELibraryFilterListAdapter.OnFilterClickListener {
        override fun onItemClick(viewModel: ELibraryFilterViewModel) {
            presenter.onFilterSelected(viewModel)
        }
    }
}

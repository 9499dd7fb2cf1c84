/*
 * Shows downloaded e-library items as a page inside a ViewPager. During construction it inflates
 * its layout, attaches itself to its presenter and asks it to load downloads. The presenter then
 * drives the screen through the contract methods: showLoading hides the header and grid, and
 * showDownloadItems reveals them and passes the list to the adapter. The empty view is toggled
 * separately from these. Item taps open the details screen, while delete taps go to the presenter,
 * which may request a confirmation dialog whose confirm button reports back through
 * onDeleteConfirmed.
 */
package com.quavalor.elibrary.v3

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.elibrary.v3.details.ELibraryContentDetailsActivity
import com.quavalor.databinding.ELibraryDownloadedContentBinding
import io.reactivex.disposables.CompositeDisposable
import com.quavalor.elibrary.v3.itemlist.ELibraryItemAdapter
import com.quavalor.elibrary.v3.itemlist.ELibraryItemAdapterContract
import com.quavalor.elibrary.v3.itemlist.ELibraryItemViewModel
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider as AppSchedulerProvider2

/**
 * The lint warning is suppressed because the constructor takes dependencies beyond Context, so
 * this view can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ELibraryDownloadedContentView(
    context: Context,
    private val presenter: ELibraryDownloadedContentPresenter,
    private val eLibraryFavoriteManager: ELibraryFavoriteManager,
    private val appSchedulerProvider: AppSchedulerProvider2,
    private val dialogFactory: AlertDialogFactory,
    private val compositeDisposable: CompositeDisposable
) : LinearLayout(context), ViewPagerAdapter.PageContainer, ELibraryDownloadedContentContract {

    lateinit var binding: ELibraryDownloadedContentBinding
    private lateinit var adapter: ELibraryItemAdapter

    init {
        setUpViews()
    }

    private fun setUpViews() {
        // With attachToRoot set to true, the inflated layout becomes a child of this LinearLayout.
        binding = ELibraryDownloadedContentBinding.inflate(LayoutInflater.from(context), this, true)
        presenter.attachView(this)
        presenter.loadDownloads()

        // Items are laid out in a grid of two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter = ELibraryItemAdapter(
            eLibraryFavoriteManager,
            appSchedulerProvider,
            compositeDisposable
        )

        adapter.setOnItemClickListener(object :
            ELibraryItemAdapterContract.OnItemClickListener {
            override fun onItemClick(itemViewModel: ELibraryItemViewModel) {
                // The details screen receives the item's uuid, title, featured flag, category name
                // and issue date, all read from the tapped view model.
                ELibraryContentDetailsActivity.launch(
                    context,
                    uuid = itemViewModel.uuid(),
                    title = itemViewModel.title(),
                    isFeaturedPublication = itemViewModel.isFeatured(),
                    categoryName = itemViewModel.categoryName(),
                    issueDate = itemViewModel.issueDate()
                )
            }
        })

        adapter.setOnItemDeleteListener(object :
            ELibraryItemAdapterContract.OnItemDeleteListener {
            override fun onItemDelete(eLibraryItemViewModel: ELibraryItemViewModel) {
                presenter.onItemDeleteClicked(eLibraryItemViewModel)
            }
        })

        binding.recyclerView.adapter = adapter
        binding.refreshButton.setOnClickListener(this::onRefreshClicked)

    }

    private fun onRefreshClicked(v: View) {
        presenter.onRefreshClicked()
    }

    /**
     * Its parameters match the dialog click callback, and both arguments are ignored.
     */
    private fun onDeleteConfirmed(dialogInterface: DialogInterface, which: Int) {
        presenter.onDeleteConfirmed()
    }

    /**
     * Cancelling does nothing here, so closing the dialog is left to the dialog itself.
     */
    private fun onDeleteCancelled(dialogInterface: DialogInterface, which: Int) {

    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.downloadsHeader.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    override fun showDeleteConfirmation() {
        val dialog = dialogFactory.getAlertDialog(
            context,
            ELibraryStrings.deleteDialogTitle,
            ELibraryStrings.deleteDialogMessage,
            ELibraryStrings.deleteDialogConfirm,
            ELibraryStrings.deleteDialogCancel,
            this::onDeleteConfirmed,
            this::onDeleteCancelled
        )

        dialog.show()
    }

    /**
     * Hides the loading view and shows the header and grid again, undoing showLoading, before
     * replacing the adapter's items.
     */
    override fun showDownloadItems(downloadItemModels: List<ELibraryItemViewModel>) {
        binding.loadingView.visibility = View.GONE
        binding.downloadsHeader.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.setViewModels(downloadItemModels)
    }

    override fun getTitle(): String = context.getString(ELibraryStrings.downloadedTabTitle)

    /**
     * Called by the activity when this page is selected or resumed. The reload is delegated to the
     * presenter's onViewCreated.
     */
    fun refreshContent() {
        presenter.onViewCreated()
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * Runs each time the page leaves the window, telling the presenter that its view is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onViewDestroyed()
    }
}

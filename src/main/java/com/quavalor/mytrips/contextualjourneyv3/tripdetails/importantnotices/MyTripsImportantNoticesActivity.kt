/*
 * Shows notices for one booking reference and segment id in a vertical RecyclerView. Callers open
 * it through Launcher.start, which puts both values into the intent extras. onCreate injects
 * dependencies, attaches the activity to the presenter and the adapter, and sets up the list.
 * Every onResume asks the presenter to load notices again, so they refresh whenever the screen
 * returns to the foreground. The presenter hands results back through showViewModels, which passes
 * them to the adapter. onPause tells the presenter the view is no longer active.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripdetails.importantnotices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.BaseActivity
import dagger.android.AndroidInjection
import ec.FlexibleDatePresenter
import javax.inject.Inject
import lc.ImportantNoticesBinding
import com.quavalor.mytrips.LayoutIds
import com.quavalor.mytrips.MyTripsMoreMenuLauncher
import com.quavalor.mytrips.StringResources
class MyTripsImportantNoticesActivity :
        BaseActivity(),
        BookingSeatSelectionView,
        FlexibleDatePresenter.MoreMenuListener {
    @Inject lateinit var presenter: BookingSeatSelectionPresenter
    @Inject lateinit var adapter: ImportantNoticesAdapter
    @Inject lateinit var myTripsMoreMenuLauncher: MyTripsMoreMenuLauncher

    /**
     * Read from the intent on each access; throws if the activity was started without this extra.
     */
    private val bookingReference: String
        get() = intent.getStringExtra(BOOKING_REFERENCE)!!

    /**
     * Falls back to 0 when the extra is missing.
     */
    private val segmentId: Int
        get() = intent.getIntExtra(SEGMENT_ID, 0)

    private lateinit var binding: ImportantNoticesBinding

    companion object Launcher {
        private const val BOOKING_REFERENCE = "bookingReference"
        private const val SEGMENT_ID = "segmentId"
        fun start(context: Context, bookingReference: String, segmentId: Int) {
            context.startActivity(Intent(context, MyTripsImportantNoticesActivity::class.java).apply {
                putExtra(BOOKING_REFERENCE, bookingReference)
                putExtra(SEGMENT_ID, segmentId)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lines below, because they use the lateinit presenter and adapter,
        // which throw until injected.
        AndroidInjection.inject(this)
        binding = ImportantNoticesBinding.bind(childView)
        presenter.attachView(this)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        adapter.attach(this)
    }

    override fun showViewModels(viewModels: List<CibWebViewViewModelFactory>) {
        adapter.setViewModels(viewModels)
    }

    override fun onResume() {
        super.onResume()
        // The extras are read here instead of being cached, so each resume loads with the intent's
        // current values.
        presenter.loadNotices(bookingReference, segmentId)
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onBackPressed() {
        finish()
    }
    override fun enableBackButton() = true
    override fun getLayoutResId() = LayoutIds.activityImportantNotices
    override fun getToolbarTitle() = StringResources.importantNoticesTitle

    override fun navigateUp() {
        finish()
    }

    override fun openMoreMenu() {
        myTripsMoreMenuLauncher.launch(this)
    }
}

/*
 * Shows a list of passengers' baggage tag entries built from a parcelable allowance object and,
 * once the counts check out, asks the presenter to generate tags for the booking. Callers start it
 * through start(), which packs the extras and launches through the caller's own launcher so the
 * outcome reaches that caller's callback. The adapter reports count changes back here, and they
 * are kept per passenger in baggageCounts, which the presenter reads both to update row state and
 * to validate before generating. The presenter pushes rows back through showViewModels and
 * refreshList, and the result screen's RESULT_OK is relayed to the caller.
 */
package com.quavalor.checkin.generatebaggagetags.pooling

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import baggagelist.AdapterListener
import baggagelist.BaggageTagAdapter
import baggagelist.BaggageTagViewModel
import baggagelist.PoolingListener
import baggageviews.PassengerBaggageCountView.BaggageCountListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.checkin.CheckInLayouts
import com.quavalor.checkin.CheckInStrings
import com.quavalor.checkin.generatebaggagetags.BaggageAllowanceDataV2
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.BaggageGeneratedResultActivity
import dagger.android.AndroidInjection
import databinding.GenerateBaggageTagsPoolingBinding
import javax.inject.Inject

class GenerateBaggageTagsPoolingActivity : BaseActivity(), GenerateBaggageTagsPoolingView, PoolingListener, BaggageCountListener, AdapterListener {

  companion object {
    private const val BOOKING_REFERENCE_KEY = "bookingReference"
    private const val LAST_NAME_KEY = "lastName"
    private const val BAGGAGE_ALLOWANCE_KEY = "baggageAllowance"

    /**
     * Launching through the supplied launcher, not startActivity, lets the caller receive the
     * RESULT_OK this activity sets before finishing.
     */
    fun start(
      activity: Activity,
      bookingReference: String,
      lastName: String,
      updatedAllowances: BaggageAllowanceDataV2,
      launcher: ActivityResultLauncher<Intent>
    ) {

      with(Intent(activity, GenerateBaggageTagsPoolingActivity::class.java)) {
        putExtra(BOOKING_REFERENCE_KEY, bookingReference)
        putExtra(LAST_NAME_KEY, lastName)
        putExtra(BAGGAGE_ALLOWANCE_KEY, updatedAllowances)
        launcher.launch(this)
      }
    }
  }

  @Inject
  lateinit var presenter: GenerateBaggageTagsPoolingPresenter

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  private lateinit var binding: GenerateBaggageTagsPoolingBinding
  private val adapter = BaggageTagAdapter()
  /**
   * Keyed by passenger id, so a later count for the same passenger replaces the earlier one and
   * the map holds at most one entry per passenger.
   */
  private val baggageCounts = HashMap<String, BaggageCount>()

  // Passes a successful result back to the caller and closes this screen either way
  private val resultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        setResult(Activity.RESULT_OK)
      }
      finish()
    }

  override fun changeActivityNameTo() = "CheckInGenerateBagTagsPage"

  private val bookingReference get() = intent.getStringExtra(BOOKING_REFERENCE_KEY)!!
  private val baggageAllowanceData: BaggageAllowanceDataV2?
    get() = intent.getParcelableExtra(
      BAGGAGE_ALLOWANCE_KEY
    )

  /**
   * False when the extra is missing, when allowances is null (null == 1 is false) or when it holds
   * any count other than one, so with two allowances the multiple-allowance path is taken.
   */
  private val hasSingleAllowance: Boolean
    get() = baggageAllowanceData?.allowances?.size == 1

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    binding = GenerateBaggageTagsPoolingBinding.bind(childView)
    presenter.attachView(this)

    with(LinearLayoutManager(this)) {
      binding.recyclerView.layoutManager = this
    }
    binding.recyclerView.adapter = adapter
    // All three adapter listeners are registered before any data is loaded, so callbacks from the
    // first rows already reach this activity.
    adapter.setPoolingListener(this)
    adapter.setBaggageCountListener(this)
    adapter.setAdapterListener(this)
    presenter.onViewCreated()

    // With no allowance extra no load is requested from the presenter.
    baggageAllowanceData?.let { presenter.loadBaggageAllowance(it) }
  }

  override fun getLayoutResId(): Int = CheckInLayouts.generateBaggageTagsPoolingActivity

  override fun getToolbarTitle(): Int = CheckInStrings.generateBaggageTagsTitle

  override fun enableBackButton(): Boolean = true

  override fun onBaggageCountChanged(
    passengerId: String,
    baggageCount: BaggageCount
  ) {

    // The map is updated first so the presenter calls below already see this passenger's new
    // count.
    baggageCounts[passengerId] = baggageCount

    // The single-allowance path passes false, the multiple path passes null; both receive the
    // adapter's current rows.
    if (hasSingleAllowance) {
      presenter.updateSingleAllowanceState(adapter.getViewModels(), false)
    } else {
      presenter.updateMultipleAllowanceState(adapter.getViewModels(), null)
    }
    // Hands over the whole map each time, not only the changed passenger.
    presenter.updateBaggageCounts(adapter.getViewModels(), baggageCounts)
  }

  override fun refreshList() {
    // Redraws every row, since the presenter may have changed state on any of the view models it
    // was given.
    adapter.notifyDataSetChanged()
  }

  override fun validateBaggageCounts() {
    val baggageCountsMatch = presenter.checkBaggageCounts(
      adapter.getViewModels(),
      baggageCounts,
      hasSingleAllowance
    )
    // Scroll to the entry the presenter points at instead of generating tags
    if (!baggageCountsMatch) {
      // A position of -1 means no row was reported, and the list is then left where it is; nothing
      // is generated in either case.
      val position = presenter.findInvalidPosition(adapter.getViewModels())
      if (position > -1) {
        binding.recyclerView.scrollToPosition(position)
      }
    } else {
      // Only reached when checkBaggageCounts returns true, so tags are requested only for counts
      // the presenter accepted.
      presenter.generateBaggageTags(bookingReference, baggageCounts)
    }
  }

  override fun showInfoDialog() {
    val layout = layoutInflater.inflate(CheckInLayouts.baggageTagsInfoDialog, null)
    alertDialogFactory.getViewDialog(
      context = this,
      view = layout,
      titleResId = CheckInStrings.baggageTagsInfoTitle,
      isCancellable = false,
      onDialogDismissListener = null
    ).show()
  }

  override fun sendCrashlyticsLog(mismatchException: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(mismatchException)
  }

  override fun showGenericErrorPopup() {
    alertDialogFactory.getGenericErrorDialog(this).show()
  }

  override fun showLoadingSpinner() {
    showSqLoadingDialog()
  }

  override fun hideLoadingSpinner() {
    hideSqLoadingDialog()
  }

  override fun onRefresh() {
    presenter.onRefresh()
  }

  override fun showViewModels(viewModel: List<BaggageTagViewModel>) {
    // Replaces the adapter's rows with the list the presenter built.
    adapter.setViewModels(viewModel)
  }

  override fun openResultScreen() {
    resultLauncher.launch(BaggageGeneratedResultActivity.createIntent(this, passengerHasLowerAllowance = false))
  }

  /**
   * Differs from openResultScreen only in passing passengerHasLowerAllowance as true to the result
   * screen.
   */
  override fun openResultScreenForResult() {
    resultLauncher.launch(BaggageGeneratedResultActivity.createIntent(this, passengerHasLowerAllowance = true))
  }
}

/*
 * Collects how many baggage tags one passenger wants and asks the presenter to generate them,
 * acting as the view the presenter drives. The booking reference, last name, flight id, passenger
 * id, name and allowance arrive as intent extras and are read on demand. The allowance caps the
 * quantity view and the name labels it. onCreate attaches the presenter before calling
 * onViewCreated, and the presenter then calls back through the view methods to show dialogs,
 * toggle the spinner, reset tags or open a result screen, whose outcome this activity relays to
 * its caller.
 */
package com.quavalor.checkin.generatebaggagetags.pooling

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.checkin.CheckInLayouts
import com.quavalor.checkin.CheckInStrings
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.BaggageGeneratedResultActivity
import dagger.android.AndroidInjection
import com.quavalor.databinding.GenerateBaggageTagsBinding
import javax.inject.Inject

class GenerateBaggageTagsActivity : BaseActivity(), GenerateBaggageTagsView {

  companion object {
    private const val BOOKING_REFERENCE_KEY = "bookingReference"
    private const val LAST_NAME_KEY = "lastName"
    private const val BAGGAGE_ALLOWANCE_KEY = "baggageAllowance"
    private const val FLIGHT_ID = "flightId"
    private const val PASSENGER_ID = "passengerId"
    private const val PASSENGER_NAME = "passengerName"
  }

  @Inject
  lateinit var presenter: GenerateBaggageTagsPresenter

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  private lateinit var binding: GenerateBaggageTagsBinding

  // Passes a successful result back to the caller and closes this screen either way
  private val resultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        setResult(Activity.RESULT_OK)
      }
      finish()
    }

  /**
   * Each getter reads the intent again on every access, and the !! throws NullPointerException if
   * the string extra is absent, so every launch must supply all four string keys read here plus
   * the passenger name.
   */
  private val bookingReference get() = intent.getStringExtra(BOOKING_REFERENCE_KEY)!!
  private val lastName get() = intent.getStringExtra(LAST_NAME_KEY)!!
  /**
   * A missing allowance extra falls back to 0, which is passed unchanged to the quantity view as
   * its limit.
   */
  private val baggageAllowance get() = intent.getIntExtra(BAGGAGE_ALLOWANCE_KEY, 0)
  private val flightId get() = intent.getStringExtra(FLIGHT_ID)!!
  private val passengerId get() = intent.getStringExtra(PASSENGER_ID)!!
  private val passengerName get() = intent.getStringExtra(PASSENGER_NAME)!!

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so presenter and alertDialogFactory are set before
    // anything in the base class or below uses them.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    // Binds to the view the base class inflated from getLayoutResId rather than inflating a new
    // layout.
    binding = GenerateBaggageTagsBinding.bind(childView)
    presenter.attachView(this)
    presenter.onViewCreated()

    applyBaggageAllowance(baggageAllowance)
    binding.tagsQuantityView.setPassengerName(passengerName)

    binding.infoButton.setOnClickListener { presenter.onInfoButtonClicked() }

    // The extras and the chosen tag count are read when the button is tapped, not when the
    // listener is set, so the current quantity in the view is what gets sent.
    binding.getTagsButton.setOnClickListener {
      presenter.generateBaggageTags(
        bookingReference = bookingReference,
        lastName = lastName,
        flightId = flightId,
        passengerId = passengerId,
        numberOfBaggageTags = binding.tagsQuantityView.numberOfBaggageTags
      )
    }
  }

  override fun onPause() {
    super.onPause()
    // Runs after the framework's own pause handling so the presenter learns of the pause last.
    presenter.onViewPaused()
  }

  override fun getLayoutResId(): Int = CheckInLayouts.generateBaggageTagsActivity

  override fun getToolbarTitle(): Int = CheckInStrings.generateBaggageTagsTitle

  override fun enableBackButton(): Boolean = true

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

  /**
   * Public so the limit can be applied again after onCreate; it needs binding, so it must not be
   * called before onCreate has bound the layout.
   */
  fun applyBaggageAllowance(baggageAllowance: Int) {
    binding.tagsQuantityView.setBaggageAllowanceLimit(baggageAllowance)
  }

  override fun resetTags() {
    binding.tagsQuantityView.resetTags()
  }

  /**
   * Both result screens go through resultLauncher, so either one's RESULT_OK is passed back from
   * here; only the success flag differs.
   */
  override fun openResultScreen() {
    resultLauncher.launch(BaggageGeneratedResultActivity.createIntent(this, isSuccess = false))
  }

  /**
   * Same path as openResultScreen but with isSuccess set to true.
   */
  override fun openResultScreenForResult() {
    resultLauncher.launch(BaggageGeneratedResultActivity.createIntent(this, isSuccess = true))
  }
}

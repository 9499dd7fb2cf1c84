/*
 * Screen where a user adds a trip by pnr and last name, acting as the passive view for a
 * presenter. Input reaches the presenter through submit, focus loss and barcode scans. The
 * presenter answers through the view methods that show errors, move focus, toggle the scan button
 * and show dialogs or the spinner. On success it calls proceed, which opens trip details and
 * closes this screen. The binding must exist before the presenter is attached, and listeners, the
 * scan launcher and the caps filter are each set at a different lifecycle point.
 */
package com.quavalor.mytrips.addtrip.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.mytrips.addtrip.MyTripsScanTripActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import databinding.MyTripsAddTripBinding
import com.quavalor.mytrips.DrawableRes2
import com.quavalor.mytrips.LayoutIds
import com.quavalor.mytrips.StringResources
import trips.TripDetailsLauncher

class MyTripsAddTripActivityV2 : BaseActivity(), MyTripsAddTripView {

  @Inject
  lateinit var presenter: MyTripsAddTripPresenter

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  @Inject
  lateinit var tripDetailsLauncher: TripDetailsLauncher

  /**
   * Registered in a field initializer because activity result launchers must be registered before
   * the activity starts; every result goes to onScanResult.
   */
  private val scanLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract()) { result ->
    onScanResult(result)
  }

  private lateinit var binding: MyTripsAddTripBinding

  override fun getLayoutResId(): Int = LayoutIds.activityMyTripsAddTrip

  override fun getToolbarTitle(): Int = StringResources.addTripTitle

  override fun enableBackButton(): Boolean = true

  override fun changeActivityNameTo(): String = "MyTripsRedesignAddTripPage"

  /**
   * The binding is created before presenter.attach and onViewCreated because view methods the
   * presenter may call back, such as prefillFields or showScanButton, read binding and would fail
   * on an uninitialized lateinit.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidInjection.inject(this)

    binding = MyTripsAddTripBinding.bind(childView)

    supportActionBar?.setHomeAsUpIndicator(DrawableRes2.homeAsUpIcon)
    presenter.attach(this)
    presenter.onViewCreated()
    setupListeners()
  }

  override fun prefillFields(pnr: String, lastName: String) {
    binding.pnrInput.setText(pnr)
    binding.lastNameInput.setText(lastName)
    // Posting to the main looper defers the submit until the current main-thread work returns, so
    // addTrip runs after the caller has finished rather than inside it.
    Handler(mainLooper).post {
      submitPrefilledBooking(pnr, lastName)
    }
  }

  private fun setupSubmitButton() {
    binding.submitButton.setOnClickListener { view ->
      onSubmitClicked(view)
    }
  }

  /**
   * Called from showScanButton rather than setupListeners, so the click handler is attached only
   * once the presenter has shown the button.
   */
  private fun setupScanButton() {
    binding.scanButton.setOnClickListener { view ->
      onClearClicked(view)
    }
  }

  private fun setupListeners() {
    setupSubmitButton()
  }

  private fun onSubmitClicked(view: View) {
    // Sends the raw, untrimmed field text; the presenter decides what happens next.
    val pnr = binding.pnrInput.text.toString()
    val lastName = binding.lastNameInput.text.toString()
    presenter.addTrip(pnr, lastName)
  }

  // Clears the form and its errors, then opens the barcode scanner
  private fun onClearClicked(view: View) {
    presenter.onScanClicked()
    binding.pnrLayout.isErrorEnabled = false
    binding.pnrInput.setText("")
    binding.lastNameLayout.isErrorEnabled = false
    binding.lastNameInput.setText("")
    val options = ScanOptions().apply {
      setCaptureActivity(MyTripsScanTripActivity::class.java)
      setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
      setCameraId(0)
      setBeepEnabled(false)
      setBarcodeImageEnabled(true)
    }
    scanLauncher.launch(options)
  }

  /**
   * Null contents, as from a cancelled scan, are ignored; otherwise the scanned text goes to the
   * presenter.
   */
  private fun onScanResult(result: ScanIntentResult) {
    result.contents?.let { contents ->
      presenter.onBarcodeScanned(contents)
    }
  }

  override fun focusLastNameField() {
    binding.pnrInput.clearFocus()
    binding.lastNameInput.requestFocus()
  }

  override fun focusPnrField() {
    binding.lastNameInput.clearFocus()
    binding.pnrInput.requestFocus()
  }

  override fun showPnrRequiredError() {
    binding.pnrLayout.error = resources.getString(StringResources.pnrRequiredError)
    binding.pnrLayout.isErrorEnabled = true
  }

  /**
   * Passing false clears the message as well as the error state.
   */
  override fun setPnrErrorVisible(showError: Boolean) {
    if (showError) {
      binding.pnrLayout.error = resources.getString(StringResources.pnrInvalidError)
      binding.pnrLayout.isErrorEnabled = true
    } else {
      binding.pnrLayout.error = ""
      binding.pnrLayout.isErrorEnabled = false
    }
  }

  override fun showLastNameError() {
    binding.lastNameLayout.error = resources.getString(StringResources.lastNameError)
    binding.lastNameLayout.isErrorEnabled = true
  }

  override fun setLastNameErrorVisible(showError: Boolean) {
    if (showError) {
      binding.lastNameLayout.error = resources.getString(StringResources.lastNameInvalidError)
      binding.lastNameLayout.isErrorEnabled = true
    } else {
      binding.lastNameLayout.error = ""
      binding.lastNameLayout.isErrorEnabled = false
    }
  }

  private fun submitPrefilledBooking(pnr: String, lastName: String) {
    presenter.addTrip(pnr, lastName)
  }

  /**
   * Copies the existing filters into an array one slot longer and appends AllCaps, so filters
   * already on the field keep working; this runs on every onResume.
   */
  private fun applyAllCapsFilter() {
    binding.pnrInput.filters = binding.pnrInput.filters.let { currentFilters ->
      val newFilters = arrayOfNulls<InputFilter>(currentFilters.size + 1)
      System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.size)
      newFilters[currentFilters.size] = InputFilter.AllCaps()
      newFilters
    }
  }

  /**
   * The last name is read from the field at this moment, not taken from what was submitted; finish
   * removes the form from the back stack.
   */
  override fun proceed(bookingReference: String) {
    tripDetailsLauncher.launch(this, bookingReference, binding.lastNameInput.text.toString())
    finish()
  }

  /**
   * Each dialog method skips showing while the activity is finishing, since a dialog cannot attach
   * to a window that is going away.
   */
  override fun showAlertDialog(title: String, message: String) {
    if (!isFinishing) {
      alertDialogFactory.getOkDialog(this, title, message).show()
    }
  }

  override fun showDefaultErrorDialog() {
    if (!isFinishing) {
      alertDialogFactory.getOkDialog(this, StringResources.defaultErrorTitle, StringResources.defaultErrorMessage).show()
    }
  }

  override fun showLoadingSpinner() {
    showSqLoadingDialog()
  }

  override fun hideLoadingSpinner() {
    hideSqLoadingDialog()
  }

  override fun showMessageDialog(title: String, message: String) {
    if (!isFinishing) {
      alertDialogFactory.getOkDialog(this, title, message).show()
    }
  }

  override fun showError() {
    if (!isFinishing) {
      alertDialogFactory.getOkDialog(this, StringResources.errorTitle, StringResources.errorMessage).show()
    }
  }

  override fun showScanButton() {
    binding.scanButton.visibility = View.VISIBLE
    setupScanButton()
  }

  override fun hideScanButton() {
    binding.scanButton.visibility = View.GONE
  }

  override fun onPause() {
    super.onPause()
    presenter.onViewPaused()
  }

  override fun onResume() {
    super.onResume()
    // Focus listeners are reattached on each resume and validate a field only when it loses focus.
    binding.pnrInput.setOnFocusChangeListener { view, hasFocus -> onPnrFocusChanged(view, hasFocus) }
    binding.lastNameInput.setOnFocusChangeListener { view, hasFocus -> onLastNameFocusChanged(view, hasFocus) }
    applyAllCapsFilter()
  }

  private fun onPnrFocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      presenter.validatePnr((view as EditText).text.toString())
    }
  }

  private fun onLastNameFocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      presenter.validateLastName((view as EditText).text.toString())
    }
  }

  /**
   * Returns true for every item, so none falls through to default handling; only home has an
   * effect.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
    }
    return true
  }

  companion object {
    /**
     * Launches the screen with an intent that carries no extras.
     */
    fun start(context: Context) {
      context.startActivity(
        Intent(context, MyTripsAddTripActivityV2::class.java)
      )
    }
  }
}

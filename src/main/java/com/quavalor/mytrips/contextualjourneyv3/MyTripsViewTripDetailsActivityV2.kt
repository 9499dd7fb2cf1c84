/*
 * Shows one trip's details, with an injected presenter deciding what to display. The activity
 * reads its trip input from the launching intent and hosts a TripDetailsFragment in a container.
 * It implements the view callbacks that the presenter calls to toggle spinners, open dialogs and
 * reveal the details. The activity forwards create, resume, pause and swipe-refresh events to the
 * presenter with the same input. The up button and back both leave through navigateUpToParent.
 */
package com.quavalor.mytrips.contextualjourneyv3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import bindings.BookingSeatSelectionView
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.login.BiometricAuthenticator
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.TripDetailsFragment
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.quavalor.mytrips.ColorResources
import com.quavalor.mytrips.LayoutIds
import com.quavalor.mytrips.ResourceIds
import com.quavalor.mytrips.StringResources
class MyTripsViewTripDetailsActivityV2 : BaseActivity(), MyTripsViewTripDetailsView {

  @Inject
  lateinit var presenter: MyTripsViewTripDetailsPresenter

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  @Inject
  lateinit var biometricPrompt: BiometricAuthenticator

  @Inject
  lateinit var webViewLauncher: WebViewLauncher

  private lateinit var binding: BookingSeatSelectionView

  override fun changeActivityNameTo(): String = "MyTripsRedesignTripDetailsPage"

  override fun getLayoutResId() = LayoutIds.myTripsViewTripDetails

  override fun getToolbarTitle() = StringResources.tripDetailsToolbarTitle

  override fun enableBackButton() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs first so the presenter and the dialog, biometric and web view fields are set
    // before anything below uses them.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)

    setupSwipeRefresh()
    // On recreation the fragment manager restores the existing fragment, so adding it only on a
    // fresh start avoids a duplicate.
    if (savedInstanceState == null) {
      addTripDetailsFragment()
    }

    // The view is attached before the first load so the presenter's callbacks have a target.
    presenter.attachView(this)
    presenter.loadTripDetails(getTripInput())
  }

  override fun onResume() {
    super.onResume()
    presenter.onViewResumed(getTripInput())
  }

  override fun onPause() {
    super.onPause()
    // Cancelling here stops a biometric prompt from staying open after the screen loses focus.
    biometricPrompt.cancelAuthentication()
    presenter.onViewPaused()
  }

  private fun setupSwipeRefresh() {
    // The binding must be set before any view callback touches swipeRefresh, which is why onCreate
    // calls this before attaching the presenter.
    binding = BookingSeatSelectionView.bind(childView)
    binding.swipeRefresh.run {
      setColorSchemeResources(ColorResources.primary)
      setProgressBackgroundColorSchemeResource(ColorResources.background)
      setOnRefreshListener {
        presenter.refreshTripDetails(getTripInput())
      }
    }
  }

  override fun showSqLoadingSpinner() {
    showSqLoadingDialog()
    // The dialog spinner replaces the pull indicator, so the two never show together.
    binding.swipeRefresh.isRefreshing = false
  }

  override fun hideLoadingSpinner() {
    hideSqLoadingDialog()
    binding.swipeRefresh.isRefreshing = false
  }

  override fun startRefreshing() {
    binding.swipeRefresh.isRefreshing = true
  }

  override fun showLoadFailure() {
    alertDialogFactory.getOkDialog(this, StringResources.loadFailureTitle, StringResources.loadFailureMessage).show()
  }

  override fun showSessionError() {
    alertDialogFactory.getOkDialog(this, StringResources.sessionErrorTitle, StringResources.sessionErrorMessage).show()
  }

  override fun showCloseDialog() {
    alertDialogFactory.getOkDialog(this, StringResources.closeDialogTitle, StringResources.closeDialogMessage, false) { _, _ ->
      setResult(RESULT_OK, intent)
      finish()
    }.show()
  }

  override fun showTripDetails(bookingReference: String) {
    binding.tripDetailsContainer.visibility = View.VISIBLE
    // Looking up by tag reuses a restored or earlier-added fragment and only adds one when none
    // exists.
    val foundFragment = supportFragmentManager.findFragmentByTag(TripDetailsFragment.tag())
    if (foundFragment == null) {
      addTripDetailsFragment()
    } else {
      (foundFragment as TripDetailsFragment).onResume()
    }
  }

  override fun showErrorAlert() {
    alertDialogFactory.getOkDialog(this, StringResources.tripDetailsErrorTitle, StringResources.tripDetailsErrorMessage).show()
  }

  override fun showMslError(title: String, message: String) {
    alertDialogFactory.getOkDialog(this, title, message).show()
  }

  override fun showErrorAndFinish(title: String, message: String) {
    alertDialogFactory.getOkDialog(this, title, message) { _, _ ->
      finish()
    }.apply {
      setCancelable(false)
      show()
    }
  }

  override fun showErrorDialogNotCancelable() {
    alertDialogFactory.getOkDialog(this,
        StringResources.tripDetailsErrorTitle,
        StringResources.tripDetailsErrorMessage,
        false) { _, _ ->
      finish()
    }.apply {
      setCancelable(false)
      show()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> navigateUpToParent()
    }
    // Returns true for every item, so no selection reaches the base class handling.
    return true
  }

  override fun onBackPressed() {
    navigateUpToParent()
  }

  override fun promptBiometricLogin() {
    biometricPrompt.authenticate(this)
  }

  // Returns to the parent screen on its foundation tab.
  private fun navigateUpToParent() {
    val upIntent = parentActivityIntent
    // When no parent activity is declared, parentActivityIntent is null and nothing happens, so
    // back does not close the screen.
    upIntent?.let {
      // Shared selection state is reset to index 0 before the parent is shown.
      MyTripsSelectionState.setSelectedIndex(0)
      it.putExtra("foundationTab", ResourceIds.foundationTab)
      navigateUpTo(it)
    }
  }

  fun addTripDetailsFragment() {
    val input = getTripInput()
    // Without the input extra, no fragment is added. commitNowAllowingStateLoss applies the add at
    // once, even after state is saved, so a following tag lookup finds it.
    if (input != null) {
      supportFragmentManager
          .beginTransaction()
          .add(ResourceIds.tripDetailsFragmentContainer,
              TripDetailsFragment.newInstance(tripNumber = input.bookingReference),
              TripDetailsFragment.tag())
          .commitNowAllowingStateLoss()
    }
  }

  /**
   * This is null when the activity was started without the extra, and the result is passed as is
   * to the presenter calls.
   */
  private fun getTripInput() = intent.getParcelableExtra<MyTripsViewTripDetailsInput>(TRIP_INPUT_NAME)

  companion object {
    private const val TRIP_INPUT_NAME = "my_trips_details_input"

    fun start(context: Context,
              input: MyTripsViewTripDetailsInput) {
      val intent = Intent(context, MyTripsViewTripDetailsActivityV2::class.java)
      // The input is stored under the same key that getTripInput reads back.
      intent.putExtra(TRIP_INPUT_NAME, input)
      context.startActivity(intent)
    }
  }
}

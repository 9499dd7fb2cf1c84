/*
 * Shows a miles-validity list and acts as the view for BookingSeatSelectionPresenter. onCreate
 * injects dependencies, binds the layout, wires the adapter, attaches the presenter and asks it to
 * load. The presenter then pushes view models, spinners and errors back, or asks for a biometric
 * prompt, a login or an auto-logout login. A successful login or biometric check calls
 * presenter.onViewCreated again to reload. A failed or cancelled login closes the screen. Actions
 * from the list items come back as onRetry or openWebView.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.validity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.launch
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.login.BiometricAuthenticator
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.biometric.BiometricFallbackListener
import com.quavalor.krisflyer.ui.login.biometric.BiometricPromptManager
import com.quavalor.krisflyerdashboard.LayoutRes2
import com.quavalor.krisflyerdashboard.StringRes2

import dagger.android.AndroidInjection

import milesvalidity.CibWebViewViewModelFactory
import milesvalidity.MilesValidityAdapter

import cibview.CibViewState

import javax.inject.Inject

import databinding.MilesValidityBinding

class MilesValidityActivity : BaseActivity(),
        BookingSeatSelectionView,
        CibViewState.ActionListener,
        CibViewState.LeaveConfirmationState {
    @Inject
    lateinit var milesValidityAdapter: MilesValidityAdapter
    @Inject
    lateinit var presenter: BookingSeatSelectionPresenter
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    @Inject
    lateinit var biometricPrompt: BiometricAuthenticator
    @Inject
    lateinit var webViewLauncher: WebViewLauncher


    private lateinit var binding: MilesValidityBinding

    companion object {
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, MilesValidityActivity::class.java))
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires. Both launchers share handleActivityResult.
     */
    private val loginResultLauncher = registerForActivityResult(KrisFlyerLoginActivity.LoginContract()) {
        handleActivityResult(it)
    }

    /**
     * RESULT_OK reloads through presenter.onViewCreated. Any other code, including a cancel,
     * finishes the activity.
     */
    private fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                presenter.onViewCreated()
            }
            else -> finish()
        }
    }


    override fun getToolbarTitle(): Int = StringRes2.miles_validity_title

    override fun getLayoutResId(): Int = LayoutRes2.activity_miles_validity

    override fun showLoadingSpinner() = showSqLoadingDialog()

    override fun hideLoadingSpinner() = hideSqLoadingDialog()

    override fun showErrorDialog() {
        // Skips the dialog if the activity is already finishing, because showing a window at that
        // point can fail.
        if (isFinishing) return

        // Tapping OK finishes the activity, so this error always ends the screen.
        alertDialogFactory.getOkDialog(this,
                getString(StringRes2.miles_validity_error_dialog_title),
                getString(StringRes2.miles_validity_error_dialog_message)
        ) { _, _ -> finish() }.show()
    }

    override fun navigateUp() = finish()

    /**
     * The back key goes through navigateUp, which finishes the activity.
     */
    override fun onBackPressed() = navigateUp()

    override fun enableBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the injected fields are set first. The
        // binding is created after super.onCreate, once the child view from getLayoutResId exists.
        // The adapter is set up before attachView so view models the presenter sends have
        // somewhere to go.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = MilesValidityBinding.bind(getChildView())
        setupRecyclerView()
        presenter.attachView(this)
        presenter.onViewCreated()
    }

    override fun onPause() {
        super.onPause()
        // Cancels any open biometric prompt when the activity leaves the foreground.
        biometricPrompt.cancel()
    }

    override fun onRetry() {
        presenter.retry()
    }

    override fun showFingerprintPrompt() {
        // On success, the presenter reloads. Choosing the fallback opens the login screen, and its
        // result goes to handleActivityResult.
        biometricPrompt.showPrompt(this,
                object : BiometricPromptManager.AuthenticationCallback {
                    override fun onAuthenticationSucceeded() {
                        presenter.onViewCreated()
                    }
                },
                object : BiometricFallbackListener {
                    override fun onFallback() {
                        loginResultLauncher.launch()
                    }
                })
    }


    override fun launchLogin() {
        loginResultLauncher.launch()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = milesValidityAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Lets the adapter's items call back into this activity, for example onRetry, which
        // forwards to presenter.retry.
        milesValidityAdapter.setActionListener(this)
        milesValidityAdapter.setLeaveConfirmationListener(this)
    }

    override fun setMileValidityViewModels(mileValidityVMs: List<CibWebViewViewModelFactory>) {
        milesValidityAdapter.setViewModels(mileValidityVMs)
    }

    override fun openWebView(param: String, url: String, cookieType: ArrayList<String>) {
        // Passes cookieType as the cookieExpiredInterval argument and sets
        // disableOnPageFinishCookies to true.
        webViewLauncher.launchWebView(this, url, param, cookieExpiredInterval = cookieType, disableOnPageFinishCookies = true)
    }

    /**
     * Returns a fixed page name string.
     */
    override fun changeActivityNameTo(): String = "KFMilesValidityPage"

    private val logoutLauncher = registerForActivityResult(KrisFlyerLoginActivity.AutoLogoutLoginContract()) {
        handleActivityResult(it)
    }

    override fun startLoginActivityForAutoLogout() {
        // The auto-logout login result goes to the same handleActivityResult as a normal login.
        logoutLauncher.launch(-1)
    }

    /**
     * The message text comes from the presenter's resource id. The dialog has no click handler, so
     * dismissing it leaves the activity open, unlike showErrorDialog.
     */
    override fun showErrorMessage() {
        val errorMessage = presenter.getErrorMessageResId()
        alertDialogFactory.getOkDialog(this,
                getString(StringRes2.miles_validity_alert_title),
                getString(errorMessage)
        ).show()
    }
}

/*
 * Shows the manage-booking web overview on the shared mobile-first web view screen. Dagger injects
 * the view-model factory in onCreate before the base class starts, and the view model is built
 * from that factory on first use and then cached. Callers open the screen through startInstance,
 * which packs the URL, post data, cookies and flags into MfWebViewParams and sends them as an
 * intent extra. Closing shows a leave confirmation dialog, and its callback finishes the activity.
 */
package com.quavalor.mbweb.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity
import com.quavalor.mbweb.R
import com.quavalor.mbweb.viewmodel.MBWebOverviewViewModel
import com.quavalor.mbweb.viewmodel.MBWebOverviewViewModelFactory
import com.quavalor.mobilefirst.data.MfWebViewParams

import dagger.android.AndroidInjection

import javax.inject.Inject

class MBWebOverviewActivity : MobileFirstWebViewActivity() {

    private var _viewModel: MBWebOverviewViewModel? = null
    /**
     * On the first call this builds the view model and keeps it in _viewModel. It reads the
     * lateinit factory, so it must not run before onCreate has injected it.
     */
    override fun viewModel(): MBWebOverviewViewModel =
        _viewModel ?: ViewModelProvider(this, mbWebOverviewViewModelFactory).get(MBWebOverviewViewModel::class.java).also { _viewModel = it }
    /**
     * The user cannot dismiss the loading dialog.
     */
    override fun cancelableLoadingDialog() = false

    @Inject
    lateinit var mbWebOverviewViewModelFactory: MBWebOverviewViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is set before any base-class code
        // reaches viewModel().
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
    companion object {
        /**
         * With the defaults there is an empty post body, no title, no cookies and both flags
         * false. The params string is passed as postData whatever isGetMethod is.
         */
        fun startInstance(
            activity: Activity,
            url: String,
            params: String = "",
            title: String = "",
            cookieList: ArrayList<String> = arrayListOf<String>(),
            isGetMethod: Boolean = false,
            isLslTokenDeepLink: Boolean = false
        ) {
            // Special-link interception and the leave confirmation are always switched on for this
            // screen.
            val targetIntent = MfWebViewParams(
                url,
                title,
                cookies = cookieList,
                interceptSpecialLinks = true,
                showLeaveConfirmationDialog = true,
                postData = params,
                isGetMethod = isGetMethod,
                isLslTokenDeepLink = isLslTokenDeepLink
            ).let {
                Intent(activity, MBWebOverviewActivity::class.java).putExtra("MobileFirstWebViewParams", it)
            }
            activity.startActivity(targetIntent)
        }
    }

    override fun showLeaveConfirmationDialog() {
        // The click lambda ignores the dialog and the button index and only calls finishActivity.
        dialogFactory.getLeaveConfirmation(
            this@MBWebOverviewActivity,
            R.string.manage_booking_close_button_mytrips_popup_title,
            R.string.manage_booking_close_button_mytrips_popup_message
        ) { dialog: DialogInterface, witch: Int ->
            finishActivity()
        }.show()
    }
}

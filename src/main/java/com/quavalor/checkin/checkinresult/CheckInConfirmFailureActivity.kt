/*
 * Shows a check-in failure screen whose title, message and optional tappable link come from
 * resource ids in the intent extras written by the companion launcher. After injection, the
 * activity attaches itself to the presenter and fills its text. It then hands both the summary
 * button and the back key to the presenter, which reloads the check-in session. The presenter
 * replies through the view callbacks, and a successful reload returns RESULT_OK to the caller that
 * started this screen for a result.
 */
package com.quavalor.checkin.checkinresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import butterknife.OnClick
import com.quavalor.R
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BrowserHelper
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.checkin.SessionGuardActivity
import com.quavalor.checkin.checkinresult.CheckInConfirmContract.CheckInConfirmPresenter
import com.quavalor.checkin.checkinresult.CheckInConfirmContract.CheckInConfirmView
import dagger.android.AndroidInjection
import android.widget.TextView
import javax.inject.Inject

class CheckInConfirmFailureActivity : SessionGuardActivity(), CheckInConfirmView {

    /**
     * Resolved with findViewById on every access rather than cached.
     */
    private val checkin_confirm_failure_title get() = findViewById<TextView>(R.id.checkin_confirm_failure_title)
    private val checkin_confirm_failure_message get() = findViewById<TextView>(R.id.checkin_confirm_failure_message)

    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var presenter: CheckInConfirmPresenter

    override fun getLayoutResId() = R.layout.activity_checkin_confirm_failure
    override fun getToolbarTitle(): Int = 0

    /**
     * Injects presenter and alertDialogFactory. initialize and the click handlers use these
     * lateinit fields, so they depend on this having run first.
     */
    override fun setUpContent() {
        AndroidInjection.inject(this)
    }

    /**
     * Does not call super, so back never closes the screen by itself. It starts the same reload as
     * the summary button, and the screen closes only through finishWithSuccess.
     */
    override fun onBackPressed() {
        presenter.handleBackPress()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Attached before anything can trigger a reload, so presenter callbacks always have a view
        // to call.
        presenter.attachView(this)
        checkin_confirm_failure_title.text = getText(getTitleResId())
        checkin_confirm_failure_message.text = getText(getMessageResId())
        // The link extra defaults to -1 when absent, so a link is added only when the launcher
        // supplied a resource id. The link is laid over the message text built from the same
        // message resource.
        if (getHyperLinkTextResId() > -1) {
            TextViewHelper.addLinkToTextView(this,
                    checkin_confirm_failure_message,
                    getMessageResId(),
                    getHyperLinkTextResId(),
                    object : TextViewOnClickListener {
                        override fun textViewOnClicked() {
                            // The browser flag defaults to false, so without it the URL opens in
                            // the in-app web view.
                            if (isOpenBrowser()) {
                                openBrowser()
                            } else {
                                openWebViewPage()
                            }
                        }
                    })
        }
    }

    override fun finishWithSuccess() {
        // Tells the caller that used startActivityForResult that the reload succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show()
    }

    override fun showErrorDialog(title: String?, message: String?) {
        alertDialogFactory.getOkDialog(this, title, message).show()
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    @OnClick(R.id.checkin_confirm_failure_view_summary_button)
    fun onViewSummaryButtonClick() {
        presenter.updateCheckInSession()
    }

    private fun getTitleResId(): Int {
        // Title and message getters fall back to -1 when the extra is missing.
        return intent.getIntExtra(TITLE, -1)
    }

    private fun getMessageResId(): Int {
        return intent.getIntExtra(MESSAGE, -1)
    }

    private fun getHyperLinkTextResId(): Int {
        return intent.getIntExtra(HYPER_LINK_TEXT, -1)
    }

    private fun getHyperLinkUrl(): String {
        return intent.getStringExtra(HYPER_LINK_URL)
    }

    private fun isOpenBrowser(): Boolean {
        return intent.getBooleanExtra(IS_OPEN_BROWSER, false)
    }

    private fun openWebViewPage() {
        WebViewProgressActivity.startInstance(this, getHyperLinkUrl(), null, "", null, 3)
    }

    private fun openBrowser() {
        BrowserHelper.openUrl(this, getHyperLinkUrl())
    }

    companion object CheckInConfirmFailureLauncher {
        /**
         * Stores the ids, URL and browser flag under the private keys read back by the getters.
         * The screen is started for a result with requestCode, so the caller sees RESULT_OK after
         * a successful reload.
         */
        fun start(context: Activity, @StringRes title: Int, @StringRes message: Int,
                  @StringRes hyperLinkText: Int?, hyperLinkUrl: String?, isOpenBrowser: Boolean?, requestCode: Int) {
            val intent = Intent(context, CheckInConfirmFailureActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(MESSAGE, message)
            intent.putExtra(HYPER_LINK_TEXT, hyperLinkText)
            intent.putExtra(HYPER_LINK_URL, hyperLinkUrl)
            intent.putExtra(IS_OPEN_BROWSER, isOpenBrowser)
            context.startActivityForResult(intent, requestCode)
        }

        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val HYPER_LINK_TEXT = "hyperLinkText"
        private const val HYPER_LINK_URL = "hyperLinkUrl"
        private const val IS_OPEN_BROWSER = "isOpenBrowser"
    }
}

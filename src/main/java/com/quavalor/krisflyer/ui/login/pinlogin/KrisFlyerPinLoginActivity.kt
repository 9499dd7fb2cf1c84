/*
 * Hosts the PIN login screen. onCreate injects dependencies, attaches the activity to the
 * presenter and lets the presenter lock orientation and show a logout confirmation dialog. One
 * dialog listener finishes the activity without logging out, and the other asks the presenter to
 * log out, after which the presenter closes the screen. Pausing clears any pending logout.
 */
package com.quavalor.krisflyer.ui.login.pinlogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.AppResourceIds
import dagger.android.AndroidInjection
import javax.inject.Inject

class KrisFlyerPinLoginActivity : BaseActivity(), PinLoginContract.PinLoginView {

    companion object Starter {
        fun start(activity: Activity) {
            val newActivityIntent = Intent(activity, KrisFlyerPinLoginActivity::class.java)
            // It starts for a result with request code 1000, so the caller gets the outcome in its
            // activity-result callback. This class sets no explicit result.
            activity.startActivityForResult(newActivityIntent, 1000)
        }
    }

    @Inject
    lateinit var presenter: PinLoginPresenter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    override fun getLayoutResId(): Int {
        return AppResourceIds.Layout2.activity_krisflyer_no_grace_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before attachView and onCreate, because presenter is a lateinit
        // injected field.
        AndroidInjection.inject(this)
        presenter.attachView(this)
        presenter.onCreate()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun showLogoutDialog() {
        val dialog = dialogFactory.getAlertDialog(
                this,
                AppResourceIds.StringRes2.homepage_login_popup_page_title,
                AppResourceIds.StringRes2.homepage_login_popup_page_message,
                AppResourceIds.StringRes2.proceed, AppResourceIds.StringRes2.cancel,
                DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                    finish()
                },
                DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                    presenter.onLogoutConfirmed()
                }, false)
        dialog.show()
    }

    override fun lockOrientation() {
        // Lock to portrait only below API level 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun closeScreen() {
        finish()
    }

    override fun getToolbarTitle(): Int = 0
}

/*
 * Turns command URLs coming from a web dialog into app actions, and passes page loads and hide or
 * cancel requests to a listener that owns the dialog. onCallInvoked parses the query of a URL that
 * contains "call?" and posts the work to the HandlerHolder handler, where handleWebViewRequest
 * runs with "cmd" removed from the parameters. Most commands then hide the dialog, "learnMore"
 * loads another page instead, and the two free-trial commands do nothing. "remindMe" subscribes to
 * network changes and, on the first connected report, disposes that subscription and posts a
 * notification that opens the main activity.
 */
package com.evsanor.pressreader.android.view

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.HandlerHolder
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.core.utils.PendingIntentUtils
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.navigation.NavigationActivity
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.utils.webserver.HttpLocalWebServerBase
import io.reactivex.disposables.Disposable

class WebViewDialogController(private val activity: Activity) {

    private var networkChangeListener: Disposable? = null
    var isRedirectToExternalBrowser: Boolean = false
    /**
     * When false, a "closeDialog" command is ignored entirely, and the dialog is neither cancelled
     * nor hidden.
     */
    var isCanHandleCloseDialog = true
    var listener: WebViewDialogControllerListener? = null

    interface WebViewDialogControllerListener {
        fun hide()
        fun cancelDialog()
        fun loadPage(resourceId: Int)
        fun loadPage(page: String?)
    }

    fun loadPage(page: String?) {
        listener?.loadPage(page)
    }

    fun loadPage(resourceId: Int) {
        listener?.loadPage(resourceId)
    }

    private fun handleWebViewRequest(cmd: String?, params: MutableMap<String, String>) {
        // Null or empty commands do nothing. Matching ignores case, so "OK" and "ok" both open the
        // local store. An unknown command matches no branch but still reaches hide() below.
        if (TextUtils.isEmpty(cmd)) return

        when {
            cmd.equals("authorize", ignoreCase = true) -> onAuthorize()
            cmd.equals("remindMe", ignoreCase = true) -> onRemindMe()
            cmd.equals("register", ignoreCase = true) -> onRegister()
            cmd.equals("ok", ignoreCase = true) -> onGotoLocalStore()
            // Both free-trial commands return before hide(), so the dialog stays open.
            cmd.equals("activateFreeTrial", ignoreCase = true),
            cmd.equals("continueFreeTrial", ignoreCase = true) -> return
            // This replaces the dialog's content in place instead of hiding the dialog.
            cmd.equals("learnMore", ignoreCase = true) -> {
                onLearnMore()
                return
            }
            cmd.equals("closeDialog", ignoreCase = true) -> {
                if (!isCanHandleCloseDialog)
                    return

                // hide() runs after this, so the listener gets cancelDialog and then hide.
                listener?.cancelDialog()
            }
        }

        hide()
    }

    private fun hide() {
        listener?.hide()
    }

    private fun onAuthorize() {
        ServiceLocator.getInstance().navigationController.openAuthorization(activity)
    }

    private fun onConnected(connected: Boolean) {
        // Disconnected reports are ignored, which keeps the subscription alive until a connection
        // appears. The first connected report disposes it, so one subscription yields one
        // notification.
        if (!connected) {
            return
        }

        networkChangeListener?.dispose()
        val appName = activity.getString(R.string.app_name)
        val message = activity.getString(R.string.start_your_pressreader_trial, appName)

        val startIntent: Intent? = ServiceLocator.getInstance().navigationController.getMainActivity()
        // CLEAR_TOP together with SINGLE_TOP reuses an existing main activity instead of stacking
        // a new one on top of it.
        startIntent?.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // TRIAL_ID serves as both the request code and the notification id, so a repeat replaces
        // the earlier trial notification.
        val contentIntent = PendingIntent.getActivity(
            activity,
            TRIAL_ID,
            startIntent,
            PendingIntentUtils.immutableFlag
        )

        val iconColor = ResourcesCompat.getColor(
            activity.resources,
            R.color.pressreader_main_green,
            null
        )

        val builder =
            NotificationCompat.Builder(activity, "com.evsanor.pressreader.android.channel")
                .setContentTitle(appName)
                .setContentText(message)
                .setSmallIcon(R.drawable.logo_statusbar)
                .setColor(iconColor)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)

        val notificationManager =
            activity.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        notificationManager.notify(TRIAL_ID, builder.build())
    }

    private fun onGotoLocalStore() {
        hide()
        // getMainRouter needs a NavigationActivity, so for any other activity this only hides the
        // dialog.
        if (activity is NavigationActivity) {
            val localUri = NavigationController.getMainRouter(activity)
            ServiceLocator.getInstance().navigationController.openLocalStore(localUri)
        }
    }

    private fun onLearnMore() {
        val learnMore =
            ResourceUrl.DIALOGS.learnMoreOffine
        loadPage(learnMore.absolutePath)
    }

    private fun onRegister() {
        ServiceLocator.getInstance().navigationController.openRegistration(activity, true)
    }

    private fun onRemindMe() {
        // The dialog hides at once, and the notification comes later from onConnected.
        networkChangeListener =
            NetworkConnectionManager.subscribe { connected -> onConnected(connected) }
        hide()
    }

    fun onCallInvoked(url: String) {
        // For example, a URL ending in "call?cmd=ok" runs onGotoLocalStore. Parsing happens on the
        // calling thread, while the command itself runs on the posted handler.
        if (!url.contains("call?")) return

        val params = HttpLocalWebServerBase.getUrlParams(url)
        HandlerHolder.getHandler().post {
            val cmd = params.remove("cmd")
            handleWebViewRequest(cmd, params)
        }
    }

    companion object {
        private const val TRIAL_ID = 500
    }
}

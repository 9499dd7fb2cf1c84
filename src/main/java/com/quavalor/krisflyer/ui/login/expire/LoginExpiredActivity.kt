/*
 * Shows the inherited login screen in a reduced form, started for a result by the companion
 * helper. On creation it locks the number field, hides the registration, tooltip, session and
 * reset-password views, and widens the gap below the PIN field.
 */
package com.quavalor.krisflyer.ui.login.expire

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity

class LoginExpiredActivity : KrisFlyerLoginActivity() {

    companion object {
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, LoginExpiredActivity::class.java).apply {
                // The request code travels as an extra as well as being passed to
                // startActivityForResult.
                putExtra("REQUEST_CODE", requestCode)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureViews()
    }

    override fun setPinEnabled(enabled: Boolean) {
        // The flag is ignored, so the persistent-login layout is hidden on every call.
        persistentLoginLayout.visibility = View.GONE
    }

    // The KrisFlyer number is fixed here; registration, tooltip and other login options are hidden.
    private fun configureViews() {
        loginKfNumberField.isEnabled = false
        textInputLayoutKFnumber.background = ContextCompat.getDrawable(this, AppResourceIds.Colors.pale_grey)

        registrationLink.visibility = View.GONE
        toolTip.visibility = View.GONE
        odSessionView.visibility = View.GONE
        resetPasswordContainerView.visibility = View.GONE
        adjustPinFieldMargin()
    }

    private fun adjustPinFieldMargin() {
        // Both casts throw unless the PIN input layout's parent uses LinearLayout params.
        val parent = textInputLayoutPin.parent as ViewGroup
        val layoutParams = parent.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = resources.getDimension(AppResourceIds.Dimens.text_size_h1).toInt()
        parent.layoutParams = layoutParams
    }

}

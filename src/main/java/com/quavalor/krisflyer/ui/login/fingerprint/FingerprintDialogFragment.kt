/*
 * Shows a fingerprint prompt in a dialog fragment that acts as the view for an injected presenter
 * running the check. Callers go through the companion methods, which set the optional dismiss,
 * use-PIN and cancel listeners and then show the fragment under a fixed tag. onCreateDialog
 * attaches the view, prepares authentication, builds the dialog and starts listening, while
 * onPause and onDestroyView pause and stop the presenter. The presenter's callbacks send errors
 * and fallbacks either to the caller's listeners or to the login and PIN login screens.
 */
package com.quavalor.krisflyer.ui.login.fingerprint

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.R
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FingerprintDialogFragment : DialogFragment(),
        DialogInterface.OnClickListener,
        FingerprintContracts.FingerprintView {

    /**
     * Injected in onAttach; reading it earlier throws because the property is lateinit.
     */
    @Inject lateinit var presenter: FingerprintContracts.FingerprintPresenter
    @Inject lateinit var firebaseLogProvider: FirebaseLogProvider
    /**
     * Bound by ButterKnife in onCreateDialog, so the hint methods work only after the dialog is
     * built.
     */
    @BindView(AppResourceIds.Ids2.login_hint) lateinit var loginHint: TextView

    /**
     * These listeners are plain fields, so a fragment recreated by the system comes back without
     * them.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var usePinListener: UsePinListener? = null
    /**
     * Read once while building the buttons, so only a setEnableComplexPassword call made during
     * attachView or prepareAuthentication changes the label.
     */
    private var complexPasswordEnabled: Boolean = false

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    fun setCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
        this.cancelListener = cancelListener
    }

    fun setUsePinListener(usePinListener: UsePinListener?) {
        this.usePinListener = usePinListener
    }

    /**
     * The listener is cleared after notifying, so a second call does not notify it again.
     */
    override fun dismissDialog() {
        dismissAllowingStateLoss()
        dismissListener?.onDismiss(dialog)
        dismissListener = null
    }

    /**
     * With a use-PIN listener and an error, the login screen opens with that error; with a
     * listener and no error, the listener handles the fallback; without a listener, the login
     * screen opens with whatever error was given, null included.
     */
    override fun handleLoginError(error: AuthenticationExceptionMessageHelper.ErrorLoginCode?) {
        dismissAllowingStateLoss()
        if (usePinListener != null) {
            if (error != null) {
                KrisFlyerLoginActivity.startWithLoginError(this, error)
            } else {
                usePinListener!!.onUsePinClicked()
            }
        } else {
            KrisFlyerLoginActivity.startWithLoginError(this, error)
        }
    }

    /**
     * Throws if the host activity is not a BaseActivity.
     */
    override fun showLoadingSpinner() {
        (activity as BaseActivity).showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        (activity as BaseActivity).hideSqLoadingDialog()
    }

    /**
     * A blocked state selects the password variant of the message, and both variants are drawn in
     * the brick colour.
     */
    override fun showErrorHint(blocked: Boolean) {
        if (blocked) {
            loginHint.text = getString(AppResourceIds.StringRes2.krisflyer_login_fingerprint_popup_block_error_text_password)
        } else {
            loginHint.text = getString(AppResourceIds.StringRes2.krisflyer_login_fingerprint_popup_block_error_text)
        }
        // Throws if the fragment is no longer attached to a context.
        loginHint.setTextColor(ContextCompat.getColor(context!!, AppResourceIds.Colors.brick))
    }

    override fun showFingerprintError() {
        loginHint.text = getString(AppResourceIds.StringRes2.krisflyer_login_fingerprint_popup_error_text)
        loginHint.setTextColor(ContextCompat.getColor(context!!, AppResourceIds.Colors.brick))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setEnableComplexPassword(isComplexPasswordEnabled: Boolean) {
        this.complexPasswordEnabled = isComplexPasswordEnabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is attached before preparing, so callbacks fired during preparation already
        // reach this fragment.
        presenter.attachView(this)
        presenter.prepareAuthentication()
        val activity = activity!!
        val builder = AlertDialog.Builder(activity, R.style.Dialog_Ok)
        val view = LayoutInflater.from(context).inflate(AppResourceIds.Layout2.fragment_fingerprint_prompt, null)
        // This label goes on the positive button, while the negative button shows the cancel text.
        val negativeButton = if (complexPasswordEnabled)
            AppResourceIds.StringRes2.use_password
        else AppResourceIds.StringRes2.use_pin

        // Binding must precede building, so loginHint exists before the presenter starts
        // listening.
        ButterKnife.bind(this, view)

        builder.setView(view)
                .setTitle(AppResourceIds.StringRes2.krisflyer_login_fingerprint_popup_title)
                .setNegativeButton(AppResourceIds.StringRes2.cancel, this)
                .setPositiveButton(negativeButton, this)
                .setCancelable(false)

        val alertDialog = builder.create()
        // Listening starts only once the dialog has been built, after the view is attached and
        // prepared.
        presenter.startListening()
        return alertDialog
    }

    override fun onDestroyView() {
        // The presenter stops before the view is torn down, so no callback arrives for a destroyed
        // view.
        presenter.stopListening()
        super.onDestroyView()
    }

    /**
     * A positive click with no use-PIN listener opens the login screen and dismisses. A negative
     * click notifies the cancel listener if one is set. Any other click, such as a positive one
     * with a use-PIN listener, triggers the use-PIN fallback.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE && usePinListener == null) {
            KrisFlyerLoginActivity.startInstance(this)
            dismiss()
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            if (cancelListener != null)
                cancelListener!!.onCancel(dialog)
        } else {
            if (usePinListener != null)
                usePinListener!!.onUsePinClicked()
        }
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed on pause, so it does not survive the app going to the
        // background.
        presenter.onViewPaused()
        dismiss()
        hideLoadingSpinner()
    }

    override fun logLoginEvent(kfLoginEvent: String, biometricKey: String, value: Boolean, kfTier: String, tierCode: String) {
        // Keys come from the caller: for example, a tier key "tier" and code "G" store "G" under
        // "tier" next to the boolean under biometricKey.
        val params = Bundle().apply {
            putBoolean(biometricKey, value)
            putString(kfTier, tierCode)
        }
        firebaseLogProvider.logEvent(kfLoginEvent, params)
    }

    override fun navigateToPinLogin() {
        // Throws if the fragment is detached. The PIN screen is started before this dialog is
        // dismissed.
        KrisFlyerPinLoginActivity.start(activity!!)
        dismissAllowingStateLoss()
    }

    companion object {

        /**
         * The fragment is returned even when showDialog skipped it because a tagged dialog already
         * exists. Such a fragment is never shown and its listeners never fire.
         */
        fun newInstance(activity: Activity): FingerprintDialogFragment {
            val fragment = FingerprintDialogFragment()
            showDialog(fragment, activity)
            return fragment
        }

        fun newInstanceWithDismissListener(activity: Activity,
                                           dismissListener: DialogInterface.OnDismissListener): FingerprintDialogFragment {
            val fragment = FingerprintDialogFragment()
            fragment.setDismissListener(dismissListener)
            showDialog(fragment, activity)
            return fragment
        }

        fun newInstanceWithListeners(activity: Activity,
                                     dismissListener: DialogInterface.OnDismissListener?,
                                     usePinListener: UsePinListener): FingerprintDialogFragment {
            val fragment = FingerprintDialogFragment()
            fragment.setDismissListener(dismissListener)
            fragment.setUsePinListener(usePinListener)
            showDialog(fragment, activity)
            return fragment
        }

        fun newInstanceWithAllListeners(activity: Activity,
                                        dismissListener: DialogInterface.OnDismissListener,
                                        usePinListener: UsePinListener,
                                        cancelListener: DialogInterface.OnCancelListener): FingerprintDialogFragment {
            val fragment = FingerprintDialogFragment()
            fragment.setDismissListener(dismissListener)
            fragment.setUsePinListener(usePinListener)
            fragment.setCancelListener(cancelListener)
            showDialog(fragment, activity)
            return fragment
        }

        /**
         * Each show overload only delegates to the matching factory.
         */
        fun show(activity: Activity): FingerprintDialogFragment = newInstance(activity)

        fun show(activity: Activity, dismissListener: DialogInterface.OnDismissListener): FingerprintDialogFragment =
            newInstanceWithDismissListener(activity, dismissListener)

        fun show(activity: Activity, dismissListener: DialogInterface.OnDismissListener?, usePinListener: UsePinListener): FingerprintDialogFragment =
            newInstanceWithListeners(activity, dismissListener, usePinListener)

        fun showWithLoginOption(activity: Activity, dismissListener: DialogInterface.OnDismissListener, usePinListener: UsePinListener,
                                cancelListener: DialogInterface.OnCancelListener): FingerprintDialogFragment =
            newInstanceWithAllListeners(activity, dismissListener, usePinListener, cancelListener)

        // Shows the dialog only if one with the same tag is not already showing.
        private fun showDialog(fragment: FingerprintDialogFragment, activity: Activity) {
            // Throws if the activity is not an AppCompatActivity.
            val appCompatActivity = activity as AppCompatActivity
            if (appCompatActivity.supportFragmentManager.findFragmentByTag("FingerprintDialogFragment") == null) {
                fragment.show(appCompatActivity.supportFragmentManager, "FingerprintDialogFragment")
            }
        }
    }
}

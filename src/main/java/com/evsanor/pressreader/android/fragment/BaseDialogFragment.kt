/*
 * Base dialog fragment that gives subclasses routing, result delivery, progress and alert dialogs,
 * and keyboard control. A target fragment is linked by a weak reference plus its instance id
 * string. Both ids are saved and restored with the instance state, so after recreation the target
 * can be found again by scanning the activity's fragment manager. A result goes to the target
 * fragment for request code 2002, or otherwise to a NavigationActivity. On tablets the dialog
 * dismisses itself; elsewhere it pops the router back stack. Only one progress dialog is tracked,
 * and showing a new one hides the previous one.
 */
package com.evsanor.pressreader.android.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.navigation.NavigationActivity
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.navigation.NavigationResultCallback
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.UUID

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Read once at construction; it decides whether the dismiss methods close the dialog directly
     * or pop the router back stack.
     */
    private val isTablet = GlobalConfiguration.isTablet()
    protected val subscription = CompositeDisposable()
    /**
     * A new random id is made for each instance, but onViewStateRestored puts back the saved one.
     * Ids stored by other fragments then still match after recreation.
     */
    var instanceId = UUID.randomUUID().toString()
    /**
     * The weak reference does not keep the target alive. When it is cleared, or null after
     * recreation, targetBaseFragment falls back to a search by targetDialogFragmentUid.
     */
    private var targetDialogFragment: WeakReference<Fragment>? = null
    private var targetDialogFragmentUid: String? = null

    val activityAsBase: BaseActivity?
        get() = activity as BaseActivity?

    val dialogRouter: RouterFragment?
        get() = NavigationController.getDialogRouter(activity)

    val mainRouter: RouterFragment?
        get() = NavigationController.getMainRouter(activity)

    protected val pageController: NavigationController
        get() = ServiceLocator.getInstance().navigationController

    /**
     * -1 means no request, whether the arguments are missing or the key is absent; the dismiss
     * methods deliver nothing for -1.
     */
    val requestCode: Int
        get() = arguments?.getInt("requestForResult", -1) ?: -1

    /**
     * Walks up the parent chain and returns the nearest ancestor that is a RouterFragment. Only
     * parents are tested, so this fragment itself is never returned; the result is null when no
     * ancestor matches.
     */
    val routerFragment: RouterFragment?
        get() {
            var f: Fragment? = this
            while (f?.parentFragment != null) {
                val parent = f.parentFragment
                if (parent is RouterFragment) return parent
                f = parent
            }
            return null
        }

    /**
     * Also true when the fragment is detached and has no activity, so showAlertDialog shows
     * nothing then.
     */
    val isFinishing: Boolean
        get() {
            val a = activity
            return a == null || a.isFinishing
        }

    private var progressDialog: Dialog? = null

    val targetBaseFragment: Fragment?
        get() = targetDialogFragment?.get()
            ?: findTargetDialogFragment()

    /**
     * Both overloads store the same pair; only the uid survives a save and restore.
     */
    fun setTargetBaseFragment(frag: BaseFragment) {
        targetDialogFragment = WeakReference(frag)
        targetDialogFragmentUid = frag.instanceId
    }

    fun setTargetBaseFragment(frag: BaseDialogFragment) {
        targetDialogFragment = WeakReference(frag)
        targetDialogFragmentUid = frag.instanceId
    }

    fun showErrorAlertDialog(@StringRes resourceId: Int) {
        showErrorAlertDialog(getString(resourceId), null)
    }

    fun showErrorAlertDialog(message: String) {
        showAlertDialog(getString(R.string.error_dialog_title), message, null)
    }

    fun showErrorAlertDialog(message: String, onDismiss: Runnable?) {
        showAlertDialog(getString(R.string.error_dialog_title), message, onDismiss)
    }

    /**
     * Searches the top-level fragments first, then the direct children of each top-level fragment
     * in order, and returns the first match. Deeper nesting is not searched, and the result is
     * null without an activity.
     */
    private fun findTargetDialogFragment(): Fragment? {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val allFragments = fragmentManager.fragments
            var target = allFragments.firstOrNull {
                isThisTarget(this, it)
            }
            if (target == null) {
                allFragments.forEach {
                    target = it.childFragmentManager.fragments.firstOrNull {
                        isThisTarget(this, it)
                    }
                    // Returns from the whole function at the first child match.
                    if (target != null) return target
                }
            }
            return target
        }

        return null
    }

    private fun isThisTarget(self: BaseDialogFragment, fragment: Fragment): Boolean =
        (fragment is BaseFragment && fragment.instanceId == self.targetDialogFragmentUid)
                || (fragment is BaseDialogFragment && fragment.instanceId == self.targetDialogFragmentUid)

    /**
     * The activity is captured before dismissal so the result can still reach it after the
     * fragment is removed. Dismissal happens first here, unlike the callback variants.
     */
    protected fun dismissWithResult(resultCode: Int, data: Intent? = null) {
        val activity = activity
        if (isTablet) dismissNow() else routerFragment?.popBackStack()
        val requestCode = requestCode
        activity?.let {
            if (requestCode != -1 &&
                it is NavigationActivity
            ) {
                it.onNavigationActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Delivers before dismissing. For 2002 the result goes only to a target that implements
     * NavigationResultCallback and is dropped otherwise; any other code except -1 goes to a
     * NavigationActivity.
     */
    protected fun dismissWithCallbackResult(resultCode: Int, data: Intent?) {
        val requestCode = requestCode
        val activity = activity
        if (requestCode == 2002) {
            (targetBaseFragment as? NavigationResultCallback)?.onNavigationResult(
                requestCode,
                resultCode,
                data
            )
        } else if (requestCode != -1 &&
            activity is NavigationActivity
        ) {
            activity.onNavigationActivityResult(requestCode, resultCode, data)
        }
        if (isTablet) dismissNow() else routerFragment?.popBackStack()
    }

    /**
     * Same delivery as dismissWithCallbackResult, but the tablet path uses
     * dismissAllowingStateLoss, so it does not fail when called after the state has been saved.
     */
    protected fun dismissNoStateWithCallbackResult(resultCode: Int, data: Intent?) {
        val requestCode = requestCode
        val activity = activity
        if (requestCode == 2002) {
            (targetBaseFragment as? NavigationResultCallback)?.onNavigationResult(
                requestCode,
                resultCode,
                data
            )
        } else if (requestCode != -1 &&
            activity is NavigationActivity
        ) {
            activity.onNavigationActivityResult(requestCode, resultCode, data)
        }
        if (isTablet) dismissAllowingStateLoss() else routerFragment?.popBackStack()
    }

    /**
     * Reports RESULT_CANCELED, which reaches the activity only if a request code was set.
     */
    protected fun finish() {
        dismissWithResult(Activity.RESULT_CANCELED, null)
    }

    /**
     * Does nothing when no progress dialog is shown; clearing the field lets the next showDialog
     * start fresh.
     */
    open fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Pops the router only when its back stack has entries; otherwise the activity handles back.
     */
    protected fun onBackPressed() {
        if (routerFragment != null && ((routerFragment?.backstackSize ?: 0) > 0)) {
            routerFragment?.popBackStack()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * The own id is always saved, the target uid only when set; the weak reference itself is not
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        targetDialogFragmentUid?.also {
            outState.putString(TARGET_UID, it)
        }
        outState.putString(FRAGMENT_UID, instanceId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { state ->

            if (state.containsKey(FRAGMENT_UID)) {
                // A stored null id falls back to a new random UUID.
                instanceId = savedInstanceState.getString(FRAGMENT_UID) ?: UUID.randomUUID().toString()
            }
            if (state.containsKey(TARGET_UID)) {
                targetDialogFragmentUid = savedInstanceState.getString(TARGET_UID)
            }
        }
    }

    /**
     * Does nothing without a view. The dialog cannot be cancelled, so only OK closes it, and
     * onDismiss runs after that dismissal.
     */
    fun showAlertDialog(title: String, message: String, onDismiss: Runnable?) {
        view?.let { view ->
            if (!isFinishing) {
                AlertDialog.Builder(view.context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.btn_ok)) { dialog, _ ->
                        dialog.dismiss()
                        onDismiss?.run()
                    }.show()
            }
        }
    }

    open fun showDialog(
        message: String, indeterminate: Boolean, cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        onCancelListener: DialogInterface.OnCancelListener?
    ): Dialog {
        // Hides any earlier progress dialog so that only one is tracked in progressDialog.
        hideProgressDialog()

        val pleaseWaitDialog = ServiceLocator.getInstance().userNotification.showProgressDialog(
            requireContext(), "", message, indeterminate, cancelable, null
        )
        pleaseWaitDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Clears the tracked dialog before forwarding the cancel to the caller's listener.
        pleaseWaitDialog.setOnCancelListener { dialog ->
            hideProgressDialog()
            onCancelListener?.onCancel(dialog)
        }
        progressDialog = pleaseWaitDialog
        pleaseWaitDialog.show()
        return pleaseWaitDialog
    }

    /**
     * Hides the keyboard when show is false or focusedView is null, using the window token of the
     * fragment's view.
     */
    fun showKeyboard(show: Boolean, focusedView: View? = null) {
        view?.let {
            it.context?.also { context ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .also { imm ->
                        if (show && focusedView != null) {
                            imm.showSoftInput(focusedView, 0)
                        } else {
                            imm.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                    }
            }
        }
    }

    /**
     * Returns null without an activity; the dialog is indeterminate and is never cancelled by an
     * outside touch.
     */
    open fun showProgressDialog(
        onCancelListener: DialogInterface.OnCancelListener? = null,
        cancelable: Boolean = true
    ): Dialog? {
        return activity?.let {
            showDialog(
                it.getString(R.string.dlg_processing),
                true,
                cancelable,
                canceledOnTouchOutside = false,
                onCancelListener = onCancelListener
            )
        }
    }

    /**
     * Keys shared by onSaveInstanceState and onViewStateRestored.
     */
    companion object {
        private const val TARGET_UID = "base.fragment.target.uid"
        private const val FRAGMENT_UID = "base.fragment.uid"
    }
}

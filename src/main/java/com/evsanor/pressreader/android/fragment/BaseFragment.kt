/*
 * Gives screen fragments a shared base: a random instance id, lookup of the nearest RouterFragment
 * ancestor, ways to close with a result, progress and alert dialogs, keyboard helpers and
 * ViewModel creation. A fragment links to its target by instance id as well as by reference. The
 * ids are saved in onSaveInstanceState and restored in onViewCreated, so after recreation the
 * target is found again through a router. Closing goes through finish, popBackStack or
 * finishWithTargetController; the last offers the result to the target first and falls back to
 * finish. Only one progress dialog is tracked at a time, and onDestroyView dismisses it and clears
 * the Rx subscriptions.
 */
package com.evsanor.pressreader.android.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.navigation.NavigationActivity
import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.navigation.NavigationController
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID

abstract class BaseFragment @JvmOverloads constructor(args: Bundle? = null) : Fragment() {

    /**
     * A new random UUID for each object; onViewCreated replaces it with the saved value, so other
     * fragments can still find this one by id after recreation.
     */
    var instanceId: String
    var targetBaseFragment: BaseFragment? = null
        get() {
            // Returns the held reference if there is one; otherwise, as after recreation when only
            // targetInstanceId was restored, it looks the id up in the nearest router, giving null
            // if there is no router or no match.
            return field ?: targetInstanceId?.let { routerFragment?.getControllerWithInstanceId(it) }
        }
        set(value) {
            // The id is stored so onSaveInstanceState can save it; assigning null clears both the
            // id and the reference.
            targetInstanceId = value?.instanceId
            field = value
        }
    private var progressDialog: Dialog? = null

    /**
     * Set by setCustomTargetController and resolved through mainRouter; it takes precedence over
     * targetBaseFragment in getCustomTargetController.
     */
    private var customTargetInstanceId: String? = null

    /**
     * clear() in onDestroyView keeps this container usable for subscriptions made when the view is
     * created again.
     */
    protected val subscription = CompositeDisposable()

    /**
     * -1 when the "requestForResult" argument is absent, meaning finish and popBackStack report
     * nothing to the activity.
     */
    val requestCode: Int
        get() = args.getInt("requestForResult", -1)

    private var targetInstanceId: String? = null

    init {
        instanceId = UUID.randomUUID().toString()

        if (args != null) {
            arguments = args
        }
    }

    open val topFragment: Fragment?
        get() = this

    open val topBaseFragment: BaseFragment?
        get() = this

    /**
     * Never null, but without arguments it is a new empty Bundle each time, so anything written
     * into it is lost.
     */
    protected val args: Bundle
        get() = arguments ?: Bundle()

    open fun getTitle(): String? {
        return null
    }

    open fun handleBack(): Boolean {
        return false
    }

    open fun onBecomeTopVisible() {

    }

    fun hideKeyboard(windowToken: IBinder?) {
        // Does nothing when the token is null or the fragment has no activity.
        windowToken?.let {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    val routerFragment: RouterFragment?
        get() {
            // The walk starts at the parent, so this fragment itself is never returned; it returns
            // null when no ancestor is a RouterFragment.
            var fragment: Fragment? = this
            while (fragment?.parentFragment != null) {
                if (fragment?.parentFragment is RouterFragment) {
                    return fragment.parentFragment as RouterFragment
                }
                fragment = fragment?.parentFragment
            }
            return null
        }

    fun showKeyboard(show: Boolean, focusedView: View? = null) {

        // Returns early when there is no view, before onCreateView or after onDestroyView.
        val context: Context = (view ?: return).context ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Shows only when show is true and a focused view is given; show=true with a null view
        // hides the keyboard instead.
        if (show && focusedView != null) {
            imm.showSoftInput(focusedView, 0)
        } else {
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    fun finish() {
        finish(Activity.RESULT_CANCELED, null)
    }

    fun finish(resultCode: Int, intent: Intent?) {
        this.resultCode = resultCode
        this.resultIntent = intent
        // The result is stored before removal, and the activity is told only afterwards.
        routerFragment?.remove(this);

        // The local copy lets the NavigationActivity check smart-cast, which the Java getter
        // property cannot be.
        val activity = activity
        val requestCode = requestCode
        if (requestCode != -1 && activity is NavigationActivity) {
            activity.onNavigationActivityResult(requestCode, resultCode, intent)
        }
    }

    open fun showProgressDialog(onCancelListener: DialogInterface.OnCancelListener? = null, cancelable: Boolean = true): Dialog? {
        var dialog: Dialog? = null
        // Gives null when detached; otherwise the dialog is indeterminate and is not cancelled by
        // touching outside it.
        activity?.let { it: FragmentActivity ->
            dialog =
                showDialog(it.getString(R.string.dlg_processing), true, cancelable, false, onCancelListener)
        }
        return dialog
    }

    open fun showDialog(message: String, indeterminate: Boolean, cancelable: Boolean, canceledOnTouchOutside: Boolean, onCancelListener: DialogInterface.OnCancelListener?): Dialog {
        // Hide the previous dialog if any.
        hideProgressDialog()

        val dialog = ServiceLocator.getInstance().userNotification.showProgressDialog(
            requireContext(),
            "",
            message,
            indeterminate,
            cancelable,
            null)

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Clears the tracked dialog before forwarding the cancel to the caller's listener.
        dialog.setOnCancelListener { dialogInterface: DialogInterface?  ->
            hideProgressDialog()
            onCancelListener?.onCancel(dialogInterface)
        }
        progressDialog = dialog
        dialog.show()

        return dialog
    }

    open fun hideProgressDialog() {
        // It can be called repeatedly and does nothing when no dialog is shown.
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun setCustomTargetController(fragment: BaseFragment) {
        customTargetInstanceId = fragment.instanceId
    }

    private fun getCustomTargetController(): BaseFragment? {
        // Falls back to targetBaseFragment when no custom id is set or mainRouter does not know
        // that id.
        val controller = customTargetInstanceId?.let {
                mainRouter?.getControllerWithInstanceId(it)
            }
            ?: targetBaseFragment

        return controller
    }

    /**
     * Returns true only if the target is a TargetController whose onCompleted returned true; this
     * method then leaves this fragment open. Example: if onCompleted returns false,
     * finish(resultCode, intent) runs and false is returned.
     */
    fun finishWithTargetController(resultCode: Int, intent: Intent? = null): Boolean {
        var handled = false

        val target = getCustomTargetController()
        if (target is TargetController) {
            handled = target.onCompleted(this, resultCode, intent)
            if (!handled)
                finish(resultCode, intent)
        } else
            finish(resultCode, intent)

        return handled
    }

    fun popBackStack(resultCode: Int, intent: Intent?) {
        this.resultCode = resultCode
        this.resultIntent = intent
        // Like finish, but pops the router's back stack instead of removing this fragment by name.
        routerFragment?.popBackStack()

        val activity = activity

        val requestCode = requestCode
        if (requestCode != -1 && activity is NavigationActivity) {
            activity.onNavigationActivityResult(requestCode, resultCode, intent)
        }
    }

    val activityAsBase: BaseActivity?
        get() = activity as BaseActivity?

    val activityAsMain: NavigationActivity?
        get() = activity as NavigationActivity?

    val mainRouter: RouterFragment?
        get() = NavigationController.getMainRouter(activity)

    val dialogRouter: RouterFragment?
        get() = NavigationController.getDialogRouter(activity)

    fun isFinishing(): Boolean {
        // A detached fragment counts as finishing, so alert dialogs are skipped.
        return activity?.isFinishing ?: true
    }

    fun showAlertDialog(title: String, msg: String, onDismiss: Runnable? = null) {
        showAlertDialog(title, msg, getString(R.string.btn_ok), onDismiss)
    }

    fun showErrorAlertDialog(@StringRes res: Int) {
        showErrorAlertDialog(getString(res), null)
    }

    fun showAlertDialog(title: String, msg: String, positiveActionText: String, onDismiss: Runnable? = null) {
        val view = view

        // When this check fails the alert is dropped and onDismiss never runs.
        if (!isFinishing() && view != null) {
            AlertDialog.Builder(view.context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveActionText, DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    onDismiss?.run()
                }).show()
        }
    }

    fun showErrorAlertDialog(msg: String) {
        showAlertDialog(getString(R.string.error_dialog_title), msg, null)
    }

    fun showErrorAlertDialog(msg: String, onDismiss: Runnable?) {
        showAlertDialog(getString(R.string.error_dialog_title), msg, onDismiss)
    }

    fun getStringNotNull(res: Int): String {
        // Gives the empty string when detached, where getString would throw.
        return getActivity()?.getString(res) ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions and the progress dialog last as long as the view, not the fragment.
        subscription.clear()
        hideProgressDialog()
    }

    /**
     * Written by finish and popBackStack; RESULT_CANCELED until then.
     */
    private var resultCode: Int = Activity.RESULT_CANCELED
    private var resultIntent: Intent? = null

    open fun onNavigateUp() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(CUSTOM_TARGET_INSTANCE_ID_KEY, customTargetInstanceId)
        outState.putString(INSTANCE_ID_KEY, instanceId)
        outState.putString(TARGET_INSTANCE_ID_KEY, targetInstanceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no saved state both target ids keep any value set before the view was created.
        customTargetInstanceId = savedInstanceState?.getString(CUSTOM_TARGET_INSTANCE_ID_KEY) ?: customTargetInstanceId

        // Only a saved id replaces the one made at construction.
        savedInstanceState?.getString(INSTANCE_ID_KEY)?.let { instanceId = it }

        targetInstanceId = savedInstanceState?.getString(TARGET_INSTANCE_ID_KEY) ?: targetInstanceId

        super.onViewCreated(view, savedInstanceState)
    }

    fun getViewHeightSafe(viewId: Int): Int {
        // 0 when there is no view or no view with that id.
        return view?.findViewById<View>(viewId)?.height ?: 0
    }

    fun getHeightPaddingsSafe(viewId: Int): Int {
        return view?.findViewById<View>(viewId)?.let {
            it.paddingBottom + it.paddingTop
        } ?: 0
    }

    protected val navController: NavigationBarController
        get() = ServiceLocator.getInstance().navBarController

    protected val pageController: NavigationController
        get() = ServiceLocator.getInstance().navigationController

    inline fun <reified T : ViewModel> createViewModel(): T {
        // Scoped to this fragment's store, so the same class gives the same instance across
        // configuration changes; requireActivity throws if detached.
        val viewModelStore = this.viewModelStore
        return ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(T::class.java)
    }

    inline fun <reified T : ViewModel> createViewModel(factory: ViewModelProvider.AndroidViewModelFactory): T {
        val viewModelStore = this.viewModelStore
        return ViewModelProvider(viewModelStore, factory).get(T::class.java)
    }

    inline fun <reified T : ViewModel> createViewModel(factory: ViewModelProvider.Factory): T {
        val viewModelStore = this.viewModelStore
        return ViewModelProvider(viewModelStore, factory).get(T::class.java)
    }

    companion object {
        /**
         * Bundle keys written in onSaveInstanceState and read back in onViewCreated.
         */
        private const val CUSTOM_TARGET_INSTANCE_ID_KEY = "customTargetInstanceId"
        private const val INSTANCE_ID_KEY = "Controller.instanceId"
        private const val TARGET_INSTANCE_ID_KEY = "Controller.target.instanceId"
    }
}

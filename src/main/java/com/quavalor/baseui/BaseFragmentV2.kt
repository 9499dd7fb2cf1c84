/*
 * Provides an abstract base fragment that sets up the host activity's action bar (title, logo,
 * back or close button) before inflating its own view binding. The binding exists only between
 * onCreateView and onDestroyView, and the binding accessor throws outside that window.
 * Loading-spinner calls are forwarded to the host activity, which must be a BaseActivity. Open
 * hooks for title, logo, back button, animation and display name default to off or empty.
 */
package com.quavalor.baseui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBinding
import com.clarisite.mobile.GlassboxDisplayable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType
import java.io.Serializable

abstract class BaseFragmentV2<VBinding : ViewBinding> : Fragment(), GlassboxDisplayable {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: VBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding: VBinding
        get() = _binding!!

    protected abstract fun getViewBinding(): VBinding

    @StringRes
    protected abstract fun getToolbarTitle(): Int

    @DrawableRes
    protected open fun getToolbarLogo(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the enter transition is set; nothing is configured for exit.
        if (enableAnimation()) {
            enterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_in)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host action bar is configured before inflating, so each fragment resets the title,
        // logo and up button when its view is created.
        setupToolbarTitle(getToolbarTitle())
        setupToolbarLogo(getToolbarLogo())
        setupBackButton(enableBackButton())
        // Neither the inflater nor the parent is passed on; getViewBinding must inflate on its
        // own.
        _binding = getViewBinding()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment instance itself
        // lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        FirebaseCrashlytics.getInstance().log("onResume of ${javaClass.name}")
    }

    protected open fun enableBackButton(): Boolean {
        return false
    }

    protected open fun enableAnimation(): Boolean {
        return false
    }

    protected fun setupToolbarTitle(@StringRes string: Int) {
        val actionBar = supportActionBar
        if (string != 0 && actionBar != null) {
            actionBar.setTitle(string)
        }
    }

    private fun setupBackButton(setupBackButton: Boolean) {
        val actionBar = supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(setupBackButton)
        }
    }

    /**
     * The close icon is installed whatever the flag, while the flag only decides whether the up
     * button shows.
     */
    fun setupCloseButton(setupCloseButton: Boolean) {
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(setupCloseButton)
            it.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    private fun setupToolbarLogo(@DrawableRes logoId: Int) {
        val actionBar = supportActionBar
        if (logoId != 0) {
            actionBar?.run {
                setLogo(logoId)
            }
            actionBar?.run {
                setDisplayUseLogoEnabled(true)
            }
        } else {
            actionBar?.run {
                setDisplayUseLogoEnabled(false)
            }
        }
    }

    /**
     * The cast throws if the fragment is detached or its host is not an AppCompatActivity.
     */
    protected val supportActionBar: ActionBar?
        get() = (activity as AppCompatActivity).supportActionBar

    /**
     * The cast to BaseActivity throws ClassCastException for any other host activity; the same
     * holds for the two methods below.
     */
    protected fun showNonCancellableSqLoadingDialog() {
        (requireActivity() as BaseActivity).showNonCancellableSqLoadingDialog()
    }

    protected fun showSqLoadingDialog(loadingSpinnerType: DynamicLoadingSpinnerType = DynamicLoadingSpinnerType.DEFAULT) {
        (requireActivity() as BaseActivity).showSqLoadingDialog(loadingSpinnerType)
    }

    protected fun hideSqLoadingDialog() {
        (requireActivity() as BaseActivity).hideSqLoadingDialog()
    }

    protected open fun changeFragmentNameTo(): String {
        return ""
    }

    override fun displayName(): String? {
        val name = changeFragmentNameTo()
        // An empty override result is reported as null, the same as the default.
        return if (name.isEmpty()) null else name
    }

    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra<T>(key)
    }

    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key)
    }

    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") get(key) as T?
    }
}

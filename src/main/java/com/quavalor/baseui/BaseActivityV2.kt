/*
 * Provides an abstract base activity that wraps a subclass's view binding inside a shared layout
 * holding a toolbar, an offline status bar and a content container. onCreate wires everything in a
 * fixed order: inject, inflate both bindings, attach the subclass view, configure the toolbar,
 * then subscribe to connectivity changes and optional back-press handling. Connectivity is tracked
 * twice: a direct check on every resume and a subscription to ConnectivitySubject whose Disposable
 * is kept until onDestroy. A single loading-spinner dialog instance is configured from the
 * injected SqLoadingDialogConfiguration, shown on request and hidden on pause. Subclasses adjust
 * behaviour through open hooks that default to off or empty.
 */
package com.quavalor.baseui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.viewbinding.ViewBinding
import com.clarisite.mobile.GlassboxDisplayable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.databinding.ActivityBaseBinding
import com.quavalor.baseui.helper.ActivityStateHandler
import com.quavalor.baseui.loadingspinner.SqLoadingDialog
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration
import com.quavalor.baseui.networkutils.ConnectivityStatusProvider
import com.quavalor.baseui.networkutils.ConnectivitySubject
import dagger.android.AndroidInjection
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject

abstract class BaseActivityV2<VBinding : ViewBinding> : AppCompatActivity(), GlassboxDisplayable {

    /**
     * Injected in onCreate and told about the activity on each resume; the isInitialized check in
     * onResume tolerates it not being set.
     */
    @Inject
    lateinit var activityStateHandler: ActivityStateHandler

    /**
     * Assigned by OfflineObserver.onSubscribe during onCreate and disposed in onDestroy to stop
     * connectivity updates reaching a destroyed activity.
     */
    private lateinit var compositeDisposable: Disposable

    /**
     * Use [showSqLoadingDialog] or [showNonCancellableSqLoadingDialog] method to display the loading spinner.
     * The spinner will automatically hide when user quit on an activity / re-orientate the screen / switch to another app
     * */
    private val sqLoadingDialog = SqLoadingDialog.newInstance()

    /**
     * Read every time the spinner is shown, so configuration changes apply to the next show.
     */
    @Inject
    lateinit var sqLoadingDialogConfiguration: SqLoadingDialogConfiguration

    /**
     * Shared layout that holds the toolbar, the offline bar and the mainContent container into
     * which the subclass view is added.
     */
    private lateinit var baseBinding: ActivityBaseBinding

    /**
     * Assigned in onCreate from getViewBinding, so subclasses may only read it from onCreate
     * onwards.
     */
    lateinit var binding: VBinding
        protected set

    /**
     * Called once per onCreate, after injection and before setContentView, so injected fields can
     * be used while inflating.
     */
    protected abstract fun getViewBinding(): VBinding

    /**
     * String resource id for the toolbar title, or 0 to show no title.
     */
    protected abstract fun getToolbarTitle(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the enter animation is registered while the activity is
        // starting.
        enterTransitionAnimation()
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        binding = getViewBinding()
        // The shared layout becomes the content view; the subclass root is only attached
        // afterwards by setupContentView.
        setContentView(baseBinding.root)
        setupContentView()
        // Must follow setContentView, because the toolbar is found by id in the inflated layout.
        setupToolbar()
        // OfflineObserver stores the subscription here, which is why onDestroy can dispose
        // compositeDisposable.
        subscribeOfflineObserver()
        subscribeForBackPressEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        FirebaseCrashlytics.getInstance().log("onResume of ${javaClass.name}")
        // Syncs the offline bar with a direct network check, independent of what the subject has
        // emitted.
        checkConnectivity()
        if (::activityStateHandler.isInitialized) {
            activityStateHandler.startedActivity(this)
        }
    }

    override fun onPause() {
        hideSqLoadingDialog()
        super.onPause()
    }

    protected open fun enableAnimation(): Boolean {
        return false
    }

    override fun finish() {
        // The exit animation is applied after super.finish so it replaces the default closing
        // transition.
        super.finish()
        exitTransitionAnimation()
    }

    protected open fun enableBackButton(): Boolean {
        return false
    }

    protected open fun enableCloseButton(): Boolean {
        return false
    }

    protected open fun isRegisteredForBackPressEvent(): Boolean {
        return false
    }

    protected open fun handleOnBackPressEvent() {
        FirebaseCrashlytics.getInstance().log("custom backPressed in ${javaClass.name}")
    }

    /**
     * Override this method to navigate up to parent activity.
     */
    protected open fun navigateUp() {
        // On API 33 and above, up goes through the back dispatcher, so a callback added by
        // subscribeForBackPressEvent handles it too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            // Below API 33, up does nothing unless a parent activity is declared for this
            // activity.
            if (NavUtils.getParentActivityIntent(this) != null) {
                NavUtils.navigateUpFromSameTask(this)
            }
        }
        exitTransitionAnimation()
    }

    protected fun showOfflineStatusBar() {
        baseBinding.offlineBarMain.show()
    }

    protected fun hideOfflineStatusBar() {
        baseBinding.offlineBarMain.hide()
    }

    fun hideSqLoadingDialog() {
        // Dismissing is skipped while the dialog has no fragment manager, so calling this with
        // nothing shown does nothing.
        if (sqLoadingDialog.fragmentManager != null) {
            sqLoadingDialog.dismissAllowingStateLoss()
        }
    }

    fun showSqLoadingDialog() {
        showSqLoadingDialog(true)
    }

    private fun showSqLoadingDialog(isCancelable: Boolean) {
        // Order matters: configure first, hide any showing instance so the same dialog is not
        // shown twice, then show and set cancelability.
        setupSeasonalLoader(sqLoadingDialog)
        hideSqLoadingDialog()
        sqLoadingDialog.show(this)
        sqLoadingDialog.isCancelable = isCancelable
    }

    protected fun showNonCancellableSqLoadingDialog() {
        showSqLoadingDialog(false)
    }

    protected fun setupSeasonalLoader(sqLoadingDialog: SqLoadingDialog) {
        sqLoadingDialog.setSeasonalLoadingSpinner(sqLoadingDialogConfiguration.showSeasonalLoadingDialog())
        sqLoadingDialog.enableDynamicLoading(sqLoadingDialogConfiguration.enableLoadingSpinnerDesign())
        sqLoadingDialog.setSqLoadingDialogConfiguration(sqLoadingDialogConfiguration)
    }

    protected fun setupToolbarTitle(@StringRes string: Int) {
        val actionBar = supportActionBar
        // A 0 id means no title and is ignored, as is a missing action bar.
        if (actionBar != null && string != 0) {
            actionBar.setTitle(string)
        }
    }

    private fun checkConnectivity() {
        if (ConnectivityStatusProvider.isNetworkAvailable(this)) {
            hideOfflineStatusBar()
        } else {
            showOfflineStatusBar()
        }
    }

    private fun enterTransitionAnimation() {
        if (enableAnimation()) {
            overridePendingTransition(R.anim.slide_in, R.anim.no_animation)
        }
    }

    private fun exitTransitionAnimation() {
        if (enableAnimation()) {
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out)
        }
    }

    private fun setupContentView() {
        val parent = baseBinding.mainContent
        parent.addView(binding.root, parent.layoutParams)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val actionBar = supportActionBar
        if (actionBar != null) {
            // Either flag enables the up button; with enableCloseButton true, the up icon is
            // additionally replaced by ic_close, so back false plus close true gives a close icon.
            val enableUp = enableBackButton() || enableCloseButton()
            actionBar.setDisplayHomeAsUpEnabled(enableUp)
            if (getToolbarTitle() != 0) {
                actionBar.setTitle(getString(getToolbarTitle()))
            } else {
                actionBar.title = null
            }
            if (enableCloseButton()) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
            }
        }
    }

    private fun subscribeForBackPressEvent() {
        // Once registered, the callback replaces default back handling; a subclass that opts in
        // without overriding handleOnBackPressEvent only logs on back.
        if (isRegisteredForBackPressEvent()) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleOnBackPressEvent()
                }
            })
        }
    }

    private fun subscribeOfflineObserver() {
        ConnectivitySubject.isAppOffline
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OfflineObserver())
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
        // Below API 33 the untyped value is cast to the reified T, so a stored value of another
        // type throws ClassCastException here.
        Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") get(key) as T?
    }

    /**
     * Mirrors each emitted offline flag onto the offline bar: true shows it, false hides it.
     */
    private inner class OfflineObserver : Observer<Boolean> {

        override fun onSubscribe(disposable: Disposable) {
            compositeDisposable = disposable
        }

        override fun onNext(isAppOffline: Boolean) {
            if (isAppOffline) {
                showOfflineStatusBar()
            } else {
                hideOfflineStatusBar()
            }
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {

        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    protected open fun changeActivityNameTo(): String {
        return ""
    }

    override fun displayName(): String? {
        val name = changeActivityNameTo()
        // An empty name from changeActivityNameTo becomes null, the default for every subclass
        // that does not override it.
        return if (name.isEmpty()) null else name
    }
}

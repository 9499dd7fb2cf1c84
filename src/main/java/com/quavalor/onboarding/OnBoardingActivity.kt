/*
 * Shows an onboarding image whose URL comes in the launch intent, then moves on to
 * FoundationActivity. startActivity puts the URL and a my-trips flag into intent extras, and the
 * private getters read them back. onCreate injects dependencies, loads the image through
 * OnBoardingDownloader and wires the button. The button, the toolbar home action and a failed
 * image load all start FoundationActivity with the my-trips flag and the deep-link flow state,
 * then finish this activity. The presenter is told the view exists so the onboarding is recorded
 * as shown.
 */
package com.quavalor.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.crashlytics.android.Crashlytics
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper
import com.quavalor.foundation.FoundationActivity

import javax.inject.Inject

class OnBoardingActivity : BaseActivity() {

    @Inject
    lateinit var onboardingPresenter: OnBoardingPresenter

    @Inject
    lateinit var branchDeepLinkNavigationHelper: BranchDeepLinkNavigationHelper

    @BindView(R.id.onboarding_image)
    lateinit var imageView: ImageView

    @BindView(R.id.get_started_button)
    lateinit var getStartedButton: Button

    /**
     * Lazy, so the downloader is only created on first use inside onCreate.
     */
    private val onBoardingDownloader by lazy { OnBoardingDownloader() }

    companion object {
        /**
         * Extra keys shared by startActivity and the private getters, so both sides must use these
         * constants.
         */
        const val ONBOARDING_URL = "ONBOARDING_URL"
        const val IS_GO_TO_MY_TRIPS = "IS_GO_TO_MY_TRIPS"

        fun startActivity(activity: Activity, url: String, isGotoMyTrips: Boolean) {
            val context = activity
            val intent = Intent(activity, OnBoardingActivity::class.java)
            intent.putExtra(ONBOARDING_URL, url)
            intent.putExtra(IS_GO_TO_MY_TRIPS, isGotoMyTrips)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_onboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = SqApplication.getInstance().appComponent
        // Injection has to run before the presenter or the deep-link helper is used, because
        // reading an unset lateinit property throws.
        appComponent.inject(this@OnBoardingActivity)

        try {
            val onBoardingUrl = getOnBoardingUrl()
            // The URL can be null when the extra is missing, and it is passed on unchanged.
            onBoardingDownloader.showImage(onBoardingUrl, imageView, R.drawable.placeholder_onboarding_android)
        } catch (e: OutOfMemoryError) {
            // Image could not be loaded; free the cache and skip onboarding
            Glide.get(this).clearMemory()
            Crashlytics.logException(e)
            // onOpenMain finishes this activity, but the rest of onCreate still runs, so the
            // button is wired and the presenter is still called.
            onOpenMain()
        }

        getStartedButton.setOnClickListener {
            onOpenMain()
        }

        // The onboarding is marked as displayed when the screen is created, not when the button is
        // pressed.
        onboardingPresenter.onViewCreated()
    }

    override fun onDestroy() {
        Glide.get(this).clearMemory()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            FoundationActivity.startInstance(this, shouldLaunchMyTripsTab(), branchDeepLinkNavigationHelper.isBranchDeepLinkFlow())
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun enableCloseButton(): Boolean = true

    private fun shouldLaunchMyTripsTab(): Boolean {
        // Gives false when the intent or the extra is missing.
        return this.intent?.getBooleanExtra(IS_GO_TO_MY_TRIPS, false) ?: false
    }

    private fun getOnBoardingUrl(): String? {
        return this.intent?.getStringExtra(ONBOARDING_URL)
    }

    private fun onOpenMain() {
        FoundationActivity.startInstance(this, shouldLaunchMyTripsTab(), branchDeepLinkNavigationHelper.isBranchDeepLinkFlow())
        finish()
    }

    override fun getToolbarTitle(): Int {
        return 0
    }
}

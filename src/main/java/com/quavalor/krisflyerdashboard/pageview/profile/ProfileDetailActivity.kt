/*
 * Hosts the personal-details screen in a secure window and tells its launcher whether the profile
 * was refreshed. It adds PersonalDetailFragment only on a first start, and registers itself as
 * that fragment's callback whenever it attaches. A refresh report sets the reauthenticated flag,
 * which survives recreation through the saved state. Up or back returns the flag as a
 * LOGIN_REAUTHENTICATED extra with RESULT_OK.
 */
package com.quavalor.krisflyerdashboard.pageview.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ProfileDetailActivity : BaseActivity(), PersonalDetailFragment.Callback, HasSupportFragmentInjector {

    private var reauthenticated = false

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun getLayoutResId() = DashboardResources.Layout2.profile_detail_container

    override fun getToolbarTitle() = DashboardResources.DashboardIds.krisflyer_personal_details_page_title


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // may ask this activity for their injector.
        AndroidInjection.inject(this)
        /**
         * FLAG_SECURE keeps this screen out of screenshots and screen recordings
         */
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        reauthenticated = savedInstanceState?.getBoolean("LOGIN_REAUTHENTICATED") ?: false
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showProfileFragment()
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun navigateUp() {
        val returnIntent = Intent()
        returnIntent.putExtra("LOGIN_REAUTHENTICATED", reauthenticated)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Back is routed through navigateUp, so the result is set and the activity finishes instead of
     * popping the fragment back stack.
     */
    override fun onBackPressed() {
        navigateUp()
    }

    /**
     * This also runs for fragments restored after recreation, so the callback is set again on the
     * new instance.
     */
    override fun onAttachFragment( fragment: Fragment) {
        if (fragment is PersonalDetailFragment) {
            fragment.setCallback(this)
        }
    }

    override fun onProfileRefreshed() {
        reauthenticated = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("LOGIN_REAUTHENTICATED", reauthenticated)
    }

    private fun showProfileFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(
                DashboardResources.id.profile_detail_container,
                PersonalDetailFragment.create(),
                PersonalDetailFragment::class.java.simpleName
            )
        }.apply {
            addToBackStack(PersonalDetailFragment::class.java.simpleName)
        }.apply {
            commitAllowingStateLoss()
        }
    }


    override fun enableBackButton() =
        true


    companion object Launcher {
        fun launch(fragment: Fragment) {
            val intent = Intent(fragment.context, ProfileDetailActivity::class.java)
            // ProfileFragment.onActivityResult checks for request code 1002, so the result is
            // delivered to the launching fragment.
            fragment.startActivityForResult(intent, 1002)
        }
    }
}

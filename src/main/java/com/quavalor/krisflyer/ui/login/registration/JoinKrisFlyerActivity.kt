/*
 * Hosts a multi-step registration flow in one container and swaps the step fragments when those
 * fragments call the RegistrationNavigator methods. onCreate injects dependencies and then shows
 * the personal-info step. Each step fragment that attaches gets this activity as its click
 * listener, so it can ask for the next step. Every show method replaces the container, tags the
 * fragment, pushes a back-stack entry under that tag, and skips the transaction when the tag is
 * already present. Back and up pop one entry at a time and finish the activity once only the first
 * entry remains.
 */
package com.quavalor.krisflyer.ui.login.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.R
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class JoinKrisFlyerActivity : BaseActivity(), RegistrationNavigator, HasSupportFragmentInjector {
    companion object {
        fun startInstance(context: Context) {
            context.startActivity(Intent(context, JoinKrisFlyerActivity::class.java))
        }

        private const val JOIN_KRIS_FLYER_PERSONAL_INFO_FRAGMENT: String =
            "joinKrisFlyerPersonalInfoFragment"

        private const val JOIN_KRIS_FLYER_PARENT_INFO_FRAGMENT: String =
            "JoinKrisFlyerParentInfoFragment"

        private const val JOIN_KRIS_FLYER_LOGIN_DETAILS_FRAGMENT: String =
            "JoinKrisFlyerLoginDetailsFragment"

        private const val FRAGMENT_NEWS_AND_PROMO: String =
            "joinKrisFlyerNewsAndPromoFragment"
    }

    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fragment injector is set before any restored
        // fragment asks for supportFragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // After recreation, the restored manager already holds the tagged personal-info fragment,
        // so this call returns early instead of stacking a duplicate.
        showPersonalInfo()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // This also runs for restored fragments, so steps recreated after a configuration change
        // still get this activity as their navigator.
        registerNavigator(fragment)
    }

    override fun getLayoutResId(): Int = R.layout.activity_join_krisflyer

    override fun getToolbarTitle(): Int = R.string.krisflyer_registration_page_title

    // Steps back through the registration pages; leaving the first page closes the flow.
    override fun navigateUp() {
        // For example, with personal info and parent info stacked (count 2), back pops to personal
        // info. With a count of 1 the activity finishes rather than leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        navigateUp()
    }

    override fun showParentInfo() {
        if (hasFragmentWithTag(JOIN_KRIS_FLYER_PARENT_INFO_FRAGMENT)) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.join_krisflyer_container,
                ParentInfoFragment.newInstance(),
                JOIN_KRIS_FLYER_PARENT_INFO_FRAGMENT)
        transaction.addToBackStack(JOIN_KRIS_FLYER_PARENT_INFO_FRAGMENT)
        // commitAllowingStateLoss lets the transaction go through after state has been saved. The
        // cost is that the change can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss()
    }

    override fun showLoginDetails() {
        if (hasFragmentWithTag(JOIN_KRIS_FLYER_LOGIN_DETAILS_FRAGMENT)) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.join_krisflyer_container,
                LoginDetailsFragment.newInstance(),
                JOIN_KRIS_FLYER_LOGIN_DETAILS_FRAGMENT)
        transaction.addToBackStack(JOIN_KRIS_FLYER_LOGIN_DETAILS_FRAGMENT)
        transaction.commitAllowingStateLoss()
    }

    override fun showNewsAndPromo() {
        if (hasFragmentWithTag(FRAGMENT_NEWS_AND_PROMO)) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.join_krisflyer_container,
                RegistrationFragment.createFragment(),
                FRAGMENT_NEWS_AND_PROMO)
        transaction.addToBackStack(FRAGMENT_NEWS_AND_PROMO)
        transaction.commitAllowingStateLoss()
    }

    private fun showPersonalInfo() {
        if (hasFragmentWithTag(JOIN_KRIS_FLYER_PERSONAL_INFO_FRAGMENT)) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.join_krisflyer_container,
                JoinKrisFlyerPersonalInfoFragment.createFragment(),
                JOIN_KRIS_FLYER_PERSONAL_INFO_FRAGMENT)
        transaction.addToBackStack(JOIN_KRIS_FLYER_PERSONAL_INFO_FRAGMENT)
        transaction.commitAllowingStateLoss()
    }

    // Hands this activity to the step fragments so they can move the flow forward.
    private fun registerNavigator(fragment: Fragment?) {
        fragment?.let {
            when (it) {
                is JoinKrisFlyerPersonalInfoFragment -> it.setClickListener(this)
                is ParentInfoFragment -> it.setClickListener(this)
                is LoginDetailsFragment -> it.setClickListener(this)
                else -> { }
            }
        }
    }

    private fun hasFragmentWithTag(tag: String): Boolean {
        // Any fragment the manager still finds under this tag counts as present, which makes a
        // repeated show call for the same step a no-op.
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        return fragment != null
    }
}

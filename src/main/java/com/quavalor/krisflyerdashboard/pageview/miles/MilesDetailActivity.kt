/*
 * Hosts the miles statement screen and reports back whether a re-authentication happened. It opens
 * StatementFragment on first creation and registers itself as that fragment's callback whenever
 * one is attached. A detail request from the fragment sets a flag, and the saved state bundle
 * keeps that flag across recreation. Navigating up or pressing back returns the flag with
 * RESULT_OK under the "LOGIN_REAUTHENTICATED" extra.
 */
package com.quavalor.krisflyerdashboard.pageview.miles

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class MilesDetailActivity : BaseActivity(), StatementFragment.StatementDetailCallback, HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Starts false and is afterwards only set to true, either by onDetailRequested or by restoring
     * a saved true value.
     */
    private var loginReauthenticated = false

    companion object {
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, MilesDetailActivity::class.java)
            // The result comes back to the fragment's onActivityResult under request code 1008
            fragment.startActivityForResult(intent, 1008)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes the fragment injector ready for fragments that
        // super.onCreate restores.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        loginReauthenticated = savedInstanceState?.getBoolean("LOGIN_REAUTHENTICATED") ?: false

        // After recreation the fragment manager restores StatementFragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showStatement()
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun getLayoutResId() = DashboardResources.Layout.miles_detail_container

    override fun getToolbarTitle() = DashboardResources.DashboardIds.krisflyer_dashboard_miles_statement_button

    override fun navigateUp() {
        val intent = Intent()
        intent.putExtra("LOGIN_REAUTHENTICATED", loginReauthenticated)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Routing back through navigateUp means the result with the flag is always set, and the added
     * back stack entry is never popped on its own, which would leave an empty container.
     */
    override fun onBackPressed() {
        navigateUp()
    }

    override fun onDetailRequested() {
        loginReauthenticated = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("LOGIN_REAUTHENTICATED", loginReauthenticated)
    }

    /**
     * This also runs for fragments restored after recreation, so the callback link returns without
     * showStatement being called.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is StatementFragment) {
            fragment.setMilesStatementDetailCallback(this)
        }
    }

    private fun showStatement() {
        val statementFragment = supportFragmentManager.beginTransaction()

        statementFragment
                .replace(
                        DashboardResources.id.miles_container,
                        StatementFragment.newInstance(),
                        StatementFragment::class.java.simpleName)
        statementFragment.addToBackStack(StatementFragment::class.java.simpleName)
        // This does not throw if state has already been saved, but the transaction can then be
        // lost.
        statementFragment.commitAllowingStateLoss()
    }

    override fun enableBackButton() = true
}

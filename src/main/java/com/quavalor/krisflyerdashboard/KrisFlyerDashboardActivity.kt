/*
 * Hosts the KrisFlyer dashboard as three tabbed pages (account, miles, profile) in a ViewPager.
 * onCreate injects dependencies, attaches itself to the presenter and asks it for data, and
 * setData builds the pager. A page-change listener reads reauthentication flags on the miles and
 * profile fragments. When either flag is set, the listener marks the account fragment for refresh
 * and resets both flags. The refresh itself runs once the account tab is selected.
 */
package com.quavalor.krisflyerdashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.widgets.SqTabLayout
import com.quavalor.krisflyerdashboard.pageview.DashboardPagerAdapter
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.lang.ref.WeakReference

import javax.inject.Inject

open class KrisFlyerDashboardActivity : BaseActivity(),
        KfDashboardContract.View,
        HasSupportFragmentInjector {

    @Inject
    lateinit var presenter: KfDashboardContract.Presenter

    @field:Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    private var context: Context? = null

    companion object {
        /**
         * Starts the dashboard from any context with a plain explicit intent and no extras.
         */
        fun startInstance(context: Context) {
            val intent = Intent(context, KrisFlyerDashboardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getToolbarTitle(): Int {
        return R.string.krisflyer_dashboard_page_title
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_krisflyer
    }

    /**
     * Only the home item is handled, finishing the activity, but every item is reported as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter and fragmentInjector are
        // populated before attachView and getData run below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        context = WeakReference(this).get()
        presenter.attachView(this)
        presenter.getData()
    }

    override fun setData() {
        val viewPager = findViewById<ViewPager>(R.id.krisflyer_view_pager)
        setupViewPager(viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Fragments are added in the order account, miles, profile; onPageSelected casts adapter
        // items by index 0, 1 and 2, so this order must not change.
        val adapter = DashboardPagerAdapter(supportFragmentManager)
        adapter.addFragment(AccountFragment.newInstance(), getString(R.string.krisflyer_dashboard_my_account_tab_label))
        adapter.addFragment(MilesFragment.newInstance(), getString(R.string.krisflyer_dashboard_miles_tab_label))
        adapter.addFragment(ProfileFragment.create(), getString(R.string.krisflyer_dashboard_profile_tab_label))
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                val profileFragment = adapter.getItem(2) as ProfileFragment
                val milesFragment = adapter.getItem(1) as MilesFragment
                val accountFragment = adapter.getItem(0) as AccountFragment

                val pagePinReauthenticationPresent = evaluatePendingTabUpdate(profileFragment, milesFragment)

                // The awaitingRefresh check makes the reset happen once per pending refresh. The
                // first page change after a reauthentication flags the account page and clears
                // both reauthentication flags.
                if (pagePinReauthenticationPresent && !accountFragment.awaitingRefresh) {
                    accountFragment.awaitingRefresh = true
                    profileFragment.reauthenticated = false
                    milesFragment.setLoginReauthenticated(false)
                }

                // The pending refresh is applied only on the account tab; on other tabs it stays
                // pending.
                if (position == 0) {
                    accountFragment.refreshIfPending()
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        findViewById<SqTabLayout>(R.id.krisflyer_tab_view).setupWithViewPager(viewPager)
        // Setting the limit to the tab count keeps all three pages alive off screen.
        viewPager.offscreenPageLimit = findViewById<SqTabLayout>(R.id.krisflyer_tab_view).tabCount
    }

    private fun evaluatePendingTabUpdate(profileFragment: ProfileFragment, milesFragment: MilesFragment): Boolean {
        // The == true comparisons make anything other than true, including null, count as not
        // reauthenticated.
        if (profileFragment.reauthenticated == true || milesFragment.isLoginReauthenticated() == true) {
            return true
        }
        return false
    }

    override fun enableBackButton(): Boolean {
        return true
    }
}

/*
 * Hosts the membership card screen, which holds at most one page at a time in a single container.
 * On a fresh create it shows the card fragment, and the card's callback swaps in the details
 * fragment. Back and up either return from details to the card or finish with a result carrying
 * the reauthenticated flag. The card fragment sets that flag, and it is saved and restored across
 * recreation.
 */
package com.quavalor.krisflyerdashboard.membershipcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

open class MembershipCardActivity : BaseActivity(), MembershipCardFragment.DetailCallback, HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Set by the card fragment through setFingerprintLoginEnabled and kept across recreation
     * through the saved state, then returned to the caller when the screen finishes.
     */
    private var loginReauthenticated: Boolean = false

    public override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun getLayoutResId(): Int = R.layout.membership_card_container

    override fun getToolbarTitle(): Int = R.string.krisflyer_ecard_page_title

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun navigateUp() {
        // The details page is looked up by the same simple-name tag used when
        // onViewMoreDetailsClicked adds it, so a match means details are showing.
        if (supportFragmentManager.findFragmentByTag(MoreDetailsFragment::class.java.simpleName) != null) {
            supportFragmentManager.popBackStack()
            // Passing null restores the theme's default up indicator; the !! throws if no action
            // bar is set.
            supportActionBar!!.setHomeAsUpIndicator(null)
        } else {
            // On the card itself, the activity finishes with RESULT_OK and the flag, also when
            // opened with startInstance rather than for a result.
            val data = Intent()
            data.putExtra(KRISFLYER_LOGIN_REAUTHENTICATED, loginReauthenticated)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onBackPressed() {
        navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so fragmentInjector is ready when restored
        // fragments attach and ask for it.
        AndroidInjection.inject(this)
        // Keep the membership card out of screenshots and the recents preview
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // No saved state means a fresh create, so the flag starts as false.
        loginReauthenticated = savedInstanceState?.getBoolean(KRISFLYER_LOGIN_REAUTHENTICATED) ?: false
        // Runs only on a fresh create; after recreation the restored back stack is kept as is.
        if (savedInstanceState == null) {
            showCardFragment()
        }
    }

    private fun showCardFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // The card fragment is added to the back stack as well, so it sits below any details page
        // pushed later.
        transaction.replace(R.id.membership_container, MembershipCardFragment.newInstance(), MembershipCardFragment::class.java.simpleName)
        transaction.addToBackStack(MembershipCardFragment::class.java.simpleName)
        // This commit does not throw if state was already saved, but then the transaction can be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onViewMoreDetailsClicked() {
        val transaction = supportFragmentManager.beginTransaction()
        // Because the card is replaced with a back stack entry, navigateUp's popBackStack brings
        // the card back.
        transaction.replace(R.id.membership_container, MoreDetailsFragment.newInstance(), MoreDetailsFragment::class.java.simpleName)
        transaction.addToBackStack(MoreDetailsFragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }

    override fun setFingerprintLoginEnabled(loginReauthenticated: Boolean) {
        this.loginReauthenticated = loginReauthenticated
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KRISFLYER_LOGIN_REAUTHENTICATED, loginReauthenticated)
    }

    /**
     * Runs for fragments re-created after recreation too, so a restored card still gets this
     * activity as its callback.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is MembershipCardFragment) {
            fragment.setDetailCallback(this)
        }
    }

    companion object {
        private const val REQUEST_CODE = "REQUEST_CODE"
        private const val REQUEST_CODE_KRISFLYER = 1002
        private const val KRISFLYER_LOGIN_REAUTHENTICATED = "LOGIN_REAUTHENTICATED"

        fun startInstance(context: Context) {
            val intent = Intent(context, MembershipCardActivity::class.java)
            context.startActivity(intent)
        }

        fun startInstanceForResult(fragment: Fragment) {
            val intent = Intent(fragment.context, MembershipCardActivity::class.java)
            // The same code, 1002, goes both in the extra and as the request code the calling
            // fragment sees in its result.
            intent.putExtra(REQUEST_CODE, REQUEST_CODE_KRISFLYER)
            fragment.startActivityForResult(intent, REQUEST_CODE_KRISFLYER)
        }
    }
}

/*
 * Shows the inbox screen by hosting a single InboxFragment inside this activity's container, with
 * a back button that closes the screen. The activity attaches itself to an injected presenter as
 * its MyTripsInboxView before the fragment is added. Other screens open it through start().
 */
package com.quavalor.moremenu.inbox.mytrips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.databinding.ActivityMyTripsInboxBinding
import com.quavalor.moremenu.inbox.InboxFragment
import mytripsinbox.MyTripsInboxPresenter
import mytripsinbox.MyTripsInboxView
import dagger.android.AndroidInjection
import javax.inject.Inject

class MyTripsInboxActivity : BaseActivity(), MyTripsInboxView {

    private lateinit var binding: ActivityMyTripsInboxBinding

    @Inject lateinit var presenter: MyTripsInboxPresenter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyTripsInboxActivity::class.java))
        }
    }

    override fun getLayoutResId() = R.layout.activity_my_trips_inbox

    override fun getToolbarTitle() = R.string.inbox_page_title

    override fun enableBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is injected before super.onCreate, so it is already set when attach is
        // called below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMyTripsInboxBinding.bind(childView)
        presenter.attach(this)
        // After recreation, the fragment manager restores the InboxFragment it added before, so
        // adding it again would make a duplicate.
        if (savedInstanceState != null) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.add(
            R.id.myTripsInboxContainer,
            InboxFragment.newInstance(),
            InboxFragment::class.java.simpleName
        )
        // Runs the transaction at once, so the fragment is attached before onCreate returns, and
        // does not throw if state was already saved.
        transaction.commitNowAllowingStateLoss()
    }

    override fun onBackPressed() = finish()
}

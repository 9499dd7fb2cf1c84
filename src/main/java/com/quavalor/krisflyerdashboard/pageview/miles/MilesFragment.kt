/*
 * Shows a list of miles menu items and passes each selection to the injected presenter. The
 * presenter answers through onMilesLoaded, which opens a web page, or onRefresh, which opens
 * MilesDetailActivity. Once the view exists, the adapter gets its click callback and items and is
 * bound to the list, and then the fragment registers itself with the presenter. The
 * re-authentication flag returned by MilesDetailActivity is stored here for callers to read.
 */
package com.quavalor.krisflyerdashboard.pageview.miles

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.krisflyerdashboard.pageview.DashboardMenuProvider
import com.quavalor.krisflyerdashboard.pageview.miles.items.MilesItemAdapter
import com.quavalor.krisflyerdashboard.pageview.miles.items.MilesItemViewHolder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MilesFragment @Inject constructor() : BaseFragment(), ViewPagerAdapter.PageContainer, MilesContracts.MilesDataCallback, MilesItemViewHolder.ItemClickListener {

    @Inject
    lateinit var presenter: MilesContracts.MilesViewCallback

    @Inject
    lateinit var milesTabListAdapter: MilesItemAdapter

    @Inject
    lateinit var milesTabItemFactory: DashboardMenuProvider

    /**
     * Null when the detail activity returned no intent. Otherwise it holds that intent's
     * LOGIN_REAUTHENTICATED extra, which defaults to false.
     */
    private var loginReauthenticated: Boolean? = false

    fun isLoginReauthenticated(): Boolean? = loginReauthenticated

    fun setLoginReauthenticated(reauthenticated: Boolean) {
        loginReauthenticated = reauthenticated
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getLayoutResId() = DashboardResources.Layout.fragment_miles

    override fun getTitle() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (view != null) {
            return view
        } else {
            // The override promises a non-null View, so a null from the base class ends here with
            // a NullPointerException.
            throw NullPointerException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        milesTabListAdapter.setMilesItemClickedCallback(this)
        milesTabListAdapter.setData(milesTabItemFactory.getMilesMenuItems())
        setUpAdapter()
        // Registering last attaches the fragment to the presenter only after the list is populated
        // and bound.
        presenter.onDetailSelected(this)
    }

    override fun onListItemClicked(itemType: String) {
        presenter.onFilterChanged(itemType)
    }

    override fun onMilesLoaded(param: String, url: String, cookieType: ArrayList<String>) {
        // As the presenter supplies them, url holds the dashboard base URL and param holds the
        // page URL built for the selected item.
        WebViewProgressActivity.startInstance(requireActivity(), url, param, "", cookieType, 3, true)
    }

    override fun onRefresh() {
        MilesDetailActivity.start(this)
    }

    private fun setUpAdapter() {
        // Both !! assertions throw if this runs before the view exists or if the layout has no
        // miles_tab_options list.
        val listView = view!!.findViewById<ListView>(DashboardResources.id.miles_tab_options)!!
        listView.adapter = milesTabListAdapter
        milesTabListAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance() = MilesFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1008 is the request code used by MilesDetailActivity.start
        if (requestCode == 1008) {
            // Stores null when data is null, because the safe call skips the extra lookup.
            loginReauthenticated = data?.getBooleanExtra("LOGIN_REAUTHENTICATED", false)

            // A canceled result that carries an intent also finishes the host activity with
            // RESULT_CANCELED. A canceled result without an intent leaves the screen open.
            if (resultCode == RESULT_CANCELED && data != null) {
                activity?.run {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getToolbarTitle() = 0
}

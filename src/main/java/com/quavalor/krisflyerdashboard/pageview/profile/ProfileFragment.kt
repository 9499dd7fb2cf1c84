/*
 * Shows the profile tab: a list of menu items from DashboardMenuProvider and a logout button.
 * Every user action goes to ProfilePresenter, which answers through the
 * ProfileContract.ProfileView methods here. Injection runs in onCreate, and onViewCreated then
 * fills the adapter, binds the button and attaches the presenter. Pausing clears the presenter's
 * pending subscriptions. A result from the personal-details screen with request code 1002 is
 * stored in reauthenticated, and a cancelled result that carries data closes the hosting activity.
 */
package com.quavalor.krisflyerdashboard.pageview.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.krisflyerdashboard.pageview.DashboardMenuProvider
import com.quavalor.krisflyerdashboard.pageview.profile.items.ProfileItemAdapter
import com.quavalor.krisflyerdashboard.pageview.profile.items.ProfileItemViewHolder
import dagger.android.support.AndroidSupportInjection
import java.util.ArrayList
import javax.inject.Inject

/**
 * Profile Tab Fragment
 */
class ProfileFragment @Inject
constructor() : BaseFragment(), ViewPagerAdapter.PageContainer, ProfileContract.ProfileView, ProfileItemViewHolder.ProfileItemClickListener {

    companion object Factory {
        fun create() = ProfileFragment()
    }

    @Inject
    lateinit var milesTabItemFactory: DashboardMenuProvider
    @Inject
    lateinit var presenter: ProfilePresenter
    @Inject
    lateinit var profileTabListListAdapter: ProfileItemAdapter
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory


    // Nullable because it is assigned through a safe call on the result Intent: it becomes null
    // when the personal-details result comes back without data.
    var reauthenticated: Boolean? = false;
    override fun getLayoutResId(): Int {
        return DashboardResources.Layout2.fragment_profile;
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return ""
    }

    // The presenter passes the built page URL first and the dashboard URL second, so these reach
    // startInstance as its third and second arguments respectively.
    override fun openWebView(param: String, url: String, cookie: ArrayList<String>) {
        WebViewProgressActivity.startInstance(requireActivity(), url, param, "", cookie, 3, true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, parent, savedInstanceState)!!
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row click reports its item type string, which the presenter uses to choose between
        // the native personal-details screen and a web page.
        profileTabListListAdapter.setItemClickListener(this)
        profileTabListListAdapter.setData(milesTabItemFactory.getProfileMenuItems())
        setUpAdapter()
        bindLogoutButton()
        // The presenter's view is lateinit, so it must be attached before it handles any click or
        // logout call that touches the view.
        presenter.attachView(this)
    }

    private fun setUpAdapter() {
        val profileTabList =
            requireView().findViewById<ListView>(DashboardResources.id.profile_tab_options)
        profileTabList.adapter = profileTabListListAdapter
        profileTabListListAdapter.notifyDataSetChanged()

    }
    override fun showConfirmationDialog() {
        // Logout runs only when the listener passed here fires; the presenter then shows the
        // spinner and finishes the activity.
        alertDialogFactory.getLogoutConfirmation(
            context, DashboardResources.DashboardIds.settings_logout_popup_message,
            DialogInterface.OnClickListener { _, _ -> presenter.logout() }).show()
    }


    override fun onListItemClicked(itemType: String) {
        presenter.onProfileItemSelected(itemType)
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        // Clearing disposes an unfinished logout, so its spinner-hiding and finish step no longer
        // runs after a pause.
        presenter.onPaused()
    }

    override fun navigateToPersonalDetails() {
        ProfileDetailActivity.launch(this);

    }

    private fun bindLogoutButton() {
        val logoutButton = requireView().findViewById<TextView>(DashboardResources.id.profile_logout_button)
        logoutButton.setOnClickListener { presenter.onLogoutClicked() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1002) {
            reauthenticated = data?.getBooleanExtra("LOGIN_REAUTHENTICATED", false);
            // Only a cancelled result that carries an Intent closes the host; a cancel with null
            // data, such as leaving without any result being set, is ignored.
            if (data != null && resultCode == Activity.RESULT_CANCELED) {
                activity?.setResult(Activity.RESULT_CANCELED);
                activity?.finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

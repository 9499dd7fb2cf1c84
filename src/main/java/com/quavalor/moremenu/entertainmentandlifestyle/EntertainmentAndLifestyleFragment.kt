/*
 * Fragment that shows the entertainment and lifestyle menu and carries out the presenter's launch
 * decisions. Dependencies are injected in onAttach. onCreateView consumes one-shot arguments from
 * the trip flow, and onViewCreated wires the presenter, fills the list from the item factory and
 * may auto-start the e-library. A tapped row's key is sent to the presenter, which logs the event
 * and calls back into one of the launch methods here to open an activity, a web view or an
 * external browser.
 */
package com.quavalor.moremenu.entertainmentandlifestyle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.BrowserHelper
import com.quavalor.databinding.FragmentEntertainmentAndLifestyleBinding
import com.quavalor.elibrary.v3.ELibraryContentActivity
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity
import com.quavalor.krisworld.v2.KrisWorldContentActivity
import com.quavalor.moremenu.submenu.SubMenuListAdapter
import com.quavalor.moremenu.submenu.SubMenuViewHolder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EntertainmentAndLifestyleFragment : BaseFragment(), EntertainmentAndLifeStyleContract.View,
    SubMenuViewHolder.OnSubMenuItemClickedCallback {

    @Inject lateinit var subMenuListAdapter: SubMenuListAdapter
    @Inject lateinit var entertainmentItemFactory: EntertainmentAndLifeStyleItemFactory
    @Inject lateinit var moreMenuFeatureFlag: MoreMenuFeatureFlag
    @Inject lateinit var presenter: EntertainmentAndLifeStyleContract.Presenter
    @Inject lateinit var webViewLauncher: WebViewLauncher

    private lateinit var binding: FragmentEntertainmentAndLifestyleBinding

    private var pnr: String? = null

    override fun changeFragmentNameTo() = "EntertainmentAndLifestylePage"

    override fun getLayoutResId(): Int =
        R.layout.fragment_entertainment_and_lifestyle

    override fun enableBackButton() = true

    override fun getToolbarTitle() = R.string.entertainment_and_lifestyle_page_title

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before the base
        // class's lifecycle code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag is reset to false after it is read, so it triggers the KrisWorld media list
        // only once. Without the reset, recreating the view, for example when returning from the
        // back stack, would relaunch it.
        if (arguments?.getBoolean(START_KRISWORLD_FROM_MY_TRIP) == true) {
            arguments?.putBoolean(START_KRISWORLD_FROM_MY_TRIP, false)
            Bundle().also {
                it.putBoolean("show_connect_to_seat", true)
                KrisWorldMediaListActivity.startInstance(activity, it)
            }
        }

        // Binds to the view the base class returns when there is one, and otherwise inflates the
        // binding directly.
        binding =  super.onCreateView(inflater, container, savedInstanceState)?.let {
                FragmentEntertainmentAndLifestyleBinding.bind(it)
            } ?: FragmentEntertainmentAndLifestyleBinding.inflate(inflater, container, false)

        // Only whether the PNR is present matters here, since its value is not passed on. It is
        // removed from the arguments so the e-library auto-start below happens once per argument
        // delivery.
        pnr = arguments?.getString(START_ELIBRARY_FROM_MY_TRIP_WITH_PNR)
        arguments?.remove(START_ELIBRARY_FROM_MY_TRIP_WITH_PNR)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setView(this)

        // An empty or null PNR skips the auto-start. This runs after setView because the presenter
        // calls back into the view.
        if (!pnr.isNullOrEmpty()) {
            presenter.startELibrary()
        }

        subMenuListAdapter.setOnSubMenuItemClickedCallback(this)
        binding.entertainmentList.adapter = subMenuListAdapter
        binding.entertainmentList.layoutManager = LinearLayoutManager(activity)
        binding.entertainmentList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The adapter gets a fresh item list each time the view is created, so flag changes show
        // up on the next view creation.
        subMenuListAdapter.setData(entertainmentItemFactory.generateEntertainmentAndLifeStyleItem())
    }

    /**
     * Keys come from EntertainmentAndLifeStyleItemFactory. Any unknown key does nothing.
     */
    override fun onListItemClicked(itemType: String) {
        when (itemType) {
            "silver_kris" -> presenter.startSilverKris()
            "kris_plus" -> presenter.startKrisPlus()
            "krisshop" -> presenter.startKrisShop()
            "kris_world" -> presenter.startKrisWorld()
            "e_library" -> presenter.startELibrary()
            "priority_magazine" -> presenter.startPriorityMagazine()
            "pelago" -> presenter.startPelago()
            else -> {}
        }
    }

    /**
     * This passes the nullable context, while the V2 launch uses requireContext, which throws if
     * the fragment is detached.
     */
    override fun launchKrisWorld() {
        KrisWorldMediaListActivity.startInstance(context)
    }

    override fun launchKrisWorldV2() {
        KrisWorldContentActivity.startInstance(requireContext())
    }

    /**
     * Opens the magazine in an in-app web view rather than an external browser, unlike the other
     * web entries.
     */
    override fun launchPriorityMagazine() {
        webViewLauncher.launchWebView(
            requireActivity(),
            "https://digital-magazine.example/",
            "",
            "https://www.loyalty-club.example/members...",
            ""
        )
    }

    override fun launchElibrary() {
        ELibraryContentActivity.startInstance(activity)
    }

    /**
     * BrowserHelper and requireActivity are used here, so this must run while the fragment is
     * attached to an activity.
     */
    override fun launchSilverKris() {
        BrowserHelper.openUrl(requireActivity(), "https://www.inflight-magazine.example/")
    }

    override fun launchKrisPlus() {
        BrowserHelper.openUrl(requireActivity(), "https://rewards-app.example/Mobile")
    }

    override fun launchKrisShop() {
        BrowserHelper.openUrl(
            requireActivity(),
            "https://www.duty-free-shop.example/en?utm_source=app&utm_medium=link&utm_campaign=menu_lifestyle_shop"
        )
    }

    override fun launchPelago() {
        BrowserHelper.openUrl(
            requireActivity(),
            "https://www.travel-experiences.example/?utm_source=app&utm_medium=mobile&utm_campaign=entertainment_lifestyle"
        )
    }

    /**
     * The two argument keys are meant to be set by callers in the trip flow before the fragment is
     * shown. Both are consumed in onCreateView.
     */
    companion object {

        const val START_ELIBRARY_FROM_MY_TRIP_WITH_PNR = "start_e_library_from_my_trip"
        const val START_KRISWORLD_FROM_MY_TRIP = "start_krisworld_from_my_trip"

        fun newInstance() = EntertainmentAndLifestyleFragment()
    }
}

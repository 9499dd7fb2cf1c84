/*
 * Shows the promotion entries as a divided vertical list and sends each tap to the presenter,
 * which calls back into one of the three launch methods. The entries come from the factory and are
 * set in onViewCreated, and the injected adapter reports taps through onListItemClicked. Fare
 * deals open as an added fragment in an overlay container, while the other two destinations open a
 * URL in a web view.
 */
package com.quavalor.moremenu.promotions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseFragment
import com.quavalor.databinding.FragmentPromotionsBinding
import com.quavalor.moremenu.submenu.SubMenuListAdapter
import com.quavalor.moremenu.submenu.SubMenuViewHolder
import com.quavalor.parallel.faredeals.FareDealsFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PromotionsFragment : BaseFragment(), PromotionsContract.View, SubMenuViewHolder.OnSubMenuItemClickedCallback {

    @Inject
    lateinit var presenter: PromotionsContract.Presenter

    @Inject
    lateinit var subMenuListAdapter: SubMenuListAdapter

    @Inject
    lateinit var promotionsItemFactory: PromotionsItemFactory

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    private lateinit var binding: FragmentPromotionsBinding

    override fun getLayoutResId() = R.layout.fragment_promotions

    companion object {

        fun newInstance(): PromotionsFragment {
            return PromotionsFragment()
        }
    }

    /**
     * Injection runs before super.onAttach so the injected fields are already set when base-class
     * lifecycle code runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        // The base class may already have inflated the layout from getLayoutResId; the binding
        // wraps that view, or inflates its own when the base returned null.
        binding = if (view == null) {
            FragmentPromotionsBinding.inflate(inflater, parent, false)
        } else {
            FragmentPromotionsBinding.bind(view)
        }
        return this.binding.root
    }

    override fun changeFragmentNameTo() = "PromosAndVouchersPage"

    override fun getToolbarTitle() = R.string.more_menu_help_and_promotions

    override fun enableBackButton() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter keeps this view in a lateinit field, so it is set before the click
        // callback is registered and before any tap can reach getData.
        presenter.setView(this)
        subMenuListAdapter.setOnSubMenuItemClickedCallback(this)
        binding.promotionsList.apply {
            adapter = subMenuListAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(this@PromotionsFragment.context, DividerItemDecoration.VERTICAL))
        }

        // The list is rebuilt each time the view is created, so the feature flags are read again
        // on every recreation.
        val list = promotionsItemFactory.generatePromotionsItem()
        subMenuListAdapter.setData(list)
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath and Back pops the overlay;
     * the cast fails if the host is not an AppCompatActivity, and commitAllowingStateLoss still
     * commits after state is saved.
     */
    override fun launchFareDealsScreen() {
        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(R.id.foundation_overlfow_fragment_container, FareDealsFragment.newInstance(), PromotionType.PROMOTIONS_FARE_DEALS)
            .addToBackStack(PromotionType.PROMOTIONS_FARE_DEALS)
            .commitAllowingStateLoss()
    }

    override fun launchStudentFaresDeepLink(url: String) {
        webViewLauncher.launchWebView(requireActivity(), url, null, null, null, 0, null, false,
            null, false, true)
    }

    override fun launchKFPromotionsDeepLink(url: String) {
        webViewLauncher.launchWebView(requireActivity(), url, null, null, null, 0, null, false,
            null, false, true)
    }

    /**
     * Logging runs before dispatch, so an unknown key logs nothing and then makes getData throw.
     */
    override fun onListItemClicked(itemType: String) {
        presenter.logFireBaseEvent(itemType)
        presenter.getData(itemType = itemType)
    }

    /**
     * Reapplies the toolbar title from getToolbarTitle and is public so code outside the fragment
     * can call it.
     */
    fun updateTitle() {
        setupToolbarTitle(getToolbarTitle())
    }
}

/*
 * Shows the contextual home screen as one vertical RecyclerView whose rows come from the
 * presenter; the nested marketing pager, fare deals list and recent search list send their taps
 * back here. Fields are injected in onAttach, and the view is registered with the presenter once
 * the layout exists. onResume and onPause then report visibility changes to the presenter. The
 * presenter answers through the View contract to fill the list, open deep links, a web view, the
 * browser or fare details, and to show dialogs or a spinner. See-all and recent-search taps
 * navigate directly without the presenter.
 */
package com.quavalor.foundation.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.foundation.DeepLinkActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;
import com.quavalor.foundation.home.list.ContextualHomeListViewModel;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListAdapter;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerAdapter;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerItemViewHolder;
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListAdapter;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class ContextualHomeFragment extends HomeFragment implements
        ContextualHomeAdapter.OnFareDealsSeeAllClickedCallback,
        ContextualHomeFragmentContract.View,
        FareDealsListAdapter.OnFareDealItemClickedCallback,
        MarketingPanelPagerItemViewHolder.OnImageClickedCallback,
        RecentSearchListAdapter.OnRecentSearchItemClickCallBack {

    public static final String TAG = ContextualHomeFragment.class.getName();

    @BindView(R.id.contextual_home_list)
    RecyclerView homeList;
    @Inject
    ContextualHomeAdapter adapter;
    @Inject
    ContextualHomeFragmentContract.Presenter presenter;
    @Inject
    MarketingPanelPagerAdapter marketingPanelPagerAdapter;
    @Inject
    FareDealsListAdapter fareDealsListAdapter;
    @Inject
    RecentSearchListAdapter recentSearchListAdapter;

    public static ContextualHomeFragment newInstance() {
        return new ContextualHomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields, including the ones
        // HomeFragment declares, are filled before the base class's attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return super.onCreateView(inflater, parent, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here, before onResume, means the presenter already has a view when
        // onViewResumed is called.
        presenter.setView(this);
        setHasOptionsMenu(true);
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        // The presenter is told before the base resume runs, and onPause below does the same
        // before the base pause.
        presenter.onViewResumed();
        super.onResume();
    }

    @Override
    public void onPause() {
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void launchWebView(String targetUrl) {
        // Opens the URL the presenter chose in the in-app web view activity; the other arguments
        // are fixed for this screen.
        WebViewProgressActivity.Companion.startInstance(requireActivity(),targetUrl,null,"","",3);
    }

    @Override
    public void launchBrowser(String targetUrl) {
        Uri webpage = Uri.parse(targetUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null when no installed app can handle the URI. In that case the
        // tap is ignored rather than letting startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contextual_home;
    }

    @Override
    public int getIdMenu() {
        return R.menu.toolbar_home_menu;
    }

    @Override
    public int getIdMenuItem() {
        return R.id.home_menu_login_loggedout;
    }

    @Override
    public int getLoginCode() {
        // Gives the base class the request code that marks the login flow; the value lives in
        // RequestCodes below.
        return RequestCodes.LOGIN;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    protected int getToolbarLogo() {
        return R.drawable.ic_home_toolbar_logo;
    }

    @Override
    public void showsHomeList(List<ContextualHomeListViewModel> viewModels) {
        // Replaces the adapter's rows with whatever list the presenter built.
        adapter.setViewModels(viewModels);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void launchDeepLinkActivity(String deepLink) {
        DeepLinkActivity.startInstance("sqmobile://" + deepLink, getContext());
    }

    @Override
    public void navigateToFareDeals(FareDealsFareDetailsResponse fareDealsFareDetailsResponse, String fareDealId) {
        FareDetailsActivityV2.startInstance(getActivity(), fareDealsFareDetailsResponse, fareDealId);
    }

    @Override
    public void showFareDealDetailsError() {
        // Reads the inherited dialogFactory field directly, while showError goes through the
        // getter. This one builds an OK dialog from fixed string resources; showError shows the
        // raw message instead.
        dialogFactory.getOkDialog(getActivity(), R.string.fare_deals_unavailable_selected_deal_popup_title,
                R.string.fare_deals_unavailable_selected_deal_popup)
                .show();
    }

    @Override
    public void showError(String errorMessage) {
        getDialogFactory().getOkDialog(getActivity(), errorMessage).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    /**
     * Request codes this fragment uses when it starts other screens for a result; LOGIN is the one
     * returned by getLoginCode.
     */
    static class RequestCodes {
        static final int LOGIN = 201;
    }

    private void setupRecyclerView() {
        // The child adapters are handed to the outer adapter before it is attached to homeList, so
        // rows that host nested content can reach them. All click callbacks are registered before
        // onViewCreated returns.
        adapter.setMarketingPanelPagerAdapter(marketingPanelPagerAdapter);
        adapter.setFareDealsListAdapter(fareDealsListAdapter);
        adapter.setRecentSearchListAdapter(recentSearchListAdapter);
        // Vertical linear layout: each home section is one full-width row.
        homeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeList.setAdapter(adapter);
        marketingPanelPagerAdapter.setOnImageClickedCallback(this);
        recentSearchListAdapter.setOnRecentSearchItemClickCallback(this);
        fareDealsListAdapter.setOnFareDealItemClickedCallback(this);
        adapter.setOnFareDealsSeeAllClickedCallback(this);
    }

    @Override
    public void onImageClicked(String type, String value) {
        // Banner taps carry a type and a value, and the presenter interprets them.
        presenter.onImageClicked(type, value);
    }

    @Override
    public void onFareDealItemClicked(int position, String fareDealCsvViewModelDealId) {
        // Passes both the tapped position and the deal id on to the presenter, which fetches and
        // opens the deal.
        presenter.onFareDealItemClicked(position, fareDealCsvViewModelDealId);
    }

    @Override
    public void OnFareDealsSeeAllClicked(String originAirportCode, String originCityName) {
        // The origin goes under the keys origin_airport_code and origin_city_name, and
        // FoundationOverflowActivity is asked to host the FARE_DEALS overflow screen.
        Bundle bundle = new Bundle();
        bundle.putString("origin_airport_code", originAirportCode);
        bundle.putString("origin_city_name", originCityName);
        FoundationOverflowActivity.startInstance(getActivity(), bundle, OverflowMenu.FARE_DEALS);
    }

    @Override
    public void onRecentSearchItemClicked(int id) {
        // Skips navigation when the fragment has no activity or that activity is finishing. The
        // cast expects the host to be a FoundationActivity and throws ClassCastException if it is
        // not.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putInt("RECENT_SEARCH_ID", id);
            ((FoundationActivity) getActivity()).navigateUpToFlightSearch(bundle);
        }
    }
}

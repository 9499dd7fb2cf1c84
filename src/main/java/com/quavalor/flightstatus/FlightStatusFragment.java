/*
 * Hosts the flight status screen: a tab bar over a ViewPager with three pages, for route search,
 * flight-number search and followed flights, built in setupViewPager from injected presenters and
 * helpers. Dagger fills the @Inject fields in onAttach before the fragment uses them. Activity
 * results arrive here. An airport-picker result is routed to the route page by its pickerType
 * extra, and a login result rebuilds the options menu. On each resume the status presenter is
 * attached, asked to delete expired flights, then told the fragment resumed, and refresh reloads
 * the followed-flights page.
 */
package com.quavalor.flightstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.flightstatus.following.FollowingFlightContract;
import com.quavalor.flightstatus.following.FollowingFlightPageView;
import com.quavalor.msl.airport.Airport;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FlightStatusFragment extends BaseLoginFragment implements FlightStatusContract.FlightStatusView {

   /**
    * FlightStatusByRouteView finds this fragment by this tag so that picker results come back to
    * onActivityResult here.
    */
   public static final String TAG = "com.quavalor.flightstatus.FlightStatusFragment";

   @Inject FlightStatusDateOptions dateOptions;
   @Inject StylePresenter stylePresenter;
   @Inject ButtonEnablePresenter buttonEnablePresenter;
   @Inject RouteContract.Presenter routePresenter;
   @Inject FlightNumberContract.Presenter flightNumberPresenter;
   @Inject DateTimeFormatter dateTimeFormatter;
   @Inject FollowingFlightContract.FollowingFlightPresenter followingFlightPresenter;
   @Inject FlightStatusContract.FlightStatusPresenter flightStatusPresenter;
   @Inject AlertDialogFactory alertDialogFactory;
   @Inject FlightNumberFormatter flightNumberFormatter;

   @BindView(R2.id.flightstatus_tab_view) TabLayout tabLayout;
   @BindView(R2.id.flightstatus_view_pager) ViewPager viewPager;

   /**
    * The three pages are added to this adapter in setupViewPager, and refresh reads them back by
    * index.
    */
   private ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();

   /**
    * Kept as a field so onAirportSelected can pass picker results to the route page.
    */
   private FlightStatusByRouteView routeView;

   public static FlightStatusFragment newInstance() {
      return new FlightStatusFragment();
   }

   @Override
   protected int getLayoutResId() {
      return FlightStatusResourceIds.FlightStatusLayouts.fragment_flight_status;
   }

   @Override
   protected int getToolbarTitle() {
      return FlightStatusResourceIds.FlightStatusStrings.flight_status_page_title;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Enables options-menu callbacks for this fragment, whose menu and login avatar item come
      // from getIdMenu and getIdMenuItem.
      setHasOptionsMenu(true);
   }

   @Override
   public void onResume() {
      super.onResume();
      // The view is attached before the presenter is asked to do any work, so its callbacks, such
      // as refresh, have a view to reach.
      flightStatusPresenter.attachView(this);
      flightStatusPresenter.deleteExpiredFlights();
      flightStatusPresenter.onResume();
   }

   @Override
   public void refresh() {
      // The following-flights page is the third tab
      FollowingFlightPageView followingFlightPageView = (FollowingFlightPageView) pagerAdapter.getViewPagerViewAtPos(2);
      followingFlightPageView.reloadFlights();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // setupViewPager reads viewPager and tabLayout, so they must already be set when the base
      // class returns the root view.
      View rootView = super.onCreateView(inflater, container, savedInstanceState);
      setupViewPager();
      return rootView;
   }

   @Override
   public void onAttach(Context context) {
      // Injection happens before super.onAttach, so the injected fields are filled before any
      // later lifecycle step reads them.
      AndroidSupportInjection.inject(this);
      super.onAttach(context);
   }

   @Override
   public int getIdMenu() {
      return FlightStatusResourceIds.FlightStatusMenus.flight_status_toolbar_menu;
   }

   @Override
   public int getIdMenuItem() {
      return FlightStatusResourceIds.FlightStatusIds.flight_status_login_avatar;
   }

   private void setupViewPager() {
      // With three pages, a limit of 3 keeps every page attached instead of letting the pager drop
      // pages that are off screen.
      viewPager.setOffscreenPageLimit(3);
      // Each page is built once per onCreateView, and the route page is kept in routeView for
      // picker results.
      routeView = new FlightStatusByRouteView(((BaseActivity) getActivity()),
            dateOptions,
            alertDialogFactory,
            buttonEnablePresenter,
            routePresenter
      );
      FlightStatusByFlightNumberView flightNumberView = new FlightStatusByFlightNumberView(
            ((BaseActivity) getActivity()),
            dateOptions,
            alertDialogFactory,
            buttonEnablePresenter,
            stylePresenter,
            flightNumberPresenter
      );
      FollowingFlightPageView followingFlightPageView = new FollowingFlightPageView((BaseActivity) getActivity(),
            followingFlightPresenter,
            alertDialogFactory
      );
      // The indices fix the tab order, and refresh depends on the followed-flights page staying at
      // index 2.
      pagerAdapter.addView(routeView, 0);
      pagerAdapter.addView(flightNumberView, 1);
      pagerAdapter.addView(followingFlightPageView, 2);
      viewPager.setAdapter(pagerAdapter);
      // The tabs are created from the adapter's pages, which supply the titles.
      tabLayout.setupWithViewPager(viewPager);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A cancelled result, or one without data, changes nothing for either request code.
      if (resultCode != Activity.RESULT_OK || data == null) {
         return;
      }
      // 201: airport picker, 301: login
      if (requestCode == 201) {
         Airport selectedAirport = data.getParcelableExtra("airport");
         String pickerType = data.getStringExtra("pickerType");
         // A result without an airport is ignored, leaving the route page unchanged.
         if (selectedAirport != null) {
            onAirportSelected(pickerType, selectedAirport);
         }
      } else if (requestCode == 301) {
         getActivity().invalidateOptionsMenu();
      }
   }

   private void onAirportSelected(String pickerType, Airport selectedAirport) {
      // A null pickerType throws NullPointerException at this switch, and any value other than the
      // two picker types throws UnsupportedOperationException.
      switch (pickerType) {
         case "origin":
            routeView.setOriginAirport(selectedAirport.getAirportCode(), selectedAirport.getCityName());
            break;
         case "destination":
            routeView.setDestinationAirport(selectedAirport.getAirportCode(), selectedAirport.getCityName());
            break;
         default:
            throw new UnsupportedOperationException("No such airport picker type");
      }
   }

   @Override
   protected boolean enableBackButton() {
      return false;
   }

   @Override
   public int getLoginCode() {
      // Matches the 301 branch in onActivityResult, which rebuilds the options menu after a
      // successful login.
      return 301;
   }
}

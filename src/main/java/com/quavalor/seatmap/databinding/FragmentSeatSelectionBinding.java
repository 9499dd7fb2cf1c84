/*
 * Binds the fragment_seat_selection layout, whose root is a CoordinatorLayout, to typed fields so
 * callers reach its views without their own lookups. inflate loads the layout unattached, adds it
 * to a parent if asked, and passes the root to bind. bind resolves each child by id in
 * alphabetical order of field name and stops at the first one missing, throwing a
 * NullPointerException that names that id, so a partial binding is never returned. The root is
 * cast once every lookup before the tab view has succeeded, and is kept both as getRoot's value
 * and as seatmapRootLayout.
 */
package com.quavalor.seatmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.seatmap.R;
import com.quavalor.seatmap.widgets.SeatMapTabView;
import com.quavalor.seatmap.widgets.SeatMapViewPager;

public final class FragmentSeatSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView seatMapLoadingErrorImg;

  @NonNull
  public final TextView seatMapLoadingErrorMsg;

  @NonNull
  public final TextView seatMapLoadingErrorTitle;

  /**
   * Typed as SwipeRefreshLayout rather than a plain container, so callers get its refresh API
   * without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout seatMapLoadingErrorView;

  @NonNull
  public final TextView seatMapLoadingWarningMessage;

  @NonNull
  public final TextView seatmapAircraftType;

  @NonNull
  public final AppBarLayout seatmapAppbar;

  @NonNull
  public final LinearLayout seatmapBannerContainer;

  @NonNull
  public final TextView seatmapBannerFlightInfoDot;

  @NonNull
  public final AppCompatButton seatmapBottomButton;

  @NonNull
  public final TextView seatmapCabinClass;

  @NonNull
  public final CollapsingToolbarLayout seatmapCollapToolbar;

  /**
   * The field type is the exact class bind assigns the lookup result to. Because findChildViewById
   * returns a generic type, a view of another class under this id fails bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView seatmapFlightLogo;

  @NonNull
  public final TextView seatmapMarketingCarrierNumber;

  @NonNull
  public final TextView seatmapOperatingCarrierName;

  /**
   * Same object as the private rootView, so seatmapRootLayout and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final CoordinatorLayout seatmapRootLayout;

  @NonNull
  public final SeatMapTabView seatmapTabView;

  @NonNull
  public final SeatMapViewPager seatmapViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout parameters are not applied to the inflated
    // CoordinatorLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps one path into bind. attachToParent
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the failed view's id.
    // The code after the block therefore runs only when a view is missing; full success returns
    // from inside.
    missingId: {
      id = R.id.seat_map_loading_error_img;
      // findChildViewById searches the views below rootView by id. An id that exists in R but not
      // in this layout yields null and takes the failure path.
      ImageView seatMapLoadingErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLoadingErrorImg == null) {
        break missingId;
      }

      id = R.id.seat_map_loading_error_msg;
      TextView seatMapLoadingErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLoadingErrorMsg == null) {
        break missingId;
      }

      id = R.id.seat_map_loading_error_title;
      TextView seatMapLoadingErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLoadingErrorTitle == null) {
        break missingId;
      }

      id = R.id.seat_map_loading_error_view;
      SwipeRefreshLayout seatMapLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLoadingErrorView == null) {
        break missingId;
      }

      id = R.id.seat_map_loading_warning_message;
      TextView seatMapLoadingWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLoadingWarningMessage == null) {
        break missingId;
      }

      id = R.id.seatmap_aircraft_type;
      TextView seatmapAircraftType = ViewBindings.findChildViewById(rootView, id);
      if (seatmapAircraftType == null) {
        break missingId;
      }

      id = R.id.seatmap_appbar;
      AppBarLayout seatmapAppbar = ViewBindings.findChildViewById(rootView, id);
      if (seatmapAppbar == null) {
        break missingId;
      }

      id = R.id.seatmap_banner_container;
      LinearLayout seatmapBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatmapBannerContainer == null) {
        break missingId;
      }

      id = R.id.seatmap_banner_flight_info_dot;
      TextView seatmapBannerFlightInfoDot = ViewBindings.findChildViewById(rootView, id);
      if (seatmapBannerFlightInfoDot == null) {
        break missingId;
      }

      id = R.id.seatmap_bottom_button;
      AppCompatButton seatmapBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (seatmapBottomButton == null) {
        break missingId;
      }

      id = R.id.seatmap_cabin_class;
      TextView seatmapCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (seatmapCabinClass == null) {
        break missingId;
      }

      id = R.id.seatmap_collap_toolbar;
      CollapsingToolbarLayout seatmapCollapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (seatmapCollapToolbar == null) {
        break missingId;
      }

      id = R.id.seatmap_flight_logo;
      AppCompatImageView seatmapFlightLogo = ViewBindings.findChildViewById(rootView, id);
      if (seatmapFlightLogo == null) {
        break missingId;
      }

      id = R.id.seatmap_marketing_carrier_number;
      TextView seatmapMarketingCarrierNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatmapMarketingCarrierNumber == null) {
        break missingId;
      }

      id = R.id.seatmap_operating_carrier_name;
      TextView seatmapOperatingCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (seatmapOperatingCarrierName == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches rootView itself.
      // A root that is not a CoordinatorLayout fails here with ClassCastException, after the
      // earlier lookups have passed.
      CoordinatorLayout seatmapRootLayout = (CoordinatorLayout) rootView;

      id = R.id.seatmap_tab_view;
      SeatMapTabView seatmapTabView = ViewBindings.findChildViewById(rootView, id);
      if (seatmapTabView == null) {
        break missingId;
      }

      id = R.id.seatmap_view_pager;
      SeatMapViewPager seatmapViewPager = ViewBindings.findChildViewById(rootView, id);
      if (seatmapViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, with rootView first and
      // seatmapRootLayout passed again later. Several arguments are TextViews, so swapping two of
      // them still compiles but binds the wrong views.
      return new FragmentSeatSelectionBinding(seatmapRootLayout, seatMapLoadingErrorImg,
          seatMapLoadingErrorMsg, seatMapLoadingErrorTitle, seatMapLoadingErrorView,
          seatMapLoadingWarningMessage, seatmapAircraftType, seatmapAppbar, seatmapBannerContainer,
          seatmapBannerFlightInfoDot, seatmapBottomButton, seatmapCabinClass, seatmapCollapToolbar,
          seatmapFlightLogo, seatmapMarketingCarrierNumber, seatmapOperatingCarrierName,
          seatmapRootLayout, seatmapTabView, seatmapViewPager, toolbar);
    }
    // getResourceName turns the failed int id into a package:type/name string. For example, a
    // layout lacking the bottom button gives a message ending in id/seatmap_bottom_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSeatSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView seatMapLoadingErrorImg, @NonNull TextView seatMapLoadingErrorMsg,
      @NonNull TextView seatMapLoadingErrorTitle,
      @NonNull SwipeRefreshLayout seatMapLoadingErrorView,
      @NonNull TextView seatMapLoadingWarningMessage, @NonNull TextView seatmapAircraftType,
      @NonNull AppBarLayout seatmapAppbar, @NonNull LinearLayout seatmapBannerContainer,
      @NonNull TextView seatmapBannerFlightInfoDot, @NonNull AppCompatButton seatmapBottomButton,
      @NonNull TextView seatmapCabinClass,
      @NonNull CollapsingToolbarLayout seatmapCollapToolbar,
      @NonNull AppCompatImageView seatmapFlightLogo,
      @NonNull TextView seatmapMarketingCarrierNumber,
      @NonNull TextView seatmapOperatingCarrierName, @NonNull CoordinatorLayout seatmapRootLayout,
      @NonNull SeatMapTabView seatmapTabView, @NonNull SeatMapViewPager seatmapViewPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.seatMapLoadingErrorImg = seatMapLoadingErrorImg;
    this.seatMapLoadingErrorMsg = seatMapLoadingErrorMsg;
    this.seatMapLoadingErrorTitle = seatMapLoadingErrorTitle;
    this.seatMapLoadingErrorView = seatMapLoadingErrorView;
    this.seatMapLoadingWarningMessage = seatMapLoadingWarningMessage;
    this.seatmapAircraftType = seatmapAircraftType;
    this.seatmapAppbar = seatmapAppbar;
    this.seatmapBannerContainer = seatmapBannerContainer;
    this.seatmapBannerFlightInfoDot = seatmapBannerFlightInfoDot;
    this.seatmapBottomButton = seatmapBottomButton;
    this.seatmapCabinClass = seatmapCabinClass;
    this.seatmapCollapToolbar = seatmapCollapToolbar;
    this.seatmapFlightLogo = seatmapFlightLogo;
    this.seatmapMarketingCarrierNumber = seatmapMarketingCarrierNumber;
    this.seatmapOperatingCarrierName = seatmapOperatingCarrierName;
    this.seatmapRootLayout = seatmapRootLayout;
    this.seatmapTabView = seatmapTabView;
    this.seatmapViewPager = seatmapViewPager;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}

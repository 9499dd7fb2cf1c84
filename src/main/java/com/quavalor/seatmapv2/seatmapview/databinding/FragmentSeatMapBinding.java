/*
 * Binds the seat map fragment layout, whose root is a CoordinatorLayout, to typed fields. inflate
 * builds R.layout.fragment_seat_map and hands it to bind, which looks up each required child by
 * id. bind fails on the first child that is missing, and otherwise returns one binding that holds
 * them all. The failure page is held through a nested LayoutSeatFailurePageBinding, so its own
 * children must be present too. The fields give access to the passenger tabs, legend list, deck
 * radio buttons, flight info widget, swipe refresh container, pager and done button.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.seatmapv2.seatmapview.R;
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageTabView;
import com.quavalor.seatmapv2.seatmapview.widget.FlightInfoWidget;

/**
 * All fields are fixed at construction, and no view is looked up again after bind returns.
 */
public final class FragmentSeatMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SeatMapPageTabView passengersTab;

  @NonNull
  public final RecyclerView seatMapLegendList;

  @NonNull
  public final LinearLayout seatMapLegendListContainer;

  @NonNull
  public final CollapsingToolbarLayout seatMapV2CollapsingToolbar;

  /**
   * This is the same object as rootView, because bind fills it from the root instead of by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout seatMapV2CoordinatorLayout;

  @NonNull
  public final RadioGroup seatMapV2DeckRadioOptions;

  @NonNull
  public final AppCompatButton seatMapV2DoneButton;

  /**
   * This nested binding gives typed access to the failure page's icon, title, message and wait
   * text.
   */
  @NonNull
  public final LayoutSeatFailurePageBinding seatMapV2FailurePageContainer;

  @NonNull
  public final FlightInfoWidget seatMapV2FlightInfoWidget;

  @NonNull
  public final AppCompatRadioButton seatMapV2MainDeckRadio;

  @NonNull
  public final SwipeRefreshLayout seatMapV2SwipeRefreshContainer;

  @NonNull
  public final AppCompatRadioButton seatMapV2UpperDeckRadio;

  @NonNull
  public final ViewPager2 seatPager;

  private FragmentSeatMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SeatMapPageTabView passengersTab, @NonNull RecyclerView seatMapLegendList,
      @NonNull LinearLayout seatMapLegendListContainer,
      @NonNull CollapsingToolbarLayout seatMapV2CollapsingToolbar,
      @NonNull CoordinatorLayout seatMapV2CoordinatorLayout,
      @NonNull RadioGroup seatMapV2DeckRadioOptions, @NonNull AppCompatButton seatMapV2DoneButton,
      @NonNull LayoutSeatFailurePageBinding seatMapV2FailurePageContainer,
      @NonNull FlightInfoWidget seatMapV2FlightInfoWidget,
      @NonNull AppCompatRadioButton seatMapV2MainDeckRadio,
      @NonNull SwipeRefreshLayout seatMapV2SwipeRefreshContainer,
      @NonNull AppCompatRadioButton seatMapV2UpperDeckRadio, @NonNull ViewPager2 seatPager) {
    this.rootView = rootView;
    this.passengersTab = passengersTab;
    this.seatMapLegendList = seatMapLegendList;
    this.seatMapLegendListContainer = seatMapLegendListContainer;
    this.seatMapV2CollapsingToolbar = seatMapV2CollapsingToolbar;
    this.seatMapV2CoordinatorLayout = seatMapV2CoordinatorLayout;
    this.seatMapV2DeckRadioOptions = seatMapV2DeckRadioOptions;
    this.seatMapV2DoneButton = seatMapV2DoneButton;
    this.seatMapV2FailurePageContainer = seatMapV2FailurePageContainer;
    this.seatMapV2FlightInfoWidget = seatMapV2FlightInfoWidget;
    this.seatMapV2MainDeckRadio = seatMapV2MainDeckRadio;
    this.seatMapV2SwipeRefreshContainer = seatMapV2SwipeRefreshContainer;
    this.seatMapV2UpperDeckRadio = seatMapV2UpperDeckRadio;
    this.seatPager = seatPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies layout parameters. When
    // attachToParent is true the tree is then added with addView, and a null parent at that point
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All the checking happens in bind, so both inflate overloads and a direct bind call fail in
    // the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentSeatMapBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The lookups stop at the first null. If both the legend list and the pager are absent, only
    // seatMapLegendList is named and the pager is never searched.
    missingId: {
      id = R.id.passengersTab;
      SeatMapPageTabView passengersTab = ViewBindings.findChildViewById(rootView, id);
      if (passengersTab == null) {
        break missingId;
      }

      id = R.id.seatMapLegendList;
      RecyclerView seatMapLegendList = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLegendList == null) {
        break missingId;
      }

      id = R.id.seatMapLegendListContainer;
      LinearLayout seatMapLegendListContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLegendListContainer == null) {
        break missingId;
      }

      id = R.id.seatMapV2CollapsingToolbar;
      CollapsingToolbarLayout seatMapV2CollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2CollapsingToolbar == null) {
        break missingId;
      }

      // The coordinator is the root itself, so this step needs no lookup and leaves id unchanged.
      // The cast throws ClassCastException before the remaining lookups run if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout seatMapV2CoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.seatMapV2DeckRadioOptions;
      RadioGroup seatMapV2DeckRadioOptions = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2DeckRadioOptions == null) {
        break missingId;
      }

      id = R.id.seatMapV2DoneButton;
      AppCompatButton seatMapV2DoneButton = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2DoneButton == null) {
        break missingId;
      }

      id = R.id.seatMapV2FailurePageContainer;
      // The container is found as a plain View, because its children get their types from the
      // nested binding built next.
      View seatMapV2FailurePageContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2FailurePageContainer == null) {
        break missingId;
      }
      // If a child of the failure page is missing, this nested bind throws its own
      // NullPointerException naming that child, and the lookups below never run.
      LayoutSeatFailurePageBinding binding_seatMapV2FailurePageContainer = LayoutSeatFailurePageBinding.bind(seatMapV2FailurePageContainer);

      id = R.id.seatMapV2FlightInfoWidget;
      FlightInfoWidget seatMapV2FlightInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2FlightInfoWidget == null) {
        break missingId;
      }

      id = R.id.seatMapV2MainDeckRadio;
      AppCompatRadioButton seatMapV2MainDeckRadio = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2MainDeckRadio == null) {
        break missingId;
      }

      id = R.id.seatMapV2SwipeRefreshContainer;
      SwipeRefreshLayout seatMapV2SwipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2SwipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.seatMapV2UpperDeckRadio;
      AppCompatRadioButton seatMapV2UpperDeckRadio = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2UpperDeckRadio == null) {
        break missingId;
      }

      id = R.id.seatPager;
      ViewPager2 seatPager = ViewBindings.findChildViewById(rootView, id);
      if (seatPager == null) {
        break missingId;
      }

      // The argument order must match the constructor. The two deck radios share the type
      // AppCompatRadioButton, so swapping them would still compile.
      return new FragmentSeatMapBinding((CoordinatorLayout) rootView, passengersTab,
          seatMapLegendList, seatMapLegendListContainer, seatMapV2CollapsingToolbar,
          seatMapV2CoordinatorLayout, seatMapV2DeckRadioOptions, seatMapV2DoneButton,
          binding_seatMapV2FailurePageContainer, seatMapV2FlightInfoWidget, seatMapV2MainDeckRadio,
          seatMapV2SwipeRefreshContainer, seatMapV2UpperDeckRadio, seatPager);
    }
    // If the pager was the first view absent, the stored id maps to a name of the form
    // package:id/seatPager, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of the widget_flight_card_orb layout, whose root must be a
 * LinearLayout. inflate builds the view tree from that layout, adds it to a parent only when
 * asked, and passes the root to bind. bind finds each of the sixteen required children by ID and
 * hands them to the private constructor. Instances come only from inflate or bind, and callers
 * then read the public final fields or getRoot. If any child is absent, binding stops with a
 * NullPointerException naming the first ID not found in lookup order.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.orb.flightcard.OrbFlightInfoWidget;

/**
 * Every field is final and set once in the constructor, so a binding points at the same views for
 * its whole life; a fresh view tree needs a new instance from bind.
 */
public final class WidgetFlightCardOrbBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightInfoMilesTextV2;

  @NonNull
  public final TextView flightInfoMilesV2;

  @NonNull
  public final TextView flightInfoMoreDetails;

  @NonNull
  public final FrameLayout flightInfoMoreDetailsContainer;

  @NonNull
  public final FrameLayout flightInfoNotAvailableContainerV2;

  @NonNull
  public final TextView flightInfoNotAvailableInThisFareTypesV2;

  @NonNull
  public final TextView flightInfoNotAvailableV2;

  @NonNull
  public final LinearLayout flightInfoOverviewContainer;

  @NonNull
  public final TextView flightInfoPassengerDetailV2;

  @NonNull
  public final LinearLayout flightInfoPassengerInfoContainerV2;

  @NonNull
  public final FrameLayout flightInfoPassengerPriceInfoContainerV2;

  /**
   * bind stores the result of a generic lookup in a variable of this type, so a view of an
   * unrelated class under this ID fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatButton flightInfoPassengerPriceInfoSelectButton;

  @NonNull
  public final OrbFlightInfoWidget flightInfoSegmentInfo;

  @NonNull
  public final FrameLayout flightInfoWaitlistContainerV2;

  @NonNull
  public final TextView waitlistAvailableV2;

  @NonNull
  public final TextView waitlistWebsiteV2;

  private WidgetFlightCardOrbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightInfoMilesTextV2, @NonNull TextView flightInfoMilesV2,
      @NonNull TextView flightInfoMoreDetails, @NonNull FrameLayout flightInfoMoreDetailsContainer,
      @NonNull FrameLayout flightInfoNotAvailableContainerV2,
      @NonNull TextView flightInfoNotAvailableInThisFareTypesV2,
      @NonNull TextView flightInfoNotAvailableV2,
      @NonNull LinearLayout flightInfoOverviewContainer,
      @NonNull TextView flightInfoPassengerDetailV2,
      @NonNull LinearLayout flightInfoPassengerInfoContainerV2,
      @NonNull FrameLayout flightInfoPassengerPriceInfoContainerV2,
      @NonNull AppCompatButton flightInfoPassengerPriceInfoSelectButton,
      @NonNull OrbFlightInfoWidget flightInfoSegmentInfo,
      @NonNull FrameLayout flightInfoWaitlistContainerV2, @NonNull TextView waitlistAvailableV2,
      @NonNull TextView waitlistWebsiteV2) {
    this.rootView = rootView;
    this.flightInfoMilesTextV2 = flightInfoMilesTextV2;
    this.flightInfoMilesV2 = flightInfoMilesV2;
    this.flightInfoMoreDetails = flightInfoMoreDetails;
    this.flightInfoMoreDetailsContainer = flightInfoMoreDetailsContainer;
    this.flightInfoNotAvailableContainerV2 = flightInfoNotAvailableContainerV2;
    this.flightInfoNotAvailableInThisFareTypesV2 = flightInfoNotAvailableInThisFareTypesV2;
    this.flightInfoNotAvailableV2 = flightInfoNotAvailableV2;
    this.flightInfoOverviewContainer = flightInfoOverviewContainer;
    this.flightInfoPassengerDetailV2 = flightInfoPassengerDetailV2;
    this.flightInfoPassengerInfoContainerV2 = flightInfoPassengerInfoContainerV2;
    this.flightInfoPassengerPriceInfoContainerV2 = flightInfoPassengerPriceInfoContainerV2;
    this.flightInfoPassengerPriceInfoSelectButton = flightInfoPassengerPriceInfoSelectButton;
    this.flightInfoSegmentInfo = flightInfoSegmentInfo;
    this.flightInfoWaitlistContainerV2 = flightInfoWaitlistContainerV2;
    this.waitlistAvailableV2 = waitlistAvailableV2;
    this.waitlistWebsiteV2 = waitlistWebsiteV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlightCardOrbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlightCardOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params, and
    // the inflater then returns the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.widget_flight_card_orb, parent, false);
    // Adding is done by hand after inflating; passing true with a null parent fails here with a
    // NullPointerException, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlightCardOrbBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Success returns from inside this labeled block, so code after it runs only after a break,
    // with id still holding the ID whose lookup returned null.
    missingId: {
      // Lookups run in field order and stop at the first failure; for example, if
      // flightInfoMoreDetails and waitlistWebsiteV2 are both absent, only flightInfoMoreDetails is
      // reported. findChildViewById searches within the root's children and their descendants, so
      // the root's own ID never matches.
      id = R.id.flightInfoMilesTextV2;
      TextView flightInfoMilesTextV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoMilesTextV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoMilesV2;
      TextView flightInfoMilesV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoMilesV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoMoreDetails;
      TextView flightInfoMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoMoreDetails == null) {
        break missingId;
      }

      id = R.id.flightInfoMoreDetailsContainer;
      FrameLayout flightInfoMoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoMoreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flightInfoNotAvailableContainerV2;
      FrameLayout flightInfoNotAvailableContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoNotAvailableContainerV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoNotAvailableInThisFareTypesV2;
      TextView flightInfoNotAvailableInThisFareTypesV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoNotAvailableInThisFareTypesV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoNotAvailableV2;
      TextView flightInfoNotAvailableV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoNotAvailableV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoOverviewContainer;
      LinearLayout flightInfoOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoOverviewContainer == null) {
        break missingId;
      }

      id = R.id.flightInfoPassengerDetailV2;
      TextView flightInfoPassengerDetailV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoPassengerDetailV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoPassengerInfoContainerV2;
      LinearLayout flightInfoPassengerInfoContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoPassengerInfoContainerV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoPassengerPriceInfoContainerV2;
      FrameLayout flightInfoPassengerPriceInfoContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoPassengerPriceInfoContainerV2 == null) {
        break missingId;
      }

      id = R.id.flightInfoPassengerPriceInfoSelectButton;
      AppCompatButton flightInfoPassengerPriceInfoSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoPassengerPriceInfoSelectButton == null) {
        break missingId;
      }

      id = R.id.flightInfoSegmentInfo;
      OrbFlightInfoWidget flightInfoSegmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoSegmentInfo == null) {
        break missingId;
      }

      id = R.id.flightInfoWaitlistContainerV2;
      FrameLayout flightInfoWaitlistContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoWaitlistContainerV2 == null) {
        break missingId;
      }

      id = R.id.waitlistAvailableV2;
      TextView waitlistAvailableV2 = ViewBindings.findChildViewById(rootView, id);
      if (waitlistAvailableV2 == null) {
        break missingId;
      }

      id = R.id.waitlistWebsiteV2;
      TextView waitlistWebsiteV2 = ViewBindings.findChildViewById(rootView, id);
      if (waitlistWebsiteV2 == null) {
        break missingId;
      }

      // The cast runs only after all sixteen children are found; a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new WidgetFlightCardOrbBinding((LinearLayout) rootView, flightInfoMilesTextV2,
          flightInfoMilesV2, flightInfoMoreDetails, flightInfoMoreDetailsContainer,
          flightInfoNotAvailableContainerV2, flightInfoNotAvailableInThisFareTypesV2,
          flightInfoNotAvailableV2, flightInfoOverviewContainer, flightInfoPassengerDetailV2,
          flightInfoPassengerInfoContainerV2, flightInfoPassengerPriceInfoContainerV2,
          flightInfoPassengerPriceInfoSelectButton, flightInfoSegmentInfo,
          flightInfoWaitlistContainerV2, waitlistAvailableV2, waitlistWebsiteV2);
    }
    // getResourceName turns the numeric ID into its full resource name, with package, type and
    // entry, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home profile bar layout, a LinearLayout root holding two LinearLayout containers, one
 * for the logged-in state and one for the not-logged-in state, plus six text views. bind resolves
 * all eight children, so every field is set whichever state the screen shows. None of the code
 * shown here changes which container is visible. The inflate overloads build the view from the
 * layout and then delegate to bind.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeLoginDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeProfileBarGreeting;

  @NonNull
  public final TextView homeProfileBarKfMiles;

  @NonNull
  public final TextView homeProfileBarKfNumber;

  @NonNull
  public final TextView homeProfileBarKfTier;

  /**
   * bind requires both state containers even though only one state applies at a time, so a layout
   * missing either one throws on bind.
   */
  @NonNull
  public final LinearLayout homeProfileBarLoggedInContainer;

  @NonNull
  public final TextView homeProfileBarLoginOrRegister;

  @NonNull
  public final TextView homeProfileBarName;

  @NonNull
  public final LinearLayout homeProfileBarNotLoggedInContainer;

  private ViewHomeLoginDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeProfileBarGreeting, @NonNull TextView homeProfileBarKfMiles,
      @NonNull TextView homeProfileBarKfNumber, @NonNull TextView homeProfileBarKfTier,
      @NonNull LinearLayout homeProfileBarLoggedInContainer,
      @NonNull TextView homeProfileBarLoginOrRegister, @NonNull TextView homeProfileBarName,
      @NonNull LinearLayout homeProfileBarNotLoggedInContainer) {
    this.rootView = rootView;
    this.homeProfileBarGreeting = homeProfileBarGreeting;
    this.homeProfileBarKfMiles = homeProfileBarKfMiles;
    this.homeProfileBarKfNumber = homeProfileBarKfNumber;
    this.homeProfileBarKfTier = homeProfileBarKfTier;
    this.homeProfileBarLoggedInContainer = homeProfileBarLoggedInContainer;
    this.homeProfileBarLoginOrRegister = homeProfileBarLoginOrRegister;
    this.homeProfileBarName = homeProfileBarName;
    this.homeProfileBarNotLoggedInContainer = homeProfileBarNotLoggedInContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLoginDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLoginDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own LinearLayout for bind. The optional attach
    // afterwards calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_login_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLoginDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in the order shown, and the first null one breaks out with id still set
      // to it. For example, if both containers are missing, the error names
      // home_profile_bar_logged_in_container, because it is checked before
      // home_profile_bar_not_logged_in_container.
      id = R.id.home_profile_bar_greeting;
      TextView homeProfileBarGreeting = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarGreeting == null) {
        break missingId;
      }

      id = R.id.home_profile_bar_kf_miles;
      TextView homeProfileBarKfMiles = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarKfMiles == null) {
        break missingId;
      }

      id = R.id.home_profile_bar_kf_number;
      TextView homeProfileBarKfNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarKfNumber == null) {
        break missingId;
      }

      id = R.id.home_profile_bar_kf_tier;
      TextView homeProfileBarKfTier = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarKfTier == null) {
        break missingId;
      }

      id = R.id.home_profile_bar_logged_in_container;
      LinearLayout homeProfileBarLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.home_profile_bar_login_or_register;
      TextView homeProfileBarLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.home_profile_bar_name;
      TextView homeProfileBarName = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarName == null) {
        break missingId;
      }

      id = R.id.home_profile_bar_not_logged_in_container;
      LinearLayout homeProfileBarNotLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBarNotLoggedInContainer == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new ViewHomeLoginDetailBinding((LinearLayout) rootView, homeProfileBarGreeting,
          homeProfileBarKfMiles, homeProfileBarKfNumber, homeProfileBarKfTier,
          homeProfileBarLoggedInContainer, homeProfileBarLoginOrRegister, homeProfileBarName,
          homeProfileBarNotLoggedInContainer);
    }
    // getResourceName maps the stored integer id back to its resource name, so the message
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

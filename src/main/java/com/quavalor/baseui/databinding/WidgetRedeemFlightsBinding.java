/*
 * Binds the views of the widget_redeem_flights layout, whose root must be a RelativeLayout.
 * inflate produces the root and hands it to bind, which looks up seven required children by id in
 * order, stops at the first one missing and throws with its resource name. The root view is
 * exposed both through getRoot and through the redeemFlightsRoot field, and both refer to the same
 * object.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.RedeemFlightORBSwitchCompat;

public final class WidgetRedeemFlightsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout redeemFlightsLoggedinContainer;

  /**
   * Typed as the RedeemFlightORBSwitchCompat widget, so the view with this id must be of that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final RedeemFlightORBSwitchCompat redeemFlightsLoggedinSwitch;

  @NonNull
  public final TextView redeemFlightsLoggedinText;

  @NonNull
  public final RelativeLayout redeemFlightsLoggedoutContainer;

  @NonNull
  public final ImageView redeemFlightsLoggedoutIcon;

  @NonNull
  public final TextView redeemFlightsLoginText;

  @NonNull
  public final ImageView redeemFlightsNavigateLogin;

  /**
   * Not found by lookup but taken from the root itself in bind, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout redeemFlightsRoot;

  private WidgetRedeemFlightsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout redeemFlightsLoggedinContainer,
      @NonNull RedeemFlightORBSwitchCompat redeemFlightsLoggedinSwitch,
      @NonNull TextView redeemFlightsLoggedinText,
      @NonNull RelativeLayout redeemFlightsLoggedoutContainer,
      @NonNull ImageView redeemFlightsLoggedoutIcon, @NonNull TextView redeemFlightsLoginText,
      @NonNull ImageView redeemFlightsNavigateLogin, @NonNull RelativeLayout redeemFlightsRoot) {
    this.rootView = rootView;
    this.redeemFlightsLoggedinContainer = redeemFlightsLoggedinContainer;
    this.redeemFlightsLoggedinSwitch = redeemFlightsLoggedinSwitch;
    this.redeemFlightsLoggedinText = redeemFlightsLoggedinText;
    this.redeemFlightsLoggedoutContainer = redeemFlightsLoggedoutContainer;
    this.redeemFlightsLoggedoutIcon = redeemFlightsLoggedoutIcon;
    this.redeemFlightsLoginText = redeemFlightsLoginText;
    this.redeemFlightsNavigateLogin = redeemFlightsNavigateLogin;
    this.redeemFlightsRoot = redeemFlightsRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRedeemFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the new root detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRedeemFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means bind always receives
    // the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.widget_redeem_flights, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRedeemFlightsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here, so the code after the block runs only on failure. For
    // example, a layout missing just the login text reaches it with id set to
    // redeem_flights_login_text.
    missingId: {
      id = R.id.redeem_flights_loggedin_container;
      LinearLayout redeemFlightsLoggedinContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemFlightsLoggedinContainer == null) {
        break missingId;
      }

      id = R.id.redeem_flights_loggedin_switch;
      RedeemFlightORBSwitchCompat redeemFlightsLoggedinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redeemFlightsLoggedinSwitch == null) {
        break missingId;
      }

      id = R.id.redeem_flights_loggedin_text;
      TextView redeemFlightsLoggedinText = ViewBindings.findChildViewById(rootView, id);
      if (redeemFlightsLoggedinText == null) {
        break missingId;
      }

      id = R.id.redeem_flights_loggedout_container;
      RelativeLayout redeemFlightsLoggedoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemFlightsLoggedoutContainer == null) {
        break missingId;
      }

      id = R.id.redeem_flights_loggedout_icon;
      ImageView redeemFlightsLoggedoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (redeemFlightsLoggedoutIcon == null) {
        break missingId;
      }

      id = R.id.redeem_flights_login_text;
      TextView redeemFlightsLoginText = ViewBindings.findChildViewById(rootView, id);
      if (redeemFlightsLoginText == null) {
        break missingId;
      }

      id = R.id.redeem_flights_navigate_login;
      ImageView redeemFlightsNavigateLogin = ViewBindings.findChildViewById(rootView, id);
      if (redeemFlightsNavigateLogin == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      RelativeLayout redeemFlightsRoot = (RelativeLayout) rootView;

      return new WidgetRedeemFlightsBinding((RelativeLayout) rootView,
          redeemFlightsLoggedinContainer, redeemFlightsLoggedinSwitch, redeemFlightsLoggedinText,
          redeemFlightsLoggedoutContainer, redeemFlightsLoggedoutIcon, redeemFlightsLoginText,
          redeemFlightsNavigateLogin, redeemFlightsRoot);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

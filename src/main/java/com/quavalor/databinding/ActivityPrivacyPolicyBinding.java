/*
 * Wraps the privacy policy layout, a LinearLayout root, in an object with a typed reference to its
 * one required text view. The inflate overloads create the view tree and pass it to bind. bind
 * looks the text view up once, fails with the view's resource name if it is missing, and otherwise
 * builds the binding.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicyHeaderMoreDetails;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicyHeaderMoreDetails) {
    this.rootView = rootView;
    this.privacyPolicyHeaderMoreDetails = privacyPolicyHeaderMoreDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so those
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.privacy_policy_header_more_details;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // the id must sit on a descendant.
      TextView privacyPolicyHeaderMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyHeaderMoreDetails == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView,
          privacyPolicyHeaderMoreDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

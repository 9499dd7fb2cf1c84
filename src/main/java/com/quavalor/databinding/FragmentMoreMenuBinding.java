/*
 * Binds the fragment_more_menu layout, a LinearLayout root around a single ListView, to typed
 * fields. inflate ends in bind, which looks up the list by id and throws NullPointerException with
 * the id's resource name if it is absent.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class FragmentMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView moreMenuOptions;

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this layout's root. attachToParent then
    // adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ListView moreMenuOptions) {
    this.rootView = rootView;
    this.moreMenuOptions = moreMenuOptions;
  }

  @NonNull
  public static FragmentMoreMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.more_menu_options;
      ListView moreMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuOptions == null) {
        break missingId;
      }

      return new FragmentMoreMenuBinding((LinearLayout) rootView, moreMenuOptions);
    }
    // This is reached only through the break, so id here is always R.id.more_menu_options, the one
    // id this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

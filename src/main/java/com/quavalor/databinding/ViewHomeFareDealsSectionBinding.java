/*
 * Binds the deals-section layout, a LinearLayout root with one required LinearLayout child, the
 * not-loaded container. inflate creates the view and hands it to bind, which throws at once if
 * that child is absent.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeFareDealsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contextualHomeDealsNotLoaded;

  private ViewHomeFareDealsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contextualHomeDealsNotLoaded) {
    this.rootView = rootView;
    this.contextualHomeDealsNotLoaded = contextualHomeDealsNotLoaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFareDealsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFareDealsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind later casts to
    // LinearLayout. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_fare_deals_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFareDealsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so the thrown message can only name the
      // contextual_home_deals_not_loaded id.
      id = R.id.contextual_home_deals_not_loaded;
      LinearLayout contextualHomeDealsNotLoaded = ViewBindings.findChildViewById(rootView, id);
      if (contextualHomeDealsNotLoaded == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type fails here with
      // ClassCastException.
      return new ViewHomeFareDealsSectionBinding((LinearLayout) rootView,
          contextualHomeDealsNotLoaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

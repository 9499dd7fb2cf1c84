/*
 * Binds the menu item tab layout, whose LinearLayout root carries a single tab-name text view, so
 * callers can set the tab label without a lookup. inflate loads the layout and defers to bind,
 * which fails with a named missing-view error if the text view is absent.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class WidgetInFlightMenuItemTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView inFlightMenuItemTabName;

  private WidgetInFlightMenuItemTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView inFlightMenuItemTabName) {
    this.rootView = rootView;
    this.inFlightMenuItemTabName = inFlightMenuItemTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInFlightMenuItemTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attach and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInFlightMenuItemTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_in_flight_menu_item_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInFlightMenuItemTabViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.inFlightMenuItemTabName;
      // Searches only below the root, so an id set on the root itself does not satisfy this
      // lookup.
      AppCompatTextView inFlightMenuItemTabName = ViewBindings.findChildViewById(rootView, id);
      if (inFlightMenuItemTabName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup, so a missing tab name is reported
      // even when the root is of another type.
      return new WidgetInFlightMenuItemTabViewBinding((LinearLayout) rootView,
          inFlightMenuItemTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

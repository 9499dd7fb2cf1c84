/*
 * Binds the layout used for a single dish tab. The root must be a LinearLayout, and it must
 * contain the tab_text view. inflate creates it, optionally adds it to a parent, and returns the
 * result of bind. bind throws if tab_text is absent.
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

/**
 * Binding for dish_tab_item, the custom view of a tab of meals.widget.DishTabView: the subcategory
 * title.
 */
public final class DishTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  private DishTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the tab layout, not the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dish_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishTabItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the id on the error path can only be tab_text, but the same labeled
    // block pattern is used so that further views can be added step by step.
    missingId: {
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast assumes the tab layout's top view is a LinearLayout.
      return new DishTabItemBinding((LinearLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

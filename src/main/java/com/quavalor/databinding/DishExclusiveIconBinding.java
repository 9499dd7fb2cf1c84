/*
 * Binds the exclusive-dish mark, whose layout has no root of its own. The parent passed to inflate
 * becomes the binding's root. inflate adds the layout's children into that parent and then calls
 * bind on the parent. bind then finds the icon and description among the parent's descendants.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/**
 * Binding for dish_exclusive_icon, the exclusive-dish mark of
 * meals.widget.DishListExclusiveIconWidget (merged into the widget): its icon and description.
 */
public final class DishExclusiveIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  private DishExclusiveIconBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DishExclusiveIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, so the children are added straight into parent.
    // A layout of this kind cannot be inflated without a parent, which is why there is no overload
    // that takes only an inflater.
    inflater.inflate(R.layout.dish_exclusive_icon, parent);
    // Binding against parent makes the widget itself the root, so getRoot returns the view that
    // was passed in. The lookups also search any children parent had before this call.
    return bind(parent);
  }

  @NonNull
  public static DishExclusiveIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No cast is needed, since the root is whatever view was given rather than a layout of a
      // fixed type.
      return new DishExclusiveIconBinding(rootView, icon, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

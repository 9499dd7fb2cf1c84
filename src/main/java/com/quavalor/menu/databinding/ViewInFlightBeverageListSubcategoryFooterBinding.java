/*
 * Binds the subcategory footer layout, a ConstraintLayout holding one text view, to typed
 * references. Either inflate overload inflates the layout and passes the root to bind, which looks
 * up the footer text and either returns a binding or throws naming the missing ID.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

/**
* The root of this class is ConstraintLayout */
@SuppressWarnings("all")
public final class ViewInFlightBeverageListSubcategoryFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beveragesSubCategoryFooter;

  private ViewInFlightBeverageListSubcategoryFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beveragesSubCategoryFooter) {
    this.rootView = rootView;
    this.beveragesSubCategoryFooter = beveragesSubCategoryFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflation never attaches, so the returned view is
    // this layout's root; attaching happens below only when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_subcategory_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, breaking out of this block can only mean the footer text was missing,
    // and id then holds its ID for the message.
    missingId: {
      id = R.id.beveragesSubCategoryFooter;
      AppCompatTextView beveragesSubCategoryFooter = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSubCategoryFooter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed view is not a ConstraintLayout.
      return new ViewInFlightBeverageListSubcategoryFooterBinding((ConstraintLayout) rootView,
          beveragesSubCategoryFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name that
    // getResourceName produced for the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

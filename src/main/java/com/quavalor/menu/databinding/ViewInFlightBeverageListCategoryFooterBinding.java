/*
 * Binds the beverage list's category footer, a ConstraintLayout root with one text view. inflate
 * loads the layout and hands its root to bind. bind requires that single view and builds the
 * binding around it.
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
public final class ViewInFlightBeverageListCategoryFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beveragesCategoryFooter;

  private ViewInFlightBeverageListCategoryFooterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView beveragesCategoryFooter) {
    this.rootView = rootView;
    this.beveragesCategoryFooter = beveragesCategoryFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListCategoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the root is added to it only through the
    // addView call below, which fails on a null parent.
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_category_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListCategoryFooterBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has a single exit: a null lookup breaks to the throw, whose
    // message carries the resource name of beveragesCategoryFooter.
    missingId: {
      id = R.id.beveragesCategoryFooter;
      AppCompatTextView beveragesCategoryFooter = ViewBindings.findChildViewById(rootView, id);
      if (beveragesCategoryFooter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ViewInFlightBeverageListCategoryFooterBinding((ConstraintLayout) rootView, beveragesCategoryFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the specialty beverage row layout to typed references for its name, description, bullet
 * point, intensity container and OR indicator. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on a view already inflated from that
 * layout. bind resolves all eight child IDs in a fixed order and throws at the first one it cannot
 * find, so any instance it returns holds a found view in every child field.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
public final class ViewInFlightBeverageListSpecialtyItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout beveragesSpecialtyItem;

  @NonNull
  public final AppCompatTextView beveragesSpecialtyItemBulletPoint;

  @NonNull
  public final AppCompatTextView beveragesSpecialtyItemDescription;

  /**
   * Bound only as a LinearLayout; none of its children are bound here.
   */
  @NonNull
  public final LinearLayout beveragesSpecialtyItemIntensity;

  @NonNull
  public final AppCompatTextView beveragesSpecialtyItemName;

  @NonNull
  public final ConstraintLayout beveragesSpecialtyItemOrIndicator;

  @NonNull
  public final View beveragesSpecialtyItemOrIndicatorLine;

  @NonNull
  public final AppCompatTextView beveragesSpecialtyItemOrIndicatorOR;

  private ViewInFlightBeverageListSpecialtyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beveragesSpecialtyItem,
      @NonNull AppCompatTextView beveragesSpecialtyItemBulletPoint,
      @NonNull AppCompatTextView beveragesSpecialtyItemDescription,
      @NonNull LinearLayout beveragesSpecialtyItemIntensity,
      @NonNull AppCompatTextView beveragesSpecialtyItemName,
      @NonNull ConstraintLayout beveragesSpecialtyItemOrIndicator,
      @NonNull View beveragesSpecialtyItemOrIndicatorLine,
      @NonNull AppCompatTextView beveragesSpecialtyItemOrIndicatorOR) {
    this.rootView = rootView;
    this.beveragesSpecialtyItem = beveragesSpecialtyItem;
    this.beveragesSpecialtyItemBulletPoint = beveragesSpecialtyItemBulletPoint;
    this.beveragesSpecialtyItemDescription = beveragesSpecialtyItemDescription;
    this.beveragesSpecialtyItemIntensity = beveragesSpecialtyItemIntensity;
    this.beveragesSpecialtyItemName = beveragesSpecialtyItemName;
    this.beveragesSpecialtyItemOrIndicator = beveragesSpecialtyItemOrIndicator;
    this.beveragesSpecialtyItemOrIndicatorLine = beveragesSpecialtyItemOrIndicatorLine;
    this.beveragesSpecialtyItemOrIndicatorOR = beveragesSpecialtyItemOrIndicatorOR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached; use
    // the three-argument overload when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // always false here so the layout's own root comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_specialty_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was
    // missing, so the code after the block can name it; if every lookup succeeds, the return
    // inside the block exits first.
    missingId: {
      // Lookups run in field order; for example, if both the description and the name are absent,
      // the error names the description because it is checked first.
      id = R.id.beveragesSpecialtyItem;
      ConstraintLayout beveragesSpecialtyItem = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItem == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemBulletPoint;
      AppCompatTextView beveragesSpecialtyItemBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemBulletPoint == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemDescription;
      AppCompatTextView beveragesSpecialtyItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemDescription == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemIntensity;
      LinearLayout beveragesSpecialtyItemIntensity = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemIntensity == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemName;
      AppCompatTextView beveragesSpecialtyItemName = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemName == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemOrIndicator;
      ConstraintLayout beveragesSpecialtyItemOrIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemOrIndicator == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemOrIndicatorLine;
      View beveragesSpecialtyItemOrIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemOrIndicatorLine == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemOrIndicatorOR;
      AppCompatTextView beveragesSpecialtyItemOrIndicatorOR = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemOrIndicatorOR == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when all children were found.
      return new ViewInFlightBeverageListSpecialtyItemBinding((ConstraintLayout) rootView,
          beveragesSpecialtyItem, beveragesSpecialtyItemBulletPoint,
          beveragesSpecialtyItemDescription, beveragesSpecialtyItemIntensity,
          beveragesSpecialtyItemName, beveragesSpecialtyItemOrIndicator,
          beveragesSpecialtyItemOrIndicatorLine, beveragesSpecialtyItemOrIndicatorOR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the missing child, so the failure points at the layout entry
    // rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_dangerous_goods_v2 layout, whose LinearLayout root holds a CheckBox, two
 * AppCompatTextView fields, an AppCompatButton and two included sub-layouts. bind looks up six
 * children by id in a fixed order. For the two included ones, it passes the found view to the bind
 * method of that sub-layout's own binding class and stores the resulting binding rather than the
 * view. Both inflate overloads create the tree and then call bind, and the private constructor is
 * reached only after every lookup succeeds.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityDangerousGoodsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like mbpCheckInBaggageProhibitedItemsParent below, this field holds a nested binding that bind
   * built from the view found under the same id, not the view itself.
   */
  @NonNull
  public final ViewMbpCabinBaggageProhibitedItemBinding mbpCabinBaggageProhibitedItemsParent;

  @NonNull
  public final ViewMbpCheckInBaggageProhibitedItemBinding mbpCheckInBaggageProhibitedItemsParent;

  @NonNull
  public final CheckBox prohibitedItemsCheckbox;

  @NonNull
  public final AppCompatTextView prohibitedItemsCheckboxError;

  @NonNull
  public final AppCompatTextView prohibitedItemsCheckboxText;

  @NonNull
  public final AppCompatButton prohibitedItemsProceedButton;

  private ActivityDangerousGoodsV2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewMbpCabinBaggageProhibitedItemBinding mbpCabinBaggageProhibitedItemsParent,
      @NonNull ViewMbpCheckInBaggageProhibitedItemBinding mbpCheckInBaggageProhibitedItemsParent,
      @NonNull CheckBox prohibitedItemsCheckbox,
      @NonNull AppCompatTextView prohibitedItemsCheckboxError,
      @NonNull AppCompatTextView prohibitedItemsCheckboxText,
      @NonNull AppCompatButton prohibitedItemsProceedButton) {
    this.rootView = rootView;
    this.mbpCabinBaggageProhibitedItemsParent = mbpCabinBaggageProhibitedItemsParent;
    this.mbpCheckInBaggageProhibitedItemsParent = mbpCheckInBaggageProhibitedItemsParent;
    this.prohibitedItemsCheckbox = prohibitedItemsCheckbox;
    this.prohibitedItemsCheckboxError = prohibitedItemsCheckboxError;
    this.prohibitedItemsCheckboxText = prohibitedItemsCheckboxText;
    this.prohibitedItemsProceedButton = prohibitedItemsProceedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousGoodsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is only used to size the root during inflation; the view is added to it by
    // hand afterwards. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dangerous_goods_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousGoodsV2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and id is updated before each one, so leaving the block through
    // break always reports the first child that was not found.
    missingId: {
      id = R.id.mbpCabinBaggageProhibitedItemsParent;
      View mbpCabinBaggageProhibitedItemsParent = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinBaggageProhibitedItemsParent == null) {
        break missingId;
      }
      // The sub-layout's binding is made as soon as its view is found. It is therefore built even
      // when a later lookup in this block fails and the whole call throws.
      ViewMbpCabinBaggageProhibitedItemBinding binding_mbpCabinBaggageProhibitedItemsParent = ViewMbpCabinBaggageProhibitedItemBinding.bind(mbpCabinBaggageProhibitedItemsParent);

      id = R.id.mbpCheckInBaggageProhibitedItemsParent;
      View mbpCheckInBaggageProhibitedItemsParent = ViewBindings.findChildViewById(rootView, id);
      if (mbpCheckInBaggageProhibitedItemsParent == null) {
        break missingId;
      }
      // This follows the same two steps as the cabin item: find the included view, then wrap it in
      // its own binding type.
      ViewMbpCheckInBaggageProhibitedItemBinding binding_mbpCheckInBaggageProhibitedItemsParent = ViewMbpCheckInBaggageProhibitedItemBinding.bind(mbpCheckInBaggageProhibitedItemsParent);

      id = R.id.prohibitedItemsCheckbox;
      CheckBox prohibitedItemsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsCheckbox == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsCheckboxError;
      AppCompatTextView prohibitedItemsCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsCheckboxError == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsCheckboxText;
      AppCompatTextView prohibitedItemsCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsCheckboxText == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsProceedButton;
      AppCompatButton prohibitedItemsProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsProceedButton == null) {
        break missingId;
      }

      // Passes the two nested bindings, not their raw views, along with the four direct views. The
      // cast requires the layout root to be a LinearLayout.
      return new ActivityDangerousGoodsV2Binding((LinearLayout) rootView,
          binding_mbpCabinBaggageProhibitedItemsParent,
          binding_mbpCheckInBaggageProhibitedItemsParent, prohibitedItemsCheckbox,
          prohibitedItemsCheckboxError, prohibitedItemsCheckboxText, prohibitedItemsProceedButton);
    }
    // The name is in package:type/entry form, e.g. com.quavalor:id/prohibitedItemsCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException is used for any missing child, including the two included
    // sub-layouts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the check-in baggage prohibited-items layout, rooted at a
 * LinearLayoutCompat. inflate builds the tree from
 * R.layout.view_mbp_check_in_baggage_prohibited_item and passes it to bind, which also accepts an
 * existing tree. bind resolves eight children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The items-parent field is filled with
 * the root rather than looked up.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * <p>
 * This class contains references to the views in the layout
 * "res/layout/view_mbp_check_in_baggage_prohibited_item.xml",
 * allowing access to the child views without a findViewById call.
 * </p>
 */
public final class ViewMbpCheckInBaggageProhibitedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as mbpCheckInBaggageProhibitedItemsParent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mbpCheckInBaggageAccordion;

  @NonNull
  public final View mbpCheckInBaggageDividerLine;

  /**
   * Taken from the root in bind, so it has no lookup of its own and can never be missing.
   */
  @NonNull
  public final LinearLayoutCompat mbpCheckInBaggageProhibitedItemsParent;

  @NonNull
  public final LinearLayoutCompat mbpCheckInProhibitedItemsHeaderParent;

  @NonNull
  public final LinearLayoutCompat mbpCheckInProhibitedItemsList;

  @NonNull
  public final AppCompatTextView mbpCheckInProhibitedItemsTitle;

  @NonNull
  public final AppCompatTextView mbpProhibitedCheckInCardSubTitle;

  @NonNull
  public final AppCompatTextView mbpProhibitedTnCLithiumBattery;

  @NonNull
  public final AppCompatTextView mpbProhibitedCheckInTnCToDeclare;

  /**
   * Private, so each instance comes from bind once all eight lookups have succeeded.
   */
  private ViewMbpCheckInBaggageProhibitedItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mbpCheckInBaggageAccordion, @NonNull View mbpCheckInBaggageDividerLine,
      @NonNull LinearLayoutCompat mbpCheckInBaggageProhibitedItemsParent,
      @NonNull LinearLayoutCompat mbpCheckInProhibitedItemsHeaderParent,
      @NonNull LinearLayoutCompat mbpCheckInProhibitedItemsList,
      @NonNull AppCompatTextView mbpCheckInProhibitedItemsTitle,
      @NonNull AppCompatTextView mbpProhibitedCheckInCardSubTitle,
      @NonNull AppCompatTextView mbpProhibitedTnCLithiumBattery,
      @NonNull AppCompatTextView mpbProhibitedCheckInTnCToDeclare) {
    this.rootView = rootView;
    this.mbpCheckInBaggageAccordion = mbpCheckInBaggageAccordion;
    this.mbpCheckInBaggageDividerLine = mbpCheckInBaggageDividerLine;
    this.mbpCheckInBaggageProhibitedItemsParent = mbpCheckInBaggageProhibitedItemsParent;
    this.mbpCheckInProhibitedItemsHeaderParent = mbpCheckInProhibitedItemsHeaderParent;
    this.mbpCheckInProhibitedItemsList = mbpCheckInProhibitedItemsList;
    this.mbpCheckInProhibitedItemsTitle = mbpCheckInProhibitedItemsTitle;
    this.mbpProhibitedCheckInCardSubTitle = mbpProhibitedCheckInCardSubTitle;
    this.mbpProhibitedTnCLithiumBattery = mbpProhibitedTnCLithiumBattery;
    this.mpbProhibitedCheckInTnCToDeclare = mpbProhibitedCheckInTnCToDeclare;
  }

  /**
   * Returns the LinearLayoutCompat type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbpCheckInBaggageProhibitedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbpCheckInBaggageProhibitedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than the parent, which
    // is what bind must receive; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_mbp_check_in_baggage_prohibited_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbpCheckInBaggageProhibitedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the error below.
    int id;
    // Lookups stop at the first miss: if the header parent and the list are both missing, only the
    // header parent's id is reported, since it is checked first.
    missingId: {
      id = R.id.mbpCheckInBaggageAccordion;
      AppCompatImageView mbpCheckInBaggageAccordion = ViewBindings.findChildViewById(rootView, id);
      if (mbpCheckInBaggageAccordion == null) {
        break missingId;
      }

      id = R.id.mbpCheckInBaggageDividerLine;
      View mbpCheckInBaggageDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (mbpCheckInBaggageDividerLine == null) {
        break missingId;
      }

      id = R.id.mbpCheckInProhibitedItemsHeaderParent;
      LinearLayoutCompat mbpCheckInProhibitedItemsHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (mbpCheckInProhibitedItemsHeaderParent == null) {
        break missingId;
      }

      id = R.id.mbpCheckInProhibitedItemsList;
      LinearLayoutCompat mbpCheckInProhibitedItemsList = ViewBindings.findChildViewById(rootView, id);
      if (mbpCheckInProhibitedItemsList == null) {
        break missingId;
      }

      id = R.id.mbpCheckInProhibitedItemsTitle;
      AppCompatTextView mbpCheckInProhibitedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbpCheckInProhibitedItemsTitle == null) {
        break missingId;
      }

      id = R.id.mbpProhibitedCheckInCardSubTitle;
      AppCompatTextView mbpProhibitedCheckInCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbpProhibitedCheckInCardSubTitle == null) {
        break missingId;
      }

      // mbpProhibitedTnCLithiumBattery is required like every other child, so a layout without it
      // fails here.
      id = R.id.mbpProhibitedTnCLithiumBattery;
      AppCompatTextView mbpProhibitedTnCLithiumBattery = ViewBindings.findChildViewById(rootView, id);
      if (mbpProhibitedTnCLithiumBattery == null) {
        break missingId;
      }

      id = R.id.mpbProhibitedCheckInTnCToDeclare;
      AppCompatTextView mpbProhibitedCheckInTnCToDeclare = ViewBindings.findChildViewById(rootView, id);
      if (mpbProhibitedCheckInTnCToDeclare == null) {
        break missingId;
      }

      // The root is cast twice, for the root field and for the items-parent field; either cast
      // throws ClassCastException if bind was given a view that is not a LinearLayoutCompat.
      return new ViewMbpCheckInBaggageProhibitedItemBinding((LinearLayoutCompat) rootView,
          mbpCheckInBaggageAccordion, mbpCheckInBaggageDividerLine,
          (LinearLayoutCompat) rootView, mbpCheckInProhibitedItemsHeaderParent,
          mbpCheckInProhibitedItemsList, mbpCheckInProhibitedItemsTitle,
          mbpProhibitedCheckInCardSubTitle, mbpProhibitedTnCLithiumBattery,
          mpbProhibitedCheckInTnCToDeclare);
    }
    // The numeric id is turned into its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

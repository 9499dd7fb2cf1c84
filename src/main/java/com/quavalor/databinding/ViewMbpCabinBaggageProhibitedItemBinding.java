/*
 * Gives typed access to the views of the cabin-baggage prohibited-items layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree from R.layout.view_mbp_cabin_baggage_prohibited_item
 * and passes it to bind, which can also take an existing tree. bind resolves nine children by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * items-parent field is not looked up: bind fills it with the root, so it and getRoot refer to the
 * same view.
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
 * "res/layout/view_mbp_cabin_baggage_prohibited_item.xml",
 * allowing access to the child views without a findViewById call.
 * </p>
 */
public final class ViewMbpCabinBaggageProhibitedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; shares its object with mbpCabinBaggageProhibitedItemsParent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mbpCabinBaggageAccordion;

  @NonNull
  public final View mbpCabinBaggageDividerLine;

  /**
   * Set from the root in bind, not from a lookup, so for example hiding it hides the whole layout.
   */
  @NonNull
  public final LinearLayoutCompat mbpCabinBaggageProhibitedItemsParent;

  @NonNull
  public final AppCompatTextView mbpCabinBaggageProhibitedTnCPowerBank;

  @NonNull
  public final AppCompatTextView mbpCabinBaggageProhibitedTnCPowerBankNoCharging;

  @NonNull
  public final LinearLayoutCompat mbpCabinProhibitedItemsHeaderParent;

  @NonNull
  public final LinearLayoutCompat mbpCabinProhibitedItemsList;

  @NonNull
  public final AppCompatTextView mbpCabinProhibitedItemsTitle;

  @NonNull
  public final AppCompatTextView mbpProhibitedCabinCardSubTitle;

  @NonNull
  public final AppCompatTextView mpbCabinBaggageProhibitedCabinTnCToDeclare;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded.
   */
  private ViewMbpCabinBaggageProhibitedItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mbpCabinBaggageAccordion, @NonNull View mbpCabinBaggageDividerLine,
      @NonNull LinearLayoutCompat mbpCabinBaggageProhibitedItemsParent,
      @NonNull AppCompatTextView mbpCabinBaggageProhibitedTnCPowerBank,
      @NonNull AppCompatTextView mbpCabinBaggageProhibitedTnCPowerBankNoCharging,
      @NonNull LinearLayoutCompat mbpCabinProhibitedItemsHeaderParent,
      @NonNull LinearLayoutCompat mbpCabinProhibitedItemsList,
      @NonNull AppCompatTextView mbpCabinProhibitedItemsTitle,
      @NonNull AppCompatTextView mbpProhibitedCabinCardSubTitle,
      @NonNull AppCompatTextView mpbCabinBaggageProhibitedCabinTnCToDeclare) {
    this.rootView = rootView;
    this.mbpCabinBaggageAccordion = mbpCabinBaggageAccordion;
    this.mbpCabinBaggageDividerLine = mbpCabinBaggageDividerLine;
    this.mbpCabinBaggageProhibitedItemsParent = mbpCabinBaggageProhibitedItemsParent;
    this.mbpCabinBaggageProhibitedTnCPowerBank = mbpCabinBaggageProhibitedTnCPowerBank;
    this.mbpCabinBaggageProhibitedTnCPowerBankNoCharging = mbpCabinBaggageProhibitedTnCPowerBankNoCharging;
    this.mbpCabinProhibitedItemsHeaderParent = mbpCabinProhibitedItemsHeaderParent;
    this.mbpCabinProhibitedItemsList = mbpCabinProhibitedItemsList;
    this.mbpCabinProhibitedItemsTitle = mbpCabinProhibitedItemsTitle;
    this.mbpProhibitedCabinCardSubTitle = mbpProhibitedCabinCardSubTitle;
    this.mpbCabinBaggageProhibitedCabinTnCToDeclare = mpbCabinBaggageProhibitedCabinTnCToDeclare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The covariant return type lets callers use the root as a LinearLayoutCompat without a cast.
    return rootView;
  }

  @NonNull
  public static ViewMbpCabinBaggageProhibitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbpCabinBaggageProhibitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout's root rather than the parent, which
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_mbp_cabin_baggage_prohibited_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbpCabinBaggageProhibitedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the error below.
    int id;
    // id is set before each lookup so that a break leaves it naming the view just searched for;
    // with the accordion found but the divider missing, the message names the divider and the
    // later seven ids are never checked.
    missingId: {
      id = R.id.mbpCabinBaggageAccordion;
      AppCompatImageView mbpCabinBaggageAccordion = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinBaggageAccordion == null) {
        break missingId;
      }

      id = R.id.mbpCabinBaggageDividerLine;
      View mbpCabinBaggageDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinBaggageDividerLine == null) {
        break missingId;
      }

      id = R.id.mbpCabinBaggageProhibitedTnCPowerBank;
      AppCompatTextView mbpCabinBaggageProhibitedTnCPowerBank = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinBaggageProhibitedTnCPowerBank == null) {
        break missingId;
      }

      id = R.id.mbpCabinBaggageProhibitedTnCPowerBankNoCharging;
      AppCompatTextView mbpCabinBaggageProhibitedTnCPowerBankNoCharging = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinBaggageProhibitedTnCPowerBankNoCharging == null) {
        break missingId;
      }

      id = R.id.mbpCabinProhibitedItemsHeaderParent;
      LinearLayoutCompat mbpCabinProhibitedItemsHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinProhibitedItemsHeaderParent == null) {
        break missingId;
      }

      id = R.id.mbpCabinProhibitedItemsList;
      LinearLayoutCompat mbpCabinProhibitedItemsList = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinProhibitedItemsList == null) {
        break missingId;
      }

      id = R.id.mbpCabinProhibitedItemsTitle;
      AppCompatTextView mbpCabinProhibitedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbpCabinProhibitedItemsTitle == null) {
        break missingId;
      }

      id = R.id.mbpProhibitedCabinCardSubTitle;
      AppCompatTextView mbpProhibitedCabinCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbpProhibitedCabinCardSubTitle == null) {
        break missingId;
      }

      id = R.id.mpbCabinBaggageProhibitedCabinTnCToDeclare;
      AppCompatTextView mpbCabinBaggageProhibitedCabinTnCToDeclare = ViewBindings.findChildViewById(rootView, id);
      if (mpbCabinBaggageProhibitedCabinTnCToDeclare == null) {
        break missingId;
      }

      // The root is cast twice, once for the root field and once for the items-parent field;
      // either cast throws ClassCastException if bind was given a view that is not a
      // LinearLayoutCompat.
      return new ViewMbpCabinBaggageProhibitedItemBinding((LinearLayoutCompat) rootView,
          mbpCabinBaggageAccordion, mbpCabinBaggageDividerLine,
          (LinearLayoutCompat) rootView, mbpCabinBaggageProhibitedTnCPowerBank,
          mbpCabinBaggageProhibitedTnCPowerBankNoCharging, mbpCabinProhibitedItemsHeaderParent,
          mbpCabinProhibitedItemsList, mbpCabinProhibitedItemsTitle, mbpProhibitedCabinCardSubTitle,
          mpbCabinBaggageProhibitedCabinTnCToDeclare);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the frequent-flyer widget, made of a membership-number edit text, a programme dropdown and
 * a title, from R.layout.widget_frequent_flyer. The layout is inflated straight into a required
 * parent, and that parent serves as the binding's root, so getRoot returns the caller's container.
 * bind looks up the three child views by ID and throws if any is missing.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public final class WidgetFrequentFlyerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SqMaterialEditText frequentflyerMembershipNumber;

  @NonNull
  public final SqDropdownTextView frequentflyerProgrammeDropdown;

  @NonNull
  public final AppCompatTextView frequentflyerWidgetTitle;

  private WidgetFrequentFlyerBinding(@NonNull View rootView,
      @NonNull SqMaterialEditText frequentflyerMembershipNumber,
      @NonNull SqDropdownTextView frequentflyerProgrammeDropdown,
      @NonNull AppCompatTextView frequentflyerWidgetTitle) {
    this.rootView = rootView;
    this.frequentflyerMembershipNumber = frequentflyerMembershipNumber;
    this.frequentflyerProgrammeDropdown = frequentflyerProgrammeDropdown;
    this.frequentflyerWidgetTitle = frequentflyerWidgetTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a NullPointerException whose message is
    // just "parent", before inflation starts, because the annotation does not stop a null argument
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent because parent is non-null, so the
    // new views join parent's hierarchy.
    inflater.inflate(R.layout.widget_frequent_flyer, parent);
    // bind searches all of parent's children, so a view with one of these IDs that parent already
    // held can be found before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static WidgetFrequentFlyerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the ID of the first view not found
    // for the message below.
    missingId: {
      id = R.id.frequentflyer_membership_number;
      SqMaterialEditText frequentflyerMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (frequentflyerMembershipNumber == null) {
        break missingId;
      }

      id = R.id.frequentflyer_programme_dropdown;
      SqDropdownTextView frequentflyerProgrammeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (frequentflyerProgrammeDropdown == null) {
        break missingId;
      }

      id = R.id.frequentflyer_widget_title;
      AppCompatTextView frequentflyerWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (frequentflyerWidgetTitle == null) {
        break missingId;
      }

      return new WidgetFrequentFlyerBinding(rootView, frequentflyerMembershipNumber,
          frequentflyerProgrammeDropdown, frequentflyerWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

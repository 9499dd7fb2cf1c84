/*
 * View binding for a fare family notice row: a LinearLayout root holding a text view and an icon.
 * inflate() creates the row from its layout and can attach it to a parent. bind() then finds both
 * children by id, text first and icon second, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.quavalor.flights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.flights.R;

public final class ViewImportantNoticesListFareFamilyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView importantNoticesListFareFamilyMessage;

  @NonNull
  public final ImageView importantNoticesListFareFamilyMessageIcon;

  private ViewImportantNoticesListFareFamilyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView importantNoticesListFareFamilyMessage,
      @NonNull ImageView importantNoticesListFareFamilyMessageIcon) {
    this.rootView = rootView;
    this.importantNoticesListFareFamilyMessage = importantNoticesListFareFamilyMessage;
    this.importantNoticesListFareFamilyMessageIcon = importantNoticesListFareFamilyMessageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportantNoticesListFareFamilyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the row detached and without a parent, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImportantNoticesListFareFamilyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root instead of the parent. If attachToParent
    // is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.view_important_notices_list_fare_family_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportantNoticesListFareFamilyMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id pointing at the
    // missing view. If both views are missing, only the text view is named, because it is checked
    // first.
    missingId: {
      id = R.id.important_notices_list_fare_family_message;
      AppCompatTextView importantNoticesListFareFamilyMessage = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticesListFareFamilyMessage == null) {
        break missingId;
      }

      id = R.id.important_notices_list_fare_family_message_icon;
      ImageView importantNoticesListFareFamilyMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticesListFareFamilyMessageIcon == null) {
        break missingId;
      }

      return new ViewImportantNoticesListFareFamilyMessageBinding((LinearLayout) rootView,
          importantNoticesListFareFamilyMessage, importantNoticesListFareFamilyMessageIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/important_notices_list_fare_family_message_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for an important notice row with a title, a message and an icon inside a
 * LinearLayout root. inflate() creates the row and can attach it to a parent. bind() resolves the
 * three children by id, so a layout missing any of them fails here rather than later at first use.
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

public final class ViewImportantNoticesListMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView importantNoticesListMessage;

  @NonNull
  public final ImageView importantNoticesListMessageIcon;

  @NonNull
  public final AppCompatTextView importantNoticesListMessageTitle;

  private ViewImportantNoticesListMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView importantNoticesListMessage,
      @NonNull ImageView importantNoticesListMessageIcon,
      @NonNull AppCompatTextView importantNoticesListMessageTitle) {
    this.rootView = rootView;
    this.importantNoticesListMessage = importantNoticesListMessage;
    this.importantNoticesListMessageIcon = importantNoticesListMessageIcon;
    this.importantNoticesListMessageTitle = importantNoticesListMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportantNoticesListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and with no parent, for the caller to add wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImportantNoticesListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row root. Attaching manually afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_important_notices_list_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportantNoticesListMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run message, then icon, then title, each setting id first, and the first failure
    // breaks out with that id. For instance, with the icon absent the exception names
    // important_notices_list_message_icon, and the title is never searched.
    missingId: {
      id = R.id.important_notices_list_message;
      AppCompatTextView importantNoticesListMessage = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticesListMessage == null) {
        break missingId;
      }

      id = R.id.important_notices_list_message_icon;
      ImageView importantNoticesListMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticesListMessageIcon == null) {
        break missingId;
      }

      id = R.id.important_notices_list_message_title;
      AppCompatTextView importantNoticesListMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticesListMessageTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewImportantNoticesListMessageBinding((LinearLayout) rootView,
          importantNoticesListMessage, importantNoticesListMessageIcon,
          importantNoticesListMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

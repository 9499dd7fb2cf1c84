/*
 * Wraps a row layout whose root LinearLayout holds a subcategory label and a value TextView, so
 * callers get typed references instead of repeated view lookups. inflate builds the row from its
 * layout resource, optionally adds it to a parent, and passes it to bind. bind looks up both text
 * views by ID and stops with the missing ID's resource name if either is absent. The root
 * LinearLayout is both what getRoot returns and the container field, so the two refer to the same
 * view.
 */
package com.quavalor.odpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.odpicker.R;

public final class ViewHelpContactUsCityOfficeSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUsCityOfficeSubcategoryLabel;

  @NonNull
  public final TextView contactUsCityOfficeSubcategoryValue;

  /**
   * Same object as rootView: bind casts the root view once for each of the two fields.
   */
  @NonNull
  public final LinearLayout helpContactUsCityOfficeContainer;

  private ViewHelpContactUsCityOfficeSubCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactUsCityOfficeSubcategoryLabel,
      @NonNull TextView contactUsCityOfficeSubcategoryValue,
      @NonNull LinearLayout helpContactUsCityOfficeContainer) {
    this.rootView = rootView;
    this.contactUsCityOfficeSubcategoryLabel = contactUsCityOfficeSubcategoryLabel;
    this.contactUsCityOfficeSubcategoryValue = contactUsCityOfficeSubcategoryValue;
    this.helpContactUsCityOfficeContainer = helpContactUsCityOfficeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpContactUsCityOfficeSubCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpContactUsCityOfficeSubCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflated row, not the parent, is
    // returned; a non-null parent still supplies layout params. When attachToParent is true the
    // row is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_help_contact_us_city_office_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpContactUsCityOfficeSubCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block while id still holds the ID
    // that failed, so the code after the block can name it; only when both views are found does
    // the block return a binding.
    missingId: {
      id = R.id.contactUsCityOfficeSubcategoryLabel;
      TextView contactUsCityOfficeSubcategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCityOfficeSubcategoryLabel == null) {
        break missingId;
      }

      id = R.id.contactUsCityOfficeSubcategoryValue;
      TextView contactUsCityOfficeSubcategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCityOfficeSubcategoryValue == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      LinearLayout helpContactUsCityOfficeContainer = (LinearLayout) rootView;

      return new ViewHelpContactUsCityOfficeSubCategoryItemBinding((LinearLayout) rootView,
          contactUsCityOfficeSubcategoryLabel, contactUsCityOfficeSubcategoryValue,
          helpContactUsCityOfficeContainer);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

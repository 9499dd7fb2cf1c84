/*
 * Binds a layout of a CheckBox and a TextView that is inflated straight into a caller's container
 * rather than under a root of its own. inflate requires a parent, adds the layout's views to it,
 * and binds against that parent. getRoot() therefore returns the caller's ViewGroup, not a view
 * created from the layout.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class LayoutCheckboxTooltipBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever container the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox sqCheckbox;

  @NonNull
  public final TextView sqCheckboxText;

  private LayoutCheckboxTooltipBinding(@NonNull View rootView, @NonNull CheckBox sqCheckbox,
      @NonNull TextView sqCheckboxText) {
    this.rootView = rootView;
    this.sqCheckbox = sqCheckbox;
    this.sqCheckboxText = sqCheckboxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite @NonNull: the method cannot work without a container to receive
    // the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed. bind then receives parent itself, not the value inflate returns.
    inflater.inflate(R.layout.layout_checkbox_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCheckboxTooltipBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Both lookups search beneath rootView. When rootView is a caller's container, the views
      // must sit somewhere inside it.
      id = R.id.sq_checkbox;
      CheckBox sqCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckbox == null) {
        break missingId;
      }

      id = R.id.sq_checkbox_text;
      TextView sqCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckboxText == null) {
        break missingId;
      }

      // No cast here, unlike the other bindings, so any View type is accepted as the root.
      return new LayoutCheckboxTooltipBinding(rootView, sqCheckbox, sqCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

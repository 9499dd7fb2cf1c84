/*
 * Binds the parent layout: a LinearLayout root, exposed both through getRoot() and as
 * layoutParentHolder, and one required TextView title. Both inflate paths end in bind. bind looks
 * up the title, throws naming it if absent, and otherwise casts the root twice to fill the two
 * root references.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class LayoutParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compoundDataTitle;

  /**
   * Always the same object as rootView; it is assigned from a cast of the root, not found by
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutParentHolder;

  private LayoutParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compoundDataTitle, @NonNull LinearLayout layoutParentHolder) {
    this.rootView = rootView;
    this.compoundDataTitle = compoundDataTitle;
    this.layoutParentHolder = layoutParentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML yield no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Used only for layout params here; parent must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.compound_data_title;
      TextView compoundDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (compoundDataTitle == null) {
        break missingId;
      }

      // This cast comes after the title lookup. With a wrong root type and a missing title, the
      // missing-view exception wins; with the title present, a ClassCastException is thrown here.
      LinearLayout layoutParentHolder = (LinearLayout) rootView;

      return new LayoutParentBinding((LinearLayout) rootView, compoundDataTitle,
          layoutParentHolder);
    }
    // Only compound_data_title can leave the block unresolved, so that is the only name this
    // message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

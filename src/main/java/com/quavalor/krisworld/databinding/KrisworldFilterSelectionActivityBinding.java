/*
 * Binds the krisworld_filter_selection_activity layout, whose RelativeLayout root holds a toolbar,
 * a title text, a close image, a clear-selection text, a recycler view, a linear layout and an
 * apply button. Callers get an instance either from inflate, which inflates without attaching and
 * then calls bind, or from bind on an existing root. bind resolves the seven children by id one at
 * a time and reuses the root for the layout field. It constructs the binding only after all of
 * them are found, so it never returns a partly filled instance.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldFilterSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout btnLinearLayout;

  @NonNull
  public final AppCompatTextView clearFilterSelection;

  @NonNull
  public final ImageView closeFilterSelection;

  /**
   * Same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout krisworldFilterSelectionLayout;

  @NonNull
  public final RecyclerView krisworldfilterListRecyclerview;

  /**
   * Typed as the AndroidX Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private KrisworldFilterSelectionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyButton, @NonNull LinearLayout btnLinearLayout,
      @NonNull AppCompatTextView clearFilterSelection, @NonNull ImageView closeFilterSelection,
      @NonNull RelativeLayout krisworldFilterSelectionLayout,
      @NonNull RecyclerView krisworldfilterListRecyclerview, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.btnLinearLayout = btnLinearLayout;
    this.clearFilterSelection = clearFilterSelection;
    this.closeFilterSelection = closeFilterSelection;
    this.krisworldFilterSelectionLayout = krisworldFilterSelectionLayout;
    this.krisworldfilterListRecyclerview = krisworldfilterListRecyclerview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldFilterSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldFilterSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.krisworld_filter_selection_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldFilterSelectionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.apply_button;
      // The order of these checks decides which id gets reported: with both apply_button and
      // toolbar missing, apply_button is reported and the toolbar is never searched.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_linear_layout;
      LinearLayout btnLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLinearLayout == null) {
        break missingId;
      }

      id = R.id.clear_filter_selection;
      AppCompatTextView clearFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterSelection == null) {
        break missingId;
      }

      id = R.id.close_filter_selection;
      ImageView closeFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterSelection == null) {
        break missingId;
      }

      // No search is done for this one; a root that is not a RelativeLayout throws
      // ClassCastException here, after the four earlier lookups have already succeeded.
      RelativeLayout krisworldFilterSelectionLayout = (RelativeLayout) rootView;

      id = R.id.krisworldfilter_list_recyclerview;
      RecyclerView krisworldfilterListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldfilterListRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new KrisworldFilterSelectionActivityBinding((RelativeLayout) rootView, applyButton,
          btnLinearLayout, clearFilterSelection, closeFilterSelection, krisworldFilterSelectionLayout,
          krisworldfilterListRecyclerview, toolbar, toolbarTitle);
    }
    // Reached only through a break, because the success path returns from inside the block, so
    // this code never runs when all the views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

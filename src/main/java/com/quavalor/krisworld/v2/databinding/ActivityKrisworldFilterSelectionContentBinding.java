/*
 * Gives typed access to the filter-selection screen's toolbar, title, back control, filter list,
 * clear control and apply button, so callers need not look views up themselves. Either inflate
 * overload builds the view tree from the layout and passes it to bind. bind can also be called on
 * a tree that was inflated elsewhere. bind finds each required child by id in a fixed order and
 * passes the results to the private constructor. If any id is absent, bind throws and returns
 * nothing, so every public field of a returned instance refers to a real view.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

/**
 * A view binding implementation for activity_krisworld_filter_selection_content.xml
 *
 * @see ViewBinding
 */
public final class ActivityKrisworldFilterSelectionContentBinding implements ViewBinding {

  /**
   * Root of the bound tree, kept private and exposed through getRoot.
   * krisworldFilterSelectionLayout holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout btnLinearLayout;

  @NonNull
  public final AppCompatTextView clearFilterSelection;

  @NonNull
  public final RecyclerView filterListRecyclerview;

  @NonNull
  public final AppCompatImageView filterSelectionBackButton;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout krisworldFilterSelectionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public static ActivityKrisworldFilterSelectionContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldFilterSelectionContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always left to the step below. With attachToParent true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_krisworld_filter_selection_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityKrisworldFilterSelectionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyButton, @NonNull LinearLayout btnLinearLayout,
      @NonNull AppCompatTextView clearFilterSelection, @NonNull RecyclerView filterListRecyclerview,
      @NonNull AppCompatImageView filterSelectionBackButton,
      @NonNull RelativeLayout krisworldFilterSelectionLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.btnLinearLayout = btnLinearLayout;
    this.clearFilterSelection = clearFilterSelection;
    this.filterListRecyclerview = filterListRecyclerview;
    this.filterSelectionBackButton = filterSelectionBackButton;
    this.krisworldFilterSelectionLayout = krisworldFilterSelectionLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityKrisworldFilterSelectionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id in id before searching rootView's descendants. On a null result,
      // the break leaves id naming the view that was not found, and the later lookups are skipped.
      id = R.id.apply_button;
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

      id = R.id.filter_list_recyclerview;
      RecyclerView filterListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterListRecyclerview == null) {
        break missingId;
      }

      id = R.id.filter_selection_back_button;
      AppCompatImageView filterSelectionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionBackButton == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is done. The cast throws ClassCastException
      // for a root that is not a RelativeLayout, but only once the five lookups above have
      // succeeded.
      RelativeLayout krisworldFilterSelectionLayout = (RelativeLayout) rootView;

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

      // Reached only when all seven lookups returned a view, which is what lets the fields be
      // @NonNull.
      return new ActivityKrisworldFilterSelectionContentBinding((RelativeLayout) rootView,
          applyButton, btnLinearLayout, clearFilterSelection, filterListRecyclerview,
          filterSelectionBackButton, krisworldFilterSelectionLayout, toolbar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so for a missing toolbar the message ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported. If apply_button and toolbar are both
    // missing, the message names apply_button alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

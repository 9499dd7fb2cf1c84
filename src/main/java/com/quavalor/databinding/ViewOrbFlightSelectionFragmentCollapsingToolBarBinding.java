/*
 * Gives typed access to a layout whose root is a collapsing toolbar holding a collapsible message
 * widget, a see-all notices frame and that frame's text view. Either inflate overload builds the
 * view tree and hands its root to bind. Bind finds each child by ID and throws if one is absent;
 * otherwise it passes all three to the private constructor, so no public field of a returned
 * instance is null.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.R;
import com.quavalor.baseui.widgets.FlightInfoCollapsibleMessageWidget;

public final class ViewOrbFlightSelectionFragmentCollapsingToolBarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final FlightInfoCollapsibleMessageWidget collapsibleMessageContainer;

  @NonNull
  public final FrameLayout collapsibleMessageSeeAllNotices;

  @NonNull
  public final AppCompatTextView collapsibleMessageSeeAllNoticesText;

  private ViewOrbFlightSelectionFragmentCollapsingToolBarBinding(
      @NonNull CollapsingToolbarLayout rootView,
      @NonNull FlightInfoCollapsibleMessageWidget collapsibleMessageContainer,
      @NonNull FrameLayout collapsibleMessageSeeAllNotices,
      @NonNull AppCompatTextView collapsibleMessageSeeAllNoticesText) {
    this.rootView = rootView;
    this.collapsibleMessageContainer = collapsibleMessageContainer;
    this.collapsibleMessageSeeAllNotices = collapsibleMessageSeeAllNotices;
    this.collapsibleMessageSeeAllNoticesText = collapsibleMessageSeeAllNoticesText;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrbFlightSelectionFragmentCollapsingToolBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrbFlightSelectionFragmentCollapsingToolBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so an attachToParent of true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_orb_flight_selection_fragment_collapsing_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrbFlightSelectionFragmentCollapsingToolBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the first ID
    // that was not found. The lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.collapsibleMessage_container;
      FlightInfoCollapsibleMessageWidget collapsibleMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_see_all_notices;
      FrameLayout collapsibleMessageSeeAllNotices = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageSeeAllNotices == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_see_all_notices_text;
      AppCompatTextView collapsibleMessageSeeAllNoticesText = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageSeeAllNoticesText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a
      // CollapsingToolbarLayout.
      return new ViewOrbFlightSelectionFragmentCollapsingToolBarBinding((CollapsingToolbarLayout) rootView, collapsibleMessageContainer, collapsibleMessageSeeAllNotices, collapsibleMessageSeeAllNoticesText);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

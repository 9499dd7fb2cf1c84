/*
 * Binds the collapsible message widget layout under a ConstraintLayout root. Its children are a
 * FrameLayout tap area, an accordion image, an alert icon and two AppCompatTextViews. Callers get
 * an instance from inflate, which creates the layout and passes it to bind, or from bind on a view
 * they already hold. bind resolves the five children one by one and builds the binding only once
 * all are found. Every public field is therefore non-null and, being final, keeps pointing at the
 * same view for the instance's life.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class FlightInfoCollapsibleMessageWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout collapsibleMessageAlertAccordionIconTapArea;

  @NonNull
  public final AppCompatImageView collapsibleMessageAlertAccordionImage;

  @NonNull
  public final AppCompatImageView collapsibleMessageAlertIcon;

  @NonNull
  public final AppCompatTextView collapsibleMessageAlertText;

  @NonNull
  public final AppCompatTextView collapsibleMessageTitleText;

  /**
   * Private so that the null checks in bind cannot be bypassed; the arguments are stored as given.
   */
  private FlightInfoCollapsibleMessageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout collapsibleMessageAlertAccordionIconTapArea,
      @NonNull AppCompatImageView collapsibleMessageAlertAccordionImage,
      @NonNull AppCompatImageView collapsibleMessageAlertIcon,
      @NonNull AppCompatTextView collapsibleMessageAlertText,
      @NonNull AppCompatTextView collapsibleMessageTitleText) {
    this.rootView = rootView;
    this.collapsibleMessageAlertAccordionIconTapArea = collapsibleMessageAlertAccordionIconTapArea;
    this.collapsibleMessageAlertAccordionImage = collapsibleMessageAlertAccordionImage;
    this.collapsibleMessageAlertIcon = collapsibleMessageAlertIcon;
    this.collapsibleMessageAlertText = collapsibleMessageAlertText;
    this.collapsibleMessageTitleText = collapsibleMessageTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightInfoCollapsibleMessageWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root element's layout_ attributes are then not applied until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightInfoCollapsibleMessageWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens in the next step
    // and only when requested, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flight_info_collapsible_message_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightInfoCollapsibleMessageWidgetBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // The resource names use underscores (collapsibleMessage_alertIcon) while the fields are
      // camelCase without them. Search for the R.id form when tracing the name in an error
      // message.
      id = R.id.collapsibleMessage_alertAccordionIcon_tapArea;
      FrameLayout collapsibleMessageAlertAccordionIconTapArea = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageAlertAccordionIconTapArea == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_alertAccordionImage;
      AppCompatImageView collapsibleMessageAlertAccordionImage = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageAlertAccordionImage == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_alertIcon;
      // Two AppCompatImageView lookups sit side by side. Swapping the id with the previous lookup
      // would still type-check but would bind the wrong images.
      AppCompatImageView collapsibleMessageAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageAlertIcon == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_alertText;
      AppCompatTextView collapsibleMessageAlertText = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageAlertText == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_titleText;
      AppCompatTextView collapsibleMessageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new FlightInfoCollapsibleMessageWidgetBinding((ConstraintLayout) rootView,
          collapsibleMessageAlertAccordionIconTapArea, collapsibleMessageAlertAccordionImage,
          collapsibleMessageAlertIcon, collapsibleMessageAlertText, collapsibleMessageTitleText);
    }
    // Example: if only collapsibleMessage_titleText is absent, the first four lookups succeed, id
    // keeps that last value, and the message ends with its full package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

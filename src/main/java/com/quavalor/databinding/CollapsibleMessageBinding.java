/*
 * Maps the collapsible message layout to a holder with six required child views and the
 * LinearLayout root. inflate always finishes in bind, which looks each id up in turn and throws on
 * the first one that is absent. bind demands all six views even when a consumer only reads some of
 * them. Any layout inflated with this binding must therefore keep every one of these ids. The
 * holder only stores references and changes none of the views.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for collapsible_message, the message that folds to a few lines: its title, alert text,
 * the toggle and arrow icons, and the clickable container and header layout. The booking notice
 * (CollapsibleMessageWidget) and the passenger form's panel (CollapsiblePanelWidget) both inflate
 * it, each reading the views it needs.
 */
public final class CollapsibleMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collapsibleMessageAlertText;

  @NonNull
  public final ImageView collapsibleMessageArrow;

  @NonNull
  public final LinearLayout collapsibleMessageContainer;

  @NonNull
  public final LinearLayout collapsibleMessageLayout;

  @NonNull
  public final TextView collapsibleMessageTitle;

  @NonNull
  public final ImageView collapsibleMessageToggle;

  private CollapsibleMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collapsibleMessageAlertText, @NonNull ImageView collapsibleMessageArrow,
      @NonNull LinearLayout collapsibleMessageContainer,
      @NonNull LinearLayout collapsibleMessageLayout, @NonNull TextView collapsibleMessageTitle,
      @NonNull ImageView collapsibleMessageToggle) {
    this.rootView = rootView;
    this.collapsibleMessageAlertText = collapsibleMessageAlertText;
    this.collapsibleMessageArrow = collapsibleMessageArrow;
    this.collapsibleMessageContainer = collapsibleMessageContainer;
    this.collapsibleMessageLayout = collapsibleMessageLayout;
    this.collapsibleMessageTitle = collapsibleMessageTitle;
    this.collapsibleMessageToggle = collapsibleMessageToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the message layout itself, while a non-null parent
    // still provides layout params. The optional addView comes next, so a caller passing true must
    // also pass a parent.
    View root = inflater.inflate(R.layout.collapsible_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: alert text, arrow, container, layout, title, toggle. id
    // tracks the current step, so if for example the arrow and the container are both missing,
    // only collapsibleMessageArrow is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.collapsibleMessageAlertText;
      TextView collapsibleMessageAlertText = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageAlertText == null) {
        break missingId;
      }

      id = R.id.collapsibleMessageArrow;
      ImageView collapsibleMessageArrow = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageArrow == null) {
        break missingId;
      }

      id = R.id.collapsibleMessageContainer;
      LinearLayout collapsibleMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleMessageLayout;
      LinearLayout collapsibleMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageLayout == null) {
        break missingId;
      }

      id = R.id.collapsibleMessageTitle;
      TextView collapsibleMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageTitle == null) {
        break missingId;
      }

      id = R.id.collapsibleMessageToggle;
      ImageView collapsibleMessageToggle = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageToggle == null) {
        break missingId;
      }

      // Built only when all six lookups returned a view. The cast requires the top view of the
      // layout to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new CollapsibleMessageBinding((LinearLayout) rootView, collapsibleMessageAlertText,
          collapsibleMessageArrow, collapsibleMessageContainer, collapsibleMessageLayout,
          collapsibleMessageTitle, collapsibleMessageToggle);
    }
    // Resolves the leftover id to its package:type/entry name for the message. The exception type
    // is NullPointerException even though no null was dereferenced, so callers catching it should
    // expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout with a ConstraintLayout root: a RecyclerView, two nested
 * ConstraintLayout groups, two AppCompatImageView icons and three text views. bind checks all
 * eight ids in a fixed order, throws naming the first one missing, and otherwise constructs an
 * instance holding every reference. The class has no logic beyond holding these views; which of
 * them are shown or filled is left to its callers.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class InboxViewKrisFlyerMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icNoKrisFlyerMessage;

  @NonNull
  public final RecyclerView krisFlyerMessageList;

  @NonNull
  public final TextView loginText;

  /**
   * This nested ConstraintLayout is found by the same descendant search as the leaf views, and
   * views inside it are bound as their own fields rather than reached through it.
   */
  @NonNull
  public final ConstraintLayout noKrisFlyerMessageFoundContainer;

  @NonNull
  public final TextView noKrisFlyerMessageFoundText;

  @NonNull
  public final AppCompatImageView warningBannerIcon;

  /**
   * This is a second nested ConstraintLayout group, also looked up among the root's descendants
   * and held apart from the icon and text fields that bind resolves separately.
   */
  @NonNull
  public final ConstraintLayout warningBannerLayout;

  @NonNull
  public final TextView warningBannerMessage;

  private InboxViewKrisFlyerMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icNoKrisFlyerMessage,
      @NonNull RecyclerView krisFlyerMessageList, @NonNull TextView loginText,
      @NonNull ConstraintLayout noKrisFlyerMessageFoundContainer,
      @NonNull TextView noKrisFlyerMessageFoundText, @NonNull AppCompatImageView warningBannerIcon,
      @NonNull ConstraintLayout warningBannerLayout, @NonNull TextView warningBannerMessage) {
    this.rootView = rootView;
    this.icNoKrisFlyerMessage = icNoKrisFlyerMessage;
    this.krisFlyerMessageList = krisFlyerMessageList;
    this.loginText = loginText;
    this.noKrisFlyerMessageFoundContainer = noKrisFlyerMessageFoundContainer;
    this.noKrisFlyerMessageFoundText = noKrisFlyerMessageFoundText;
    this.warningBannerIcon = warningBannerIcon;
    this.warningBannerLayout = warningBannerLayout;
    this.warningBannerMessage = warningBannerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxViewKrisFlyerMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxViewKrisFlyerMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inbox_view_kris_flyer_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxViewKrisFlyerMessagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // These eight lookups run in field order, so if several views are absent, only the first one
      // reached is named in the exception.
      id = R.id.icNoKrisFlyerMessage;
      AppCompatImageView icNoKrisFlyerMessage = ViewBindings.findChildViewById(rootView, id);
      if (icNoKrisFlyerMessage == null) {
        break missingId;
      }

      id = R.id.krisFlyerMessageList;
      RecyclerView krisFlyerMessageList = ViewBindings.findChildViewById(rootView, id);
      if (krisFlyerMessageList == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.noKrisFlyerMessageFoundContainer;
      ConstraintLayout noKrisFlyerMessageFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noKrisFlyerMessageFoundContainer == null) {
        break missingId;
      }

      id = R.id.noKrisFlyerMessageFoundText;
      TextView noKrisFlyerMessageFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noKrisFlyerMessageFoundText == null) {
        break missingId;
      }

      id = R.id.warningBannerIcon;
      AppCompatImageView warningBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerIcon == null) {
        break missingId;
      }

      id = R.id.warningBannerLayout;
      ConstraintLayout warningBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerLayout == null) {
        break missingId;
      }

      id = R.id.warningBannerMessage;
      TextView warningBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new InboxViewKrisFlyerMessagesBinding((ConstraintLayout) rootView,
          icNoKrisFlyerMessage, krisFlyerMessageList, loginText, noKrisFlyerMessageFoundContainer,
          noKrisFlyerMessageFoundText, warningBannerIcon, warningBannerLayout,
          warningBannerMessage);
    }
    // id holds the failed lookup. For example, with only the banner message text missing, the
    // seven earlier lookups succeed and that text's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

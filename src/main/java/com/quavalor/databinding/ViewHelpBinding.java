/*
 * Wraps the view tree of the view_help layout, whose root is a FrameLayout, and exposes seven of
 * its descendants as typed public fields. Both inflate overloads end in bind, which looks up every
 * required child by ID in a fixed order and builds the immutable holder through the private
 * constructor. A lookup that finds nothing stops the chain and raises a NullPointerException
 * naming that ID, so an instance exists only when all seven views were found.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView helpViewContactUs;

  @NonNull
  public final LinearLayout helpViewGptSearch;

  @NonNull
  public final TextView helpViewHelpFaq;

  @NonNull
  public final LinearLayout helpViewHelpFormContainer;

  @NonNull
  public final LinearLayout helpViewLiveChatContainer;

  @NonNull
  public final LinearLayout helpViewLostBaggage;

  @NonNull
  public final TextView helpViewRequestFlightDisruptionStatement;

  private ViewHelpBinding(@NonNull FrameLayout rootView, @NonNull TextView helpViewContactUs,
      @NonNull LinearLayout helpViewGptSearch, @NonNull TextView helpViewHelpFaq,
      @NonNull LinearLayout helpViewHelpFormContainer,
      @NonNull LinearLayout helpViewLiveChatContainer, @NonNull LinearLayout helpViewLostBaggage,
      @NonNull TextView helpViewRequestFlightDisruptionStatement) {
    this.rootView = rootView;
    this.helpViewContactUs = helpViewContactUs;
    this.helpViewGptSearch = helpViewGptSearch;
    this.helpViewHelpFaq = helpViewHelpFaq;
    this.helpViewHelpFormContainer = helpViewHelpFormContainer;
    this.helpViewLiveChatContainer = helpViewLiveChatContainer;
    this.helpViewLostBaggage = helpViewLostBaggage;
    this.helpViewRequestFlightDisruptionStatement = helpViewRequestFlightDisruptionStatement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout parameters.
   * Attaching happens afterwards through addView when requested, so attachToParent true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the code after it reports exactly that view. Example: if the first two are
    // found but helpViewHelpFaq is not, id stays R.id.helpViewHelpFaq, and later views are never
    // searched.
    missingId: {
      id = R.id.helpViewContactUs;
      TextView helpViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (helpViewContactUs == null) {
        break missingId;
      }

      id = R.id.helpViewGptSearch;
      LinearLayout helpViewGptSearch = ViewBindings.findChildViewById(rootView, id);
      if (helpViewGptSearch == null) {
        break missingId;
      }

      id = R.id.helpViewHelpFaq;
      TextView helpViewHelpFaq = ViewBindings.findChildViewById(rootView, id);
      if (helpViewHelpFaq == null) {
        break missingId;
      }

      id = R.id.helpViewHelpFormContainer;
      LinearLayout helpViewHelpFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpViewHelpFormContainer == null) {
        break missingId;
      }

      id = R.id.helpViewLiveChatContainer;
      LinearLayout helpViewLiveChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpViewLiveChatContainer == null) {
        break missingId;
      }

      id = R.id.helpViewLostBaggage;
      LinearLayout helpViewLostBaggage = ViewBindings.findChildViewById(rootView, id);
      if (helpViewLostBaggage == null) {
        break missingId;
      }

      id = R.id.helpViewRequestFlightDisruptionStatement;
      TextView helpViewRequestFlightDisruptionStatement = ViewBindings.findChildViewById(rootView, id);
      if (helpViewRequestFlightDisruptionStatement == null) {
        break missingId;
      }

      return new ViewHelpBinding((FrameLayout) rootView, helpViewContactUs, helpViewGptSearch,
          helpViewHelpFaq, helpViewHelpFormContainer, helpViewLiveChatContainer,
          helpViewLostBaggage, helpViewRequestFlightDisruptionStatement);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // ends with something like id/helpViewLostBaggage rather than a raw number. If the ID is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

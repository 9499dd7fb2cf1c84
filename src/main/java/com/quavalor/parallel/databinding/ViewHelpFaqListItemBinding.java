/*
 * Binds a FAQ list row: a LinearLayout root that also serves as helpFaqContainer, holding one
 * TextView found by id. Both inflate overloads lead to bind. bind casts the root, looks up the
 * topic text and either builds the binding or throws with the missing id's name.
 */
package com.quavalor.parallel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.R;

public final class ViewHelpFaqListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpFaqContainer;

  @NonNull
  public final TextView helpFaqTopic;

  @NonNull
  public static ViewHelpFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and parent-based layout params are
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter usually passes its RecyclerView here with attachToParent false, so the row
    // gets layout params while the list decides when to attach it.
    View root = inflater.inflate(R.layout.view_help_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpFaqListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The container is the root, so this cast runs before any lookup and throws
      // ClassCastException if the root is not a LinearLayout; a missing child is never reported in
      // that case.
      LinearLayout helpFaqContainer = (LinearLayout) rootView;

      // The only child lookup, so a missing topic view is the only case that reaches the named-id
      // error below.
      id = R.id.helpFaqTopic;
      TextView helpFaqTopic = ViewBindings.findChildViewById(rootView, id);
      if (helpFaqTopic == null) {
        break missingId;
      }

      // The root is passed twice on purpose: once as the getRoot value and once as
      // helpFaqContainer, so both fields refer to the same LinearLayout.
      return new ViewHelpFaqListItemBinding((LinearLayout) rootView, helpFaqContainer,
          helpFaqTopic);
    }
    // Resolves the id to its resource name so the message names helpFaqTopic rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewHelpFaqListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout helpFaqContainer, @NonNull TextView helpFaqTopic) {
    this.rootView = rootView;
    this.helpFaqContainer = helpFaqContainer;
    this.helpFaqTopic = helpFaqTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

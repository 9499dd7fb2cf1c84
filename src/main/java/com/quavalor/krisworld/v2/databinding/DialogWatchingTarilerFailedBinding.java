/*
 * Wraps the dialog_watching_tariler_failed layout in one object with typed references to its root
 * RelativeLayout and to three child views: a message text, an OK button and a title text. Callers
 * get an instance from inflate, which builds the view tree and can add it to a parent, or from
 * bind, which takes a tree that is already built. Both routes end in bind. bind looks up each
 * child by id and fails at once if any is absent. Every field is final and set once in the private
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class DialogWatchingTarilerFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so this field and getRoot return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout filterDialog;

  @NonNull
  public final AppCompatTextView watchingTrailerDialogMessage;

  @NonNull
  public final Button watchingTrailerDialogOkButton;

  @NonNull
  public final AppCompatTextView watchingTrailerDialogTitle;

  private DialogWatchingTarilerFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterDialog, @NonNull AppCompatTextView watchingTrailerDialogMessage,
      @NonNull Button watchingTrailerDialogOkButton,
      @NonNull AppCompatTextView watchingTrailerDialogTitle) {
    this.rootView = rootView;
    this.filterDialog = filterDialog;
    this.watchingTrailerDialogMessage = watchingTrailerDialogMessage;
    this.watchingTrailerDialogOkButton = watchingTrailerDialogOkButton;
    this.watchingTrailerDialogTitle = watchingTrailerDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchingTarilerFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchingTarilerFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters and the
    // root itself comes back for bind. Attaching is done by the next lines, so a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_watching_tariler_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchingTarilerFailedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // here, not the missing-view exception below.
      RelativeLayout filterDialog = (RelativeLayout) rootView;

      id = R.id.watchingTrailerDialogMessage;
      // Lookups run message, OK button, title. If both the message and the title are absent, the
      // error names only the message.
      AppCompatTextView watchingTrailerDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (watchingTrailerDialogMessage == null) {
        break missingId;
      }

      id = R.id.watchingTrailerDialogOkButton;
      Button watchingTrailerDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (watchingTrailerDialogOkButton == null) {
        break missingId;
      }

      id = R.id.watchingTrailerDialogTitle;
      AppCompatTextView watchingTrailerDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchingTrailerDialogTitle == null) {
        break missingId;
      }

      return new DialogWatchingTarilerFailedBinding((RelativeLayout) rootView, filterDialog,
          watchingTrailerDialogMessage, watchingTrailerDialogOkButton, watchingTrailerDialogTitle);
    }
    // Reached only through a break, so id still holds the failed lookup's id, which is turned into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

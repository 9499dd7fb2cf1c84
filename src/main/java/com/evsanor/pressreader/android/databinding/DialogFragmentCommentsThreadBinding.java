/*
 * Binds the dialog_fragment_comments_thread layout: a FrameLayout root holding one
 * CommentsThreadView found by id. inflate creates the tree and calls bind, which returns a binding
 * only when comments_view is found and otherwise throws a NullPointerException naming that id.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.reading.nativeflow.comments.CommentsThreadView;

/**
 * View binding of layout/dialog_fragment_comments_thread.xml.
 */
public final class DialogFragmentCommentsThreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentsThreadView commentsView;

  /**
   * Private; bind is the only caller.
   */
  private DialogFragmentCommentsThreadBinding(@NonNull FrameLayout rootView, @NonNull CommentsThreadView commentsView) {
    this.rootView = rootView;
    this.commentsView = commentsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommentsThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommentsThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_comments_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommentsThreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comments_view;
      CommentsThreadView commentsView = rootView.findViewById(id);
      if (commentsView == null) {
        break missingId;
      }
      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new DialogFragmentCommentsThreadBinding((FrameLayout) rootView, commentsView);
    }
    // Only comments_view can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

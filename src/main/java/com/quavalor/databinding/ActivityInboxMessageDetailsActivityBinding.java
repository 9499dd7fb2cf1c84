/*
 * Binds the inbox message-details layout, a LinearLayout root with a single WebView. Both are
 * exposed as final fields, set once in the private constructor. Every inflate path ends in bind,
 * which either returns a complete instance or throws naming the missing id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityInboxMessageDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView messageDetailsWebView;

  private ActivityInboxMessageDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WebView messageDetailsWebView) {
    this.rootView = rootView;
    this.messageDetailsWebView = messageDetailsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxMessageDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxMessageDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inbox_message_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxMessageDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // set to the lookup that failed.
    missingId: {
      WebView messageDetailsWebView = ViewBindings.findChildViewById(rootView, R.id.messageDetailsWebView);
      if (messageDetailsWebView == null) {
        id = R.id.messageDetailsWebView;
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new ActivityInboxMessageDetailsActivityBinding((LinearLayout) rootView,
          messageDetailsWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/messageDetailsWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

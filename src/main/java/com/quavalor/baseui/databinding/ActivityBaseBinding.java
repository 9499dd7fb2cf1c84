/*
 * Gives typed access to the activity_base layout: its root frame, the main content column and the
 * offline bar. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child once and throws if one is absent, so a returned binding always holds non-null
 * views.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.SqOfflineBarView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appMain;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final SqOfflineBarView offlineBarMain;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appMain,
      @NonNull LinearLayout mainContent, @NonNull SqOfflineBarView offlineBarMain) {
    this.rootView = rootView;
    this.appMain = appMain;
    this.mainContent = mainContent;
    this.offlineBarMain = offlineBarMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // appMain is the root itself, so it is cast rather than looked up; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout appMain = (FrameLayout) rootView;

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.offline_bar_main;
      SqOfflineBarView offlineBarMain = ViewBindings.findChildViewById(rootView, id);
      if (offlineBarMain == null) {
        break missingId;
      }

      return new ActivityBaseBinding((FrameLayout) rootView, appMain, mainContent, offlineBarMain);
    }
    // Reached only through a break, with id still holding the lookup that failed, e.g.
    // main_content if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

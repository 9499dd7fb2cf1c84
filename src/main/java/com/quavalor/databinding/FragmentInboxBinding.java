/*
 * Gives typed access to the fragment_inbox layout, whose root must be a LinearLayout, including
 * its custom tab layout and pager. inflate delegates to bind. bind resolves each id in order and
 * throws NullPointerException naming the first one it cannot find. A returned instance therefore
 * has no null fields.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavalor.R;
import com.quavalor.moremenu.inbox.InboxSqTabLayout;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView inboxSelectAll;

  @NonNull
  public final InboxSqTabLayout inboxTabView;

  @NonNull
  public final ViewPager inboxViewPager;

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attachToParent then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentInboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView inboxSelectAll, @NonNull InboxSqTabLayout inboxTabView,
      @NonNull ViewPager inboxViewPager) {
    this.rootView = rootView;
    this.inboxSelectAll = inboxSelectAll;
    this.inboxTabView = inboxTabView;
    this.inboxViewPager = inboxViewPager;
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById takes its result type from this assignment. A view with this id that is
      // not an AppCompatTextView throws ClassCastException here rather than breaking to the
      // missing-id error.
      id = R.id.inboxSelectAll;
      AppCompatTextView inboxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (inboxSelectAll == null) {
        break missingId;
      }

      id = R.id.inboxTabView;
      InboxSqTabLayout inboxTabView = ViewBindings.findChildViewById(rootView, id);
      if (inboxTabView == null) {
        break missingId;
      }

      // Control reaches the constructor only if this last lookup succeeds; any earlier break skips
      // straight to the error.
      id = R.id.inboxViewPager;
      ViewPager inboxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inboxViewPager == null) {
        break missingId;
      }

      return new FragmentInboxBinding((LinearLayout) rootView, inboxSelectAll, inboxTabView,
          inboxViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

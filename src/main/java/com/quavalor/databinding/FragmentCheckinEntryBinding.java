/*
 * Binds fragment_checkin_entry, whose LinearLayout root holds an SqTabLayout and a ViewPager, into
 * one object with final fields for both. inflate creates the tree without attaching it, adds it to
 * parent only when asked, then delegates to bind. bind looks up the tab view first and the pager
 * second, and returns only once both are found.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqTabLayout;

public final class FragmentCheckinEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SqTabLayout checkinEntryTabView;

  @NonNull
  public final ViewPager checkinEntryViewPager;

  @NonNull
  public static FragmentCheckinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_checkin_entry, parent, false);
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

  private FragmentCheckinEntryBinding(@NonNull LinearLayout rootView,
      @NonNull SqTabLayout checkinEntryTabView, @NonNull ViewPager checkinEntryViewPager) {
    this.rootView = rootView;
    this.checkinEntryTabView = checkinEntryTabView;
    this.checkinEntryViewPager = checkinEntryViewPager;
  }

  @NonNull
  public static FragmentCheckinEntryBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing. If the tab view is absent, the pager is never searched and the message names
    // checkin_entry_tab_view.
    int id;
    missingId: {
      id = R.id.checkin_entry_tab_view;
      SqTabLayout checkinEntryTabView = ViewBindings.findChildViewById(rootView, id);
      if (checkinEntryTabView == null) {
        break missingId;
      }

      id = R.id.checkin_entry_view_pager;
      ViewPager checkinEntryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (checkinEntryViewPager == null) {
        break missingId;
      }

      return new FragmentCheckinEntryBinding((LinearLayout) rootView, checkinEntryTabView,
          checkinEntryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the media tabs fragment layout into a typed holder of its views. inflate loads the layout
 * unattached, optionally adds it to a parent, then calls bind. bind resolves six required children
 * under the CoordinatorLayout root and builds an immutable instance from them. Unlike the screens
 * with a loading spinner, every child here is bound directly as found, with no nested binding. The
 * first child that cannot be found ends binding with an exception naming its id.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.krisworld.thales.R;

public final class FragmentMediaTabsBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot as a CoordinatorLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound as a RelativeLayout, so the view with this id must be a RelativeLayout or one of its
   * subclasses.
   */
  @NonNull
  public final RelativeLayout offlineScreenContainer;

  @NonNull
  public final TabLayout thalesContentTablayout;

  @NonNull
  public final ViewPager thalesMediaTabsContentsViewPager;

  @NonNull
  public final ImageView thalesMedialistPairunpair;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after all six lookups succeed, so each public field is non-null for the
   * life of the object.
   */
  private FragmentMediaTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout offlineScreenContainer, @NonNull TabLayout thalesContentTablayout,
      @NonNull ViewPager thalesMediaTabsContentsViewPager, @NonNull ImageView thalesMedialistPairunpair,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.offlineScreenContainer = offlineScreenContainer;
    this.thalesContentTablayout = thalesContentTablayout;
    this.thalesMediaTabsContentsViewPager = thalesMediaTabsContentsViewPager;
    this.thalesMedialistPairunpair = thalesMedialistPairunpair;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false. Attaching is
    // the separate addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_media_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id holding the failing id. The normal path
    // returns inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.offline_screen_container;
      RelativeLayout offlineScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineScreenContainer == null) {
        break missingId;
      }

      id = R.id.thales_content_tablayout;
      TabLayout thalesContentTablayout = ViewBindings.findChildViewById(rootView, id);
      if (thalesContentTablayout == null) {
        break missingId;
      }

      id = R.id.thales_media_tabs_contents_view_pager;
      ViewPager thalesMediaTabsContentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaTabsContentsViewPager == null) {
        break missingId;
      }

      id = R.id.thales_medialist_pairunpair;
      ImageView thalesMedialistPairunpair = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistPairunpair == null) {
        break missingId;
      }

      // The id title is generic, so the first matching view under the root is the one bound.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentMediaTabsBinding((CoordinatorLayout) rootView, offlineScreenContainer,
          thalesContentTablayout, thalesMediaTabsContentsViewPager, thalesMedialistPairunpair,
          title, toolbar);
    }
    // The numeric id is turned into its resource name for the message. For example, a missing view
    // pager reports its entry name, with no earlier lookup involved since those succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

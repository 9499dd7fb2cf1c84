/*
 * Binds the fragment_krisworld_media_tabs layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up six child views by id and hands them, with the
 * root, to the private constructor. Every field is final, so the object keeps the views found at
 * bind time. If any child is missing, bind stops with a NullPointerException naming the first id
 * it could not find.
 */
package com.quavalor.krisworld.databinding;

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
import com.quavalor.krisworld.R;

public final class FragmentKrisworldMediaTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView connectToSeat;

  @NonNull
  public final ViewPager contentsViewPager;

  @NonNull
  public final TabLayout krisWorldContentTabLayout;

  @NonNull
  public final RelativeLayout offlineScreenContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private FragmentKrisworldMediaTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView connectToSeat, @NonNull ViewPager contentsViewPager,
      @NonNull TabLayout krisWorldContentTabLayout,
      @NonNull RelativeLayout offlineScreenContainer, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectToSeat = connectToSeat;
    this.contentsViewPager = contentsViewPager;
    this.krisWorldContentTabLayout = krisWorldContentTabLayout;
    this.offlineScreenContainer = offlineScreenContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind cast to CoordinatorLayout, the view whose descendants the public
    // fields point at.
    return rootView;
  }

  @NonNull
  public static FragmentKrisworldMediaTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrisworldMediaTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent; parent is still used for layout params. Because the root is
    // then added by hand, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_krisworld_media_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKrisworldMediaTabsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so at any break it holds the id that failed; for example, if
    // the first four views are found but title is absent, id is R.id.title and the message names
    // title.
    missingId: {
      id = R.id.connectToSeat;
      ImageView connectToSeat = ViewBindings.findChildViewById(rootView, id);
      if (connectToSeat == null) {
        break missingId;
      }

      id = R.id.contentsViewPager;
      ViewPager contentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentsViewPager == null) {
        break missingId;
      }

      id = R.id.krisWorldContentTabLayout;
      TabLayout krisWorldContentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContentTabLayout == null) {
        break missingId;
      }

      id = R.id.offlineScreenContainer;
      RelativeLayout offlineScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineScreenContainer == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentKrisworldMediaTabsBinding((CoordinatorLayout) rootView, connectToSeat,
          contentsViewPager, krisWorldContentTabLayout, offlineScreenContainer, title, toolbar);
    }
    // Turns the numeric id into its full resource name, one ending in id/toolbar for example, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

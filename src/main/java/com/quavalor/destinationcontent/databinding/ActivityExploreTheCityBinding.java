/*
 * Binds the activity_explore_the_city layout to typed references: a LinearLayout root holding an
 * SqTabLayout and a ViewPager2. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and then pass the root to bind. bind finds each child by id and either
 * returns a complete binding or throws a NullPointerException that names the first id it could not
 * find. Callers use getRoot as the content view and the public fields to reach the tab bar and
 * pager.
 */
package com.quavalor.destinationcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavalor.baseui.widgets.SqTabLayout;
import com.quavalor.destinationcontent.R;

public final class ActivityExploreTheCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SqTabLayout exploreTheCityTabView;

  @NonNull
  public final ViewPager2 exploreTheCityViewPager;

  private ActivityExploreTheCityBinding(@NonNull LinearLayout rootView,
      @NonNull SqTabLayout exploreTheCityTabView, @NonNull ViewPager2 exploreTheCityViewPager) {
    this.rootView = rootView;
    this.exploreTheCityTabView = exploreTheCityTabView;
    this.exploreTheCityViewPager = exploreTheCityViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreTheCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreTheCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when a parent is given; with
    // true, inflate would return the parent, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_explore_the_city, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreTheCityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path, and id still holds the id that was
    // being looked up. For example, if the tab view is found but the pager is not, id is
    // R.id.exploreTheCityViewPager at the break.
    missingId: {
      id = R.id.exploreTheCityTabView;
      SqTabLayout exploreTheCityTabView = ViewBindings.findChildViewById(rootView, id);
      if (exploreTheCityTabView == null) {
        break missingId;
      }

      id = R.id.exploreTheCityViewPager;
      ViewPager2 exploreTheCityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exploreTheCityViewPager == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExploreTheCityBinding((LinearLayout) rootView, exploreTheCityTabView,
          exploreTheCityViewPager);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

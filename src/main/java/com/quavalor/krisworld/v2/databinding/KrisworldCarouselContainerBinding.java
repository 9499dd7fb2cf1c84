/*
 * Wraps the krisworld_carousel_container layout, giving typed access to its RelativeLayout root, a
 * carousel view pager and a circle page indicator. inflate builds the view tree and then hands it
 * to bind. bind can also be called on a tree that is already inflated. It looks up both children
 * by id and stops at the first absent one with a NullPointerException that names it. The
 * references are final, so one binding always points at the views of the tree it was made from.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselViewPager;
import com.quavalor.krisworld.common.baseui.pageindicator.KrisWorldMediaCirclePageIndicator;

public final class KrisworldCarouselContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrisWorldMediaCarouselViewPager krisWorldContainerViewPager;

  @NonNull
  public final KrisWorldMediaCirclePageIndicator krisWorldIndicator;

  private KrisworldCarouselContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull KrisWorldMediaCarouselViewPager krisWorldContainerViewPager,
      @NonNull KrisWorldMediaCirclePageIndicator krisWorldIndicator) {
    this.rootView = rootView;
    this.krisWorldContainerViewPager = krisWorldContainerViewPager;
    this.krisWorldIndicator = krisWorldIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached anywhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. addView
    // below does the attaching, which means a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.krisworld_carousel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldCarouselContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.krisWorldContainerViewPager;
      // The pager is looked up first, so if the pager and the indicator are both absent, only the
      // pager's id is reported.
      KrisWorldMediaCarouselViewPager krisWorldContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContainerViewPager == null) {
        break missingId;
      }

      id = R.id.krisWorldIndicator;
      KrisWorldMediaCirclePageIndicator krisWorldIndicator = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldIndicator == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout
      // therefore passes the checks and then fails with ClassCastException.
      return new KrisworldCarouselContainerBinding((RelativeLayout) rootView,
          krisWorldContainerViewPager, krisWorldIndicator);
    }
    // id holds the id of whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

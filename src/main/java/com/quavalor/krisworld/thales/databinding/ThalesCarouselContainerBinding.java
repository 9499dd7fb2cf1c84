/*
 * Gives typed access to the single CarouselViewPager in R.layout.thales_carousel_container.
 * inflate builds the tree, bind looks the pager up by id and throws with its resource name if it
 * is absent, and getRoot returns the RelativeLayout at the top.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.view.common.baseui.CarouselViewPager;

public final class ThalesCarouselContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselViewPager containerViewPager;

  private ThalesCarouselContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselViewPager containerViewPager) {
    this.rootView = rootView;
    this.containerViewPager = containerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root to parent afterwards only when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.thales_carousel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesCarouselContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerViewPager;
      CarouselViewPager containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. With only one lookup, the throw
      // below can only ever name R.id.containerViewPager.
      return new ThalesCarouselContainerBinding((RelativeLayout) rootView, containerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the krisworld_category_carousel layout: a RelativeLayout root holding a single media
 * carousel view. inflate builds the tree and always passes it on to bind. bind looks up the
 * carousel by id and either returns a binding that holds both references or throws a
 * NullPointerException naming that id.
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
import com.quavalor.krisworld.v2.carousel.KrisWorldMediaCarouselView;

public final class KrisworldCategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrisWorldMediaCarouselView carouselView;

  private KrisworldCategoryCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull KrisWorldMediaCarouselView carouselView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and the root's layout parameters are not built
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root itself. addView is called on parent
    // when attachToParent is true, so that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.krisworld_category_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldCategoryCarouselBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.carouselView;
      // This is the only lookup, so any failure here is reported under carouselView's id.
      KrisWorldMediaCarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new KrisworldCategoryCarouselBinding((RelativeLayout) rootView, carouselView);
    }
    // Reached only when the carousel lookup comes back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

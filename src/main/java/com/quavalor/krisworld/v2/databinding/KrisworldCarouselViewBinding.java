/*
 * Wraps the krisworld_carousel_view layout, whose root is a CardView holding an image view and a
 * text view. inflate builds the tree and passes it to bind. bind resolves both children by id, in
 * image-then-text order, and throws a NullPointerException naming the first one it cannot find.
 * The binding keeps final references to the CardView and its two children.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldCarouselViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView carouselImgView;

  @NonNull
  public final AppCompatTextView carouselTextView;

  private KrisworldCarouselViewBinding(@NonNull CardView rootView,
      @NonNull ImageView carouselImgView, @NonNull AppCompatTextView carouselTextView) {
    this.rootView = rootView;
    this.carouselImgView = carouselImgView;
    this.carouselTextView = carouselTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the CardView itself, because the inflater is told not to attach.
    // Adding it to the parent happens next, and only when attachToParent is true, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.krisworld_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldCarouselViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.carouselImgView;
      // The search covers the views below rootView. A layout that drops this id makes bind throw
      // instead of returning a binding with a null field.
      ImageView carouselImgView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImgView == null) {
        break missingId;
      }

      id = R.id.carouselTextView;
      AppCompatTextView carouselTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextView == null) {
        break missingId;
      }

      // The CardView cast happens after both lookups, so a root of another type is caught only at
      // this point, as a ClassCastException.
      return new KrisworldCarouselViewBinding((CardView) rootView, carouselImgView, carouselTextView);
    }
    // The resource name, not the raw integer id, goes into the message, so the absent view can be
    // read off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

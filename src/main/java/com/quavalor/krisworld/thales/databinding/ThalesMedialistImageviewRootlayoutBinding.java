/*
 * Gives typed access to a card layout: a CardView whose one required child is a RelativeLayout
 * container. inflate creates the view and passes it to bind. bind looks up the container and
 * either returns a binding holding both views or throws naming the absent id. getRoot returns the
 * CardView for placing in a parent.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesMedialistImageviewRootlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout thalesMedialistImageviewContainer;

  @NonNull
  public static ThalesMedialistImageviewRootlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistImageviewRootlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only shapes the layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.thales_medialist_imageview_rootlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ThalesMedialistImageviewRootlayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout thalesMedialistImageviewContainer) {
    this.rootView = rootView;
    this.thalesMedialistImageviewContainer = thalesMedialistImageviewContainer;
  }

  @NonNull
  public static ThalesMedialistImageviewRootlayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.thales_medialist_imageview_container;
      RelativeLayout thalesMedialistImageviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistImageviewContainer == null) {
        break missingId;
      }

      // The null test covers only the container, not the root's type. A root that is not a
      // CardView throws ClassCastException here.
      return new ThalesMedialistImageviewRootlayoutBinding((CardView) rootView,
          thalesMedialistImageviewContainer);
    }
    // This is reached only through the break, while id still holds the container's id, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

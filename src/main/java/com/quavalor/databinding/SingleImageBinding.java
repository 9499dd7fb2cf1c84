/*
 * Wraps the single-image e-library layout and exposes its one required ImageView. Both inflate
 * overloads end in bind, which finds the image by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_single_image (an e-library v3 screen), with the views its screen reads. */
public final class SingleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seeAllMedia;

  /**
   * Private, so instances come only from bind, after the image view has been found.
   */
  private SingleImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView seeAllMedia) {
    this.rootView = rootView;
    this.seeAllMedia = seeAllMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attachment, when
    // requested, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.elibrary_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the id see_all_media while the field is seeAllMedia; renaming the id in
      // the layout requires changing this line.
      id = R.id.see_all_media;
      ImageView seeAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMedia == null) {
        break missingId;
      }

      // The cast requires the root of elibrary_single_image to be a LinearLayout.
      return new SingleImageBinding((LinearLayout) rootView, seeAllMedia);
    }
    // Reached only when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

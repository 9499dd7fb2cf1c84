/*
 * Binds the same two ids as LayoutIconTextBinding, icontext_image and icontext_text, but this
 * layout has its own LinearLayoutCompat root. It offers the usual pair of inflate methods instead
 * of inflating into a required parent. bind checks the two children in order and throws with the
 * first missing id's resource name. It then casts the root, so the layout's top element must be a
 * LinearLayoutCompat.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class LayoutIconTextV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icontextImage;

  @NonNull
  public final AppCompatTextView icontextText;

  private LayoutIconTextV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icontextImage, @NonNull AppCompatTextView icontextText) {
    this.rootView = rootView;
    this.icontextImage = icontextImage;
    this.icontextText = icontextText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not converted into layout params
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params during inflation. It is attached below only when
    // requested and must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_icon_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconTextV2Binding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Because these ids match LayoutIconTextBinding's, either binding's lookups would succeed on
      // the other's views; only the root cast here tells the two layouts apart.
      id = R.id.icontext_image;
      AppCompatImageView icontextImage = ViewBindings.findChildViewById(rootView, id);
      if (icontextImage == null) {
        break missingId;
      }

      id = R.id.icontext_text;
      AppCompatTextView icontextText = ViewBindings.findChildViewById(rootView, id);
      if (icontextText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. This runs only
      // after both lookups succeed, so a missing view is reported first.
      return new LayoutIconTextV2Binding((LinearLayoutCompat) rootView, icontextImage, icontextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an image and a text view that are inflated directly into a caller-supplied container,
 * which then serves as the binding's root. inflate demands a non-null parent, adds the layout's
 * content to it and calls bind on it. bind finds icontext_image and then icontext_text, and throws
 * naming the first one absent.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class LayoutIconTextBinding implements ViewBinding {
  /**
   * A plain View, since it holds the caller's container rather than a root defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icontextImage;

  @NonNull
  public final AppCompatTextView icontextText;

  private LayoutIconTextBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icontextImage, @NonNull AppCompatTextView icontextText) {
    this.rootView = rootView;
    this.icontextImage = icontextImage;
    this.icontextText = icontextText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, because @NonNull alone does not reject a null and the layout has
    // nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the content to parent. Binding
    // then runs on parent, not on the returned view.
    inflater.inflate(R.layout.layout_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutIconTextBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Example: if icontext_image is present but icontext_text is not, id ends as
      // R.id.icontext_text and that name appears in the exception.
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

      // rootView is stored uncast, so any container type works.
      return new LayoutIconTextBinding(rootView, icontextImage, icontextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

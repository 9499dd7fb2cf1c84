/*
 * Wraps an inflated compound text layout, a LinearLayout root with a header TextView and a value
 * TextView, so callers get both views without doing their own lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind can also be called on a tree that was inflated
 * elsewhere. If a required child is missing, bind throws a NullPointerException naming the absent
 * id.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class LayoutSqCompoundTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compoundTextHeader;

  @NonNull
  public final TextView compoundTextValue;

  private LayoutSqCompoundTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compoundTextHeader, @NonNull TextView compoundTextValue) {
    this.rootView = rootView;
    this.compoundTextHeader = compoundTextHeader;
    this.compoundTextValue = compoundTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSqCompoundTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSqCompoundTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while the new view, not the parent,
    // stays the binding's root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sq_compound_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSqCompoundTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so a break reports exactly the view that was missing,
    // e.g. a layout without compound_text_value yields a message naming that id.
    missingId: {
      id = R.id.compound_text_header;
      TextView compoundTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (compoundTextHeader == null) {
        break missingId;
      }

      id = R.id.compound_text_value;
      TextView compoundTextValue = ViewBindings.findChildViewById(rootView, id);
      if (compoundTextValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new LayoutSqCompoundTextViewBinding((LinearLayout) rootView, compoundTextHeader,
          compoundTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

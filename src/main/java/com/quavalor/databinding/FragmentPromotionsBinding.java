/*
 * Gives typed access to a layout whose LinearLayout root is exposed twice, as the root and as a
 * container field, plus the RecyclerView inside it. inflate inflates and delegates to bind, which
 * checks the one required child and builds the instance, or throws with that child's resource name
 * when it is absent.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final RecyclerView promotionsList;

  private FragmentPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout promotionContainer, @NonNull RecyclerView promotionsList) {
    this.rootView = rootView;
    this.promotionContainer = promotionContainer;
    this.promotionsList = promotionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // The root view itself is the promotion container.
    LinearLayout promotionContainer = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.promotions_list;
      // ViewBindings.findChildViewById searches the root's descendants and not the root itself,
      // which is why the container above comes from a cast rather than from a lookup.
      RecyclerView promotionsList = ViewBindings.findChildViewById(rootView, id);
      if (promotionsList == null) {
        break missingId;
      }

      // Both the root field and promotionContainer end up referring to the same view object, so
      // getRoot() and promotionContainer can be used interchangeably.
      return new FragmentPromotionsBinding((LinearLayout) rootView, promotionContainer,
          promotionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

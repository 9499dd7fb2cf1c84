/*
 * Binds the promos inbox layout, with its image, empty-state container, text and message list, to
 * public fields. The inflate overloads inflate R.layout.inbox_view_promos and hand the root to
 * bind, which checks the four children in turn. The binding is built only when every child is
 * present. Otherwise bind throws a NullPointerException with the missing view's resource name.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class InboxViewPromosBinding implements ViewBinding {
  /**
   * The layout's root, typed as FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icNoPromo;

  @NonNull
  public final ConstraintLayout noPromoFoundContainer;

  @NonNull
  public final TextView noPromoFoundText;

  @NonNull
  public final RecyclerView promoMessageList;

  private InboxViewPromosBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icNoPromo, @NonNull ConstraintLayout noPromoFoundContainer,
      @NonNull TextView noPromoFoundText, @NonNull RecyclerView promoMessageList) {
    this.rootView = rootView;
    this.icNoPromo = icNoPromo;
    this.noPromoFoundContainer = noPromoFoundContainer;
    this.noPromoFoundText = noPromoFoundText;
    this.promoMessageList = promoMessageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxViewPromosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxViewPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. A null parent combined with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.inbox_view_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxViewPromosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, and id is set before each one. If several views are missing,
    // only the first, icNoPromo before noPromoFoundContainer and so on, is reported.
    missingId: {
      id = R.id.icNoPromo;
      AppCompatImageView icNoPromo = ViewBindings.findChildViewById(rootView, id);
      if (icNoPromo == null) {
        break missingId;
      }

      id = R.id.noPromoFoundContainer;
      ConstraintLayout noPromoFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPromoFoundContainer == null) {
        break missingId;
      }

      id = R.id.noPromoFoundText;
      TextView noPromoFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noPromoFoundText == null) {
        break missingId;
      }

      id = R.id.promoMessageList;
      RecyclerView promoMessageList = ViewBindings.findChildViewById(rootView, id);
      if (promoMessageList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, which fails with ClassCastException for any other
      // root type.
      return new InboxViewPromosBinding((FrameLayout) rootView, icNoPromo, noPromoFoundContainer,
          noPromoFoundText, promoMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

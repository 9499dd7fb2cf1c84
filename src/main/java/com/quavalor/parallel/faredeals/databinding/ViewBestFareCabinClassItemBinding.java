/*
 * Binds a cabin-class item layout whose root is itself a CardView holding a name TextView. bind
 * casts the root and looks up the single child ID. It then builds the instance, or throws naming
 * that ID. inflate only creates the tree and delegates to bind.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.faredeals.R;

public final class ViewBestFareCabinClassItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind takes this card from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final CardView bestFaresCabinClassCard;

  @NonNull
  public final TextView bestFaresCabinClassName;

  private ViewBestFareCabinClassItemBinding(@NonNull CardView rootView,
      @NonNull CardView bestFaresCabinClassCard,
      @NonNull TextView bestFaresCabinClassName) {
    this.rootView = rootView;
    this.bestFaresCabinClassCard = bestFaresCabinClassCard;
    this.bestFaresCabinClassName = bestFaresCabinClassName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBestFareCabinClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBestFareCabinClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_best_fare_cabin_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBestFareCabinClassItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
    // before the name view is searched.
    CardView bestFaresCabinClassCard = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.bestFaresCabinClassName;
      TextView bestFaresCabinClassName = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresCabinClassName == null) {
        break missingId;
      }

      return new ViewBestFareCabinClassItemBinding((CardView) rootView, bestFaresCabinClassCard,
          bestFaresCabinClassName);
    }
    // Only reachable when the name lookup breaks out, so the message always names
    // bestFaresCabinClassName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

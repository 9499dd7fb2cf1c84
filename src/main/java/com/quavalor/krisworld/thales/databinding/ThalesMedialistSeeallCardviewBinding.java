package com.quavalor.krisworld.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for thales_medialist_seeall_cardview, the see-all card at the end of a movie or TV
 * row. The rows show, hide and click the card as a whole, so it binds no child
 * views.
 */
public final class ThalesMedialistSeeallCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ThalesMedialistSeeallCardviewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistSeeallCardviewBinding bind(@NonNull View rootView) {
    return new ThalesMedialistSeeallCardviewBinding((CardView) rootView);
  }
}

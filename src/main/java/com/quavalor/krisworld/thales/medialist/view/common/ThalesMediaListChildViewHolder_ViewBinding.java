/*
 * Assigns the six view fields of a ThalesMediaListChildViewHolder from the row view by resource
 * ID, and clears them again on unbind. Each lookup fails if the view is absent or of another type,
 * and the quoted field name appears in that error. Both the media row and the music row are bound
 * into this holder, so each of those layouts needs all six IDs.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListChildViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListChildViewHolder target;

  @UiThread
  public ThalesMediaListChildViewHolder_ViewBinding(ThalesMediaListChildViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.thales_media_row_title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_media_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_favourite_icon_imageview, "field 'favouriteImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_row_progressbar, "field 'progressBar'", ProgressBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.thales_media_card_view, "field 'cardView'", ConstraintLayout.class);
    target.seeAllCardView = Utils.findRequiredViewAsType(source, R.id.thales_medialist_seeall_cardview, "field 'seeAllCardView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListChildViewHolder target = this.target;
    // Only one unbind is allowed; target is nulled first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.title = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.progressBar = null;
    target.cardView = null;
    target.seeAllCardView = null;
  }
}

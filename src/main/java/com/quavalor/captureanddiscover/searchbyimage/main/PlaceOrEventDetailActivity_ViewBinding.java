/*
 * Binds and clears the three view fields of PlaceOrEventDetailActivity. The constructor looks each
 * one up by id under the given root view and casts it, and unbind sets them back to null. An
 * instance can be unbound only once.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.R;

public class PlaceOrEventDetailActivity_ViewBinding implements Unbinder {
  private PlaceOrEventDetailActivity target;

  @UiThread
  public PlaceOrEventDetailActivity_ViewBinding(PlaceOrEventDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.placeOrEventImageView = Utils.findRequiredViewAsType(source, R.id.place_or_event_image_view, "field 'placeOrEventImageView'", ImageView.class);
    target.placeOrEventContentsView = Utils.findRequiredViewAsType(source, R.id.place_or_event_contents, "field 'placeOrEventContentsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrEventDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.placeOrEventImageView = null;
    target.placeOrEventContentsView = null;
  }
}

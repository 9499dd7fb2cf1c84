/*
 * Finds the genre row's title TextView and CheckBox by resource ID and assigns them to the holder,
 * throwing if either is absent or of another type. unbind clears both fields and detaches the
 * target.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListGenreViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListGenreViewHolder target;

  @UiThread
  public ThalesMediaListGenreViewHolder_ViewBinding(ThalesMediaListGenreViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.thales_genre_title, "field 'title'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.thales_genre_checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListGenreViewHolder target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox = null;
  }
}

/*
 * Binds a holder's title text view from a source view, failing if the id is missing, and clears it
 * on unbind, which may be called only once.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.title;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class TitleViewHolder_ViewBinding implements Unbinder {
  private TitleViewHolder target;

  @UiThread
  public TitleViewHolder_ViewBinding(TitleViewHolder target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_title, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the holder's view is cleared.
    TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}

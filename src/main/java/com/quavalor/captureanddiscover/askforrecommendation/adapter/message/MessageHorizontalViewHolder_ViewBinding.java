/*
 * Fills MessageHorizontalViewHolder.citiesRecyclerView from the view with id cities_recycler_view,
 * failing if it is absent or not a RecyclerView, and clears it in unbind. unbind works once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MessageHorizontalViewHolder_ViewBinding implements Unbinder {
  private MessageHorizontalViewHolder target;

  @UiThread
  public MessageHorizontalViewHolder_ViewBinding(MessageHorizontalViewHolder target, View source) {
    this.target = target;

    target.citiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.cities_recycler_view, "field 'citiesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read before nulling this.target so the holder's field can still be cleared.
    MessageHorizontalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citiesRecyclerView = null;
  }
}

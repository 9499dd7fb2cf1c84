/*
 * Attaches a debounced click listener to the document link that calls the holder's onClick, and
 * detaches it on unbind. No fields are assigned because the holder binds no views.
 */
package com.quavalor.booking.passengerdetails.list.mandatorydocument;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MandatoryDocumentViewHolder_ViewBinding implements Unbinder {
  private MandatoryDocumentViewHolder target;

  private View linkView;

  @UiThread
  public MandatoryDocumentViewHolder_ViewBinding(MandatoryDocumentViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerdetailssummary_document_link, "method 'onClick'");
    linkView = view;
    // The debouncing listener lets rapid repeat taps trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MandatoryDocumentViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    linkView.setOnClickListener(null);
    linkView = null;
  }
}

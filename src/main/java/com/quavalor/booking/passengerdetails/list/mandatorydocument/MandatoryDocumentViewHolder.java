/*
 * Turns taps on the document link into onDocumentClick calls on the supplied listener. The row
 * shows no per-item data, so it has no bind method.
 */
package com.quavalor.booking.passengerdetails.list.mandatorydocument;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class MandatoryDocumentViewHolder extends RecyclerView.ViewHolder {

  private final MandatoryDocumentListener listener;

  public MandatoryDocumentViewHolder(View view, MandatoryDocumentListener listener) {
    super(view);
    this.listener = listener;

    ButterKnife.bind(this, view);
  }

  @OnClick(R.id.passengerdetailssummary_document_link)
  public void onClick() {
    // The listener is called without a null check, so the constructor needs a non-null one.
    listener.onDocumentClick();
  }

  public interface MandatoryDocumentListener {

    void onDocumentClick();
  }
}

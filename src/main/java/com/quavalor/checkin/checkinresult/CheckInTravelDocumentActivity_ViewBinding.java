/*
 * Connects a CheckInTravelDocumentActivity to its layout. The constructor looks up the subtitle
 * text view and the view-summary button in the given source view and routes button clicks to the
 * activity; unbind undoes both.
 */
package com.quavalor.checkin.checkinresult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInTravelDocumentActivity_ViewBinding implements Unbinder {

  private CheckInTravelDocumentActivity target;

  private View viewSummaryButton;

  @UiThread
  public CheckInTravelDocumentActivity_ViewBinding(final CheckInTravelDocumentActivity target,
      View source) {
    this.target = target;

    // A required lookup fails at once if the layout lacks this id, rather than leaving the field
    // null.
    target.travelDocumentMessage = Utils
        .findRequiredViewAsType(source, R.id.notcheckin_travel_document_subtitle,
            "field 'travelDocumentMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_travel_document_button,
        "method 'onViewSummaryButtonClick'");
    viewSummaryButton = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call onViewSummaryButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSummaryButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInTravelDocumentActivity target = this.target;
    // A binding works once; a second unbind throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.travelDocumentMessage = null;

    viewSummaryButton.setOnClickListener(null);
    viewSummaryButton = null;
  }
}

/*
 * Binds nine view fields of a PayWithMilesWidget and routes debounced clicks on the plus and minus
 * buttons to onPlusButtonClicked and onMinusButtonClicked. Most views are fetched with a class
 * check. Each button is fetched once as a View, cast to AppCompatImageButton for the widget field,
 * and also kept in this binding's own field so its listener can be removed later. unbind works
 * once: it nulls all nine widget fields, then detaches both listeners.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class PayWithMilesWidget_ViewBinding implements Unbinder {
  private PayWithMilesWidget target;

  private View plusButtonView;

  private View minusButtonView;

  @UiThread
  public PayWithMilesWidget_ViewBinding(PayWithMilesWidget target) {
    this(target, target);
  }

  @UiThread
  public PayWithMilesWidget_ViewBinding(final PayWithMilesWidget target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if source lacks the id or the view
    // has another class.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.paywithmiles_slider_container, "field 'containerLayout'", ConstraintLayout.class);
    target.milesSeekBar = Utils.findRequiredViewAsType(source, R.id.paywithmiles_seekbar, "field 'milesSeekBar'", SeekBar.class);
    target.allocatedMilesText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_allocated_miles, "field 'allocatedMilesText'", AppCompatTextView.class);
    target.amountCardText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_amount_by_card, "field 'amountCardText'", AppCompatTextView.class);
    target.currencyStatusText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_card_currency, "field 'currencyStatusText'", AppCompatTextView.class);
    target.calculateWarningImage = Utils.findRequiredViewAsType(source, R.id.pay_with_miles_calculate_warning_image, "field 'calculateWarningImage'", AppCompatImageView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.paywithmiles_loading_indicator, "field 'loadingIndicator'", AppCompatImageView.class);
    View view = Utils.findRequiredView(source, R.id.paywithmiles_plus_button, "field 'plusButton' and method 'onPlusButtonClicked'");
    target.plusButton = Utils.castView(view, R.id.paywithmiles_plus_button, "field 'plusButton'", AppCompatImageButton.class);
    plusButtonView = view;
    // Each button gets its own anonymous listener, and each listener holds the final target for as
    // long as it stays attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusButtonClicked();
      }
    });
    // The local view is reused for the minus button, after plusButtonView has already kept the
    // plus button reference.
    view = Utils.findRequiredView(source, R.id.paywithmiles_minus_button, "field 'minusButton' and method 'onMinusButtonClicked'");
    target.minusButton = Utils.castView(view, R.id.paywithmiles_minus_button, "field 'minusButton'", AppCompatImageButton.class);
    minusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayWithMilesWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.milesSeekBar = null;
    target.allocatedMilesText = null;
    target.amountCardText = null;
    target.currencyStatusText = null;
    target.calculateWarningImage = null;
    target.loadingIndicator = null;
    target.plusButton = null;
    target.minusButton = null;

    // The listeners are detached through this binding's own references, because the widget's
    // plusButton and minusButton fields were nulled just above.
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
  }
}

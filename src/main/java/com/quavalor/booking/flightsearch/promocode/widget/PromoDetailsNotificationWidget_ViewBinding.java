/*
 * Connects a PromoDetailsNotificationWidget to its child views. The constructor looks each id up
 * in source, casts the view to the field's type and stores it in the widget, then wires the three
 * clickable views to the matching widget methods. The widget's ButterKnife.bind(this) reaches this
 * constructor with the widget as both target and source. unbind reverses these steps and may be
 * called only once; afterwards the widget's view fields are null and the clickable views no longer
 * hold listeners that reference it.
 */
package com.quavalor.booking.flightsearch.promocode.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PromoDetailsNotificationWidget_ViewBinding implements Unbinder {
  private PromoDetailsNotificationWidget target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View notificationTextClickable;

  private View loginLinkClickable;

  private View accordionImageClickable;

  @UiThread
  public PromoDetailsNotificationWidget_ViewBinding(PromoDetailsNotificationWidget target,
                                                    View source) {
    this.target = target;

    // A required lookup throws if the id is absent from source, and the cast throws if the view
    // has another type; the description strings name the field and method for that message.
    View view;
    view = Utils.findRequiredView(source, R.id.promo_login_warning, "field 'notificationTextView' and method 'notificationTextClicked'");
    target.notificationTextView = Utils.castView(view, R.id.promo_login_warning, "field 'notificationTextView'", TextView.class);
    notificationTextClickable = view;
    // The debouncing listener drops clicks that arrive in quick succession after one it has just
    // handled, so a fast double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.promo_login_notification_link, "field 'notificationLoginLinkTextView' and method 'loginLinkClicked'");
    target.notificationLoginLinkTextView = Utils.castView(view, R.id.promo_login_notification_link, "field 'notificationLoginLinkTextView'", LinearLayout.class);
    loginLinkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.promo_login_notification_accordion_image, "field 'notificationAccordionImage' and method 'notificationButtonClicked'");
    target.notificationAccordionImage = Utils.castView(view, R.id.promo_login_notification_accordion_image, "field 'notificationAccordionImage'", ImageView.class);
    accordionImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationButtonClicked();
      }
    });
    // The accordion container is bound without a click listener, so it needs no clickable field.
    target.notificationAccordion = Utils.findRequiredViewAsType(source, R.id.promo_login_notification_accordion, "field 'notificationAccordion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoDetailsNotificationWidget target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTextView = null;
    target.notificationLoginLinkTextView = null;
    target.notificationAccordionImage = null;
    target.notificationAccordion = null;

    notificationTextClickable.setOnClickListener(null);
    notificationTextClickable = null;
    loginLinkClickable.setOnClickListener(null);
    loginLinkClickable = null;
    accordionImageClickable.setOnClickListener(null);
    accordionImageClickable = null;
  }
}

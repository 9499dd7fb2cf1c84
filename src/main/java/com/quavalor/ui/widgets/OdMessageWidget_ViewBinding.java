/*
 * Binds an OdMessageWidget's four view fields by id, routes clicks on the accordion view to
 * onOdMessageTextClicked, and undoes both on unbind. The accordion view is also kept in this
 * binding's own field, so unbind can remove its click listener after the widget's field is
 * cleared. Clicks pass through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class OdMessageWidget_ViewBinding implements Unbinder {
  private OdMessageWidget target;

  private View odMessageAccordionView;

  @UiThread
  public OdMessageWidget_ViewBinding(OdMessageWidget target) {
    this(target, target);
  }

  @UiThread
  public OdMessageWidget_ViewBinding(final OdMessageWidget target, View source) {
    this.target = target;

    target.odMessageUrlList = Utils.findRequiredViewAsType(source, R.id.od_message_url_list, "field 'odMessageUrlList'", RecyclerView.class);
    target.odMessageTextView = Utils.findRequiredViewAsType(source, R.id.od_message_text, "field 'odMessageTextView'", TextView.class);
    target.odMessageAccordionImage = Utils.findRequiredViewAsType(source, R.id.od_message_accordion_image, "field 'odMessageAccordionImage'", ImageView.class);
    // The accordion is fetched once as a plain View and then cast, so one instance serves as both
    // the field value and the click source.
    View view = Utils.findRequiredView(source, R.id.od_message_accordion, "field 'odMessageAccordion' and method 'onOdMessageTextClicked'");
    target.odMessageAccordion = Utils.castView(view, R.id.od_message_accordion, "field 'odMessageAccordion'", LinearLayout.class);
    odMessageAccordionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOdMessageTextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OdMessageWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.odMessageUrlList = null;
    target.odMessageTextView = null;
    target.odMessageAccordionImage = null;
    target.odMessageAccordion = null;

    // Removing the listener drops the anonymous listener's reference to the widget, which the view
    // would otherwise keep holding.
    odMessageAccordionView.setOnClickListener(null);
    odMessageAccordionView = null;
  }
}

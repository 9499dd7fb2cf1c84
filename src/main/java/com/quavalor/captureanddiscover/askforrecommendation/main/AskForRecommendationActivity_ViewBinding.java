/*
 * Connects the activity's layout to its fields. The constructor looks up eight views by id, casts
 * each to its field type, stores it on the activity, and routes the voice button's click to
 * voiceClick. unbind reverses this by nulling the fields and detaching the listener, and it can
 * succeed only once.
 */
package com.quavalor.captureanddiscover.askforrecommendation.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class AskForRecommendationActivity_ViewBinding implements Unbinder {
  private AskForRecommendationActivity target;

  private View voiceView;

  @UiThread
  public AskForRecommendationActivity_ViewBinding(final AskForRecommendationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type, so a layout mismatch fails here rather than later.
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.messages_recyler_view, "field 'messageRecyclerView'", RecyclerView.class);
    target.slideUpPanel = Utils.findRequiredViewAsType(source, R.id.slide_up_panel, "field 'slideUpPanel'", SlidingUpPanelLayout.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.fragment_result_view, "field 'resultView'", LinearLayout.class);
    target.fareDealOnlyView = Utils.findRequiredViewAsType(source, R.id.fragment_fare_deal_only_view, "field 'fareDealOnlyView'", LinearLayout.class);
    target.resultViewPager = Utils.findRequiredViewAsType(source, R.id.result_view_pager, "field 'resultViewPager'", ViewPager.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", TextView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_input, "field 'messageEditText'", EditText.class);
    target.voiceBg = Utils.findRequiredViewAsType(source, R.id.voiceBg, "field 'voiceBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice, "method 'voiceClick'");
    // Kept so that unbind can remove the click listener.
    voiceView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so one tap starts listening once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForRecommendationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.messageRecyclerView = null;
    target.slideUpPanel = null;
    target.resultView = null;
    target.fareDealOnlyView = null;
    target.resultViewPager = null;
    target.addressView = null;
    target.messageEditText = null;
    target.voiceBg = null;

    voiceView.setOnClickListener(null);
    voiceView = null;
  }
}

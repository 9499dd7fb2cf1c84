/*
 * Binds the submit button of the localization preference layout so that a debounced click calls
 * onSubmitButtonClicked on the activity, and clears the listener on unbind.
 */
package com.quavalor.splashscreen.localisation;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class PreferenceLocalizationActivity_ViewBinding implements Unbinder {
  private PreferenceLocalizationActivity target;

  private View submitButtonView;

  @UiThread
  public PreferenceLocalizationActivity_ViewBinding(final PreferenceLocalizationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.localization_preference_submit_button, "method 'onSubmitButtonClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}

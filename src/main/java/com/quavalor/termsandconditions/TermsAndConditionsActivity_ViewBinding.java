/*
 * Binds the activity's layout to its fields and click handlers, and undoes this on unbind. The
 * constructor looks up three required views in source, stores the root warning and the accept
 * button on the activity, and keeps its own references to all three clickable views so unbind can
 * detach their listeners. Each listener debounces clicks and forwards to the matching activity
 * method.
 */
package com.quavalor.termsandconditions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  private View acceptButtonView;

  private View privacyPolicyView;

  private View termsAndConditionsView;

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(final TermsAndConditionsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.rootWarning = Utils.findRequiredViewAsType(source, R.id.termsandconditions_root_warning, "field 'rootWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.termsandconditions_accept_button, "field 'termsAndConditionButton' and method 'onAcceptButtonClicked'");
    target.termsAndConditionButton = Utils.castView(view, R.id.termsandconditions_accept_button, "field 'termsAndConditionButton'", AppCompatButton.class);
    // The same view is also kept here, so unbind can still clear its listener after the activity
    // field is set to null.
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsandconditions_privacy_policy, "method 'onPrivacyPolicyClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsandconditions_terms_and_conditions, "method 'onTermsAndConditionsClicked'");
    termsAndConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsAndConditionsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootWarning = null;
    target.termsAndConditionButton = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
  }
}

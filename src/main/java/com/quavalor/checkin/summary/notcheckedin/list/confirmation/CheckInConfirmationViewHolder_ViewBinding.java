/*
 * Wires the confirmation view holder to its layout. The constructor looks up each required view,
 * assigns the holder's view fields and attaches listeners that forward checkbox changes and three
 * link clicks to the holder's methods. The views that carry listeners are kept in fields so that
 * unbind can detach them and clear every reference. unbind may run only once per binding.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInConfirmationViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private CheckInConfirmationViewHolder target;

  /**
   * These four views are kept only so unbind can remove the listeners attached here.
   */
  private View checkboxView;

  private View privacyPolicyView;

  private View prohibitedItemsView;

  private View mandatoryDocumentsView;

  @UiThread
  public CheckInConfirmationViewHolder_ViewBinding(CheckInConfirmationViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_checkbox, "field 'confirmationCheckbox' and method 'onConfirmationCheckChanged'");
    target.confirmationCheckbox = Utils.castView(view, R.id.checkin_confirmation_checkbox, "field 'confirmationCheckbox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onConfirmationCheckChanged(p1);
      }
    });
    target.confirmationLabel = Utils.findRequiredViewAsType(source, R.id.checkin_confirmation_checkbox_label, "field 'confirmationLabel'", TextView.class);
    target.confirmationError = Utils.findRequiredViewAsType(source, R.id.checkin_confirmation_error, "field 'confirmationError'", TextView.class);
    target.view_mandatory_documents = Utils.findRequiredViewAsType(source, R.id.checkin_confirmation_mandatory_documents_container, "field 'view_mandatory_documents'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_privacy_policy, "method 'onCheckInConfirmationPrivacyPolicyClicked'");
    privacyPolicyView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after a previous one, so
    // a quick double tap calls the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInConfirmationPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_prohibited_items, "method 'onCheckInConfirmationProhibitedItemsClicked'");
    prohibitedItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInConfirmationProhibitedItemsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_mandatory_documents, "method 'onCheckInConfirmationMandatoryDocumentsClicked'");
    mandatoryDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInConfirmationMandatoryDocumentsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInConfirmationViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmationCheckbox = null;
    target.confirmationLabel = null;
    target.confirmationError = null;
    target.view_mandatory_documents = null;

    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    prohibitedItemsView.setOnClickListener(null);
    prohibitedItemsView = null;
    mandatoryDocumentsView.setOnClickListener(null);
    mandatoryDocumentsView = null;
  }
}

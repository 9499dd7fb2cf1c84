/*
 * Butter Knife view binding for UsApisWidget. The constructor looks up fifteen child views under a
 * source view, assigns them to the widget's fields, and wires a debounced click on the info icon
 * to the widget's info popup. unbind reverses this by clearing every field and the icon listener,
 * and it may run only once per binding.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class UsApisWidget_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to reject a second call.
   */
  private UsApisWidget target;

  /**
   * Kept only so that unbind can detach the click listener installed on it.
   */
  private View infoIconView;

  /**
   * Uses the widget itself as the lookup root, which requires UsApisWidget to be a View whose
   * children carry these ids.
   */
  @UiThread
  public UsApisWidget_ViewBinding(UsApisWidget target) {
    this(target, target);
  }

  @UiThread
  public UsApisWidget_ViewBinding(final UsApisWidget target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException whose message includes the quoted description if
    // the id is missing under source or the view is not of the given class. Binding stops at the
    // first failure, leaving the fields assigned before it set.
    target.redressNumberField = Utils.findRequiredViewAsType(source, R.id.usapis_redress_number, "field 'redressNumberField'", FormValidationEditText.class);
    target.knownTravellerNumberField = Utils.findRequiredViewAsType(source, R.id.usapis_known_traveller_number, "field 'knownTravellerNumberField'", FormValidationEditText.class);
    target.countryOfResidenceDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_country_of_residence_dropdown, "field 'countryOfResidenceDropdown'", FormValidationDropdownField.class);
    target.visaCitizenshipDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_visa_citizenship_status_dropdown, "field 'visaCitizenshipDropdown'", FormValidationDropdownField.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.permanentResidentSection = Utils.findRequiredView(source, R.id.usapis_permanent_resident_section, "field 'permanentResidentSection'");
    target.permanentResidentCardTypeDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_type_dropdown, "field 'permanentResidentCardTypeDropdown'", FormValidationDropdownField.class);
    target.permanentResidentCardCountryOfIssueDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_country_region_of_issue_dropdown, "field 'permanentResidentCardCountryOfIssueDropdown'", FormValidationDropdownField.class);
    target.permanentResidentCardNumber = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_number, "field 'permanentResidentCardNumber'", FormValidationEditText.class);
    target.permanentResidentCardExpiryDateWidget = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_expiry_date_dropdown, "field 'permanentResidentCardExpiryDateWidget'", DateWidget.class);
    target.visitingStateDropdown = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_state, "field 'visitingStateDropdown'", FormValidationDropdownField.class);
    target.visitingCity = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_city, "field 'visitingCity'", FormValidationEditText.class);
    target.visitingUsMoreThanEightHoursSection = Utils.findRequiredView(source, R.id.usapis_us_visiting_more_than_eight_hours_section, "field 'visitingUsMoreThanEightHoursSection'");
    target.usAddress = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_address, "field 'usAddress'", FormValidationEditText.class);
    target.usZipcode = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_zipcode, "field 'usZipcode'", FormValidationEditText.class);
    target.usApisVisaCitizenshipStatusInfoMessage = Utils.findRequiredViewAsType(source, R.id.usapis_visa_citizenship_status_information_message_textfield, "field 'usApisVisaCitizenshipStatusInfoMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usapis_info_icon, "method 'showUsApisInfoPopup'");
    infoIconView = view;
    // The debouncing listener ignores further clicks until its re-enable has been posted to the
    // main thread, so a quick double tap calls showUsApisInfoPopup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showUsApisInfoPopup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsApisWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redressNumberField = null;
    target.knownTravellerNumberField = null;
    target.countryOfResidenceDropdown = null;
    target.visaCitizenshipDropdown = null;
    target.permanentResidentSection = null;
    target.permanentResidentCardTypeDropdown = null;
    target.permanentResidentCardCountryOfIssueDropdown = null;
    target.permanentResidentCardNumber = null;
    target.permanentResidentCardExpiryDateWidget = null;
    target.visitingStateDropdown = null;
    target.visitingCity = null;
    target.visitingUsMoreThanEightHoursSection = null;
    target.usAddress = null;
    target.usZipcode = null;
    target.usApisVisaCitizenshipStatusInfoMessage = null;

    // Removing the listener drops the anonymous class's captured reference to target, which would
    // otherwise keep the widget reachable from the icon view.
    infoIconView.setOnClickListener(null);
    infoIconView = null;
  }
}

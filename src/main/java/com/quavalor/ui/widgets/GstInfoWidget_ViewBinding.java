/*
 * Looks up fourteen views in a GstInfoWidget's view tree by resource id and stores them in the
 * widget's fields, then clears them again on unbind. The one-argument constructor searches the
 * widget itself, while the two-argument form searches any given source view. A lookup throws
 * IllegalStateException, with the quoted field name in its message, when the id is missing or a
 * typed lookup finds a view of another class. unbind works once; afterwards the widget's bound
 * view fields are null.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class GstInfoWidget_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private GstInfoWidget target;

  @UiThread
  public GstInfoWidget_ViewBinding(GstInfoWidget target) {
    this(target, target);
  }

  @UiThread
  public GstInfoWidget_ViewBinding(GstInfoWidget target, View source) {
    this.target = target;

    // gstContainer is fetched without a class check, unlike the other thirteen views.
    target.gstContainer = Utils.findRequiredView(source, R.id.gstinfo_container, "field 'gstContainer'");
    target.gstInfoContainer = Utils.findRequiredViewAsType(source, R.id.gstinfo_info_container, "field 'gstInfoContainer'", LinearLayout.class);
    target.gstCheckbox = Utils.findRequiredViewAsType(source, R.id.gstinfo_checkbox, "field 'gstCheckbox'", CheckBox.class);
    target.gstRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.gstinfo_registration_number, "field 'gstRegistrationNumber'", FormValidationEditText.class);
    target.gstBusinessName = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_name, "field 'gstBusinessName'", FormValidationEditText.class);
    target.gstBusinessEmail = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_email, "field 'gstBusinessEmail'", FormValidationEditText.class);
    // gstCountryCode must be a FormValidationDropdownField and gstAreaCode a SqMaterialEditText.
    // The remaining text inputs must be FormValidationEditText.
    target.gstCountryCode = Utils.findRequiredViewAsType(source, R.id.gstinfo_country_code, "field 'gstCountryCode'", FormValidationDropdownField.class);
    target.gstAreaCode = Utils.findRequiredViewAsType(source, R.id.gstinfo_area_code, "field 'gstAreaCode'", SqMaterialEditText.class);
    target.gstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.gstinfo_phone_number, "field 'gstPhoneNumber'", FormValidationEditText.class);
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_address_line1, "field 'addressLine1'", FormValidationEditText.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_address_line2, "field 'addressLine2'", FormValidationEditText.class);
    target.cityTown = Utils.findRequiredViewAsType(source, R.id.gstinfo_city_town, "field 'cityTown'", FormValidationEditText.class);
    target.stateProvince = Utils.findRequiredViewAsType(source, R.id.gstinfo_state_province, "field 'stateProvince'", FormValidationEditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.gstinfo_postal_code, "field 'postalCode'", FormValidationEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and clearing this.target before the fields are nulled makes
    // any later unbind throw instead of repeating.
    GstInfoWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the widget's references to its views.
    target.gstContainer = null;
    target.gstInfoContainer = null;
    target.gstCheckbox = null;
    target.gstRegistrationNumber = null;
    target.gstBusinessName = null;
    target.gstBusinessEmail = null;
    target.gstCountryCode = null;
    target.gstAreaCode = null;
    target.gstPhoneNumber = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.cityTown = null;
    target.stateProvince = null;
    target.postalCode = null;
  }
}

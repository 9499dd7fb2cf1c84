/*
 * Three switches for the passenger details form, each returned as a boolean.
 */
package com.quavalor.featureflag.booking;

public interface PassengerDetailsFeatureFlag {

    boolean showInfantMealTypeField();
    boolean enableMarketingCheckbox();
    boolean enableDobPicker();

}

/*
 * Fare family codes for paid fares, each "FF" plus a number, that FareFamilyCodeConverter maps to
 * labels.
 */
package com.quavalor.flights.support;

public @interface FareFamilyCode {
    String ECONOMY_SUPER_SAVER = "FF5";
    String ECONOMY_LITE = "FF4";
    String ECONOMY_STANDARD = "FF3";
    String ECONOMY_FLEXI = "FF2";
    String PREMIUM_ECONOMY_STANDARD = "FF1";
    String PREMIUM_ECONOMY_LITE = "FF13";
    String PREMIUM_ECONOMY_LITE_2_TO_GO = "FF14";
    String PREMIUM_ECONOMY_FLEXI = "FF0";
    String BUSINESS_LITE = "FF8";
    String BUSINESS_STANDARD = "FF7";
    String BUSINESS_FLEXI = "FF6";
    String FIRST_SUITES = "FF9";
}

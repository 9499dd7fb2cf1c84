/*
 * Keys for the parameters that analytics events carry. Because the annotation is source-only, it
 * marks these Strings without keeping anything at runtime.
 */
package com.quavalor.firebasesupport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FirebaseEventParams {
    String KF_TIER = "kf_tier";
    String CITY = "city";
    String ORIGIN = "origin";
    String DESTINATION = "destination";
    String PRICE = "price";
    String CABIN_CLASS = "cabin_class";
    String KF_BIOMETRIC_LOGIN = "biometric";
    String LOCATION = "location";
    String LANGUAGE = "language";
}

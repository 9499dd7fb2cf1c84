/*
 * Source-only annotation type that holds the IS_BIOMETRIC_ENABLED string constant.
 */
package com.quavalor.msl.authentication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginHeader {
  String IS_BIOMETRIC_ENABLED = "BIOMETRIC";
}

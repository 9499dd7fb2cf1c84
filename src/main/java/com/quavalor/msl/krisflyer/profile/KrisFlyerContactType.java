/*
 * Source-only annotation grouping the one-letter contact type codes for mobile, home and business;
 * it is discarded after compilation.
 */
package com.quavalor.msl.krisflyer.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KrisFlyerContactType {
    String MOBILE = "M";
    String HOME = "H";
    String BUSINESS = "B";
}

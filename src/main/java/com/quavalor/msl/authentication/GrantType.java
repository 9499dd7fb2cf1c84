/*
 * Names the two accepted grant type strings as constants on a source-retained annotation.
 */
package com.quavalor.msl.authentication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * Allowed grant type values
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GrantType {
    String TYPE_PASS = "password";
    String TYPE_REFRESH = "refresh_token";
}

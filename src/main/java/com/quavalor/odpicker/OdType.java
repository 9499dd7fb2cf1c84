/*
 * Source-only string constants naming which end the picker fills: origin, destination or a
 * contact-us city. The presenter compares them with equals.
 */
package com.quavalor.odpicker;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        OdType.ORIGIN,
        OdType.DESTINATION,
        OdType.CONTACT_US
})
public @interface OdType {

    String ORIGIN = "origin";
    String DESTINATION = "destination";
    String CONTACT_US = "contact_us";
}

/*
 * Source-retained annotation holding page-name string constants; the annotation itself is dropped
 * after compilation.
 */
package com.quavalor.msl.odmessages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OdMessagesPageName {
    String ICE_CHECKIN_TAB = "ICE_CHECKEDINTAB";
    String ICE_NOT_CHECKIN_TAB = "ICE_NOTCHECKEDINTAB";
}

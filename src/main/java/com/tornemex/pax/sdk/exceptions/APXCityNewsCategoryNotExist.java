/*
 * Checked APX exception whose cause code is always ITEM_FORMAT_ISSUE; each constructor mirrors one
 * of APXException and adds that fixed code.
 */
package com.tornemex.pax.sdk.exceptions;

public class APXCityNewsCategoryNotExist extends APXException {
    public APXCityNewsCategoryNotExist() {
        super(APXCause.ITEM_FORMAT_ISSUE);
    }

    public APXCityNewsCategoryNotExist(String s) {
        super(s, APXCause.ITEM_FORMAT_ISSUE);
    }

    public APXCityNewsCategoryNotExist(String s, Throwable t) {
        super(s, t, APXCause.ITEM_FORMAT_ISSUE);
    }

    public APXCityNewsCategoryNotExist(Throwable t) {
        // Passes an empty message instead of taking one from the cause, so getMessage returns ""
        // and not the cause's text.
        super("", t, APXCause.ITEM_FORMAT_ISSUE);
    }

    /**
     * b enables suppression and b1 makes the stack trace writable.
     */
    public APXCityNewsCategoryNotExist(String s, Throwable t, boolean b, boolean b1) {
        super(s, t, b, b1, APXCause.ITEM_FORMAT_ISSUE);
    }
}

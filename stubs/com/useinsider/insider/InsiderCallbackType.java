package com.useinsider.insider;

/**
 * Stand-in for the Insider SDK's callback kinds (see Insider).
 */
public enum InsiderCallbackType {
    NOTIFICATION_OPEN,
    TEMP_STORE_CUSTOM_ACTION
}

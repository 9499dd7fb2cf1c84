/*
 * Callback with one method for a click on the use-PIN option.
 */
package com.quavalor.krisflyer.ui.login.fingerprint;

public interface UsePinListener {

    void onUsePinClicked();
}

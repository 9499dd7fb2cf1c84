/*
 * Receives the enabled state that ButtonEnablePresenter computes from text fields.
 */
package com.quavalor.flightstatus;

public interface ButtonEnabledView {

    void setButtonEnabled(boolean visible);
}

/*
 * Receives the flag that StylePresenter computes from a text field's contents.
 */
package com.quavalor.flightstatus;

public interface StyleEnabledView {

    void setStyleEnabled(boolean enabled);
}
